/*
 * Builds AddMeasurementPresenter instances for Dagger from four Providers, one per constructor
 * parameter. get delegates to provideInstance, which asks each Provider for a value at that
 * moment, so every get call makes a new presenter and nothing is cached here.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.AddMeasurementDao;
import com.jalrorex.healthydiet.dao.MeasurementDataDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class AddMeasurementPresenter_Factory implements Factory<AddMeasurementPresenter> {
  private final Provider<AddMeasurementDao> mAddMeasurementDaoProvider;

  private final Provider<MeasurementDataDao> measurementDataDaoProvider;

  private final Provider<Scheduler> mSchedulerProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  public AddMeasurementPresenter_Factory(
      Provider<AddMeasurementDao> mAddMeasurementDaoProvider,
      Provider<MeasurementDataDao> measurementDataDaoProvider,
      Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    this.mAddMeasurementDaoProvider = mAddMeasurementDaoProvider;
    this.measurementDataDaoProvider = measurementDataDaoProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
  }

  @Override
  public AddMeasurementPresenter get() {
    return provideInstance(
        mAddMeasurementDaoProvider,
        measurementDataDaoProvider,
        mSchedulerProvider,
        mAppDatabaseProvider);
  }

  /**
   * Reads the providers in constructor order: the two DAOs, then the scheduler, then the database.
   * Whether each value is fresh or shared depends on how its Provider is bound.
   */
  public static AddMeasurementPresenter provideInstance(
      Provider<AddMeasurementDao> mAddMeasurementDaoProvider,
      Provider<MeasurementDataDao> measurementDataDaoProvider,
      Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    return new AddMeasurementPresenter(
        mAddMeasurementDaoProvider.get(),
        measurementDataDaoProvider.get(),
        mSchedulerProvider.get(),
        mAppDatabaseProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static AddMeasurementPresenter_Factory create(
      Provider<AddMeasurementDao> mAddMeasurementDaoProvider,
      Provider<MeasurementDataDao> measurementDataDaoProvider,
      Provider<Scheduler> mSchedulerProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    return new AddMeasurementPresenter_Factory(
        mAddMeasurementDaoProvider,
        measurementDataDaoProvider,
        mSchedulerProvider,
        mAppDatabaseProvider);
  }

  /**
   * Builds a presenter from ready instances and bypasses the Providers entirely.
   */
  public static AddMeasurementPresenter newAddMeasurementPresenter(
      AddMeasurementDao addMeasurementDao,
      MeasurementDataDao measurementDataDao,
      Scheduler scheduler,
      AppDatabase appDatabase) {
    return new AddMeasurementPresenter(
        addMeasurementDao, measurementDataDao, scheduler, appDatabase);
  }
}
