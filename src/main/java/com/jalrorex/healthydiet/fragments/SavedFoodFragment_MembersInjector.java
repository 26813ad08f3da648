/*
 * Sets the presenter, progress dialog handler and FoodDetailDao on SavedFoodFragment, so the
 * fragment receives a data access object directly alongside its presenter. The providers are held
 * from construction and only queried in injectMembers, with one get per provider per call, in the
 * order presenter, dialog handler, DAO. A static setter writes each value straight into the
 * fragment field without a null check.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.presentar.SavedFoodPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedFoodFragment_MembersInjector implements MembersInjector<SavedFoodFragment> {
  private final Provider<SavedFoodPresenter> mSavedFoodPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  private final Provider<FoodDetailDao> mFoodDetailDaoProvider;

  public SavedFoodFragment_MembersInjector(
      Provider<SavedFoodPresenter> mSavedFoodPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<FoodDetailDao> mFoodDetailDaoProvider) {
    this.mSavedFoodPresenterProvider = mSavedFoodPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
    this.mFoodDetailDaoProvider = mFoodDetailDaoProvider;
  }

  public static MembersInjector<SavedFoodFragment> create(
      Provider<SavedFoodPresenter> mSavedFoodPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<FoodDetailDao> mFoodDetailDaoProvider) {
    return new SavedFoodFragment_MembersInjector(
        mSavedFoodPresenterProvider, mProgressDialogHandlerProvider, mFoodDetailDaoProvider);
  }

  @Override
  public void injectMembers(SavedFoodFragment instance) {
    injectMSavedFoodPresenter(instance, mSavedFoodPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
    // The DAO is fetched last, so if its provider throws, the presenter and dialog handler have
    // already been assigned.
    injectMFoodDetailDao(instance, mFoodDetailDaoProvider.get());
  }

  public static void injectMSavedFoodPresenter(
      SavedFoodFragment instance, SavedFoodPresenter mSavedFoodPresenter) {
    instance.mSavedFoodPresenter = mSavedFoodPresenter;
  }

  public static void injectMProgressDialogHandler(
      SavedFoodFragment instance, ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }

  public static void injectMFoodDetailDao(
      SavedFoodFragment instance, FoodDetailDao mFoodDetailDao) {
    instance.mFoodDetailDao = mFoodDetailDao;
  }
}
