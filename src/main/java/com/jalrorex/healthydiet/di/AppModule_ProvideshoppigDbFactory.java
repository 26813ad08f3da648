/*
 * Creates the ShoppingDataBase binding: each get call takes the Application from its provider and
 * passes it to AppModule.provideshoppigDb, then checks the result for null. The ShoppingListDao
 * factory in this package takes this database as its input.
 */
package com.jalrorex.healthydiet.di;

import android.app.Application;

import com.jalrorex.healthydiet.db.ShoppingDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideshoppigDbFactory implements Factory<ShoppingDataBase> {
  private final AppModule module;

  /**
   * Read only when get runs; constructing the factory does not touch the Application.
   */
  private final Provider<Application> appProvider;

  public AppModule_ProvideshoppigDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ShoppingDataBase get() {
    return provideInstance(module, appProvider);
  }

  public static ShoppingDataBase provideInstance(AppModule module,
      Provider<Application> appProvider) {
    // Resolves the Application before the module call, so a provider failure shows up here.
    return proxyProvideshoppigDb(module, appProvider.get());
  }

  public static AppModule_ProvideshoppigDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideshoppigDbFactory(module, appProvider);
  }

  public static ShoppingDataBase proxyProvideshoppigDb(AppModule instance, Application app) {
    // Throws NullPointerException with this message when provideshoppigDb returns null.
    return Preconditions.checkNotNull(instance.provideshoppigDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
