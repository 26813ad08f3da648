/*
 * Dagger factory for CalorieProgressViewPresenter. Each get() reads the scheduler, database and
 * FoodDetailDao providers once and passes the values, in that order, to the presenter's
 * constructor. A new presenter is therefore created on every call, and the factory keeps no
 * instance.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class CalorieProgressViewPresenter_Factory
    implements Factory<CalorieProgressViewPresenter> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<FoodDetailDao> foodDetailDaoProvider;

  /**
   * Stores the providers without calling them; their values are fetched lazily in get().
   */
  public CalorieProgressViewPresenter_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider) {
    this.schedulerProvider = schedulerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.foodDetailDaoProvider = foodDetailDaoProvider;
  }

  @Override
  public CalorieProgressViewPresenter get() {
    return provideInstance(schedulerProvider, appDatabaseProvider, foodDetailDaoProvider);
  }

  public static CalorieProgressViewPresenter provideInstance(
      Provider<Scheduler> schedulerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider) {
    // Argument order must stay scheduler, database, DAO to match the constructor called here.
    return new CalorieProgressViewPresenter(
        schedulerProvider.get(), appDatabaseProvider.get(), foodDetailDaoProvider.get());
  }

  /**
   * Static creation path that wraps the given providers in a new factory.
   */
  public static CalorieProgressViewPresenter_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider) {
    return new CalorieProgressViewPresenter_Factory(
        schedulerProvider, appDatabaseProvider, foodDetailDaoProvider);
  }

  /**
   * Builds the presenter from ready values, skipping the providers.
   */
  public static CalorieProgressViewPresenter newCalorieProgressViewPresenter(
      Scheduler scheduler, AppDatabase appDatabase, FoodDetailDao foodDetailDao) {
    return new CalorieProgressViewPresenter(scheduler, appDatabase, foodDetailDao);
  }
}
