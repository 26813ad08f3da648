/*
 * Dagger Factory for SearchFoodPresenter backed by two Providers. get delegates to
 * provideInstance, which builds a new presenter per call from one API interface and one
 * CustomFoodDao. create wraps the providers, and newSearchFoodPresenter takes ready-made
 * instances.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomFoodDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFoodPresenter_Factory implements Factory<SearchFoodPresenter> {
  private final Provider<ApiInterface> mApiInterfaceProvider;

  private final Provider<CustomFoodDao> customFoodDaoProvider;

  public SearchFoodPresenter_Factory(
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<CustomFoodDao> customFoodDaoProvider) {
    this.mApiInterfaceProvider = mApiInterfaceProvider;
    this.customFoodDaoProvider = customFoodDaoProvider;
  }

  @Override
  public SearchFoodPresenter get() {
    return provideInstance(mApiInterfaceProvider, customFoodDaoProvider);
  }

  public static SearchFoodPresenter provideInstance(
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<CustomFoodDao> customFoodDaoProvider) {
    // Each provider is asked once per presenter, in constructor order: API interface, then
    // CustomFoodDao.
    return new SearchFoodPresenter(mApiInterfaceProvider.get(), customFoodDaoProvider.get());
  }

  public static SearchFoodPresenter_Factory create(
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<CustomFoodDao> customFoodDaoProvider) {
    return new SearchFoodPresenter_Factory(mApiInterfaceProvider, customFoodDaoProvider);
  }

  public static SearchFoodPresenter newSearchFoodPresenter(ApiInterface apiInterface,
      CustomFoodDao customFoodDao) {
    return new SearchFoodPresenter(apiInterface, customFoodDao);
  }
}
