/*
 * Supplies a NewMeasurementDb to Dagger by calling the AppModule's newMeasurementDb with the
 * Application. get() delegates to provideInstance, which reads the Application from its provider.
 * It then calls proxyNewMeasurementDb, which rejects a null result. Because provideInstance and
 * the proxy are static, callers can build the database without a factory instance.
 */
package com.jalrorex.healthydiet.di;

import android.app.Application;

import com.jalrorex.healthydiet.db.NewMeasurementDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_NewMeasurementDbFactory implements Factory<NewMeasurementDb> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_NewMeasurementDbFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NewMeasurementDb get() {
    return provideInstance(module, appProvider);
  }

  public static NewMeasurementDb provideInstance(AppModule module,
      Provider<Application> appProvider) {
    return proxyNewMeasurementDb(module, appProvider.get());
  }

  public static AppModule_NewMeasurementDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_NewMeasurementDbFactory(module, appProvider);
  }

  public static NewMeasurementDb proxyNewMeasurementDb(AppModule instance, Application app) {
    // Throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.newMeasurementDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
