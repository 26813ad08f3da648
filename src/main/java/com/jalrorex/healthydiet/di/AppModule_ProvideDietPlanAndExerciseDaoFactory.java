/*
 * Supplies a DietPlanAndExerciseDao to Dagger from an AppDatabase. get() gives the module and the
 * database provider to provideInstance, which reads the database at that point. It then calls
 * proxyProvideDietPlanAndExerciseDao, which delegates to the AppModule's
 * provideDietPlanAndExerciseDao. The chain holds nothing between calls, so every get() yields
 * whatever the module returns.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDietPlanAndExerciseDaoFactory implements Factory<DietPlanAndExerciseDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideDietPlanAndExerciseDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DietPlanAndExerciseDao get() {
    return provideInstance(module, dbProvider);
  }

  public static DietPlanAndExerciseDao provideInstance(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return proxyProvideDietPlanAndExerciseDao(module, dbProvider.get());
  }

  public static AppModule_ProvideDietPlanAndExerciseDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideDietPlanAndExerciseDaoFactory(module, dbProvider);
  }

  public static DietPlanAndExerciseDao proxyProvideDietPlanAndExerciseDao(AppModule instance,
      AppDatabase db) {
    // checkNotNull converts a null DAO into a NullPointerException with this message rather than
    // returning it.
    return Preconditions.checkNotNull(instance.provideDietPlanAndExerciseDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
