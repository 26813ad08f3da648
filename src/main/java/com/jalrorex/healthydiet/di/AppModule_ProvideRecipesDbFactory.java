/*
 * Builds the RecipesDb binding: each get call asks the Application provider for the application
 * and hands it to AppModule.provideRecipesDb, then rejects a null result. The factory keeps no
 * instance of its own, so every get call invokes the module method again.
 */
package com.jalrorex.healthydiet.di;

import android.app.Application;

import com.jalrorex.healthydiet.db.RecipesDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRecipesDbFactory implements Factory<RecipesDb> {
  private final AppModule module;

  /**
   * The Application is only read when get runs, not when the factory is created.
   */
  private final Provider<Application> appProvider;

  public AppModule_ProvideRecipesDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public RecipesDb get() {
    return provideInstance(module, appProvider);
  }

  public static RecipesDb provideInstance(AppModule module, Provider<Application> appProvider) {
    return proxyProvideRecipesDb(module, appProvider.get());
  }

  public static AppModule_ProvideRecipesDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideRecipesDbFactory(module, appProvider);
  }

  public static RecipesDb proxyProvideRecipesDb(AppModule instance, Application app) {
    // Throws NullPointerException with this message when provideRecipesDb returns null.
    return Preconditions.checkNotNull(instance.provideRecipesDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
