/*
 * Fills the presenter, progress-dialog handler and food-detail DAO fields of a
 * FilterMyFoodAndMealFragment from Dagger providers, using the same three provider types as the
 * FavoriteFoodsFragment injector. create wraps one provider per field. injectMembers takes one
 * value from each and passes it to the matching static setter, which assigns the target's field
 * directly, so those fields must be reachable from this package.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.presentar.SavedFoodPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterMyFoodAndMealFragment_MembersInjector
    implements MembersInjector<FilterMyFoodAndMealFragment> {
  private final Provider<SavedFoodPresenter> mSavedFoodPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  private final Provider<FoodDetailDao> mFoodDetailDaoProvider;

  public FilterMyFoodAndMealFragment_MembersInjector(
      Provider<SavedFoodPresenter> mSavedFoodPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<FoodDetailDao> mFoodDetailDaoProvider) {
    this.mSavedFoodPresenterProvider = mSavedFoodPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
    this.mFoodDetailDaoProvider = mFoodDetailDaoProvider;
  }

  public static MembersInjector<FilterMyFoodAndMealFragment> create(
      Provider<SavedFoodPresenter> mSavedFoodPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<FoodDetailDao> mFoodDetailDaoProvider) {
    return new FilterMyFoodAndMealFragment_MembersInjector(mSavedFoodPresenterProvider, mProgressDialogHandlerProvider, mFoodDetailDaoProvider);
  }

  @Override
  public void injectMembers(FilterMyFoodAndMealFragment instance) {
    // Each provider is asked once per injection, in the order presenter, dialog handler, DAO;
    // whether instances are shared between fragments depends on the providers' scopes.
    injectMSavedFoodPresenter(instance, mSavedFoodPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
    injectMFoodDetailDao(instance, mFoodDetailDaoProvider.get());
  }

  /**
   * The static setters let a caller assign one field with an already built value, bypassing the
   * stored providers.
   */
  public static void injectMSavedFoodPresenter(FilterMyFoodAndMealFragment instance,
      SavedFoodPresenter mSavedFoodPresenter) {
    instance.mSavedFoodPresenter = mSavedFoodPresenter;
  }

  public static void injectMProgressDialogHandler(FilterMyFoodAndMealFragment instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }

  public static void injectMFoodDetailDao(FilterMyFoodAndMealFragment instance,
      FoodDetailDao mFoodDetailDao) {
    instance.mFoodDetailDao = mFoodDetailDao;
  }
}
