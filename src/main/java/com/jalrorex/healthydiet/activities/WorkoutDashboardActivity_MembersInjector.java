/*
 * A Dagger members injector that fills WorkoutDashboardActivity's fragment injector field. create
 * wraps a provider. injectMembers takes one DispatchingAndroidInjector from that provider on each
 * call and passes it to the static setter. The setter writes the field directly, so the field has
 * to stay non-private and in this package.
 */
package com.jalrorex.healthydiet.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WorkoutDashboardActivity_MembersInjector implements MembersInjector<WorkoutDashboardActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  public WorkoutDashboardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<WorkoutDashboardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    return new WorkoutDashboardActivity_MembersInjector(mDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(WorkoutDashboardActivity instance) {
    // get() is called once per injection. Whether repeated calls return the same instance depends
    // on the scope of the provider's binding.
    injectMDispatchingAndroidInjector(instance, mDispatchingAndroidInjectorProvider.get());
  }

  public static void injectMDispatchingAndroidInjector(WorkoutDashboardActivity instance,
      DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector) {
    // Assigns the field directly with no null check, so a null argument is stored as is.
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }
}
