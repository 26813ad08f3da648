/*
 * Writes a dispatcher into an AddFromSavedActivity: create wraps a provider, and each
 * injectMembers call fetches a value from it and assigns the activity field through the static
 * helper.
 */
package com.jalrorex.healthydiet.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddFromSavedActivity_MembersInjector implements MembersInjector<AddFromSavedActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  public AddFromSavedActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<AddFromSavedActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    return new AddFromSavedActivity_MembersInjector(mDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AddFromSavedActivity instance) {
    // The provider is queried on every call, so each injection uses whatever it supplies at that
    // moment.
    injectMDispatchingAndroidInjector(instance, mDispatchingAndroidInjectorProvider.get());
  }

  public static void injectMDispatchingAndroidInjector(AddFromSavedActivity instance,
      DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector) {
    // Direct field assignment requires the field to be non-private and in this package.
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }
}
