/*
 * A Dagger members injector for WorkoutPlanActivity. create stores a provider of the fragment
 * DispatchingAndroidInjector. injectMembers pulls a value from that provider and passes it to the
 * static setter. The setter assigns the activity's package-visible field directly, so the field
 * has to stay non-private and in this package.
 */
package com.jalrorex.healthydiet.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WorkoutPlanActivity_MembersInjector implements MembersInjector<WorkoutPlanActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  public WorkoutPlanActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<WorkoutPlanActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    return new WorkoutPlanActivity_MembersInjector(mDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(WorkoutPlanActivity instance) {
    // Each injection asks the provider again. Whether the same injector comes back depends on how
    // the binding is scoped.
    injectMDispatchingAndroidInjector(instance, mDispatchingAndroidInjectorProvider.get());
  }

  public static void injectMDispatchingAndroidInjector(WorkoutPlanActivity instance,
      DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector) {
    // The value is written exactly as given, with no null check.
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }
}
