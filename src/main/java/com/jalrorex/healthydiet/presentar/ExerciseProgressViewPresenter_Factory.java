/*
 * Dagger factory for ExerciseProgressViewPresenter that keeps one provider per constructor
 * argument. get resolves the providers and constructs a new presenter on every call. create builds
 * the factory from providers, and newExerciseProgressViewPresenter constructs the presenter
 * directly from values already resolved.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ExerciseProgressViewPresenter_Factory implements Factory<ExerciseProgressViewPresenter> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<StepsDao> stepsDaoProvider;

  public ExerciseProgressViewPresenter_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider, Provider<StepsDao> stepsDaoProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.stepsDaoProvider = stepsDaoProvider;
  }

  @Override
  public ExerciseProgressViewPresenter get() {
    // Routes through the static provideInstance, so the instance and static entry points share one
    // construction path.
    return provideInstance(appDatabaseProvider, schedulerProvider, stepsDaoProvider);
  }

  public static ExerciseProgressViewPresenter provideInstance(
      Provider<AppDatabase> appDatabaseProvider, Provider<Scheduler> schedulerProvider,
      Provider<StepsDao> stepsDaoProvider) {
    // Arguments follow the constructor order database, scheduler, steps DAO, which differs from
    // ExercisePresenter's scheduler-first order.
    return new ExerciseProgressViewPresenter(appDatabaseProvider.get(), schedulerProvider.get(), stepsDaoProvider.get());
  }

  public static ExerciseProgressViewPresenter_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<Scheduler> schedulerProvider,
      Provider<StepsDao> stepsDaoProvider) {
    return new ExerciseProgressViewPresenter_Factory(appDatabaseProvider, schedulerProvider, stepsDaoProvider);
  }

  public static ExerciseProgressViewPresenter newExerciseProgressViewPresenter(
      AppDatabase appDatabase, Scheduler scheduler, StepsDao stepsDao) {
    return new ExerciseProgressViewPresenter(appDatabase, scheduler, stepsDao);
  }
}
