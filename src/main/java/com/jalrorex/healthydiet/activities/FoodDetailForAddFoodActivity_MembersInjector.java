/*
 * Dagger members injector for FoodDetailForAddFoodActivity that injects a food detail presenter, a
 * snack bar handler and a progress dialog handler. The providers are captured once, by the
 * constructor or by create, and every injectMembers call pulls a value from each and writes it
 * into the matching package-visible field through a static setter.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodDetailForAddFoodActivity_MembersInjector implements MembersInjector<FoodDetailForAddFoodActivity> {
  private final Provider<FoodDetailPresenter> mFoodDetailPresenterProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public FoodDetailForAddFoodActivity_MembersInjector(
      Provider<FoodDetailPresenter> mFoodDetailPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mFoodDetailPresenterProvider = mFoodDetailPresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<FoodDetailForAddFoodActivity> create(
      Provider<FoodDetailPresenter> mFoodDetailPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new FoodDetailForAddFoodActivity_MembersInjector(
        mFoodDetailPresenterProvider, mSnackBarHandlerProvider, mProgressDialogHandlerProvider);
  }

  /**
   * The presenter comes first, then the snack bar handler, then the progress dialog handler; if a
   * provider throws, the fields after it stay as they were.
   */
  @Override
  public void injectMembers(FoodDetailForAddFoodActivity instance) {
    injectMFoodDetailPresenter(instance, mFoodDetailPresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  /**
   * Usable without the provider to place a chosen presenter on an instance.
   */
  public static void injectMFoodDetailPresenter(
      FoodDetailForAddFoodActivity instance,
      FoodDetailPresenter mFoodDetailPresenter) {
    instance.mFoodDetailPresenter = mFoodDetailPresenter;
  }

  public static void injectMSnackBarHandler(
      FoodDetailForAddFoodActivity instance, SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }

  /**
   * Sets only the progress dialog handler and leaves the other two fields untouched.
   */
  public static void injectMProgressDialogHandler(
      FoodDetailForAddFoodActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
