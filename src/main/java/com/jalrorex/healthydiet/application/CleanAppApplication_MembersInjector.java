/*
 * Fills CleanAppApplication's injected field from a provider. The static setter assigns
 * mDispatchingAndroidInjector directly from this package, so that field cannot be made private.
 */
package com.jalrorex.healthydiet.application;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CleanAppApplication_MembersInjector implements MembersInjector<CleanAppApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider;

  public CleanAppApplication_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<CleanAppApplication> create(Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider) {
    return new CleanAppApplication_MembersInjector(mDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CleanAppApplication instance) {
    // The provider is asked at injection time, not in the constructor, so each injectMembers call
    // takes whatever instance the provider hands out then.
    injectMDispatchingAndroidInjector(instance, mDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance. It overwrites any value already
   * there.
   */
  public static void injectMDispatchingAndroidInjector(CleanAppApplication instance, DispatchingAndroidInjector<Activity> mDispatchingAndroidInjector) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }
}
