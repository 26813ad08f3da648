/*
 * Fills a FoodDetailForDietActivity's presenter, snack bar helper and progress dialog helper,
 * taking each value from a javax.inject Provider stored at construction. injectMembers asks every
 * provider for a value on each call and passes it to a static setter that assigns one field. The
 * setters are public and static, so a value obtained elsewhere can be assigned without an injector
 * instance.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodDetailForDietActivity_MembersInjector
    implements MembersInjector<FoodDetailForDietActivity>{
  /**
   * Holds the presenter source; nothing is fetched from it until injectMembers runs.
   */
  private final Provider<FoodDetailPresenter> mFoodDetailPresenterProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public FoodDetailForDietActivity_MembersInjector(Provider<FoodDetailPresenter> mFoodDetailPresenterProvider, Provider<SnackBarHandler> mSnackBarHandlerProvider, Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {  
    this.mFoodDetailPresenterProvider = mFoodDetailPresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<FoodDetailForDietActivity> create(
      Provider<FoodDetailPresenter> mFoodDetailPresenterProvider, Provider<SnackBarHandler> mSnackBarHandlerProvider, Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new FoodDetailForDietActivity_MembersInjector(mFoodDetailPresenterProvider, mSnackBarHandlerProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(FoodDetailForDietActivity instance) {  
    // The three assignments run in this order; if one provider fails, the fields after it stay as
    // they were.
    injectMFoodDetailPresenter(instance, mFoodDetailPresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  public static void injectMFoodDetailPresenter(
      FoodDetailForDietActivity instance, FoodDetailPresenter mFoodDetailPresenter) {  
    // Writes the activity's field directly, so that field must be visible to this class in the
    // same package.
    instance.mFoodDetailPresenter = mFoodDetailPresenter;
  }

  public static void injectMSnackBarHandler(
      FoodDetailForDietActivity instance, SnackBarHandler mSnackBarHandler) {  
    instance.mSnackBarHandler = mSnackBarHandler;
  }

  public static void injectMProgressDialogHandler(
      FoodDetailForDietActivity instance, ProgressDialogHandler mProgressDialogHandler) {  
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
