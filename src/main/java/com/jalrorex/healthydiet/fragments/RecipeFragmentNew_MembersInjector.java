/*
 * Injects three dependencies into RecipeFragmentNew: a RecipeFragmentPresenter into the field
 * named mMainActivityPresenter, a progress dialog handler, and an AllRecipePresenter. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. injectMembers then calls get on each provider in declaration order and passes each result
 * to the matching static setter. The setters assign the fragment's fields directly and can each be
 * called alone to replace one dependency without touching the others.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.AllRecipePresenter;
import com.jalrorex.healthydiet.presentar.RecipeFragmentPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeFragmentNew_MembersInjector implements MembersInjector<RecipeFragmentNew> {
  /**
   * Named after the field it fills, not after its RecipeFragmentPresenter type.
   */
  private final Provider<RecipeFragmentPresenter> mMainActivityPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  private final Provider<AllRecipePresenter> mAllRecipePresenterProvider;

  public RecipeFragmentNew_MembersInjector(
      Provider<RecipeFragmentPresenter> mMainActivityPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<AllRecipePresenter> mAllRecipePresenterProvider) {
    this.mMainActivityPresenterProvider = mMainActivityPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
    this.mAllRecipePresenterProvider = mAllRecipePresenterProvider;
  }

  public static MembersInjector<RecipeFragmentNew> create(
      Provider<RecipeFragmentPresenter> mMainActivityPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<AllRecipePresenter> mAllRecipePresenterProvider) {
    return new RecipeFragmentNew_MembersInjector(
        mMainActivityPresenterProvider,
        mProgressDialogHandlerProvider,
        mAllRecipePresenterProvider);
  }

  @Override
  public void injectMembers(RecipeFragmentNew instance) {
    // Each get happens on every injectMembers call, so repeated injection assigns whatever the
    // providers return at that moment.
    injectMMainActivityPresenter(instance, mMainActivityPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
    injectMAllRecipePresenter(instance, mAllRecipePresenterProvider.get());
  }

  public static void injectMMainActivityPresenter(
      RecipeFragmentNew instance, RecipeFragmentPresenter mMainActivityPresenter) {
    instance.mMainActivityPresenter = mMainActivityPresenter;
  }

  public static void injectMProgressDialogHandler(
      RecipeFragmentNew instance, ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }

  public static void injectMAllRecipePresenter(
      RecipeFragmentNew instance, AllRecipePresenter mAllRecipePresenter) {
    instance.mAllRecipePresenter = mAllRecipePresenter;
  }
}
