/*
 * Registers WorkoutSuggestionActivity for per-activity injection by binding its subcomponent
 * builder into the injector-factory map keyed by activity class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.WorkoutSuggestionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeWorkoutSuggestionActivity.WorkoutSuggestionActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeWorkoutSuggestionActivity {
    private ActivitiesInjectorModule_ContributeWorkoutSuggestionActivity() {}

    /**
     * With IntoMap and ActivityKey, this binding becomes one entry in the map rather than a
     * standalone factory binding.
     */
    @Binds
    @IntoMap
    @ActivityKey(WorkoutSuggestionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WorkoutSuggestionActivitySubcomponent.Builder builder);

    /**
     * This subcomponent lists no modules, so injection relies on parent bindings alone.
     */
    @Subcomponent
    public interface WorkoutSuggestionActivitySubcomponent extends AndroidInjector<WorkoutSuggestionActivity>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WorkoutSuggestionActivity>{}
    }
}
