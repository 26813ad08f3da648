/*
 * Fills the two injected fields of NonVegFromRecipeFragmentActivity, a progress dialog handler and
 * a recipe presenter, as a dagger MembersInjector. The two providers are kept from the constructor
 * or create(). Each injectMembers call asks both providers for a value and hands each value to a
 * static setter that assigns the activity's field directly.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.CustomDietPlanRecipePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NonVegFromRecipeFragmentActivity_MembersInjector
    implements MembersInjector<NonVegFromRecipeFragmentActivity> {
  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  private final Provider<CustomDietPlanRecipePresenter> mHealthyDietPlanPresenterProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public NonVegFromRecipeFragmentActivity_MembersInjector(
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<CustomDietPlanRecipePresenter> mHealthyDietPlanPresenterProvider) {
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
    this.mHealthyDietPlanPresenterProvider = mHealthyDietPlanPresenterProvider;
  }

  public static MembersInjector<NonVegFromRecipeFragmentActivity> create(
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<CustomDietPlanRecipePresenter> mHealthyDietPlanPresenterProvider) {
    return new NonVegFromRecipeFragmentActivity_MembersInjector(mProgressDialogHandlerProvider, mHealthyDietPlanPresenterProvider);
  }

  /**
   * Calls get() on each provider on every call, so whether the same objects are reused depends on
   * the providers, not on this class. The dialog handler is set before the presenter.
   */
  @Override
  public void injectMembers(NonVegFromRecipeFragmentActivity instance) {
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
    injectMHealthyDietPlanPresenter(instance, mHealthyDietPlanPresenterProvider.get());
  }

  /**
   * Static, so a value can be assigned without an injector instance. The direct field write needs
   * the field to be visible from this package, so it cannot be private.
   */
  public static void injectMProgressDialogHandler(NonVegFromRecipeFragmentActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }

  public static void injectMHealthyDietPlanPresenter(NonVegFromRecipeFragmentActivity instance,
      CustomDietPlanRecipePresenter mHealthyDietPlanPresenter) {
    instance.mHealthyDietPlanPresenter = mHealthyDietPlanPresenter;
  }
}
