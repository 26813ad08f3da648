/*
 * Dagger Factory that builds SavedFoodPresenter from six Providers, one for each constructor
 * argument. get delegates to provideInstance, which pulls one value from each provider and calls
 * the constructor. Every get call therefore yields a new presenter, and nothing is cached here.
 * create wraps the providers into a factory, while newSavedFoodPresenter calls the constructor
 * directly with values that are already built.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class SavedFoodPresenter_Factory implements Factory<SavedFoodPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<APIInterfaceForPost> apiInterfaceForPostProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<FoodDetailDao> foodDetailDaoProvider;

  private final Provider<CustomFoodDao> customFoodDaoProvider;

  /**
   * Only stores the providers. No provider is asked for a value until get is called.
   */
  public SavedFoodPresenter_Factory(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<APIInterfaceForPost> apiInterfaceForPostProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider,
      Provider<CustomFoodDao> customFoodDaoProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.apiInterfaceForPostProvider = apiInterfaceForPostProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.foodDetailDaoProvider = foodDetailDaoProvider;
    this.customFoodDaoProvider = customFoodDaoProvider;
  }

  @Override
  public SavedFoodPresenter get() {
    // Forwards the stored providers unchanged, so get and provideInstance always build the
    // presenter the same way.
    return provideInstance(apiInterfaceProvider, apiInterfaceForPostProvider, appDatabaseProvider, schedulerProvider, foodDetailDaoProvider, customFoodDaoProvider);
  }

  public static SavedFoodPresenter provideInstance(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<APIInterfaceForPost> apiInterfaceForPostProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider,
      Provider<CustomFoodDao> customFoodDaoProvider) {
    // Calls each provider's get once, in constructor parameter order: API, post API, database,
    // scheduler, FoodDetailDao, CustomFoodDao. Every parameter has a distinct type, so a
    // reordering fails to compile instead of silently swapping dependencies.
    return new SavedFoodPresenter(apiInterfaceProvider.get(), apiInterfaceForPostProvider.get(), appDatabaseProvider.get(), schedulerProvider.get(), foodDetailDaoProvider.get(), customFoodDaoProvider.get());
  }

  /**
   * Static entry point for building the factory. It is equivalent to calling the public
   * constructor.
   */
  public static SavedFoodPresenter_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<APIInterfaceForPost> apiInterfaceForPostProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider,
      Provider<CustomFoodDao> customFoodDaoProvider) {
    return new SavedFoodPresenter_Factory(apiInterfaceProvider, apiInterfaceForPostProvider, appDatabaseProvider, schedulerProvider, foodDetailDaoProvider, customFoodDaoProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold every dependency.
   */
  public static SavedFoodPresenter newSavedFoodPresenter(ApiInterface mApiInterface,
      APIInterfaceForPost apiInterfaceForPost, AppDatabase appDatabase,
      Scheduler scheduler, FoodDetailDao foodDetailDao, CustomFoodDao customFoodDao) {
    return new SavedFoodPresenter(mApiInterface, apiInterfaceForPost, appDatabase, scheduler, foodDetailDao, customFoodDao);
  }
}
