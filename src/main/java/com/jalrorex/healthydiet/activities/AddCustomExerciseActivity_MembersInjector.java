/*
 * Fills an AddCustomExerciseActivity's presenter and snackbar fields using Dagger. One provider is
 * kept per field. On each call, injectMembers asks each provider for a value and writes it
 * straight into the activity's package-private field. The static inject methods each set one field
 * and can also be called on their own.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.CustomExercisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCustomExerciseActivity_MembersInjector implements MembersInjector<AddCustomExerciseActivity> {
  private final Provider<CustomExercisePresenter> mCustomExercisePresenterProvider;
  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  public AddCustomExerciseActivity_MembersInjector(Provider<CustomExercisePresenter> mCustomExercisePresenterProvider, Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    this.mCustomExercisePresenterProvider = mCustomExercisePresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
  }

  /**
   * Only wraps the constructor. The provider order, presenter then snackbar handler, must match
   * the constructor's.
   */
  public static MembersInjector<AddCustomExerciseActivity> create(Provider<CustomExercisePresenter> mCustomExercisePresenterProvider, Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    return new AddCustomExerciseActivity_MembersInjector(mCustomExercisePresenterProvider, mSnackBarHandlerProvider);
  }

  @Override
  public void injectMembers(AddCustomExerciseActivity instance) {
    // The presenter is set before the snackbar handler. Each call of injectMembers calls get()
    // again, so whether the activity receives a shared or a new object depends on the provider's
    // binding.
    injectMCustomExercisePresenter(instance, mCustomExercisePresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
  }

  public static void injectMCustomExercisePresenter(AddCustomExerciseActivity instance, CustomExercisePresenter mCustomExercisePresenter) {
    instance.mCustomExercisePresenter = mCustomExercisePresenter;
  }

  public static void injectMSnackBarHandler(AddCustomExerciseActivity instance, SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }
}
