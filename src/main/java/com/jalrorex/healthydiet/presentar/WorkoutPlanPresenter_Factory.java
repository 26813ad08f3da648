/*
 * Dagger factory for WorkoutPlanPresenter that takes providers of the scheduler and the database.
 * get() delegates to provideInstance, which reads both providers and constructs a new presenter
 * each call. create stores the providers, and newWorkoutPlanPresenter constructs from instances
 * directly.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class WorkoutPlanPresenter_Factory implements Factory<WorkoutPlanPresenter> {
  private final Provider<Scheduler> mSchedulerProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  public WorkoutPlanPresenter_Factory(Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    this.mSchedulerProvider = mSchedulerProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
  }

  @Override
  public WorkoutPlanPresenter get() {
    return provideInstance(mSchedulerProvider, mAppDatabaseProvider);
  }

  /**
   * A new presenter per call means each one starts with no view set until setmWorkoutPlanView is
   * called on it.
   */
  public static WorkoutPlanPresenter provideInstance(Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    return new WorkoutPlanPresenter(mSchedulerProvider.get(), mAppDatabaseProvider.get());
  }

  public static WorkoutPlanPresenter_Factory create(Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    return new WorkoutPlanPresenter_Factory(mSchedulerProvider, mAppDatabaseProvider);
  }

  public static WorkoutPlanPresenter newWorkoutPlanPresenter(Scheduler mScheduler,
      AppDatabase mAppDatabase) {
    return new WorkoutPlanPresenter(mScheduler, mAppDatabase);
  }
}
