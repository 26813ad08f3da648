/*
 * Fills three fields of a FoodDetailForCounterActivity: a presenter, a snack bar helper and a
 * progress dialog helper. Each value comes from its own javax.inject Provider, which is handed in
 * once through create or the constructor and stored. Every injectMembers call fetches a fresh
 * value from each provider and passes it to a static setter that writes one field. The setters can
 * also be called alone with a value the caller already has.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodDetailForCounterActivity_MembersInjector
    implements MembersInjector<FoodDetailForCounterActivity>{
  /**
   * Source of the presenter; get() is called once per injectMembers call, so whether instances are
   * shared depends on the provider's binding.
   */
  private final Provider<FoodDetailPresenter> mFoodDetailPresenterProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public FoodDetailForCounterActivity_MembersInjector(
      Provider<FoodDetailPresenter> mFoodDetailPresenterProvider, Provider<SnackBarHandler> mSnackBarHandlerProvider, Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {  
    this.mFoodDetailPresenterProvider = mFoodDetailPresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  /**
   * Static factory that only wraps the constructor, so callers can refer to this injector by its
   * MembersInjector type.
   */
  public static MembersInjector<FoodDetailForCounterActivity> create(
      Provider<FoodDetailPresenter> mFoodDetailPresenterProvider, Provider<SnackBarHandler> mSnackBarHandlerProvider, Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new FoodDetailForCounterActivity_MembersInjector(
        mFoodDetailPresenterProvider, mSnackBarHandlerProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(FoodDetailForCounterActivity instance) {  
    // Fields are set in a fixed order: presenter, then snack bar helper, then progress dialog
    // helper; a provider that throws leaves the later fields unset.
    injectMFoodDetailPresenter(instance, mFoodDetailPresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  public static void injectMFoodDetailPresenter(
      FoodDetailForCounterActivity instance, FoodDetailPresenter mFoodDetailPresenter) {  
    // The direct assignment means this activity field cannot be private, since it is written from
    // another class.
    instance.mFoodDetailPresenter = mFoodDetailPresenter;
  }

  public static void injectMSnackBarHandler(
      FoodDetailForCounterActivity instance, SnackBarHandler mSnackBarHandler) {  
    instance.mSnackBarHandler = mSnackBarHandler;
  }

  public static void injectMProgressDialogHandler(
      FoodDetailForCounterActivity instance, ProgressDialogHandler mProgressDialogHandler) {  
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
