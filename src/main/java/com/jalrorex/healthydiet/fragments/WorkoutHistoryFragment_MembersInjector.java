/*
 * Dagger members injector for WorkoutHistoryFragment: injectMembers takes one presenter from the
 * provider per call and assigns it to the fragment's public @Inject field through the static
 * helper, which can also be called directly with a given presenter.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.WorkoutHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutHistoryFragment_MembersInjector implements MembersInjector<WorkoutHistoryFragment> {
  private final Provider<WorkoutHistoryPresenter> mWorkoutHistoryPresenterProvider;

  public WorkoutHistoryFragment_MembersInjector(
      Provider<WorkoutHistoryPresenter> mWorkoutHistoryPresenterProvider) {
    this.mWorkoutHistoryPresenterProvider = mWorkoutHistoryPresenterProvider;
  }

  public static MembersInjector<WorkoutHistoryFragment> create(
      Provider<WorkoutHistoryPresenter> mWorkoutHistoryPresenterProvider) {
    return new WorkoutHistoryFragment_MembersInjector(mWorkoutHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(WorkoutHistoryFragment instance) {
    // Calls get() afresh on each injection; whether fragments share a presenter depends on the
    // binding's scope.
    injectMWorkoutHistoryPresenter(instance, mWorkoutHistoryPresenterProvider.get());
  }

  public static void injectMWorkoutHistoryPresenter(WorkoutHistoryFragment instance,
      WorkoutHistoryPresenter mWorkoutHistoryPresenter) {
    instance.mWorkoutHistoryPresenter = mWorkoutHistoryPresenter;
  }
}
