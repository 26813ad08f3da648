/*
 * Maps DietPlanDurationActivity to its subcomponent builder, so that injecting the activity
 * creates a subcomponent for that instance and sets its injected members.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.DietPlanDurationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module attaches it as a child of whichever component includes
 * this module, with access to that parent's bindings.
 */
@Module(subcomponents = ActivitiesInjectorModule_ContibuteDietPlanDurationActivity.DietPlanDurationActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContibuteDietPlanDurationActivity {
    private ActivitiesInjectorModule_ContibuteDietPlanDurationActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(DietPlanDurationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DietPlanDurationActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface DietPlanDurationActivitySubcomponent extends AndroidInjector<DietPlanDurationActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DietPlanDurationActivity> {}
    }
}
