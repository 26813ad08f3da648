/*
 * Dagger factory that builds ExercisePresenter from four providers, one per constructor argument.
 * Each call to get resolves every provider again and returns a new presenter, so the factory never
 * holds a presenter instance. create wraps a set of providers in a factory, while
 * newExercisePresenter skips providers entirely for callers that already hold the four values.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ExercisePresenter_Factory implements Factory<ExercisePresenter> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<StepsDao> stepsDaoProvider;

  private final Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider;

  public ExercisePresenter_Factory(Provider<Scheduler> schedulerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<StepsDao> stepsDaoProvider,
      Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider) {
    this.schedulerProvider = schedulerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.stepsDaoProvider = stepsDaoProvider;
    this.dietPlanAndExerciseDaoProvider = dietPlanAndExerciseDaoProvider;
  }

  @Override
  public ExercisePresenter get() {
    // Delegates to the static provideInstance, so the instance path and the static path build
    // presenters the same way.
    return provideInstance(schedulerProvider, appDatabaseProvider, stepsDaoProvider, dietPlanAndExerciseDaoProvider);
  }

  public static ExercisePresenter provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<StepsDao> stepsDaoProvider,
      Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider) {
    // Each provider's get is called once for this presenter. The argument order must match the
    // constructor: scheduler, database, steps DAO, then diet-plan DAO.
    return new ExercisePresenter(schedulerProvider.get(), appDatabaseProvider.get(), stepsDaoProvider.get(), dietPlanAndExerciseDaoProvider.get());
  }

  public static ExercisePresenter_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<StepsDao> stepsDaoProvider,
      Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider) {
    return new ExercisePresenter_Factory(schedulerProvider, appDatabaseProvider, stepsDaoProvider, dietPlanAndExerciseDaoProvider);
  }

  public static ExercisePresenter newExercisePresenter(Scheduler scheduler, AppDatabase appDatabase,
      StepsDao stepsDao, DietPlanAndExerciseDao dietPlanAndExerciseDao) {
    return new ExercisePresenter(scheduler, appDatabase, stepsDao, dietPlanAndExerciseDao);
  }
}
