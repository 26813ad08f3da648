/*
 * Injects two dependencies into NewRecipeActivity: a SeeMorePresenter into the field named
 * mAllRecipePresenter, and a ProgressDialogHandler. injectMembers takes one instance from each
 * provider and assigns the presenter first, then the handler. Each assignment is a direct field
 * write, so both fields must be visible from this package. The static inject methods can also set
 * either field alone.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.SeeMorePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecipeActivity_MembersInjector implements MembersInjector<NewRecipeActivity> {
  /**
   * Supplies the value for mAllRecipePresenter even though its type is SeeMorePresenter.
   */
  private final Provider<SeeMorePresenter> mAllRecipePresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public NewRecipeActivity_MembersInjector(
      Provider<SeeMorePresenter> mAllRecipePresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mAllRecipePresenterProvider = mAllRecipePresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<NewRecipeActivity> create(
      Provider<SeeMorePresenter> mAllRecipePresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new NewRecipeActivity_MembersInjector(mAllRecipePresenterProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(NewRecipeActivity instance) {
    // Each provider is asked once per call, in this order.
    injectMAllRecipePresenter(instance, mAllRecipePresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  public static void injectMAllRecipePresenter(NewRecipeActivity instance,
      SeeMorePresenter mAllRecipePresenter) {
    instance.mAllRecipePresenter = mAllRecipePresenter;
  }

  /**
   * Sets only the handler and leaves the presenter field as it is.
   */
  public static void injectMProgressDialogHandler(NewRecipeActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
