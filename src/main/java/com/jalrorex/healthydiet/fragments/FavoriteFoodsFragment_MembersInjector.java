/*
 * Fills the presenter, progress-dialog handler and food-detail DAO fields of a
 * FavoriteFoodsFragment from Dagger providers. create wraps one provider per field. injectMembers
 * takes one value from each provider and passes it to the matching static setter, which assigns
 * the field directly, so those fields cannot be private. The fragment reads mSavedFoodPresenter
 * and mProgressDialogHandler in onCreateView, so injection has to finish before its view is
 * created.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.presentar.SavedFoodPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteFoodsFragment_MembersInjector
    implements MembersInjector<FavoriteFoodsFragment> {
  private final Provider<SavedFoodPresenter> mSavedFoodPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  private final Provider<FoodDetailDao> mFoodDetailDaoProvider;

  public FavoriteFoodsFragment_MembersInjector(
      Provider<SavedFoodPresenter> mSavedFoodPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<FoodDetailDao> mFoodDetailDaoProvider) {
    this.mSavedFoodPresenterProvider = mSavedFoodPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
    this.mFoodDetailDaoProvider = mFoodDetailDaoProvider;
  }

  public static MembersInjector<FavoriteFoodsFragment> create(
      Provider<SavedFoodPresenter> mSavedFoodPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<FoodDetailDao> mFoodDetailDaoProvider) {
    return new FavoriteFoodsFragment_MembersInjector(mSavedFoodPresenterProvider, mProgressDialogHandlerProvider, mFoodDetailDaoProvider);
  }

  @Override
  public void injectMembers(FavoriteFoodsFragment instance) {
    // Values are requested in field order: presenter, dialog handler, then DAO; each get runs once
    // per injected fragment.
    injectMSavedFoodPresenter(instance, mSavedFoodPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
    injectMFoodDetailDao(instance, mFoodDetailDaoProvider.get());
  }

  public static void injectMSavedFoodPresenter(FavoriteFoodsFragment instance,
      SavedFoodPresenter mSavedFoodPresenter) {
    instance.mSavedFoodPresenter = mSavedFoodPresenter;
  }

  public static void injectMProgressDialogHandler(FavoriteFoodsFragment instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }

  public static void injectMFoodDetailDao(FavoriteFoodsFragment instance,
      FoodDetailDao mFoodDetailDao) {
    instance.mFoodDetailDao = mFoodDetailDao;
  }
}
