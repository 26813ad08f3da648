/*
 * Supplies a FoodDetailDao to Dagger from an AppDatabase. get() passes the module and the database
 * provider to provideInstance, which fetches the database at call time. It then calls
 * proxyProvideFoodDetailDao, which asks the AppModule's provideFoodDetailDao and refuses null.
 * Only the module and the provider are stored, and both are fixed at construction.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFoodDetailDaoFactory implements Factory<FoodDetailDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideFoodDetailDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FoodDetailDao get() {
    return provideInstance(module, dbProvider);
  }

  public static FoodDetailDao provideInstance(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return proxyProvideFoodDetailDao(module, dbProvider.get());
  }

  public static AppModule_ProvideFoodDetailDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideFoodDetailDaoFactory(module, dbProvider);
  }

  public static FoodDetailDao proxyProvideFoodDetailDao(AppModule instance, AppDatabase db) {
    // Returns the module's DAO unchanged, or throws a NullPointerException with this message if it
    // is null.
    return Preconditions.checkNotNull(instance.provideFoodDetailDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
