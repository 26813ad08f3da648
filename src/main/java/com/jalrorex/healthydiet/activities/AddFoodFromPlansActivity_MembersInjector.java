/*
 * Supplies AddFoodFromPlansActivity with its fragment injector for Dagger. injectMembers takes one
 * value from the stored Provider and writes it into the activity's mDispatchingAndroidInjector
 * field through the static setter. The activity later returns that value from
 * supportFragmentInjector.
 */
package com.jalrorex.healthydiet.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddFoodFromPlansActivity_MembersInjector implements MembersInjector<AddFoodFromPlansActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  public AddFoodFromPlansActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<AddFoodFromPlansActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    return new AddFoodFromPlansActivity_MembersInjector(mDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AddFoodFromPlansActivity instance) {
    // get() is called on each injection, so each activity instance receives whatever the provider
    // returns at that moment.
    injectMDispatchingAndroidInjector(instance, mDispatchingAndroidInjectorProvider.get());
  }

  public static void injectMDispatchingAndroidInjector(AddFoodFromPlansActivity instance,
      DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }
}
