/*
 * Supplies a NewMeasurementDao to Dagger from a NewMeasurementDb. get() sends the module and the
 * database provider to provideInstance. That method resolves the database at that moment and
 * passes it through proxyNewMeasurementDao to the AppModule's newMeasurementDao. Asking for this
 * DAO therefore resolves the database binding first.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.dao.NewMeasurementDao;
import com.jalrorex.healthydiet.db.NewMeasurementDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_NewMeasurementDaoFactory implements Factory<NewMeasurementDao> {
  private final AppModule module;

  private final Provider<NewMeasurementDb> dbProvider;

  public AppModule_NewMeasurementDaoFactory(AppModule module,
      Provider<NewMeasurementDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NewMeasurementDao get() {
    return provideInstance(module, dbProvider);
  }

  public static NewMeasurementDao provideInstance(AppModule module,
      Provider<NewMeasurementDb> dbProvider) {
    return proxyNewMeasurementDao(module, dbProvider.get());
  }

  public static AppModule_NewMeasurementDaoFactory create(AppModule module,
      Provider<NewMeasurementDb> dbProvider) {
    return new AppModule_NewMeasurementDaoFactory(module, dbProvider);
  }

  public static NewMeasurementDao proxyNewMeasurementDao(AppModule instance, NewMeasurementDb db) {
    // A null DAO from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.newMeasurementDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
