/*
 * Provides StepsDao by resolving an AppDatabase and passing it to AppModule.provideStepsDao, with
 * a null check on the result. get, provideInstance and proxyProvideStepsDao form one chain, so
 * changes to the null handling belong in the last of the three.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStepsDaoFactory implements Factory<StepsDao> {
  private final AppModule module;

  /**
   * Resolved anew on each get call; this factory holds no cached DAO or database.
   */
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideStepsDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public StepsDao get() {
    return provideInstance(module, dbProvider);
  }

  public static StepsDao provideInstance(AppModule module, Provider<AppDatabase> dbProvider) {
    return proxyProvideStepsDao(module, dbProvider.get());
  }

  public static AppModule_ProvideStepsDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideStepsDaoFactory(module, dbProvider);
  }

  public static StepsDao proxyProvideStepsDao(AppModule instance, AppDatabase db) {
    // Throws NullPointerException with this message if provideStepsDao gives back null.
    return Preconditions.checkNotNull(instance.provideStepsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
