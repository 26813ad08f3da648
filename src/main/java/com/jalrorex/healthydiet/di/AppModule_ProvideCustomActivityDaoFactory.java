/*
 * Supplies a CustomActivityDao to Dagger from an AppDatabase. get() calls provideInstance, which
 * fetches the database from its provider and calls proxyProvideCustomActivityDao. The proxy in
 * turn invokes the AppModule's provideCustomActivityDao. This class stores only the module and the
 * provider, so any reuse of the DAO is decided elsewhere.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.dao.CustomActivityDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCustomActivityDaoFactory implements Factory<CustomActivityDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideCustomActivityDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CustomActivityDao get() {
    return provideInstance(module, dbProvider);
  }

  public static CustomActivityDao provideInstance(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return proxyProvideCustomActivityDao(module, dbProvider.get());
  }

  public static AppModule_ProvideCustomActivityDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideCustomActivityDaoFactory(module, dbProvider);
  }

  public static CustomActivityDao proxyProvideCustomActivityDao(AppModule instance,
      AppDatabase db) {
    // A null DAO is stopped here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCustomActivityDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
