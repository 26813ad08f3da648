/*
 * Provides the injector for WorkoutTypeDeciderActivity by declaring its subcomponent and adding
 * the builder to the factory map keyed by activity class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.WorkoutTypeDeciderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeWorkoutTypeDeciderActivity.WorkoutTypeDeciderActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeWorkoutTypeDeciderActivity {
    private ActivitiesInjectorModule_ContributeWorkoutTypeDeciderActivity() {}

    /**
     * A lookup keyed by WorkoutTypeDeciderActivity.class yields a provider of this builder, and
     * create then builds the subcomponent seeded with the activity.
     */
    @Binds
    @IntoMap
    @ActivityKey(WorkoutTypeDeciderActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WorkoutTypeDeciderActivitySubcomponent.Builder builder);

    /**
     * This subcomponent has no modules, so only parent bindings apply.
     */
    @Subcomponent
    public interface WorkoutTypeDeciderActivitySubcomponent extends AndroidInjector<WorkoutTypeDeciderActivity>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WorkoutTypeDeciderActivity>{}
    }
}
