/*
 * Registers WorkoutPlanActivity for injection and gives its subcomponent the bindings of
 * WorkoutPlanFragmentModule.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.WorkoutPlanActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeWorkoutPlanActivity.WorkoutPlanActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeWorkoutPlanActivity {
    private ActivitiesInjectorModule_ContributeWorkoutPlanActivity() {}

    /**
     * Stores this builder as the factory under WorkoutPlanActivity's class key. A duplicate key in
     * the same map fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ActivityKey(WorkoutPlanActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WorkoutPlanActivitySubcomponent.Builder builder);

    /**
     * The bindings of WorkoutPlanFragmentModule are visible only in this graph, on top of
     * everything the parent provides.
     */
    @Subcomponent(modules = WorkoutPlanFragmentModule.class)
    public interface WorkoutPlanActivitySubcomponent extends AndroidInjector<WorkoutPlanActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WorkoutPlanActivity> {
        }
    }
}
