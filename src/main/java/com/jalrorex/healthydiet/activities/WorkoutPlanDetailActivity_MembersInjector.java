/*
 * A Dagger members injector for WorkoutPlanDetailActivity. create stores a provider of
 * WorkoutDetailPresenter. injectMembers pulls a presenter from that provider and passes it to the
 * static setter, which writes the activity's package-visible field.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.WorkoutDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutPlanDetailActivity_MembersInjector implements MembersInjector<WorkoutPlanDetailActivity> {
  private final Provider<WorkoutDetailPresenter> mWorkoutDetailPresenterProvider;

  public WorkoutPlanDetailActivity_MembersInjector(
      Provider<WorkoutDetailPresenter> mWorkoutDetailPresenterProvider) {
    this.mWorkoutDetailPresenterProvider = mWorkoutDetailPresenterProvider;
  }

  public static MembersInjector<WorkoutPlanDetailActivity> create(
      Provider<WorkoutDetailPresenter> mWorkoutDetailPresenterProvider) {
    return new WorkoutPlanDetailActivity_MembersInjector(mWorkoutDetailPresenterProvider);
  }

  @Override
  public void injectMembers(WorkoutPlanDetailActivity instance) {
    // The provider is queried on every injection. Whether the activity gets a shared or a fresh
    // presenter depends on the binding's scope.
    injectMWorkoutDetailPresenter(instance, mWorkoutDetailPresenterProvider.get());
  }

  public static void injectMWorkoutDetailPresenter(WorkoutPlanDetailActivity instance,
      WorkoutDetailPresenter mWorkoutDetailPresenter) {
    // A direct field assignment, so the field has to stay visible to this package.
    instance.mWorkoutDetailPresenter = mWorkoutDetailPresenter;
  }
}
