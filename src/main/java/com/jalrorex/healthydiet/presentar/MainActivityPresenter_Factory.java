/*
 * Builds MainActivityPresenter instances for Dagger from one Provider per constructor argument.
 * Providers are only stored at construction time and are resolved when get or provideInstance
 * runs. Each call therefore creates a new presenter with whatever values the providers return at
 * that moment.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final Provider<ApiInterface> mApiInterfaceProvider;
  private final Provider<AppDatabase> appDatabaseProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<HitsDao> hitsDaoProvider;

  public MainActivityPresenter_Factory(
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<HitsDao> hitsDaoProvider) {
    this.mApiInterfaceProvider = mApiInterfaceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.hitsDaoProvider = hitsDaoProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // No instance is cached here; every get produces a separate presenter.
    return provideInstance(mApiInterfaceProvider, appDatabaseProvider, schedulerProvider, hitsDaoProvider);
  }

  public static MainActivityPresenter provideInstance(
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<HitsDao> hitsDaoProvider) {
    // Arguments are passed in constructor order: api, database, scheduler, DAO.
    return new MainActivityPresenter(mApiInterfaceProvider.get(), appDatabaseProvider.get(), schedulerProvider.get(), hitsDaoProvider.get());
  }

  public static MainActivityPresenter_Factory create(
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<HitsDao> hitsDaoProvider) {
    // create only wraps the providers; nothing is resolved until get is called.
    return new MainActivityPresenter_Factory(mApiInterfaceProvider, appDatabaseProvider, schedulerProvider, hitsDaoProvider);
  }

  /**
   * Builds a presenter directly from ready values, without going through any provider.
   */
  public static MainActivityPresenter newMainActivityPresenter(ApiInterface apiInterface, AppDatabase appDatabase, Scheduler subscriber, HitsDao hitsDao) {
    return new MainActivityPresenter(apiInterface, appDatabase, subscriber, hitsDao);
  }
}
