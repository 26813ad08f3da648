/*
 * Supplies an AddMeasurementDao to Dagger, built from an AppDatabase by the AppModule's
 * provideAddMeasurementDao. get() calls provideInstance, which takes the database from its
 * provider at call time and passes it to proxyProvideAddMeasurementDao. The static create,
 * provideInstance and proxy methods give three entry points that end in the same module call.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.dao.AddMeasurementDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAddMeasurementDaoFactory implements Factory<AddMeasurementDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideAddMeasurementDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AddMeasurementDao get() {
    return provideInstance(module, dbProvider);
  }

  public static AddMeasurementDao provideInstance(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return proxyProvideAddMeasurementDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAddMeasurementDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideAddMeasurementDaoFactory(module, dbProvider);
  }

  public static AddMeasurementDao proxyProvideAddMeasurementDao(AppModule instance,
      AppDatabase db) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a missing DAO surfaces here.
    return Preconditions.checkNotNull(instance.provideAddMeasurementDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
