/*
 * Supplies a BarCodeScanFoodResultActivity with its search presenter and progress dialog handler
 * by taking one value from each held Provider and writing it straight into the activity's fields.
 * The constructor and create only store the providers. injectMembers does the actual work and must
 * run before the activity uses either field.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.SearchFoodPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarCodeScanFoodResultActivity_MembersInjector
    implements MembersInjector<BarCodeScanFoodResultActivity> {
  private final Provider<SearchFoodPresenter> mSearchFoodPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public BarCodeScanFoodResultActivity_MembersInjector(
      Provider<SearchFoodPresenter> mSearchFoodPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mSearchFoodPresenterProvider = mSearchFoodPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<BarCodeScanFoodResultActivity> create(
      Provider<SearchFoodPresenter> mSearchFoodPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new BarCodeScanFoodResultActivity_MembersInjector(
        mSearchFoodPresenterProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(BarCodeScanFoodResultActivity instance) {
    injectMSearchFoodPresenter(instance, mSearchFoodPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  /**
   * These static setters assign the activity's fields directly, so those fields cannot be private
   * in BarCodeScanFoodResultActivity.
   */
  public static void injectMSearchFoodPresenter(
      BarCodeScanFoodResultActivity instance, SearchFoodPresenter mSearchFoodPresenter) {
    instance.mSearchFoodPresenter = mSearchFoodPresenter;
  }

  public static void injectMProgressDialogHandler(
      BarCodeScanFoodResultActivity instance, ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
