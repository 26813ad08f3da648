/*
 * Fills the two injectable fields of a HealthyDietPlanFragment, its HealthyDietPlanPresenter and
 * ProgressDialogHandler, from Dagger providers held since construction. injectMembers takes a
 * value from each provider and passes it to the matching static setter, which assigns the field
 * directly. The fragment's fields must therefore stay visible within this package.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.HealthyDietPlanPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthyDietPlanFragment_MembersInjector implements MembersInjector<HealthyDietPlanFragment> {
  private final Provider<HealthyDietPlanPresenter> mHealthyDietPlanPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public HealthyDietPlanFragment_MembersInjector(
      Provider<HealthyDietPlanPresenter> mHealthyDietPlanPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mHealthyDietPlanPresenterProvider = mHealthyDietPlanPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the injector as its
   * interface type.
   */
  public static MembersInjector<HealthyDietPlanFragment> create(
      Provider<HealthyDietPlanPresenter> mHealthyDietPlanPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new HealthyDietPlanFragment_MembersInjector(mHealthyDietPlanPresenterProvider, mProgressDialogHandlerProvider);
  }

  /**
   * Sets the presenter before the progress handler. Each call does a fresh get() on both
   * providers, so reuse of the same objects depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(HealthyDietPlanFragment instance) {
    injectMHealthyDietPlanPresenter(instance, mHealthyDietPlanPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  public static void injectMHealthyDietPlanPresenter(HealthyDietPlanFragment instance,
      HealthyDietPlanPresenter mHealthyDietPlanPresenter) {
    instance.mHealthyDietPlanPresenter = mHealthyDietPlanPresenter;
  }

  public static void injectMProgressDialogHandler(HealthyDietPlanFragment instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
