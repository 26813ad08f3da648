/*
 * Registers MacrosActivity for per-activity injection by binding its subcomponent builder into the
 * factory map keyed by activity class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.MacrosActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeMacrosActivity.MacrosActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeMacrosActivity {
    private ActivitiesInjectorModule_ContributeMacrosActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(MacrosActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MacrosActivitySubcomponent.Builder builder);

    /**
     * Extending AndroidInjector<MacrosActivity> gives the subcomponent one inject method that
     * takes a MacrosActivity. No modules are listed, so only parent bindings are available.
     */
    @Subcomponent
    public interface MacrosActivitySubcomponent extends AndroidInjector<MacrosActivity>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MacrosActivity>{}
    }
}
