/*
 * Fills RecipeActivity's one injected field. injectMembers takes a DispatchingAndroidInjector from
 * the provider given at construction and writes it straight into the activity's package-private
 * field, which is why this class sits in the same package. The static setter lets a caller assign
 * an instance it already holds without going through a provider.
 */
package com.jalrorex.healthydiet.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RecipeActivity_MembersInjector implements MembersInjector<RecipeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mDispatchingAndroidInjectorProvider;

  public RecipeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<RecipeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    return new RecipeActivity_MembersInjector(mDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(RecipeActivity instance) {
    // Each call asks the provider again; whether this yields a new or a shared injector depends on
    // how the provider is scoped.
    injectMDispatchingAndroidInjector(instance, mDispatchingAndroidInjectorProvider.get());
  }

  public static void injectMDispatchingAndroidInjector(RecipeActivity instance,
      DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }
}
