/*
 * Fills the three dependency fields of an AddFoodIntoMealFatSeretAPIActivity for Dagger. Providers
 * stored at construction, or through create, are each asked for a value with get() when
 * injectMembers runs. Each value is handed to a static setter that assigns the matching
 * package-visible field on the activity. The setters can also be used one at a time to set a
 * single field.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFoodIntoMealFatSeretAPIActivity_MembersInjector implements MembersInjector<AddFoodIntoMealFatSeretAPIActivity> {
  /**
   * One Provider per injected field. They are never replaced after construction, so every injected
   * activity draws from the same three providers.
   */
  private final Provider<FoodDetailPresenter> mFoodDetailPresenterProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public AddFoodIntoMealFatSeretAPIActivity_MembersInjector(
      Provider<FoodDetailPresenter> mFoodDetailPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mFoodDetailPresenterProvider = mFoodDetailPresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<AddFoodIntoMealFatSeretAPIActivity> create(
      Provider<FoodDetailPresenter> mFoodDetailPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new AddFoodIntoMealFatSeretAPIActivity_MembersInjector(mFoodDetailPresenterProvider, mSnackBarHandlerProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(AddFoodIntoMealFatSeretAPIActivity instance) {
    // Values are written exactly as returned, with no null check, in presenter, snackbar, then
    // progress-dialog order.
    injectMFoodDetailPresenter(instance, mFoodDetailPresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so it relies on the field being at least package-visible in
   * AddFoodIntoMealFatSeretAPIActivity.
   */
  public static void injectMFoodDetailPresenter(AddFoodIntoMealFatSeretAPIActivity instance,
      FoodDetailPresenter mFoodDetailPresenter) {
    instance.mFoodDetailPresenter = mFoodDetailPresenter;
  }

  public static void injectMSnackBarHandler(AddFoodIntoMealFatSeretAPIActivity instance,
      SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }

  public static void injectMProgressDialogHandler(AddFoodIntoMealFatSeretAPIActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
