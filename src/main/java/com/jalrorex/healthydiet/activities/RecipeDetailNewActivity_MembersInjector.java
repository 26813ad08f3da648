/*
 * Fills RecipeDetailNewActivity's three injected fields from providers kept since construction: a
 * RecipeDetailPresenter, a SnackBarHandler and a ProgressDialogHandler. create is a static factory
 * that only calls the constructor. Each injectMembers call resolves every provider once and hands
 * the value to a static setter that assigns the matching package-private field on the activity.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.RecipeDetailPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeDetailNewActivity_MembersInjector implements MembersInjector<RecipeDetailNewActivity> {
  /**
   * Holding providers rather than objects defers creating the presenter until injection time.
   */
  private final Provider<RecipeDetailPresenter> mRecipeDetailPresenterProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public RecipeDetailNewActivity_MembersInjector(
      Provider<RecipeDetailPresenter> mRecipeDetailPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mRecipeDetailPresenterProvider = mRecipeDetailPresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<RecipeDetailNewActivity> create(
      Provider<RecipeDetailPresenter> mRecipeDetailPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new RecipeDetailNewActivity_MembersInjector(mRecipeDetailPresenterProvider, mSnackBarHandlerProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(RecipeDetailNewActivity instance) {
    // The presenter is assigned first and the progress dialog handler last; if a provider fails
    // partway, only the fields before it are set.
    injectMRecipeDetailPresenter(instance, mRecipeDetailPresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  public static void injectMRecipeDetailPresenter(RecipeDetailNewActivity instance,
      RecipeDetailPresenter mRecipeDetailPresenter) {
    instance.mRecipeDetailPresenter = mRecipeDetailPresenter;
  }

  public static void injectMSnackBarHandler(RecipeDetailNewActivity instance,
      SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }

  /**
   * Like the other setters, this writes the field directly and can be called on its own to supply
   * a chosen instance.
   */
  public static void injectMProgressDialogHandler(RecipeDetailNewActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
