/*
 * Supplies the HitsDao binding by taking an AppDatabase from its provider and passing it to
 * AppModule.provideUserDao. get delegates to provideInstance, which delegates to
 * proxyProvideUserDao, where a null result is rejected.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserDaoFactory implements Factory<HitsDao> {
  private final AppModule module;

  /**
   * The database is fetched at each get call, so this factory holds no DAO between calls.
   */
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideUserDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public HitsDao get() {
    return provideInstance(module, dbProvider);
  }

  public static HitsDao provideInstance(AppModule module, Provider<AppDatabase> dbProvider) {
    // The provider's get runs before the module method, so a failure while obtaining AppDatabase
    // surfaces here.
    return proxyProvideUserDao(module, dbProvider.get());
  }

  public static AppModule_ProvideUserDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideUserDaoFactory(module, dbProvider);
  }

  public static HitsDao proxyProvideUserDao(AppModule instance, AppDatabase db) {
    // provideUserDao must not return null, or Preconditions.checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
