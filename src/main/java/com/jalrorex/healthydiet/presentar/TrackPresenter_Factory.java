/*
 * Dagger factory that assembles TrackPresenter from four providers: scheduler, AppDatabase,
 * activity-track DAO and steps DAO. get() forwards to provideInstance, which reads each provider
 * once and constructs a new presenter, so nothing is cached between calls. create wraps the
 * providers into a factory; newTrackPresenter skips providers and takes the four values directly.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.ActivityTrackDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class TrackPresenter_Factory implements Factory<TrackPresenter> {
  private final Provider<Scheduler> mSchedulerProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<ActivityTrackDao> mActivityTrackDaoProvider;

  private final Provider<StepsDao> stepsDaoProvider;

  public TrackPresenter_Factory(Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<ActivityTrackDao> mActivityTrackDaoProvider,
      Provider<StepsDao> stepsDaoProvider) {
    this.mSchedulerProvider = mSchedulerProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mActivityTrackDaoProvider = mActivityTrackDaoProvider;
    this.stepsDaoProvider = stepsDaoProvider;
  }

  @Override
  public TrackPresenter get() {
    return provideInstance(mSchedulerProvider, mAppDatabaseProvider, mActivityTrackDaoProvider, stepsDaoProvider);
  }

  public static TrackPresenter provideInstance(Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<ActivityTrackDao> mActivityTrackDaoProvider,
      Provider<StepsDao> stepsDaoProvider) {
    // Argument order must match the TrackPresenter constructor: scheduler, database, activity DAO,
    // steps DAO. The four types are distinct, so a swap would not compile.
    return new TrackPresenter(mSchedulerProvider.get(), mAppDatabaseProvider.get(), mActivityTrackDaoProvider.get(), stepsDaoProvider.get());
  }

  public static TrackPresenter_Factory create(Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<ActivityTrackDao> mActivityTrackDaoProvider,
      Provider<StepsDao> stepsDaoProvider) {
    return new TrackPresenter_Factory(mSchedulerProvider, mAppDatabaseProvider, mActivityTrackDaoProvider, stepsDaoProvider);
  }

  /**
   * For callers whose dependencies are already resolved, bypassing Provider lookups.
   */
  public static TrackPresenter newTrackPresenter(Scheduler mScheduler, AppDatabase mAppDatabase,
      ActivityTrackDao mActivityTrackDao, StepsDao mStepsDao) {
    return new TrackPresenter(mScheduler, mAppDatabase, mActivityTrackDao, mStepsDao);
  }
}
