/*
 * Fills RecipeDetailActivity's three injected fields: the detail presenter, the snackbar handler
 * and the progress dialog handler. The providers are fixed at construction, and create is only a
 * static route to the same constructor. Each injectMembers call pulls one value from every
 * provider and passes it to a matching static setter, which assigns the activity's package-private
 * field directly.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.RecipeDetailPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeDetailActivity_MembersInjector implements MembersInjector<RecipeDetailActivity> {
  /**
   * Providers are stored, not values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<RecipeDetailPresenter> mRecipeDetailPresenterProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public RecipeDetailActivity_MembersInjector(
      Provider<RecipeDetailPresenter> mRecipeDetailPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mRecipeDetailPresenterProvider = mRecipeDetailPresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<RecipeDetailActivity> create(
      Provider<RecipeDetailPresenter> mRecipeDetailPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new RecipeDetailActivity_MembersInjector(mRecipeDetailPresenterProvider, mSnackBarHandlerProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(RecipeDetailActivity instance) {
    // Fields are filled in the order presenter, snackbar handler, progress dialog handler; if one
    // provider throws, the fields after it stay unset.
    injectMRecipeDetailPresenter(instance, mRecipeDetailPresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  /**
   * The static setters can also be called on their own to put a ready-made object, such as a test
   * double, into one field.
   */
  public static void injectMRecipeDetailPresenter(RecipeDetailActivity instance,
      RecipeDetailPresenter mRecipeDetailPresenter) {
    instance.mRecipeDetailPresenter = mRecipeDetailPresenter;
  }

  public static void injectMSnackBarHandler(RecipeDetailActivity instance,
      SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }

  public static void injectMProgressDialogHandler(RecipeDetailActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
