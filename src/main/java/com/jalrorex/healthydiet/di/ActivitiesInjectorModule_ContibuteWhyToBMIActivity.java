/*
 * Registers WhyToBMIActivity's injector by mapping the activity class to its subcomponent builder
 * in the dagger.android activity map.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.WhyToBMIActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContibuteWhyToBMIActivity.WhyToBMIActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContibuteWhyToBMIActivity {
    private ActivitiesInjectorModule_ContibuteWhyToBMIActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(WhyToBMIActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(WhyToBMIActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface WhyToBMIActivitySubcomponent extends AndroidInjector<WhyToBMIActivity> {
        /**
         * The inherited create method seeds the activity and builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WhyToBMIActivity> {}
    }
}
