/*
 * Builds NewSearchPresenter objects for Dagger from one ApiInterface provider. provideInstance
 * asks the provider on every call, so get() returns a new presenter each time. create wraps a
 * provider in a factory, and newNewSearchPresenter takes an ApiInterface directly.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSearchPresenter_Factory implements Factory<NewSearchPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public NewSearchPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public NewSearchPresenter get() {
    return provideInstance(apiInterfaceProvider);
  }

  public static NewSearchPresenter provideInstance(Provider<ApiInterface> apiInterfaceProvider) {
    return new NewSearchPresenter(apiInterfaceProvider.get());
  }

  public static NewSearchPresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new NewSearchPresenter_Factory(apiInterfaceProvider);
  }

  public static NewSearchPresenter newNewSearchPresenter(ApiInterface apiInterface) {
    return new NewSearchPresenter(apiInterface);
  }
}
