/*
 * Fills the two @Inject fields of AllRecipeActivity from Dagger providers. injectMembers takes one
 * value from each provider and assigns it through the static helpers, which write the
 * package-private fields directly.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.AllRecipePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllRecipeActivity_MembersInjector implements MembersInjector<AllRecipeActivity> {
  private final Provider<AllRecipePresenter> mAllRecipePresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public AllRecipeActivity_MembersInjector(
      Provider<AllRecipePresenter> mAllRecipePresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mAllRecipePresenterProvider = mAllRecipePresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<AllRecipeActivity> create(
      Provider<AllRecipePresenter> mAllRecipePresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new AllRecipeActivity_MembersInjector(
        mAllRecipePresenterProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(AllRecipeActivity instance) {
    // The provider's scope decides whether a call gets a shared or a new presenter.
    injectMAllRecipePresenter(instance, mAllRecipePresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  public static void injectMAllRecipePresenter(
      AllRecipeActivity instance, AllRecipePresenter mAllRecipePresenter) {
    // Writes the field directly, so the field must stay non-private in this package.
    instance.mAllRecipePresenter = mAllRecipePresenter;
  }

  public static void injectMProgressDialogHandler(
      AllRecipeActivity instance, ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
