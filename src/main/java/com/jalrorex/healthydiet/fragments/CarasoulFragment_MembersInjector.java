/*
 * Dagger members injector for CarasoulFragment: its single Provider supplies a CarasoulPresenter
 * on each injectMembers call, and the static helper writes it into the fragment's package-private
 * mCarasoulPresenter field.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.CarasoulPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarasoulFragment_MembersInjector implements MembersInjector<CarasoulFragment> {
  private final Provider<CarasoulPresenter> mCarasoulPresenterProvider;

  public CarasoulFragment_MembersInjector(Provider<CarasoulPresenter> mCarasoulPresenterProvider) {
    this.mCarasoulPresenterProvider = mCarasoulPresenterProvider;
  }

  public static MembersInjector<CarasoulFragment> create(Provider<CarasoulPresenter> mCarasoulPresenterProvider) {
    return new CarasoulFragment_MembersInjector(mCarasoulPresenterProvider);
  }

  @Override
  public void injectMembers(CarasoulFragment instance) {
    // A fresh get() runs on each injection, so whether instances are shared depends on the
    // provider's scope.
    injectMCarasoulPresenter(instance, mCarasoulPresenterProvider.get());
  }

  public static void injectMCarasoulPresenter(CarasoulFragment instance, CarasoulPresenter mCarasoulPresenter) {
    instance.mCarasoulPresenter = mCarasoulPresenter;
  }
}
