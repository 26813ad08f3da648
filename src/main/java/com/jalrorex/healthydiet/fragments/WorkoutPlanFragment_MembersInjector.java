/*
 * Dagger members injector for WorkoutPlanFragment: one Provider supplies a WorkoutPlanPresenter on
 * each injectMembers call, and the static helper assigns it to the fragment's package-private
 * field.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.WorkoutPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutPlanFragment_MembersInjector implements MembersInjector<WorkoutPlanFragment> {
  private final Provider<WorkoutPlanPresenter> mWorkoutPlanPresenterProvider;

  public WorkoutPlanFragment_MembersInjector(Provider<WorkoutPlanPresenter> mWorkoutPlanPresenterProvider) {
    this.mWorkoutPlanPresenterProvider = mWorkoutPlanPresenterProvider;
  }

  public static MembersInjector<WorkoutPlanFragment> create(Provider<WorkoutPlanPresenter> mWorkoutPlanPresenterProvider) {
    return new WorkoutPlanFragment_MembersInjector(mWorkoutPlanPresenterProvider);
  }

  @Override
  public void injectMembers(WorkoutPlanFragment instance) {
    injectMWorkoutPlanPresenter(instance, mWorkoutPlanPresenterProvider.get());
  }

  /**
   * Direct field assignment, so mWorkoutPlanPresenter must stay non-private and this class must
   * stay in the fragment's package.
   */
  public static void injectMWorkoutPlanPresenter(WorkoutPlanFragment instance, WorkoutPlanPresenter mWorkoutPlanPresenter) {
    instance.mWorkoutPlanPresenter = mWorkoutPlanPresenter;
  }
}
