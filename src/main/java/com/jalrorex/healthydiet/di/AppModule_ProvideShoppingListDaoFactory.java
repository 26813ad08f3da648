/*
 * Turns a ShoppingDataBase into a ShoppingListDao for injection. get hands off to the static
 * provideInstance, which resolves the database and calls AppModule.provideShoppingListDao through
 * proxyProvideShoppingListDao. The static methods let callers that already hold the module and
 * provider skip building a factory object.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.dao.ShoppingListDao;
import com.jalrorex.healthydiet.db.ShoppingDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideShoppingListDaoFactory implements Factory<ShoppingListDao> {
  private final AppModule module;

  /**
   * The database is fetched from this provider at each get call, not stored here.
   */
  private final Provider<ShoppingDataBase> dbProvider;

  public AppModule_ProvideShoppingListDaoFactory(AppModule module,
      Provider<ShoppingDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ShoppingListDao get() {
    return provideInstance(module, dbProvider);
  }

  public static ShoppingListDao provideInstance(AppModule module,
      Provider<ShoppingDataBase> dbProvider) {
    return proxyProvideShoppingListDao(module, dbProvider.get());
  }

  public static AppModule_ProvideShoppingListDaoFactory create(AppModule module,
      Provider<ShoppingDataBase> dbProvider) {
    // Only wraps the two arguments; the database provider is not touched until get is called.
    return new AppModule_ProvideShoppingListDaoFactory(module, dbProvider);
  }

  public static ShoppingListDao proxyProvideShoppingListDao(AppModule instance,
      ShoppingDataBase db) {
    // A null DAO from the module fails here with NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideShoppingListDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
