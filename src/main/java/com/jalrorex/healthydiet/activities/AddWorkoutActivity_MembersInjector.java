/*
 * Gives AddWorkoutActivity its CustomExercisePresenter and ProgressDialogHandler. The two
 * providers are stored at construction and only queried in injectMembers. That method writes the
 * presenter first and the dialog handler second, through static setters that each fill one field.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.CustomExercisePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWorkoutActivity_MembersInjector implements MembersInjector<AddWorkoutActivity> {
  private final Provider<CustomExercisePresenter> mCustomExercisePresenterProvider;
  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public AddWorkoutActivity_MembersInjector(Provider<CustomExercisePresenter> mCustomExercisePresenterProvider, Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mCustomExercisePresenterProvider = mCustomExercisePresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<AddWorkoutActivity> create(Provider<CustomExercisePresenter> mCustomExercisePresenterProvider, Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new AddWorkoutActivity_MembersInjector(mCustomExercisePresenterProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(AddWorkoutActivity instance) {
    // Both fields must be filled before AddWorkoutActivity.onCreate, which registers itself with
    // the presenter and shows the progress dialog right away. A null here would fail there.
    injectMCustomExercisePresenter(instance, mCustomExercisePresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  /**
   * A direct field write. It works only because the activity declares the field package-private in
   * this same package.
   */
  public static void injectMCustomExercisePresenter(AddWorkoutActivity instance, CustomExercisePresenter mCustomExercisePresenter) {
    instance.mCustomExercisePresenter = mCustomExercisePresenter;
  }

  public static void injectMProgressDialogHandler(AddWorkoutActivity instance, ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
