/*
 * Dagger members injector for CalorieViewFragment. injectMembers takes a presenter from the
 * provider and assigns it straight to the fragment's package-private field, which works only
 * because this class shares the fragment's package. The presenter has to be in place before
 * onCreateView, which registers the fragment with it.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.CalorieViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalorieViewFragment_MembersInjector
    implements MembersInjector<CalorieViewFragment> {
  private final Provider<CalorieViewPresenter> mCalorieViewPresenterProvider;

  public CalorieViewFragment_MembersInjector(
      Provider<CalorieViewPresenter> mCalorieViewPresenterProvider) {
    this.mCalorieViewPresenterProvider = mCalorieViewPresenterProvider;
  }

  public static MembersInjector<CalorieViewFragment> create(
      Provider<CalorieViewPresenter> mCalorieViewPresenterProvider) {
    return new CalorieViewFragment_MembersInjector(mCalorieViewPresenterProvider);
  }

  @Override
  public void injectMembers(CalorieViewFragment instance) {
    injectMCalorieViewPresenter(instance, mCalorieViewPresenterProvider.get());
  }

  public static void injectMCalorieViewPresenter(CalorieViewFragment instance,
      CalorieViewPresenter mCalorieViewPresenter) {
    instance.mCalorieViewPresenter = mCalorieViewPresenter;
  }
}
