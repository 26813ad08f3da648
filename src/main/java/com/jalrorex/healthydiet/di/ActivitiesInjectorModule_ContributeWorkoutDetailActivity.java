/*
 * Gives WorkoutDetailActivity its own injector subcomponent, which the installing component finds
 * through the factory map keyed by activity class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.WorkoutDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeWorkoutDetailActivity.WorkoutDetailActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeWorkoutDetailActivity {
    private ActivitiesInjectorModule_ContributeWorkoutDetailActivity() {}

    /**
     * The wildcard return type matches the map's value type, and the parameter type picks which
     * builder becomes that value.
     */
    @Binds
    @IntoMap
    @ActivityKey(WorkoutDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WorkoutDetailActivitySubcomponent.Builder builder);

    /**
     * This subcomponent declares no modules, so only bindings from its parent apply.
     */
    @Subcomponent
    public interface WorkoutDetailActivitySubcomponent extends AndroidInjector<WorkoutDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WorkoutDetailActivity> {
        }
    }
}
