/*
 * Dagger members injector for WeightLoggerFragment: injectMembers takes one presenter from the
 * provider per call and writes it into the fragment's @Inject field through the static helper,
 * which needs that field to be non-private.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.WeightLoggerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeightLoggerFragment_MembersInjector implements MembersInjector<WeightLoggerFragment> {
  private final Provider<WeightLoggerPresenter> mWeightLoggerPresenterProvider;

  public WeightLoggerFragment_MembersInjector(
      Provider<WeightLoggerPresenter> mWeightLoggerPresenterProvider) {
    this.mWeightLoggerPresenterProvider = mWeightLoggerPresenterProvider;
  }

  public static MembersInjector<WeightLoggerFragment> create(
      Provider<WeightLoggerPresenter> mWeightLoggerPresenterProvider) {
    return new WeightLoggerFragment_MembersInjector(mWeightLoggerPresenterProvider);
  }

  @Override
  public void injectMembers(WeightLoggerFragment instance) {
    // Calls get() on every injection; whether instances are shared depends on the provider's
    // binding scope.
    injectMWeightLoggerPresenter(instance, mWeightLoggerPresenterProvider.get());
  }

  public static void injectMWeightLoggerPresenter(WeightLoggerFragment instance,
      WeightLoggerPresenter mWeightLoggerPresenter) {
    instance.mWeightLoggerPresenter = mWeightLoggerPresenter;
  }
}
