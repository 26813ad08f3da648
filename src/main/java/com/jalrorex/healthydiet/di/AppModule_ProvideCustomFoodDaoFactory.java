/*
 * Supplies a CustomFoodDao to Dagger by handing an AppDatabase to the AppModule's
 * provideCustomFoodDao. get() routes through provideInstance, which resolves the database when
 * called. It then goes through proxyProvideCustomFoodDao, where a null result is refused. No state
 * beyond the module and the provider is kept.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCustomFoodDaoFactory implements Factory<CustomFoodDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideCustomFoodDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CustomFoodDao get() {
    return provideInstance(module, dbProvider);
  }

  public static CustomFoodDao provideInstance(AppModule module,
      Provider<AppDatabase> dbProvider) {
    // Resolving the provider here rather than in the constructor defers opening the database until
    // a DAO is actually needed.
    return proxyProvideCustomFoodDao(module, dbProvider.get());
  }

  public static AppModule_ProvideCustomFoodDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideCustomFoodDaoFactory(module, dbProvider);
  }

  public static CustomFoodDao proxyProvideCustomFoodDao(AppModule instance, AppDatabase db) {
    // Null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCustomFoodDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
