/*
 * Dagger members injector for HealthyDietPlanActivity: each injectMembers call gets a
 * DispatchingAndroidInjector for fragments from the provider and stores it in the activity's
 * package-private field. The activity returns that field from supportFragmentInjector. The static
 * create and injectMDispatchingAndroidInjector methods let a generated component build this
 * injector or set the field directly.
 */
package com.jalrorex.healthydiet.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HealthyDietPlanActivity_MembersInjector implements MembersInjector<HealthyDietPlanActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  public HealthyDietPlanActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<HealthyDietPlanActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    return new HealthyDietPlanActivity_MembersInjector(mDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(HealthyDietPlanActivity instance) {
    // The provider is asked on every injection; whether it returns a shared instance depends on
    // its binding.
    injectMDispatchingAndroidInjector(instance, mDispatchingAndroidInjectorProvider.get());
  }

  public static void injectMDispatchingAndroidInjector(HealthyDietPlanActivity instance,
      DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }
}
