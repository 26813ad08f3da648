/*
 * Fills SearchFoodItemActivity's three injected fields: the search presenter, the progress dialog
 * handler and the snackbar handler. The providers are taken at construction, either directly or
 * through create. injectMembers resolves each provider once per call and assigns the result to the
 * activity's package-private field through a static setter, so this class must stay in the
 * activity's package.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.SearchFoodPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFoodItemActivity_MembersInjector implements MembersInjector<SearchFoodItemActivity> {
  /**
   * Field order here differs from the detail injectors: the progress dialog handler comes before
   * the snackbar handler.
   */
  private final Provider<SearchFoodPresenter> mSearchFoodPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  public SearchFoodItemActivity_MembersInjector(
      Provider<SearchFoodPresenter> mSearchFoodPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    this.mSearchFoodPresenterProvider = mSearchFoodPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
  }

  public static MembersInjector<SearchFoodItemActivity> create(
      Provider<SearchFoodPresenter> mSearchFoodPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    return new SearchFoodItemActivity_MembersInjector(mSearchFoodPresenterProvider, mProgressDialogHandlerProvider, mSnackBarHandlerProvider);
  }

  @Override
  public void injectMembers(SearchFoodItemActivity instance) {
    // Assignment follows the order presenter, progress dialog handler, snackbar handler; an
    // exception from one provider leaves the later fields unset.
    injectMSearchFoodPresenter(instance, mSearchFoodPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
  }

  /**
   * Can be called directly to put a given SearchFoodPresenter into the activity without a
   * provider.
   */
  public static void injectMSearchFoodPresenter(SearchFoodItemActivity instance,
      SearchFoodPresenter mSearchFoodPresenter) {
    instance.mSearchFoodPresenter = mSearchFoodPresenter;
  }

  public static void injectMProgressDialogHandler(SearchFoodItemActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }

  public static void injectMSnackBarHandler(SearchFoodItemActivity instance,
      SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }
}
