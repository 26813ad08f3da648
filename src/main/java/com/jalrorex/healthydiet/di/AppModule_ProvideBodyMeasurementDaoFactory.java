/*
 * Supplies a MeasurementDataDao to Dagger through the AppModule's provideBodyMeasurementDao, so
 * the binding method's name differs from the type it yields. get() passes the module and the
 * AppDatabase provider to provideInstance. provideInstance resolves the database and hands it to
 * proxyProvideBodyMeasurementDao, which rejects null.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.dao.MeasurementDataDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBodyMeasurementDaoFactory implements Factory<MeasurementDataDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideBodyMeasurementDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MeasurementDataDao get() {
    return provideInstance(module, dbProvider);
  }

  public static MeasurementDataDao provideInstance(AppModule module,
      Provider<AppDatabase> dbProvider) {
    // The database is obtained here on every call, so a provider that returns fresh instances
    // would give each DAO its own database.
    return proxyProvideBodyMeasurementDao(module, dbProvider.get());
  }

  public static AppModule_ProvideBodyMeasurementDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideBodyMeasurementDaoFactory(module, dbProvider);
  }

  public static MeasurementDataDao proxyProvideBodyMeasurementDao(AppModule instance,
      AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideBodyMeasurementDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
