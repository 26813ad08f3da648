/*
 * Fills RecipeDetailForIdentifierActivity's three injected fields: the presenter, the snackbar
 * handler and the progress dialog handler. The presenter slot holds a RecipeForSwapPresenter, even
 * though the field and its provider carry the detail-presenter name. The providers are kept from
 * construction, and create simply calls the constructor. injectMembers resolves each provider once
 * per call and writes the result into the activity's package-private field through a static
 * setter.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.RecipeForSwapPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeDetailForIdentifierActivity_MembersInjector
    implements MembersInjector<RecipeDetailForIdentifierActivity> {
  /**
   * The value type here is RecipeForSwapPresenter, and it is assigned to the activity field named
   * mRecipeDetailPresenter.
   */
  private final Provider<RecipeForSwapPresenter> mRecipeDetailPresenterProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public RecipeDetailForIdentifierActivity_MembersInjector(
      Provider<RecipeForSwapPresenter> mRecipeDetailPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mRecipeDetailPresenterProvider = mRecipeDetailPresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<RecipeDetailForIdentifierActivity> create(
      Provider<RecipeForSwapPresenter> mRecipeDetailPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new RecipeDetailForIdentifierActivity_MembersInjector(mRecipeDetailPresenterProvider, mSnackBarHandlerProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(RecipeDetailForIdentifierActivity instance) {
    // The order is presenter, then snackbar handler, then progress dialog handler; a provider that
    // throws leaves every later field null.
    injectMRecipeDetailPresenter(instance, mRecipeDetailPresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  /**
   * Usable directly to set the presenter field with an existing instance, bypassing the provider.
   */
  public static void injectMRecipeDetailPresenter(
      RecipeDetailForIdentifierActivity instance, RecipeForSwapPresenter mRecipeDetailPresenter) {
    instance.mRecipeDetailPresenter = mRecipeDetailPresenter;
  }

  public static void injectMSnackBarHandler(RecipeDetailForIdentifierActivity instance,
      SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }

  public static void injectMProgressDialogHandler(RecipeDetailForIdentifierActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
