/*
 * Sets the snack bar helper field of a FoodieTypeActivity from a stored javax.inject Provider,
 * calling get() once on each injectMembers call.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodieTypeActivity_MembersInjector
    implements MembersInjector<FoodieTypeActivity>{
  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  public FoodieTypeActivity_MembersInjector(Provider<SnackBarHandler> mSnackBarHandlerProvider) {  
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
  }

  public static MembersInjector<FoodieTypeActivity> create(
      Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    return new FoodieTypeActivity_MembersInjector(mSnackBarHandlerProvider);
  }

  @Override
  public void injectMembers(FoodieTypeActivity instance) {  
    // A fresh get() each time means injecting twice may assign a different helper, depending on
    // how the provider is bound.
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
  }

  public static void injectMSnackBarHandler(
      FoodieTypeActivity instance, SnackBarHandler mSnackBarHandler) {  
    instance.mSnackBarHandler = mSnackBarHandler;
  }
}
