/*
 * Dagger factory that creates ShowGraphPrseneter instances from providers for the scheduler,
 * AppDatabase and food-detail DAO. Each get() call goes through provideInstance and constructs a
 * new presenter, so state such as the date map and request counter is not shared between instances
 * from this factory. create builds the factory; newShowGraphPrseneter constructs directly from
 * values.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ShowGraphPrseneter_Factory implements Factory<ShowGraphPrseneter> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<FoodDetailDao> foodDetailDaoProvider;

  public ShowGraphPrseneter_Factory(Provider<Scheduler> schedulerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<FoodDetailDao> foodDetailDaoProvider) {
    this.schedulerProvider = schedulerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.foodDetailDaoProvider = foodDetailDaoProvider;
  }

  @Override
  public ShowGraphPrseneter get() {
    return provideInstance(schedulerProvider, appDatabaseProvider, foodDetailDaoProvider);
  }

  public static ShowGraphPrseneter provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<FoodDetailDao> foodDetailDaoProvider) {
    // Providers are read in constructor order: scheduler, database, DAO.
    return new ShowGraphPrseneter(schedulerProvider.get(), appDatabaseProvider.get(), foodDetailDaoProvider.get());
  }

  public static ShowGraphPrseneter_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<FoodDetailDao> foodDetailDaoProvider) {
    return new ShowGraphPrseneter_Factory(schedulerProvider, appDatabaseProvider, foodDetailDaoProvider);
  }

  public static ShowGraphPrseneter newShowGraphPrseneter(Scheduler scheduler,
      AppDatabase appDatabase, FoodDetailDao foodDetailDao) {
    return new ShowGraphPrseneter(scheduler, appDatabase, foodDetailDao);
  }
}
