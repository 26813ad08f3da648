/*
 * Dagger members injector that sets the fragment's public presenter field from a Provider. Each
 * injectMembers call asks the provider for a presenter and hands it to the static setter, which
 * assigns the field directly. The fragment must receive this before onCreateView, which uses the
 * presenter.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.BodyMeasurementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BodyMeasurementFragment_MembersInjector implements MembersInjector<BodyMeasurementFragment> {
  private final Provider<BodyMeasurementPresenter> mBodyMeasurementPresenterProvider;

  public BodyMeasurementFragment_MembersInjector(
      Provider<BodyMeasurementPresenter> mBodyMeasurementPresenterProvider) {
    this.mBodyMeasurementPresenterProvider = mBodyMeasurementPresenterProvider;
  }

  /**
   * Factory used instead of the constructor; both give an injector bound to the same provider.
   */
  public static MembersInjector<BodyMeasurementFragment> create(
      Provider<BodyMeasurementPresenter> mBodyMeasurementPresenterProvider) {
    return new BodyMeasurementFragment_MembersInjector(mBodyMeasurementPresenterProvider);
  }

  @Override
  public void injectMembers(BodyMeasurementFragment instance) {
    injectMBodyMeasurementPresenter(instance, mBodyMeasurementPresenterProvider.get());
  }

  public static void injectMBodyMeasurementPresenter(BodyMeasurementFragment instance,
      BodyMeasurementPresenter mBodyMeasurementPresenter) {
    instance.mBodyMeasurementPresenter = mBodyMeasurementPresenter;
  }
}
