/*
 * Supplies NewSearchFoodPresenter objects for Dagger from an ApiInterface provider. get() defers
 * to provideInstance, which reads the provider once per call and so builds a new presenter each
 * time. newNewSearchFoodPresenter skips the provider and takes an ApiInterface directly, and
 * create wraps a provider in a new factory.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSearchFoodPresenter_Factory implements Factory<NewSearchFoodPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public NewSearchFoodPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public NewSearchFoodPresenter get() {
    return provideInstance(apiInterfaceProvider);
  }

  public static NewSearchFoodPresenter provideInstance(Provider<ApiInterface> apiInterfaceProvider) {
    return new NewSearchFoodPresenter(apiInterfaceProvider.get());
  }

  public static NewSearchFoodPresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new NewSearchFoodPresenter_Factory(apiInterfaceProvider);
  }

  public static NewSearchFoodPresenter newNewSearchFoodPresenter(ApiInterface apiInterface) {
    return new NewSearchFoodPresenter(apiInterface);
  }
}
