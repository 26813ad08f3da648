/*
 * Provides WeightDao by asking the AppDatabase provider for the database and calling
 * AppModule.providesWeightDao with it. The instance get and static provideInstance share one path
 * ending in proxyProvidesWeightDao, which rejects a null result. No instance is cached here.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.dao.WeightDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesWeightDaoFactory implements Factory<WeightDao> {
  private final AppModule module;

  /**
   * Looked up anew at each get call rather than once at construction.
   */
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvidesWeightDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WeightDao get() {
    return provideInstance(module, dbProvider);
  }

  public static WeightDao provideInstance(AppModule module, Provider<AppDatabase> dbProvider) {
    return proxyProvidesWeightDao(module, dbProvider.get());
  }

  public static AppModule_ProvidesWeightDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvidesWeightDaoFactory(module, dbProvider);
  }

  public static WeightDao proxyProvidesWeightDao(AppModule instance, AppDatabase db) {
    // A null return from providesWeightDao is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providesWeightDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
