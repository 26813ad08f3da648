/*
 * Supplies a RecipeForFragmentDao to the dependency graph by taking a RecipesDb from its provider
 * and passing it to AppModule.provideRecipeFragmentDao. The instance get method and the static
 * provideInstance both end in proxyProvideRecipeFragmentDao, so the null check runs on either
 * path.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.dao.RecipeForFragmentDao;
import com.jalrorex.healthydiet.db.RecipesDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRecipeFragmentDaoFactory implements Factory<RecipeForFragmentDao> {
  private final AppModule module;

  /**
   * Queried again on every get call; whether the same RecipesDb comes back each time depends on
   * how this provider is scoped.
   */
  private final Provider<RecipesDb> dbProvider;

  public AppModule_ProvideRecipeFragmentDaoFactory(AppModule module,
      Provider<RecipesDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RecipeForFragmentDao get() {
    return provideInstance(module, dbProvider);
  }

  public static RecipeForFragmentDao provideInstance(AppModule module,
      Provider<RecipesDb> dbProvider) {
    return proxyProvideRecipeFragmentDao(module, dbProvider.get());
  }

  public static AppModule_ProvideRecipeFragmentDaoFactory create(AppModule module,
      Provider<RecipesDb> dbProvider) {
    return new AppModule_ProvideRecipeFragmentDaoFactory(module, dbProvider);
  }

  public static RecipeForFragmentDao proxyProvideRecipeFragmentDao(AppModule instance,
      RecipesDb db) {
    // If the module method returns null, Preconditions.checkNotNull throws NullPointerException
    // with this message, because the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideRecipeFragmentDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
