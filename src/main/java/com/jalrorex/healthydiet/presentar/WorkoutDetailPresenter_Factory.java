/*
 * Dagger factory for WorkoutDetailPresenter, fed by providers of the scheduler, the database and
 * StepsDao. get() goes through provideInstance, which reads each provider once and returns a new
 * presenter every call. create only stores the providers.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class WorkoutDetailPresenter_Factory implements Factory<WorkoutDetailPresenter> {
  private final Provider<Scheduler> mSchedulerProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<StepsDao> mStepsDaoProvider;

  public WorkoutDetailPresenter_Factory(Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider, Provider<StepsDao> mStepsDaoProvider) {
    this.mSchedulerProvider = mSchedulerProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mStepsDaoProvider = mStepsDaoProvider;
  }

  @Override
  public WorkoutDetailPresenter get() {
    return provideInstance(mSchedulerProvider, mAppDatabaseProvider, mStepsDaoProvider);
  }

  /**
   * Each provider's get() is called on every build, so any sharing of the database or DAO between
   * presenters comes from how those bindings are scoped.
   */
  public static WorkoutDetailPresenter provideInstance(Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider, Provider<StepsDao> mStepsDaoProvider) {
    return new WorkoutDetailPresenter(mSchedulerProvider.get(), mAppDatabaseProvider.get(), mStepsDaoProvider.get());
  }

  public static WorkoutDetailPresenter_Factory create(Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider, Provider<StepsDao> mStepsDaoProvider) {
    return new WorkoutDetailPresenter_Factory(mSchedulerProvider, mAppDatabaseProvider, mStepsDaoProvider);
  }

  /**
   * Direct constructor call for code that already holds a scheduler, a database and a StepsDao,
   * bypassing providers.
   */
  public static WorkoutDetailPresenter newWorkoutDetailPresenter(Scheduler mScheduler,
      AppDatabase mAppDatabase, StepsDao mStepsDao) {
    return new WorkoutDetailPresenter(mScheduler, mAppDatabase, mStepsDao);
  }
}
