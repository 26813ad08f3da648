/*
 * Dagger members injector for GoalsInfoActivity: each injectMembers call takes a SnackBarHandler
 * from the provider and writes it into the activity's package-private field. The static create and
 * injectMSnackBarHandler methods let a generated component build the injector or set the field
 * directly.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoalsInfoActivity_MembersInjector implements MembersInjector<GoalsInfoActivity> {
  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  public GoalsInfoActivity_MembersInjector(Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
  }

  public static MembersInjector<GoalsInfoActivity> create(Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    return new GoalsInfoActivity_MembersInjector(mSnackBarHandlerProvider);
  }

  @Override
  public void injectMembers(GoalsInfoActivity instance) {
    // The provider is asked on every injection; whether it hands back a shared instance depends on
    // its binding.
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
  }

  public static void injectMSnackBarHandler(GoalsInfoActivity instance,
      SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }
}
