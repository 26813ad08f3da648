/*
 * Fills the two injectable fields of a FrequentFoodsFragment, its SavedFoodPresenter and
 * ProgressDialogHandler, from Dagger providers held since construction. injectMembers takes a
 * value from each provider and hands it to the matching static setter, which writes the field
 * directly. The fragment's fields must therefore stay visible within this package.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.SavedFoodPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrequentFoodsFragment_MembersInjector implements MembersInjector<FrequentFoodsFragment> {
  private final Provider<SavedFoodPresenter> mSavedFoodPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public FrequentFoodsFragment_MembersInjector(
      Provider<SavedFoodPresenter> mSavedFoodPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mSavedFoodPresenterProvider = mSavedFoodPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the injector as its
   * MembersInjector interface type.
   */
  public static MembersInjector<FrequentFoodsFragment> create(
      Provider<SavedFoodPresenter> mSavedFoodPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new FrequentFoodsFragment_MembersInjector(mSavedFoodPresenterProvider, mProgressDialogHandlerProvider);
  }

  /**
   * Sets the presenter before the progress handler. Each call does a fresh get() on both
   * providers, so whether the same objects are shared between fragments depends on how those
   * providers are scoped.
   */
  @Override
  public void injectMembers(FrequentFoodsFragment instance) {
    injectMSavedFoodPresenter(instance, mSavedFoodPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  public static void injectMSavedFoodPresenter(FrequentFoodsFragment instance,
      SavedFoodPresenter mSavedFoodPresenter) {
    instance.mSavedFoodPresenter = mSavedFoodPresenter;
  }

  public static void injectMProgressDialogHandler(FrequentFoodsFragment instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
