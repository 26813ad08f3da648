/*
 * Dagger members injector for FilterScreenActivity that copies a recipe presenter and a progress
 * dialog handler from its two providers into that activity's fields. The providers are fixed at
 * construction, by the constructor or by the create factory, and each injectMembers call pulls one
 * value from each.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.AllRecipePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterScreenActivity_MembersInjector implements MembersInjector<FilterScreenActivity> {
  private final Provider<AllRecipePresenter> mAllRecipePresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public FilterScreenActivity_MembersInjector(
      Provider<AllRecipePresenter> mAllRecipePresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mAllRecipePresenterProvider = mAllRecipePresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<FilterScreenActivity> create(
      Provider<AllRecipePresenter> mAllRecipePresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new FilterScreenActivity_MembersInjector(
        mAllRecipePresenterProvider, mProgressDialogHandlerProvider);
  }

  /**
   * The presenter is assigned before the dialog handler; nothing is cached here, so a repeat call
   * asks both providers again.
   */
  @Override
  public void injectMembers(FilterScreenActivity instance) {
    injectMAllRecipePresenter(instance, mAllRecipePresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  /**
   * Direct setter used by injectMembers, and also callable on its own with a ready instance.
   */
  public static void injectMAllRecipePresenter(
      FilterScreenActivity instance, AllRecipePresenter mAllRecipePresenter) {
    instance.mAllRecipePresenter = mAllRecipePresenter;
  }

  public static void injectMProgressDialogHandler(
      FilterScreenActivity instance, ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
