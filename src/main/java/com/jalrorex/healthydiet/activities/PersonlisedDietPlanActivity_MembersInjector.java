/*
 * Copies a DispatchingAndroidInjector from its Provider into PersonlisedDietPlanActivity's
 * package-private field, in the form dagger expects of a MembersInjector. injectMembers asks the
 * provider for a value on each call, and the static inject method lets callers set the field
 * directly.
 */
package com.jalrorex.healthydiet.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonlisedDietPlanActivity_MembersInjector implements MembersInjector<PersonlisedDietPlanActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  public PersonlisedDietPlanActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<PersonlisedDietPlanActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    return new PersonlisedDietPlanActivity_MembersInjector(mDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PersonlisedDietPlanActivity instance) {
    injectMDispatchingAndroidInjector(instance, mDispatchingAndroidInjectorProvider.get());
  }

  public static void injectMDispatchingAndroidInjector(PersonlisedDietPlanActivity instance,
      DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector) {
    // This is a direct field write, which works only because this class shares the activity's
    // package.
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }
}
