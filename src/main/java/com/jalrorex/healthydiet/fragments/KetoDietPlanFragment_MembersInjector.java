/*
 * Fills the two injectable fields of a KetoDietPlanFragment, a KetoDietPlanPreseneter and a
 * ProgressDialogHandler, from Dagger providers held since construction. injectMembers takes a
 * value from each provider and passes it to the matching static setter, which assigns the field
 * directly. The fragment's fields must therefore stay visible within this package.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.KetoDietPlanPreseneter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KetoDietPlanFragment_MembersInjector implements MembersInjector<KetoDietPlanFragment> {
  /**
   * Supplies the KetoDietPlanPreseneter that is written into the fragment's
   * mHealthyDietPlanPresenter field.
   */
  private final Provider<KetoDietPlanPreseneter> mHealthyDietPlanPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public KetoDietPlanFragment_MembersInjector(
      Provider<KetoDietPlanPreseneter> mHealthyDietPlanPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mHealthyDietPlanPresenterProvider = mHealthyDietPlanPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the injector as its
   * interface type.
   */
  public static MembersInjector<KetoDietPlanFragment> create(
      Provider<KetoDietPlanPreseneter> mHealthyDietPlanPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new KetoDietPlanFragment_MembersInjector(mHealthyDietPlanPresenterProvider, mProgressDialogHandlerProvider);
  }

  /**
   * Sets the presenter before the progress handler. Each call does a fresh get() on both
   * providers, so reuse depends on provider scoping.
   */
  @Override
  public void injectMembers(KetoDietPlanFragment instance) {
    injectMHealthyDietPlanPresenter(instance, mHealthyDietPlanPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  public static void injectMHealthyDietPlanPresenter(KetoDietPlanFragment instance,
      KetoDietPlanPreseneter mHealthyDietPlanPresenter) {
    instance.mHealthyDietPlanPresenter = mHealthyDietPlanPresenter;
  }

  public static void injectMProgressDialogHandler(KetoDietPlanFragment instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
