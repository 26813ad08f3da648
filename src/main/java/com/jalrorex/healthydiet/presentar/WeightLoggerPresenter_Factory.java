/*
 * Dagger factory that builds WeightLoggerPresenter from providers of the database, the scheduler
 * and WeightDao. get() delegates to provideInstance, which pulls one value from each provider in
 * constructor order and returns a fresh presenter per call.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.WeightDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class WeightLoggerPresenter_Factory implements Factory<WeightLoggerPresenter> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<WeightDao> weightDaoProvider;

  public WeightLoggerPresenter_Factory(Provider<AppDatabase> dbProvider,
      Provider<Scheduler> schedulerProvider, Provider<WeightDao> weightDaoProvider) {
    this.dbProvider = dbProvider;
    this.schedulerProvider = schedulerProvider;
    this.weightDaoProvider = weightDaoProvider;
  }

  @Override
  public WeightLoggerPresenter get() {
    return provideInstance(dbProvider, schedulerProvider, weightDaoProvider);
  }

  /**
   * Provider values are fetched at build time, so whatever scoping the bindings carry decides
   * whether presenters share one database or DAO.
   */
  public static WeightLoggerPresenter provideInstance(Provider<AppDatabase> dbProvider,
      Provider<Scheduler> schedulerProvider, Provider<WeightDao> weightDaoProvider) {
    return new WeightLoggerPresenter(dbProvider.get(), schedulerProvider.get(), weightDaoProvider.get());
  }

  public static WeightLoggerPresenter_Factory create(Provider<AppDatabase> dbProvider,
      Provider<Scheduler> schedulerProvider, Provider<WeightDao> weightDaoProvider) {
    return new WeightLoggerPresenter_Factory(dbProvider, schedulerProvider, weightDaoProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the three dependencies; argument order
   * matches the constructor.
   */
  public static WeightLoggerPresenter newWeightLoggerPresenter(AppDatabase mAppDatabase,
      Scheduler mScheduler, WeightDao weightDao) {
    return new WeightLoggerPresenter(mAppDatabase, mScheduler, weightDao);
  }
}
