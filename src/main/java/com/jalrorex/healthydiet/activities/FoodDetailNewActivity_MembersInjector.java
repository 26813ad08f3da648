/*
 * Sets the presenter, snack bar helper and progress dialog helper fields of a
 * FoodDetailNewActivity. The three Provider objects are kept from construction, and on each
 * injectMembers call each one is asked for a value that a static setter then writes into one
 * field. Calling injectMembers twice on the same activity overwrites the fields with whatever the
 * providers return the second time.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodDetailNewActivity_MembersInjector
    implements MembersInjector<FoodDetailNewActivity>{
  /**
   * Presenter source, read only inside injectMembers.
   */
  private final Provider<FoodDetailPresenter> mFoodDetailPresenterProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public FoodDetailNewActivity_MembersInjector(Provider<FoodDetailPresenter> mFoodDetailPresenterProvider, Provider<SnackBarHandler> mSnackBarHandlerProvider, Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {  
    this.mFoodDetailPresenterProvider = mFoodDetailPresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  /**
   * Thin static wrapper around the constructor that returns the interface type.
   */
  public static MembersInjector<FoodDetailNewActivity> create(
      Provider<FoodDetailPresenter> mFoodDetailPresenterProvider, Provider<SnackBarHandler> mSnackBarHandlerProvider, Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new FoodDetailNewActivity_MembersInjector(
        mFoodDetailPresenterProvider, mSnackBarHandlerProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(FoodDetailNewActivity instance) {  
    // Order is presenter, snack bar helper, progress dialog helper; an exception from a provider
    // stops the later assignments.
    injectMFoodDetailPresenter(instance, mFoodDetailPresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  public static void injectMFoodDetailPresenter(
      FoodDetailNewActivity instance, FoodDetailPresenter mFoodDetailPresenter) {  
    // Direct field write; the activity field must not be private for this to compile.
    instance.mFoodDetailPresenter = mFoodDetailPresenter;
  }

  public static void injectMSnackBarHandler(
      FoodDetailNewActivity instance, SnackBarHandler mSnackBarHandler) {  
    instance.mSnackBarHandler = mSnackBarHandler;
  }

  public static void injectMProgressDialogHandler(
      FoodDetailNewActivity instance, ProgressDialogHandler mProgressDialogHandler) {  
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
