/*
 * Supplies a DietPlanDao to Dagger from a DietPlanDb, not from AppDatabase. get() calls
 * provideInstance, which obtains the DietPlanDb from its provider when the DAO is requested. It
 * then passes it through proxyProvideDietPlanDao to the AppModule's provideDietPlanDao. A DAO
 * request therefore resolves the DietPlanDb binding first.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.dao.DietPlanDao;
import com.jalrorex.healthydiet.db.DietPlanDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDietPlanDaoFactory implements Factory<DietPlanDao> {
  private final AppModule module;

  private final Provider<DietPlanDb> dbProvider;

  public AppModule_ProvideDietPlanDaoFactory(AppModule module,
      Provider<DietPlanDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DietPlanDao get() {
    return provideInstance(module, dbProvider);
  }

  public static DietPlanDao provideInstance(AppModule module,
      Provider<DietPlanDb> dbProvider) {
    return proxyProvideDietPlanDao(module, dbProvider.get());
  }

  public static AppModule_ProvideDietPlanDaoFactory create(AppModule module,
      Provider<DietPlanDb> dbProvider) {
    return new AppModule_ProvideDietPlanDaoFactory(module, dbProvider);
  }

  public static DietPlanDao proxyProvideDietPlanDao(AppModule instance, DietPlanDb db) {
    // The module must not return null; if it does, a NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(instance.provideDietPlanDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
