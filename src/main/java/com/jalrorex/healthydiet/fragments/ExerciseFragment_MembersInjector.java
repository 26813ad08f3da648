/*
 * Sets the exercise presenter and the API interface fields of an ExerciseFragment. The two
 * providers are kept from the constructor or from create. injectMembers takes one value from each
 * with get(), presenter first, and passes it to a static setter that writes the fragment's field
 * directly, so both fields must be visible in this package.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.presentar.ExercisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseFragment_MembersInjector implements MembersInjector<ExerciseFragment> {
  private final Provider<ExercisePresenter> mExercisePresenterProvider;

  private final Provider<ApiInterface> mApiInterfaceProvider;

  public ExerciseFragment_MembersInjector(
      Provider<ExercisePresenter> mExercisePresenterProvider,
      Provider<ApiInterface> mApiInterfaceProvider) {
    this.mExercisePresenterProvider = mExercisePresenterProvider;
    this.mApiInterfaceProvider = mApiInterfaceProvider;
  }

  public static MembersInjector<ExerciseFragment> create(
      Provider<ExercisePresenter> mExercisePresenterProvider,
      Provider<ApiInterface> mApiInterfaceProvider) {
    return new ExerciseFragment_MembersInjector(
        mExercisePresenterProvider, mApiInterfaceProvider);
  }

  @Override
  public void injectMembers(ExerciseFragment instance) {
    injectMExercisePresenter(instance, mExercisePresenterProvider.get());
    injectMApiInterface(instance, mApiInterfaceProvider.get());
  }

  public static void injectMExercisePresenter(
      ExerciseFragment instance, ExercisePresenter mExercisePresenter) {
    instance.mExercisePresenter = mExercisePresenter;
  }

  /**
   * This setter is a plain assignment with no check. It can also be called on its own to replace
   * only the API interface.
   */
  public static void injectMApiInterface(ExerciseFragment instance, ApiInterface mApiInterface) {
    instance.mApiInterface = mApiInterface;
  }
}
