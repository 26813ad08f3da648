/*
 * Builds CarasoulPresenter instances for Dagger from three providers: a measurement DAO, a
 * scheduler and the app database. get asks each provider for a value on every call and hands the
 * values to the constructor in that order, so each call yields a new presenter. create wraps the
 * providers in a factory, and newCarasoulPresenter takes ready-made values when no providers are
 * needed.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.MeasurementDataDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class CarasoulPresenter_Factory implements Factory<CarasoulPresenter> {
  /**
   * Set once in the constructor and read on every get, never replaced.
   */
  private final Provider<MeasurementDataDao> mMeasurementDataDaoProvider;

  private final Provider<Scheduler> mSchedulerProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  public CarasoulPresenter_Factory(
      Provider<MeasurementDataDao> mMeasurementDataDaoProvider,
      Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    this.mMeasurementDataDaoProvider = mMeasurementDataDaoProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
  }

  @Override
  public CarasoulPresenter get() {
    // Delegates to the static form so the instance path and the static path build presenters the
    // same way.
    return provideInstance(mMeasurementDataDaoProvider, mSchedulerProvider, mAppDatabaseProvider);
  }

  public static CarasoulPresenter provideInstance(
      Provider<MeasurementDataDao> mMeasurementDataDaoProvider,
      Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    // Each provider is asked for its value at this moment, in the order DAO, scheduler, database,
    // which matches the constructor's parameters.
    return new CarasoulPresenter(
        mMeasurementDataDaoProvider.get(), mSchedulerProvider.get(), mAppDatabaseProvider.get());
  }

  public static CarasoulPresenter_Factory create(
      Provider<MeasurementDataDao> mMeasurementDataDaoProvider,
      Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    // Only stores the providers; no value is requested until get is called.
    return new CarasoulPresenter_Factory(
        mMeasurementDataDaoProvider, mSchedulerProvider, mAppDatabaseProvider);
  }

  public static CarasoulPresenter newCarasoulPresenter(
      MeasurementDataDao mMeasurementDataDao,
      Scheduler mScheduler,
      AppDatabase mAppDatabase) {
    return new CarasoulPresenter(mMeasurementDataDao, mScheduler, mAppDatabase);
  }
}
