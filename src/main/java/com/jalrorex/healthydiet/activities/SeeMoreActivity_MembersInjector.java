/*
 * Fills SeeMoreActivity's two injected fields: a SeeMorePresenter, stored in the field named
 * mAllRecipePresenter, and a ProgressDialogHandler. Providers are fixed at construction, and each
 * injectMembers call resolves both once, presenter first, then writes them through static setters
 * into the package-private fields.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.SeeMorePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeeMoreActivity_MembersInjector implements MembersInjector<SeeMoreActivity> {
  /**
   * Supplies SeeMorePresenter values; the provider and the target field keep the all-recipe name.
   */
  private final Provider<SeeMorePresenter> mAllRecipePresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public SeeMoreActivity_MembersInjector(
      Provider<SeeMorePresenter> mAllRecipePresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mAllRecipePresenterProvider = mAllRecipePresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<SeeMoreActivity> create(
      Provider<SeeMorePresenter> mAllRecipePresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new SeeMoreActivity_MembersInjector(mAllRecipePresenterProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(SeeMoreActivity instance) {
    // If the presenter provider throws, the progress dialog field is left untouched.
    injectMAllRecipePresenter(instance, mAllRecipePresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  /**
   * Writes the field directly, so it can also be used to set a chosen presenter without going
   * through a provider.
   */
  public static void injectMAllRecipePresenter(SeeMoreActivity instance,
      SeeMorePresenter mAllRecipePresenter) {
    instance.mAllRecipePresenter = mAllRecipePresenter;
  }

  public static void injectMProgressDialogHandler(SeeMoreActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
