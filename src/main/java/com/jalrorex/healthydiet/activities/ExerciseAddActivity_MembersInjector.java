/*
 * Dagger MembersInjector for ExerciseAddActivity. It keeps one Provider for the presenter and one
 * for the snackbar handler, and injectMembers pulls an instance from each and assigns it to the
 * matching field. The static create builds the injector, and the static setters fill one field at
 * a time.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.ExercisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseAddActivity_MembersInjector implements MembersInjector<ExerciseAddActivity> {
  private final Provider<ExercisePresenter> mExercisePresenterProvider;
  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  public ExerciseAddActivity_MembersInjector(Provider<ExercisePresenter> mExercisePresenterProvider, Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    this.mExercisePresenterProvider = mExercisePresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
  }

  public static MembersInjector<ExerciseAddActivity> create(Provider<ExercisePresenter> mExercisePresenterProvider, Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    return new ExerciseAddActivity_MembersInjector(mExercisePresenterProvider, mSnackBarHandlerProvider);
  }

  @Override
  public void injectMembers(ExerciseAddActivity instance) {
    // The activity's onCreate uses both fields, so both must be injected before it runs. The
    // presenter is set first, then the snackbar handler.
    injectMExercisePresenter(instance, mExercisePresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
  }

  public static void injectMExercisePresenter(ExerciseAddActivity instance, ExercisePresenter mExercisePresenter) {
    instance.mExercisePresenter = mExercisePresenter;
  }

  public static void injectMSnackBarHandler(ExerciseAddActivity instance, SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }
}
