/*
 * Builds DietPlanPresenter instances for Dagger from providers of the API interface, app database,
 * scheduler, diet-plan-and-exercise DAO and hits DAO. get asks all five providers for values on
 * each call and passes the values on in that order, so each call yields a new presenter. create
 * only stores the providers, and newDietPlanPresenter builds a presenter from values the caller
 * already holds.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class DietPlanPresenter_Factory implements Factory<DietPlanPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider;

  /**
   * The last of the five dependencies, and passed last to the constructor.
   */
  private final Provider<HitsDao> hitsDaoProvider;

  public DietPlanPresenter_Factory(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider,
      Provider<HitsDao> hitsDaoProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.dietPlanAndExerciseDaoProvider = dietPlanAndExerciseDaoProvider;
    this.hitsDaoProvider = hitsDaoProvider;
  }

  @Override
  public DietPlanPresenter get() {
    // Delegates to the static form so injected and manual construction share one path.
    return provideInstance(
        apiInterfaceProvider,
        appDatabaseProvider,
        schedulerProvider,
        dietPlanAndExerciseDaoProvider,
        hitsDaoProvider);
  }

  public static DietPlanPresenter provideInstance(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider,
      Provider<HitsDao> hitsDaoProvider) {
    // Each provider's get runs at build time, so any provider that creates its value lazily does
    // so now; the order is API interface, database, scheduler, then the two DAOs.
    return new DietPlanPresenter(
        apiInterfaceProvider.get(),
        appDatabaseProvider.get(),
        schedulerProvider.get(),
        dietPlanAndExerciseDaoProvider.get(),
        hitsDaoProvider.get());
  }

  public static DietPlanPresenter_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider,
      Provider<HitsDao> hitsDaoProvider) {
    // No provider is asked for a value here; that waits until get.
    return new DietPlanPresenter_Factory(
        apiInterfaceProvider,
        appDatabaseProvider,
        schedulerProvider,
        dietPlanAndExerciseDaoProvider,
        hitsDaoProvider);
  }

  public static DietPlanPresenter newDietPlanPresenter(
      ApiInterface apiInterface,
      AppDatabase appDatabase,
      Scheduler scheduler,
      DietPlanAndExerciseDao dietPlanAndExerciseDao,
      HitsDao hitsDao) {
    // Bypasses providers, for callers that already hold all five dependencies.
    return new DietPlanPresenter(
        apiInterface, appDatabase, scheduler, dietPlanAndExerciseDao, hitsDao);
  }
}
