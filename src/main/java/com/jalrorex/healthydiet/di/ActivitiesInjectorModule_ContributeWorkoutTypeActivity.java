/*
 * Connects WorkoutTypeActivity to activity-keyed injection through a subcomponent whose builder
 * acts as the factory in the map.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.WorkoutTypeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute makes the subcomponent a child of whichever component installs this
 * module, which gives it access to that component's bindings.
 */
@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeWorkoutTypeActivity.WorkoutTypeActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeWorkoutTypeActivity {
    private ActivitiesInjectorModule_ContributeWorkoutTypeActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(WorkoutTypeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WorkoutTypeActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface WorkoutTypeActivitySubcomponent extends AndroidInjector<WorkoutTypeActivity>{
        /**
         * This builder is the type bound above as the factory.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WorkoutTypeActivity>{}
    }
}
