/*
 * Supplies a MealDb to Dagger by passing the Application from its provider to the AppModule's
 * mealDb. get() goes through provideInstance, which resolves the Application on each call, and
 * then through proxyMealDb, which rejects null. No database is held here, so any sharing of one
 * MealDb is decided outside this class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Application;

import com.jalrorex.healthydiet.db.MealDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_MealDbFactory implements Factory<MealDb> {
  private final AppModule module;

  /**
   * Read only inside provideInstance at request time, not when the factory is built.
   */
  private final Provider<Application> appProvider;

  public AppModule_MealDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public MealDb get() {
    return provideInstance(module, appProvider);
  }

  public static MealDb provideInstance(AppModule module, Provider<Application> appProvider) {
    return proxyMealDb(module, appProvider.get());
  }

  public static AppModule_MealDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_MealDbFactory(module, appProvider);
  }

  public static MealDb proxyMealDb(AppModule instance, Application app) {
    return Preconditions.checkNotNull(instance.mealDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
