/*
 * Fills the three dependency fields of an AddCustomFoodIntoMealActivity through Dagger's
 * MembersInjector contract. The constructor, or the static create factory, stores one Provider per
 * field. injectMembers asks each provider for a value with get() and passes it to the matching
 * static setter. That setter writes the activity's package-visible field directly. The static
 * setters can also be called on their own to set one field without touching the others.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCustomFoodIntoMealActivity_MembersInjector implements MembersInjector<AddCustomFoodIntoMealActivity> {
  /**
   * Kept for the injector's whole life; get() is called once per injectMembers call, and whether
   * that yields a shared or a fresh instance depends on the provider's binding.
   */
  private final Provider<FoodDetailPresenter> mFoodDetailPresenterProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public AddCustomFoodIntoMealActivity_MembersInjector(
      Provider<FoodDetailPresenter> mFoodDetailPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mFoodDetailPresenterProvider = mFoodDetailPresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<AddCustomFoodIntoMealActivity> create(
      Provider<FoodDetailPresenter> mFoodDetailPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new AddCustomFoodIntoMealActivity_MembersInjector(mFoodDetailPresenterProvider, mSnackBarHandlerProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(AddCustomFoodIntoMealActivity instance) {
    // Each value is written as the provider returns it, with no null check, so a null from get()
    // leaves the activity field null.
    injectMFoodDetailPresenter(instance, mFoodDetailPresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  /**
   * Assigns the field directly, which needs the field to be at least package-visible in
   * AddCustomFoodIntoMealActivity; a private field would not compile here.
   */
  public static void injectMFoodDetailPresenter(AddCustomFoodIntoMealActivity instance,
      FoodDetailPresenter mFoodDetailPresenter) {
    instance.mFoodDetailPresenter = mFoodDetailPresenter;
  }

  public static void injectMSnackBarHandler(AddCustomFoodIntoMealActivity instance,
      SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }

  public static void injectMProgressDialogHandler(AddCustomFoodIntoMealActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
