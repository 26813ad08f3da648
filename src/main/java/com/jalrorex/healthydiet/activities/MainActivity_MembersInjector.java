/*
 * Fills the two injected fields of MainActivity from Dagger providers: the fragment injector and
 * the presenter. The constructor or create keeps the providers, and injectMembers pulls one value
 * from each provider and writes it straight into the activity's package-visible fields.
 */
package com.jalrorex.healthydiet.activities;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.presentar.MainActivityPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;
  private final Provider<MainActivityPresenter> mMainActivityPresenterProvider;

  public MainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider, Provider<MainActivityPresenter> mMainActivityPresenterProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mMainActivityPresenterProvider = mMainActivityPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider, Provider<MainActivityPresenter> mMainActivityPresenterProvider) {
    return new MainActivity_MembersInjector(mDispatchingAndroidInjectorProvider, mMainActivityPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each injectMembers call asks the providers again, so whether the activity gets a fresh or a
    // shared object depends on how the provider is bound. The fragment injector is set before the
    // presenter.
    injectMDispatchingAndroidInjector(instance, mDispatchingAndroidInjectorProvider.get());
    injectMMainActivityPresenter(instance, mMainActivityPresenterProvider.get());
  }

  /**
   * These static setters can be used without an injector instance; they write the field directly
   * and do no null check.
   */
  public static void injectMDispatchingAndroidInjector(MainActivity instance, DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }

  public static void injectMMainActivityPresenter(MainActivity instance, MainActivityPresenter mMainActivityPresenter) {
    instance.mMainActivityPresenter = mMainActivityPresenter;
  }
}
