/*
 * Fills the three dependency fields of an AddFoodToMealActivity for Dagger. Providers stored by
 * the constructor, or by create, are each asked for a value with get() when injectMembers runs.
 * Each value is handed to a static setter that assigns the activity's matching package-visible
 * field. The setters can also be called on their own to set one field.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFoodToMealActivity_MembersInjector implements MembersInjector<AddFoodToMealActivity> {
  /**
   * One Provider per field. They are kept unchanged for the injector's life and read only inside
   * injectMembers.
   */
  private final Provider<FoodDetailPresenter> mFoodDetailPresenterProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public AddFoodToMealActivity_MembersInjector(
      Provider<FoodDetailPresenter> mFoodDetailPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mFoodDetailPresenterProvider = mFoodDetailPresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<AddFoodToMealActivity> create(
      Provider<FoodDetailPresenter> mFoodDetailPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new AddFoodToMealActivity_MembersInjector(mFoodDetailPresenterProvider, mSnackBarHandlerProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(AddFoodToMealActivity instance) {
    // Assigned in presenter, snackbar, then progress-dialog order. Each value is written as
    // returned, with no null check.
    injectMFoodDetailPresenter(instance, mFoodDetailPresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  /**
   * A direct field write, which relies on the field being at least package-visible in
   * AddFoodToMealActivity.
   */
  public static void injectMFoodDetailPresenter(AddFoodToMealActivity instance,
      FoodDetailPresenter mFoodDetailPresenter) {
    instance.mFoodDetailPresenter = mFoodDetailPresenter;
  }

  public static void injectMSnackBarHandler(AddFoodToMealActivity instance,
      SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }

  public static void injectMProgressDialogHandler(AddFoodToMealActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
