/*
 * Dagger members injector that fills AddCustomFoodActivity's two @Inject fields from providers.
 * injectMembers takes one instance from each provider per call and assigns it straight to the
 * package-private field, so it must run before the activity's onCreate uses them.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.CustomExercisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCustomFoodActivity_MembersInjector implements MembersInjector<AddCustomFoodActivity> {
  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  private final Provider<CustomExercisePresenter> mCustomExercisePresenterProvider;

  public AddCustomFoodActivity_MembersInjector(
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<CustomExercisePresenter> mCustomExercisePresenterProvider) {
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
    this.mCustomExercisePresenterProvider = mCustomExercisePresenterProvider;
  }

  public static MembersInjector<AddCustomFoodActivity> create(
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<CustomExercisePresenter> mCustomExercisePresenterProvider) {
    return new AddCustomFoodActivity_MembersInjector(mSnackBarHandlerProvider, mCustomExercisePresenterProvider);
  }

  /**
   * Fields are set in a fixed order: the snackbar handler first, then the presenter.
   */
  @Override
  public void injectMembers(AddCustomFoodActivity instance) {
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
    injectMCustomExercisePresenter(instance, mCustomExercisePresenterProvider.get());
  }

  /**
   * These static helpers set a single field from a ready instance, without going through the
   * providers.
   */
  public static void injectMSnackBarHandler(AddCustomFoodActivity instance,
      SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }

  public static void injectMCustomExercisePresenter(AddCustomFoodActivity instance,
      CustomExercisePresenter mCustomExercisePresenter) {
    instance.mCustomExercisePresenter = mCustomExercisePresenter;
  }
}
