/*
 * Dagger factory for CalorieViewPresenter. get() reads the database, scheduler and FoodDetailDao
 * providers once each and passes them to the constructor, giving a new presenter per call. The
 * database comes first here, unlike the timeline and progress factories, which start with the
 * scheduler.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class CalorieViewPresenter_Factory implements Factory<CalorieViewPresenter> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<FoodDetailDao> foodDetailDaoProvider;

  /**
   * Stores the providers only; their values are fetched in get().
   */
  public CalorieViewPresenter_Factory(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.foodDetailDaoProvider = foodDetailDaoProvider;
  }

  @Override
  public CalorieViewPresenter get() {
    return provideInstance(appDatabaseProvider, schedulerProvider, foodDetailDaoProvider);
  }

  /**
   * Order must match the constructor: database, scheduler, DAO.
   */
  public static CalorieViewPresenter provideInstance(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider) {
    return new CalorieViewPresenter(appDatabaseProvider.get(), schedulerProvider.get(), foodDetailDaoProvider.get());
  }

  /**
   * Static route to a factory over the given providers.
   */
  public static CalorieViewPresenter_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider) {
    return new CalorieViewPresenter_Factory(appDatabaseProvider, schedulerProvider, foodDetailDaoProvider);
  }

  /**
   * Direct construction without providers.
   */
  public static CalorieViewPresenter newCalorieViewPresenter(AppDatabase appDatabase,
      Scheduler scheduler, FoodDetailDao foodDetailDao) {
    return new CalorieViewPresenter(appDatabase, scheduler, foodDetailDao);
  }
}
