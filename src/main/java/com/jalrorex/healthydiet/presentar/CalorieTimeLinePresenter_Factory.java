/*
 * Dagger factory for CalorieTimeLinePresenter. get() hands the scheduler, database and
 * FoodDetailDao providers to provideInstance, which reads each one once and calls the constructor.
 * Each call therefore makes a new presenter with its own map and observer lists.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class CalorieTimeLinePresenter_Factory implements Factory<CalorieTimeLinePresenter> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<FoodDetailDao> foodDetailDaoProvider;

  /**
   * Only keeps the providers; none of them is called here.
   */
  public CalorieTimeLinePresenter_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider) {
    this.schedulerProvider = schedulerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.foodDetailDaoProvider = foodDetailDaoProvider;
  }

  @Override
  public CalorieTimeLinePresenter get() {
    return provideInstance(schedulerProvider, appDatabaseProvider, foodDetailDaoProvider);
  }

  /**
   * Provider values are taken in constructor order: scheduler, database, DAO.
   */
  public static CalorieTimeLinePresenter provideInstance(
      Provider<Scheduler> schedulerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider) {
    return new CalorieTimeLinePresenter(
        schedulerProvider.get(), appDatabaseProvider.get(), foodDetailDaoProvider.get());
  }

  /**
   * Static creator that returns a factory over the given providers.
   */
  public static CalorieTimeLinePresenter_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider) {
    return new CalorieTimeLinePresenter_Factory(
        schedulerProvider, appDatabaseProvider, foodDetailDaoProvider);
  }

  /**
   * Constructs the presenter directly from existing dependencies, without providers.
   */
  public static CalorieTimeLinePresenter newCalorieTimeLinePresenter(
      Scheduler scheduler, AppDatabase appDatabase, FoodDetailDao foodDetailDao) {
    return new CalorieTimeLinePresenter(scheduler, appDatabase, foodDetailDao);
  }
}
