/*
 * Supplies the injector for WorkoutPlanDetailActivity: once this module is installed in a parent
 * component, it adds a factory map entry and declares the matching subcomponent.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.WorkoutPlanDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeWorkoutPlanDetailActivity.WorkoutPlanDetailActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeWorkoutPlanDetailActivity {
    /**
     * The private constructor blocks instantiation, and nothing in this module needs an instance.
     */
    private ActivitiesInjectorModule_ContributeWorkoutPlanDetailActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(WorkoutPlanDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WorkoutPlanDetailActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface WorkoutPlanDetailActivitySubcomponent extends AndroidInjector<WorkoutPlanDetailActivity> {
        /**
         * Dagger implements this builder. Its create method seeds the given activity and builds
         * the subcomponent that performs the injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WorkoutPlanDetailActivity> {
        }
    }
}
