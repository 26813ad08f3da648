/*
 * Fills the presenter and progress-dialog handler fields of a FastingFragment from Dagger
 * providers. The component builds one of these through create, with one provider per field.
 * injectMembers then takes a value from each provider and hands it to the matching static setter.
 * Each setter writes the fragment's field directly, so those fields must be visible from this
 * package.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.HealthyDietPlanPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastingFragment_MembersInjector
    implements MembersInjector<FastingFragment> {
  private final Provider<HealthyDietPlanPresenter> mHealthyDietPlanPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public FastingFragment_MembersInjector(
      Provider<HealthyDietPlanPresenter> mHealthyDietPlanPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mHealthyDietPlanPresenterProvider = mHealthyDietPlanPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<FastingFragment> create(
      Provider<HealthyDietPlanPresenter> mHealthyDietPlanPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new FastingFragment_MembersInjector(mHealthyDietPlanPresenterProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(FastingFragment instance) {
    // get is called once on each provider per injection, so whether two fragments share an
    // instance depends on the provider; the presenter is set before the dialog handler.
    injectMHealthyDietPlanPresenter(instance, mHealthyDietPlanPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  public static void injectMHealthyDietPlanPresenter(FastingFragment instance,
      HealthyDietPlanPresenter mHealthyDietPlanPresenter) {
    instance.mHealthyDietPlanPresenter = mHealthyDietPlanPresenter;
  }

  public static void injectMProgressDialogHandler(FastingFragment instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
