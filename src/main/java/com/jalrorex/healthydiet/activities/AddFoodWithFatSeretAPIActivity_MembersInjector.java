/*
 * Fills the three dependency fields of an AddFoodWithFatSeretAPIActivity for Dagger. The
 * constructor, or the static create factory, keeps one Provider per field. injectMembers calls
 * get() on each provider and passes the result to the matching static setter, which assigns the
 * activity's package-visible field directly. The setters can also be used alone to set a single
 * field.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFoodWithFatSeretAPIActivity_MembersInjector implements MembersInjector<AddFoodWithFatSeretAPIActivity> {
  /**
   * Stored once and never reassigned, so every activity injected by this instance draws from the
   * same three providers.
   */
  private final Provider<FoodDetailPresenter> mFoodDetailPresenterProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public AddFoodWithFatSeretAPIActivity_MembersInjector(
      Provider<FoodDetailPresenter> mFoodDetailPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mFoodDetailPresenterProvider = mFoodDetailPresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<AddFoodWithFatSeretAPIActivity> create(
      Provider<FoodDetailPresenter> mFoodDetailPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new AddFoodWithFatSeretAPIActivity_MembersInjector(mFoodDetailPresenterProvider, mSnackBarHandlerProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(AddFoodWithFatSeretAPIActivity instance) {
    // Each get() runs on every injectMembers call. Results are written without a null check, in
    // presenter, snackbar, then progress-dialog order.
    injectMFoodDetailPresenter(instance, mFoodDetailPresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  /**
   * A direct assignment, which needs the field to be at least package-visible in
   * AddFoodWithFatSeretAPIActivity.
   */
  public static void injectMFoodDetailPresenter(AddFoodWithFatSeretAPIActivity instance,
      FoodDetailPresenter mFoodDetailPresenter) {
    instance.mFoodDetailPresenter = mFoodDetailPresenter;
  }

  public static void injectMSnackBarHandler(AddFoodWithFatSeretAPIActivity instance,
      SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }

  public static void injectMProgressDialogHandler(AddFoodWithFatSeretAPIActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
