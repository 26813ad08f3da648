/*
 * Dagger factory for WorkoutHistoryPresenter built from scheduler, database and StepsDao
 * providers. get() calls provideInstance, which takes one value from each provider and constructs
 * a new presenter, so every request yields a separate instance with its own history list and
 * calendar.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class WorkoutHistoryPresenter_Factory implements Factory<WorkoutHistoryPresenter> {
  private final Provider<Scheduler> mSchedulerProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<StepsDao> mStepsDaoProvider;

  public WorkoutHistoryPresenter_Factory(Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider, Provider<StepsDao> mStepsDaoProvider) {
    this.mSchedulerProvider = mSchedulerProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mStepsDaoProvider = mStepsDaoProvider;
  }

  @Override
  public WorkoutHistoryPresenter get() {
    return provideInstance(mSchedulerProvider, mAppDatabaseProvider, mStepsDaoProvider);
  }

  /**
   * Providers are read at construction time rather than stored in the presenter, so the presenter
   * keeps the concrete scheduler, database and DAO.
   */
  public static WorkoutHistoryPresenter provideInstance(Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider, Provider<StepsDao> mStepsDaoProvider) {
    return new WorkoutHistoryPresenter(mSchedulerProvider.get(), mAppDatabaseProvider.get(), mStepsDaoProvider.get());
  }

  public static WorkoutHistoryPresenter_Factory create(Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider, Provider<StepsDao> mStepsDaoProvider) {
    return new WorkoutHistoryPresenter_Factory(mSchedulerProvider, mAppDatabaseProvider, mStepsDaoProvider);
  }

  /**
   * Builds the presenter straight from ready dependencies in constructor order, without going
   * through providers.
   */
  public static WorkoutHistoryPresenter newWorkoutHistoryPresenter(Scheduler mScheduler,
      AppDatabase mAppDatabase, StepsDao mStepsDao) {
    return new WorkoutHistoryPresenter(mScheduler, mAppDatabase, mStepsDao);
  }
}
