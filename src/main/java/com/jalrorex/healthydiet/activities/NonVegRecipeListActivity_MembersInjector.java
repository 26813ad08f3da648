/*
 * Sets the progress dialog handler and recipe presenter fields of NonVegRecipeListActivity as a
 * dagger MembersInjector. injectMembers pulls one value from each stored provider and passes it to
 * a static setter that writes the field directly. Both fields must be filled before
 * NonVegRecipeListActivity.onCreate runs, since it calls the presenter and the dialog handler.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.CustomDietPlanRecipePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NonVegRecipeListActivity_MembersInjector
    implements MembersInjector<NonVegRecipeListActivity> {
  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  private final Provider<CustomDietPlanRecipePresenter> mHealthyDietPlanPresenterProvider;

  /**
   * Keeps the providers without calling them; values are fetched later, in injectMembers.
   */
  public NonVegRecipeListActivity_MembersInjector(
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<CustomDietPlanRecipePresenter> mHealthyDietPlanPresenterProvider) {
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
    this.mHealthyDietPlanPresenterProvider = mHealthyDietPlanPresenterProvider;
  }

  public static MembersInjector<NonVegRecipeListActivity> create(
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<CustomDietPlanRecipePresenter> mHealthyDietPlanPresenterProvider) {
    return new NonVegRecipeListActivity_MembersInjector(mProgressDialogHandlerProvider, mHealthyDietPlanPresenterProvider);
  }

  /**
   * Each call fetches fresh values from the providers, so reuse depends on the providers' scope.
   * The dialog handler is assigned first, then the presenter.
   */
  @Override
  public void injectMembers(NonVegRecipeListActivity instance) {
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
    injectMHealthyDietPlanPresenter(instance, mHealthyDietPlanPresenterProvider.get());
  }

  /**
   * Static and direct, so it works without an injector instance; the activity's field must
   * therefore be visible from this package.
   */
  public static void injectMProgressDialogHandler(NonVegRecipeListActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }

  public static void injectMHealthyDietPlanPresenter(NonVegRecipeListActivity instance,
      CustomDietPlanRecipePresenter mHealthyDietPlanPresenter) {
    instance.mHealthyDietPlanPresenter = mHealthyDietPlanPresenter;
  }
}
