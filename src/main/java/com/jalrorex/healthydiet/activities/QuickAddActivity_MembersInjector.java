/*
 * Supplies QuickAddActivity with its three dependencies, a SnackBarHandler, a
 * CustomExercisePresenter and a FoodDetailPresenter, each taken from its own Provider. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. Each injectMembers call asks every provider for a value and writes it into the activity's
 * package-private field. The static inject methods let callers set one field at a time.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.CustomExercisePresenter;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickAddActivity_MembersInjector implements MembersInjector<QuickAddActivity> {
  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  private final Provider<CustomExercisePresenter> mCustomExercisePresenterProvider;

  private final Provider<FoodDetailPresenter> mFoodDetailPresenterProvider;

  public QuickAddActivity_MembersInjector(
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<CustomExercisePresenter> mCustomExercisePresenterProvider,
      Provider<FoodDetailPresenter> mFoodDetailPresenterProvider) {
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
    this.mCustomExercisePresenterProvider = mCustomExercisePresenterProvider;
    this.mFoodDetailPresenterProvider = mFoodDetailPresenterProvider;
  }

  public static MembersInjector<QuickAddActivity> create(
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<CustomExercisePresenter> mCustomExercisePresenterProvider,
      Provider<FoodDetailPresenter> mFoodDetailPresenterProvider) {
    return new QuickAddActivity_MembersInjector(
        mSnackBarHandlerProvider, mCustomExercisePresenterProvider, mFoodDetailPresenterProvider);
  }

  /**
   * QuickAddActivity.onCreate calls into all three fields, so this must run before that code does.
   */
  @Override
  public void injectMembers(QuickAddActivity instance) {
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
    injectMCustomExercisePresenter(instance, mCustomExercisePresenterProvider.get());
    injectMFoodDetailPresenter(instance, mFoodDetailPresenterProvider.get());
  }

  /**
   * These setters write the activity's package-private fields directly, which works only because
   * this class is in the same package.
   */
  public static void injectMSnackBarHandler(QuickAddActivity instance,
      SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }

  public static void injectMCustomExercisePresenter(QuickAddActivity instance,
      CustomExercisePresenter mCustomExercisePresenter) {
    instance.mCustomExercisePresenter = mCustomExercisePresenter;
  }

  public static void injectMFoodDetailPresenter(QuickAddActivity instance,
      FoodDetailPresenter mFoodDetailPresenter) {
    instance.mFoodDetailPresenter = mFoodDetailPresenter;
  }
}
