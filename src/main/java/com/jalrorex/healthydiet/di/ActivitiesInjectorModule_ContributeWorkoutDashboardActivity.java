/*
 * Makes WorkoutDashboardActivity injectable through a factory entry keyed by activity class, and
 * limits the bindings of FragmentBuildersModule to that activity's subcomponent.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.WorkoutDashboardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeWorkoutDashboardActivity.WorkoutDashboardActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeWorkoutDashboardActivity {
    private ActivitiesInjectorModule_ContributeWorkoutDashboardActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(WorkoutDashboardActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WorkoutDashboardActivitySubcomponent.Builder builder);

    /**
     * FragmentBuildersModule is installed only here. Its bindings therefore exist inside this
     * activity's graph and can use anything the parent offers, but other activity subcomponents do
     * not see them.
     */
    @Subcomponent(modules = {FragmentBuildersModule.class})
    public interface WorkoutDashboardActivitySubcomponent extends AndroidInjector<WorkoutDashboardActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WorkoutDashboardActivity> {
        }
    }
}
