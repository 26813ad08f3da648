/*
 * Writes a SnackBarHandler from its provider into AddGoalActivity's package-private field.
 * injectMembers asks the provider again on every call, and the static method sets the field from
 * any handler it is given.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGoalActivity_MembersInjector implements MembersInjector<AddGoalActivity> {
  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  public AddGoalActivity_MembersInjector(Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
  }

  public static MembersInjector<AddGoalActivity> create(Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    return new AddGoalActivity_MembersInjector(mSnackBarHandlerProvider);
  }

  @Override
  public void injectMembers(AddGoalActivity instance) {
    // AddGoalActivity.onCreate uses this field right away, so injection has to happen before
    // onCreate runs.
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
  }

  public static void injectMSnackBarHandler(AddGoalActivity instance, SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }
}
