/*
 * Builds HealthyDietPlanPresenter instances from providers of an API interface, the app database,
 * a scheduler and the Hits DAO. The static create method stores the providers in a factory. That
 * factory's get method resolves each provider and constructs a new presenter through
 * provideInstance. newHealthyDietPlanPresenter builds one from values the caller already holds.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthyDietPlanPresenter_Factory implements Factory<HealthyDietPlanPresenter> {
  // Supplies the value the presenter constructor receives as apiInterfaceForPost; the presenter
  // passes it on to its recipe repository.
  private final Provider<ApiInterface> mApiInterfaceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<HitsDao> hitsDaoProvider;

  public HealthyDietPlanPresenter_Factory(Provider<ApiInterface> mApiInterfaceProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Scheduler> schedulerProvider,
      Provider<HitsDao> hitsDaoProvider) {
    this.mApiInterfaceProvider = mApiInterfaceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.hitsDaoProvider = hitsDaoProvider;
  }

  @Override
  public HealthyDietPlanPresenter get() {
    // A new presenter is built on every call; only the providers' own scoping decides whether
    // dependencies are shared.
    return provideInstance(mApiInterfaceProvider, appDatabaseProvider, schedulerProvider, hitsDaoProvider);
  }

  public static HealthyDietPlanPresenter provideInstance(
      Provider<ApiInterface> mApiInterfaceProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider, Provider<HitsDao> hitsDaoProvider) {
    // Arguments are resolved left to right and must stay in the constructor's order. A provider
    // that throws stops construction.
    return new HealthyDietPlanPresenter(mApiInterfaceProvider.get(), appDatabaseProvider.get(), schedulerProvider.get(), hitsDaoProvider.get());
  }

  public static HealthyDietPlanPresenter_Factory create(
      Provider<ApiInterface> mApiInterfaceProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider, Provider<HitsDao> hitsDaoProvider) {
    // Stores the providers only; nothing is resolved until get is called.
    return new HealthyDietPlanPresenter_Factory(mApiInterfaceProvider, appDatabaseProvider, schedulerProvider, hitsDaoProvider);
  }

  public static HealthyDietPlanPresenter newHealthyDietPlanPresenter(
      ApiInterface apiInterfaceForPost, AppDatabase appDatabase, Scheduler scheduler,
      HitsDao hitsDao) {
    // Bypasses all providers, using instances the caller already resolved.
    return new HealthyDietPlanPresenter(apiInterfaceForPost, appDatabase, scheduler, hitsDao);
  }
}
