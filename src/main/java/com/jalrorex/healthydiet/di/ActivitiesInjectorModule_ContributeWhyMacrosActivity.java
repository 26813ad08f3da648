/*
 * Registers WhyMacrosActivity for injection through its own subcomponent, whose builder is bound
 * under that activity's class key.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.WhyMacrosActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeWhyMacrosActivity.WhyMacrosActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeWhyMacrosActivity {
    private ActivitiesInjectorModule_ContributeWhyMacrosActivity() {}

    /**
     * Binding the builder as the factory lets Dagger write the factory code, so only this abstract
     * signature is needed here.
     */
    @Binds
    @IntoMap
    @ActivityKey(WhyMacrosActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WhyMacrosActivitySubcomponent.Builder builder);

    /**
     * This subcomponent has no modules of its own, so it resolves the injected fields of
     * WhyMacrosActivity from parent bindings alone.
     */
    @Subcomponent
    public interface WhyMacrosActivitySubcomponent extends AndroidInjector<WhyMacrosActivity>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WhyMacrosActivity>{}
    }

}
