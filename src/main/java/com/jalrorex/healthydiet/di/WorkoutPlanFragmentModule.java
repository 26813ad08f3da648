/*
 * Dagger module whose only member is an abstract method returning WorkoutPlanFragment.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.fragments.WorkoutPlanFragment;

import dagger.Module;

@Module
public abstract class WorkoutPlanFragmentModule {
    abstract WorkoutPlanFragment contributeWorkoutPlanFragment();
}
