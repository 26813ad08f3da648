/*
 * Supplies NonPersonalizedDietPlanFragment with its presenter and progress dialog handler, using
 * the same scheme as the new diet plan injector. The constructor or create keeps one provider per
 * dependency, and injectMembers pulls a value from each and writes it into the fragment through
 * static setters. Both fragments fill their mHealthyDietPlanPresenter field from a
 * KetoDietPlanPreseneter provider, so a change to how that type is provided affects both.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.KetoDietPlanPreseneter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NonPersonalizedDietPlanFragment_MembersInjector implements MembersInjector<NonPersonalizedDietPlanFragment> {
  private final Provider<KetoDietPlanPreseneter> mHealthyDietPlanPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public NonPersonalizedDietPlanFragment_MembersInjector(
      Provider<KetoDietPlanPreseneter> mHealthyDietPlanPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mHealthyDietPlanPresenterProvider = mHealthyDietPlanPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<NonPersonalizedDietPlanFragment> create(
      Provider<KetoDietPlanPreseneter> mHealthyDietPlanPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new NonPersonalizedDietPlanFragment_MembersInjector(
        mHealthyDietPlanPresenterProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(NonPersonalizedDietPlanFragment instance) {
    // The presenter is assigned before the progress dialog handler. Neither setter checks for
    // null, so a provider that returns null leaves that field null.
    injectMHealthyDietPlanPresenter(instance, mHealthyDietPlanPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  public static void injectMHealthyDietPlanPresenter(
      NonPersonalizedDietPlanFragment instance,
      KetoDietPlanPreseneter mHealthyDietPlanPresenter) {
    instance.mHealthyDietPlanPresenter = mHealthyDietPlanPresenter;
  }

  public static void injectMProgressDialogHandler(
      NonPersonalizedDietPlanFragment instance, ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
