/*
 * Supplies a DietPlanDb to Dagger by calling the AppModule's provideDietPlanDb with the
 * Application. get() delegates to provideInstance, which resolves the Application from its
 * provider, and then to proxyProvideDietPlanDb, which rejects null. The factory holds no database
 * itself, so whether one DietPlanDb is shared depends on the module and the surrounding bindings.
 */
package com.jalrorex.healthydiet.di;

import android.app.Application;

import com.jalrorex.healthydiet.db.DietPlanDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDietPlanDbFactory implements Factory<DietPlanDb> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDietPlanDbFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public DietPlanDb get() {
    return provideInstance(module, appProvider);
  }

  public static DietPlanDb provideInstance(AppModule module,
      Provider<Application> appProvider) {
    return proxyProvideDietPlanDb(module, appProvider.get());
  }

  public static AppModule_ProvideDietPlanDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideDietPlanDbFactory(module, appProvider);
  }

  public static DietPlanDb proxyProvideDietPlanDb(AppModule instance, Application app) {
    // A null database from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideDietPlanDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
