/*
 * Gives CustomMacrosActivity its own injector subcomponent and registers that subcomponent's
 * builder in the factory map keyed by activity class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.CustomMacrosActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_CustomMacrosActivity.CustomMacrosActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_CustomMacrosActivity {
    private ActivitiesInjectorModule_CustomMacrosActivity() {}

    /**
     * The map key comes from the ActivityKey annotation, not from the method name. Two bindings
     * with this key in one map fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ActivityKey(CustomMacrosActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CustomMacrosActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface CustomMacrosActivitySubcomponent extends AndroidInjector<CustomMacrosActivity>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomMacrosActivity>{}
    }
}
