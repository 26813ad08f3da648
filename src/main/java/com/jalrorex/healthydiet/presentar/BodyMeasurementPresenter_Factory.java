/*
 * Dagger factory that builds BodyMeasurementPresenter from providers for the DAO, the scheduler
 * and the database. get() delegates to provideInstance, which asks each provider for one value and
 * calls the constructor. The factory caches nothing, so every get() returns a new presenter,
 * although the providers may hand back shared objects.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.MeasurementDataDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * The three providers are held unread until get(), so their values are resolved once per presenter
 * rather than once per factory.
 */
public final class BodyMeasurementPresenter_Factory implements Factory<BodyMeasurementPresenter> {
  private final Provider<MeasurementDataDao> mMeasurementDataDaoProvider;

  private final Provider<Scheduler> mSchedulerProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  public BodyMeasurementPresenter_Factory(
      Provider<MeasurementDataDao> mMeasurementDataDaoProvider,
      Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    this.mMeasurementDataDaoProvider = mMeasurementDataDaoProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
  }

  @Override
  public BodyMeasurementPresenter get() {
    return provideInstance(mMeasurementDataDaoProvider, mSchedulerProvider, mAppDatabaseProvider);
  }

  /**
   * Provider values are passed in the constructor's order: DAO, scheduler, database.
   */
  public static BodyMeasurementPresenter provideInstance(
      Provider<MeasurementDataDao> mMeasurementDataDaoProvider,
      Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    return new BodyMeasurementPresenter(
        mMeasurementDataDaoProvider.get(),
        mSchedulerProvider.get(),
        mAppDatabaseProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; none of them is queried until get() is
   * called.
   */
  public static BodyMeasurementPresenter_Factory create(
      Provider<MeasurementDataDao> mMeasurementDataDaoProvider,
      Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    return new BodyMeasurementPresenter_Factory(
        mMeasurementDataDaoProvider,
        mSchedulerProvider,
        mAppDatabaseProvider);
  }

  /**
   * Builds the presenter directly for callers that already hold all three dependencies.
   */
  public static BodyMeasurementPresenter newBodyMeasurementPresenter(
      MeasurementDataDao measurementDataDao, Scheduler scheduler, AppDatabase appDatabase) {
    return new BodyMeasurementPresenter(measurementDataDao, scheduler, appDatabase);
  }
}
