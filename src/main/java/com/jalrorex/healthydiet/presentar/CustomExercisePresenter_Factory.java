/*
 * Builds CustomExercisePresenter instances for Dagger from providers of the app database,
 * scheduler, custom-activity DAO and custom-food DAO. get asks each provider for a value on every
 * call and passes the values to the constructor in that order, so each call yields a new
 * presenter. create wraps the providers in a factory, and newCustomExercisePresenter takes values
 * the caller already holds.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.CustomActivityDao;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class CustomExercisePresenter_Factory implements Factory<CustomExercisePresenter> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CustomActivityDao> customActivityDaoProvider;

  private final Provider<CustomFoodDao> customFoodDaoProvider;

  public CustomExercisePresenter_Factory(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CustomActivityDao> customActivityDaoProvider,
      Provider<CustomFoodDao> customFoodDaoProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.customActivityDaoProvider = customActivityDaoProvider;
    this.customFoodDaoProvider = customFoodDaoProvider;
  }

  @Override
  public CustomExercisePresenter get() {
    // Delegates to the static form so injected and manual construction share one path.
    return provideInstance(
        appDatabaseProvider, schedulerProvider, customActivityDaoProvider, customFoodDaoProvider);
  }

  public static CustomExercisePresenter provideInstance(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CustomActivityDao> customActivityDaoProvider,
      Provider<CustomFoodDao> customFoodDaoProvider) {
    // Values are passed in the order database, scheduler, activity DAO, food DAO, which matches
    // the constructor's parameters.
    return new CustomExercisePresenter(
        appDatabaseProvider.get(),
        schedulerProvider.get(),
        customActivityDaoProvider.get(),
        customFoodDaoProvider.get());
  }

  public static CustomExercisePresenter_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CustomActivityDao> customActivityDaoProvider,
      Provider<CustomFoodDao> customFoodDaoProvider) {
    // Stores the providers only; none is asked for a value until get runs.
    return new CustomExercisePresenter_Factory(
        appDatabaseProvider,
        schedulerProvider,
        customActivityDaoProvider,
        customFoodDaoProvider);
  }

  public static CustomExercisePresenter newCustomExercisePresenter(
      AppDatabase appDatabase,
      Scheduler scheduler,
      CustomActivityDao customActivityDao,
      CustomFoodDao customFoodDao) {
    // For callers that already hold the four dependencies and need no providers.
    return new CustomExercisePresenter(
        appDatabase, scheduler, customActivityDao, customFoodDao);
  }
}
