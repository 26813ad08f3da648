/*
 * Fills the two injected fields of AddStepsActivity from Dagger providers. injectMembers asks each
 * provider for an instance and passes it to a static setter that assigns the package-private field
 * directly; create builds the injector from the two providers.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.ExercisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStepsActivity_MembersInjector implements MembersInjector<AddStepsActivity> {
  /**
   * Queried on every injectMembers call; whether it returns the same presenter each time depends
   * on its binding.
   */
  private final Provider<ExercisePresenter> mExercisePresenterProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  public AddStepsActivity_MembersInjector(
      Provider<ExercisePresenter> mExercisePresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    this.mExercisePresenterProvider = mExercisePresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
  }

  public static MembersInjector<AddStepsActivity> create(
      Provider<ExercisePresenter> mExercisePresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    return new AddStepsActivity_MembersInjector(
        mExercisePresenterProvider,
        mSnackBarHandlerProvider);
  }

  @Override
  public void injectMembers(AddStepsActivity instance) {
    injectMExercisePresenter(instance, mExercisePresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
  }

  /**
   * Static, so a caller can inject a ready instance without a provider; it writes the field
   * directly, which requires the field to be non-private.
   */
  public static void injectMExercisePresenter(AddStepsActivity instance,
      ExercisePresenter mExercisePresenter) {
    instance.mExercisePresenter = mExercisePresenter;
  }

  public static void injectMSnackBarHandler(AddStepsActivity instance,
      SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }
}
