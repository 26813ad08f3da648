/*
 * Builds FoodDetailPresenter instances from seven providers: an API interface, a second API
 * interface for posting, the app database, a scheduler and three DAOs. The static create method
 * wraps the providers in a factory, and that factory's get method delegates to provideInstance.
 * provideInstance pulls one value from each provider and passes them to the presenter constructor
 * in a fixed order. newFoodDetailPresenter skips providers entirely and takes values the caller
 * already holds.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Silences unchecked and raw-type warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodDetailPresenter_Factory implements Factory<FoodDetailPresenter> {
  // Providers are stored rather than resolved, so no dependency is created until get is called.
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<APIInterfaceForPost> apiInterfaceForPostProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<FoodDetailDao> foodDetailDaoProvider;

  private final Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider;

  private final Provider<CustomFoodDao> customFoodDaoProvider;

  public FoodDetailPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<APIInterfaceForPost> apiInterfaceForPostProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Scheduler> schedulerProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider,
      Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider,
      Provider<CustomFoodDao> customFoodDaoProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.apiInterfaceForPostProvider = apiInterfaceForPostProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.foodDetailDaoProvider = foodDetailDaoProvider;
    this.dietPlanAndExerciseDaoProvider = dietPlanAndExerciseDaoProvider;
    this.customFoodDaoProvider = customFoodDaoProvider;
  }

  @Override
  public FoodDetailPresenter get() {
    // Each call resolves every provider again and builds a new presenter. Whether two presenters
    // share a DAO or scheduler depends on how those providers are scoped, not on this factory.
    return provideInstance(apiInterfaceProvider, apiInterfaceForPostProvider, appDatabaseProvider, schedulerProvider, foodDetailDaoProvider, dietPlanAndExerciseDaoProvider, customFoodDaoProvider);
  }

  public static FoodDetailPresenter provideInstance(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<APIInterfaceForPost> apiInterfaceForPostProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Scheduler> schedulerProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider,
      Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider,
      Provider<CustomFoodDao> customFoodDaoProvider) {
    // Java evaluates these get calls left to right before the constructor runs. If any provider
    // throws, no later provider is asked and no presenter is built. The factory keeps no reference
    // to the new presenter.
    return new FoodDetailPresenter(apiInterfaceProvider.get(), apiInterfaceForPostProvider.get(), appDatabaseProvider.get(), schedulerProvider.get(), foodDetailDaoProvider.get(), dietPlanAndExerciseDaoProvider.get(), customFoodDaoProvider.get());
  }

  public static FoodDetailPresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<APIInterfaceForPost> apiInterfaceForPostProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Scheduler> schedulerProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider,
      Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider,
      Provider<CustomFoodDao> customFoodDaoProvider) {
    // Only stores the providers; nothing is resolved until get is called on the returned factory.
    return new FoodDetailPresenter_Factory(apiInterfaceProvider, apiInterfaceForPostProvider, appDatabaseProvider, schedulerProvider, foodDetailDaoProvider, dietPlanAndExerciseDaoProvider, customFoodDaoProvider);
  }

  public static FoodDetailPresenter newFoodDetailPresenter(ApiInterface apiInterface,
      APIInterfaceForPost apiInterfaceForPost, AppDatabase appDatabase, Scheduler scheduler,
      FoodDetailDao foodDetailDao, DietPlanAndExerciseDao dietPlanAndExerciseDao,
      CustomFoodDao customFoodDao) {
    // Makes the same constructor call as provideInstance, but with values the caller already
    // resolved, so no provider is consulted.
    return new FoodDetailPresenter(apiInterface, apiInterfaceForPost, appDatabase, scheduler, foodDetailDao, dietPlanAndExerciseDao, customFoodDao);
  }
}
