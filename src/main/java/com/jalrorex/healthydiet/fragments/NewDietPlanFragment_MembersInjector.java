/*
 * Assigns NewDietPlanFragment's presenter and progress dialog handler from two stored providers.
 * injectMembers fetches one instance per provider, presenter first, and passes each to a static
 * setter that writes the fragment field directly. The field named mHealthyDietPlanPresenter is
 * filled from a KetoDietPlanPreseneter provider, so the field's name and its type differ.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.KetoDietPlanPreseneter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDietPlanFragment_MembersInjector implements MembersInjector<NewDietPlanFragment> {
  private final Provider<KetoDietPlanPreseneter> mHealthyDietPlanPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public NewDietPlanFragment_MembersInjector(
      Provider<KetoDietPlanPreseneter> mHealthyDietPlanPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mHealthyDietPlanPresenterProvider = mHealthyDietPlanPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<NewDietPlanFragment> create(
      Provider<KetoDietPlanPreseneter> mHealthyDietPlanPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new NewDietPlanFragment_MembersInjector(
        mHealthyDietPlanPresenterProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(NewDietPlanFragment instance) {
    // Each call gets new values from the providers, so injecting the same fragment twice replaces
    // both fields.
    injectMHealthyDietPlanPresenter(instance, mHealthyDietPlanPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  public static void injectMHealthyDietPlanPresenter(
      NewDietPlanFragment instance, KetoDietPlanPreseneter mHealthyDietPlanPresenter) {
    instance.mHealthyDietPlanPresenter = mHealthyDietPlanPresenter;
  }

  public static void injectMProgressDialogHandler(
      NewDietPlanFragment instance, ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
