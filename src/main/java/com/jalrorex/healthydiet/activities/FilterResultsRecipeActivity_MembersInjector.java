/*
 * Dagger members injector that sets the two @Inject fields of FilterResultsRecipeActivity, the
 * recipe presenter and the progress dialog handler, straight from providers held since
 * construction. It writes the package-private fields directly, which is why it sits in the same
 * package, and injectMembers must run before onCreate reads the presenter.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.AllRecipePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterResultsRecipeActivity_MembersInjector implements MembersInjector<FilterResultsRecipeActivity> {
  private final Provider<AllRecipePresenter> mAllRecipePresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public FilterResultsRecipeActivity_MembersInjector(
      Provider<AllRecipePresenter> mAllRecipePresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mAllRecipePresenterProvider = mAllRecipePresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<FilterResultsRecipeActivity> create(
      Provider<AllRecipePresenter> mAllRecipePresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new FilterResultsRecipeActivity_MembersInjector(
        mAllRecipePresenterProvider, mProgressDialogHandlerProvider);
  }

  /**
   * Asks each provider once per call, the presenter first and then the dialog handler.
   */
  @Override
  public void injectMembers(FilterResultsRecipeActivity instance) {
    injectMAllRecipePresenter(instance, mAllRecipePresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  /**
   * The static setters let a caller assign one field without going through a provider.
   */
  public static void injectMAllRecipePresenter(
      FilterResultsRecipeActivity instance, AllRecipePresenter mAllRecipePresenter) {
    instance.mAllRecipePresenter = mAllRecipePresenter;
  }

  public static void injectMProgressDialogHandler(
      FilterResultsRecipeActivity instance, ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
