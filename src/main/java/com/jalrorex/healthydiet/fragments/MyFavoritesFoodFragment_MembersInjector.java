/*
 * Fills the two injectable fields of a MyFavoritesFoodFragment, its SavedFoodPresenter and
 * ProgressDialogHandler, from Dagger providers held since construction. injectMembers takes a
 * value from each provider and passes it to the matching static setter, which assigns the field
 * directly. The fragment's fields must therefore stay visible within this package.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.SavedFoodPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFavoritesFoodFragment_MembersInjector implements MembersInjector<MyFavoritesFoodFragment> {
  private final Provider<SavedFoodPresenter> mSavedFoodPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public MyFavoritesFoodFragment_MembersInjector(
      Provider<SavedFoodPresenter> mSavedFoodPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mSavedFoodPresenterProvider = mSavedFoodPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the injector as its
   * interface type.
   */
  public static MembersInjector<MyFavoritesFoodFragment> create(
      Provider<SavedFoodPresenter> mSavedFoodPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new MyFavoritesFoodFragment_MembersInjector(mSavedFoodPresenterProvider, mProgressDialogHandlerProvider);
  }

  /**
   * Sets the presenter before the progress handler. Each call does a fresh get() on both
   * providers, so whether objects are shared depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(MyFavoritesFoodFragment instance) {
    injectMSavedFoodPresenter(instance, mSavedFoodPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  public static void injectMSavedFoodPresenter(MyFavoritesFoodFragment instance,
      SavedFoodPresenter mSavedFoodPresenter) {
    instance.mSavedFoodPresenter = mSavedFoodPresenter;
  }

  public static void injectMProgressDialogHandler(MyFavoritesFoodFragment instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
