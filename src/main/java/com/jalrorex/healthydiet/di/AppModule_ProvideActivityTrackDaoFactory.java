/*
 * Supplies an ActivityTrackDao to Dagger from an AppDatabase. get() forwards the module and the
 * database provider to provideInstance, which resolves the AppDatabase only when the DAO is
 * requested. It then calls proxyProvideActivityTrackDao, which asks the AppModule's
 * provideActivityTrackDao for the DAO and rejects null. No DAO is cached here.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.dao.ActivityTrackDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideActivityTrackDaoFactory implements Factory<ActivityTrackDao> {
  private final AppModule module;

  /**
   * Queried once per get(), inside provideInstance.
   */
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideActivityTrackDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ActivityTrackDao get() {
    return provideInstance(module, dbProvider);
  }

  public static ActivityTrackDao provideInstance(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return proxyProvideActivityTrackDao(module, dbProvider.get());
  }

  public static AppModule_ProvideActivityTrackDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideActivityTrackDaoFactory(module, dbProvider);
  }

  public static ActivityTrackDao proxyProvideActivityTrackDao(AppModule instance,
      AppDatabase db) {
    // Turns a null return from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideActivityTrackDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
