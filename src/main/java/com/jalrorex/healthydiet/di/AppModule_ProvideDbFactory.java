/*
 * Supplies the AppDatabase: get resolves the Application from its provider, passes it to
 * AppModule.provideDb and fails on null. The factory caches nothing, so each get calls provideDb
 * again.
 */
package com.jalrorex.healthydiet.di;

import android.app.Application;

import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, appProvider);
  }

  /**
   * The Application is taken from the provider only at this point, on each call, not when the
   * factory is created.
   */
  public static AppDatabase provideInstance(AppModule module, Provider<Application> appProvider) {
    return proxyProvideDb(module, appProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }

  /**
   * A null database from provideDb raises a NullPointerException carrying this message.
   */
  public static AppDatabase proxyProvideDb(AppModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
