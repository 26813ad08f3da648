/*
 * Yields a WaterDao by resolving an AppDatabase and handing it to AppModule.provideWaterDao. get
 * runs through provideInstance to proxyProvideWaterDao, and only that last step checks the result
 * for null. No value is cached, so each call asks the module again.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.dao.WaterDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWaterDaoFactory implements Factory<WaterDao> {
  private final AppModule module;

  /**
   * The same AppDatabase binding the other DAO factories in this package read from, requested here
   * at every get call.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideWaterDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WaterDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static WaterDao provideInstance(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // Resolves the database first, then passes the concrete AppDatabase on to the module method.
    return proxyProvideWaterDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideWaterDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideWaterDaoFactory(module, appDatabaseProvider);
  }

  public static WaterDao proxyProvideWaterDao(AppModule instance, AppDatabase appDatabase) {
    // NullPointerException with this message follows if provideWaterDao returns null.
    return Preconditions.checkNotNull(instance.provideWaterDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
