/*
 * Supplies a MealDao to Dagger from a MealDb. get() calls provideInstance, which resolves the
 * MealDb from its provider at that moment. It then passes the MealDb through proxyProvideMealDao
 * to the AppModule's provideMealDao, where null is rejected. Requesting the DAO therefore resolves
 * the MealDb binding first.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.dao.MealDao;
import com.jalrorex.healthydiet.db.MealDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMealDaoFactory implements Factory<MealDao> {
  private final AppModule module;

  private final Provider<MealDb> dbProvider;

  public AppModule_ProvideMealDaoFactory(AppModule module, Provider<MealDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MealDao get() {
    return provideInstance(module, dbProvider);
  }

  public static MealDao provideInstance(AppModule module, Provider<MealDb> dbProvider) {
    return proxyProvideMealDao(module, dbProvider.get());
  }

  public static AppModule_ProvideMealDaoFactory create(AppModule module,
      Provider<MealDb> dbProvider) {
    return new AppModule_ProvideMealDaoFactory(module, dbProvider);
  }

  public static MealDao proxyProvideMealDao(AppModule instance, MealDb db) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMealDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
