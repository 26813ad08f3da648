/*
 * Sets the single presenter field of an ExerciseViewProgressFragment, which must happen before its
 * onCreateView registers the fragment with that presenter. The provider is kept from the
 * constructor or from create. injectMembers takes one value with get() and passes it to a static
 * setter that writes the field directly, so the field must be visible in this package.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.ExerciseProgressViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseViewProgressFragment_MembersInjector
    implements MembersInjector<ExerciseViewProgressFragment> {
  private final Provider<ExerciseProgressViewPresenter> mExerciseProgressViewPresenterProvider;

  public ExerciseViewProgressFragment_MembersInjector(
      Provider<ExerciseProgressViewPresenter> mExerciseProgressViewPresenterProvider) {
    this.mExerciseProgressViewPresenterProvider = mExerciseProgressViewPresenterProvider;
  }

  public static MembersInjector<ExerciseViewProgressFragment> create(
      Provider<ExerciseProgressViewPresenter> mExerciseProgressViewPresenterProvider) {
    return new ExerciseViewProgressFragment_MembersInjector(
        mExerciseProgressViewPresenterProvider);
  }

  @Override
  public void injectMembers(ExerciseViewProgressFragment instance) {
    injectMExerciseProgressViewPresenter(
        instance, mExerciseProgressViewPresenterProvider.get());
  }

  /**
   * Assigns the presenter without a null check, so passing null makes the fragment's onCreateView
   * fail when it calls the presenter.
   */
  public static void injectMExerciseProgressViewPresenter(
      ExerciseViewProgressFragment instance,
      ExerciseProgressViewPresenter mExerciseProgressViewPresenter) {
    instance.mExerciseProgressViewPresenter = mExerciseProgressViewPresenter;
  }
}
