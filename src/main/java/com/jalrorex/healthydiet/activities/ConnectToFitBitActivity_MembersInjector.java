/*
 * Dagger MembersInjector for ConnectToFitBitActivity. injectMembers takes an ApiInterface from its
 * Provider and writes it into the activity's mApiInterface field. The static create and
 * injectMApiInterface let the graph build the injector or set the field directly.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.api.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectToFitBitActivity_MembersInjector implements MembersInjector<ConnectToFitBitActivity> {
  private final Provider<ApiInterface> mApiInterfaceProvider;

  public ConnectToFitBitActivity_MembersInjector(Provider<ApiInterface> mApiInterfaceProvider) {
    this.mApiInterfaceProvider = mApiInterfaceProvider;
  }

  public static MembersInjector<ConnectToFitBitActivity> create(Provider<ApiInterface> mApiInterfaceProvider) {
    return new ConnectToFitBitActivity_MembersInjector(mApiInterfaceProvider);
  }

  @Override
  public void injectMembers(ConnectToFitBitActivity instance) {
    injectMApiInterface(instance, mApiInterfaceProvider.get());
  }

  public static void injectMApiInterface(ConnectToFitBitActivity instance, ApiInterface mApiInterface) {
    instance.mApiInterface = mApiInterface;
  }
}
