/*
 * Builds KetoDietPlanPreseneter instances from providers of an API interface, the app database, a
 * scheduler and the diet plan DAO. The static create method wraps the providers in a factory whose
 * get calls provideInstance. provideInstance resolves each provider and passes the values to the
 * presenter constructor. newKetoDietPlanPreseneter takes values the caller already holds instead.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.DietPlanDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KetoDietPlanPreseneter_Factory implements Factory<KetoDietPlanPreseneter> {
  // Its value becomes the constructor's apiInterfaceForPost argument, which the presenter hands to
  // its recipe repository.
  private final Provider<ApiInterface> mApiInterfaceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DietPlanDao> dietPlanDaoProvider;

  public KetoDietPlanPreseneter_Factory(Provider<ApiInterface> mApiInterfaceProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Scheduler> schedulerProvider,
      Provider<DietPlanDao> dietPlanDaoProvider) {
    this.mApiInterfaceProvider = mApiInterfaceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.dietPlanDaoProvider = dietPlanDaoProvider;
  }

  @Override
  public KetoDietPlanPreseneter get() {
    // Every call builds a new presenter; whether dependencies are shared depends only on how the
    // providers are scoped.
    return provideInstance(mApiInterfaceProvider, appDatabaseProvider, schedulerProvider, dietPlanDaoProvider);
  }

  public static KetoDietPlanPreseneter provideInstance(
      Provider<ApiInterface> mApiInterfaceProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider, Provider<DietPlanDao> dietPlanDaoProvider) {
    // Providers are asked left to right. If one throws, later providers are not asked and no
    // presenter is built.
    return new KetoDietPlanPreseneter(mApiInterfaceProvider.get(), appDatabaseProvider.get(), schedulerProvider.get(), dietPlanDaoProvider.get());
  }

  public static KetoDietPlanPreseneter_Factory create(
      Provider<ApiInterface> mApiInterfaceProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider, Provider<DietPlanDao> dietPlanDaoProvider) {
    // Stores the providers only; nothing is resolved until get is called.
    return new KetoDietPlanPreseneter_Factory(mApiInterfaceProvider, appDatabaseProvider, schedulerProvider, dietPlanDaoProvider);
  }

  public static KetoDietPlanPreseneter newKetoDietPlanPreseneter(ApiInterface apiInterfaceForPost,
      AppDatabase appDatabase, Scheduler scheduler, DietPlanDao dietPlanDao) {
    return new KetoDietPlanPreseneter(apiInterfaceForPost, appDatabase, scheduler, dietPlanDao);
  }
}
