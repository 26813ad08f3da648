/*
 * Builds CustomDietPlanRecipePresenter instances for Dagger from providers of the API interface,
 * app database, scheduler and diet-plan DAO. get pulls a fresh value from each provider on every
 * call and passes the values to the constructor, so each call yields a new presenter that builds
 * its own repository. create wraps the four providers in a factory, and
 * newCustomDietPlanRecipePresenter builds a presenter directly from given values.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.DietPlanDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class CustomDietPlanRecipePresenter_Factory implements Factory<CustomDietPlanRecipePresenter> {
  private final Provider<ApiInterface> mApiInterfaceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DietPlanDao> dietPlanDaoProvider;

  public CustomDietPlanRecipePresenter_Factory(
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DietPlanDao> dietPlanDaoProvider) {
    this.mApiInterfaceProvider = mApiInterfaceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.dietPlanDaoProvider = dietPlanDaoProvider;
  }

  @Override
  public CustomDietPlanRecipePresenter get() {
    // Delegates to the static form so both paths build the presenter the same way.
    return provideInstance(
        mApiInterfaceProvider, appDatabaseProvider, schedulerProvider, dietPlanDaoProvider);
  }

  public static CustomDietPlanRecipePresenter provideInstance(
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DietPlanDao> dietPlanDaoProvider) {
    // Values are passed in the order API interface, database, scheduler, DAO; the four have
    // distinct types, so a wrong order fails to compile.
    return new CustomDietPlanRecipePresenter(
        mApiInterfaceProvider.get(),
        appDatabaseProvider.get(),
        schedulerProvider.get(),
        dietPlanDaoProvider.get());
  }

  public static CustomDietPlanRecipePresenter_Factory create(
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DietPlanDao> dietPlanDaoProvider) {
    // Only stores the providers; no provider is asked for a value until get is called.
    return new CustomDietPlanRecipePresenter_Factory(
        mApiInterfaceProvider, appDatabaseProvider, schedulerProvider, dietPlanDaoProvider);
  }

  public static CustomDietPlanRecipePresenter newCustomDietPlanRecipePresenter(
      ApiInterface mApiInterface,
      AppDatabase appDatabase,
      Scheduler scheduler,
      DietPlanDao mDietPlanDao) {
    // Skips providers entirely, for callers that already hold all four dependencies.
    return new CustomDietPlanRecipePresenter(
        mApiInterface, appDatabase, scheduler, mDietPlanDao);
  }
}
