/*
 * Dagger Factory for SavedRecipePresenter that holds three Providers. get and provideInstance pull
 * one value from each provider and construct a new presenter per call. create wraps the providers,
 * and newSavedRecipePresenter takes ready-made dependencies.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class SavedRecipePresenter_Factory implements Factory<SavedRecipePresenter> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<HitsDao> hitsDaoProvider;

  public SavedRecipePresenter_Factory(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<HitsDao> hitsDaoProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.hitsDaoProvider = hitsDaoProvider;
  }

  @Override
  public SavedRecipePresenter get() {
    return provideInstance(appDatabaseProvider, schedulerProvider, hitsDaoProvider);
  }

  public static SavedRecipePresenter provideInstance(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<HitsDao> hitsDaoProvider) {
    // Provider values are fetched in constructor order: database, scheduler, HitsDao. Since each
    // has a distinct type, a reordering fails to compile.
    return new SavedRecipePresenter(appDatabaseProvider.get(), schedulerProvider.get(), hitsDaoProvider.get());
  }

  public static SavedRecipePresenter_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<HitsDao> hitsDaoProvider) {
    return new SavedRecipePresenter_Factory(appDatabaseProvider, schedulerProvider, hitsDaoProvider);
  }

  public static SavedRecipePresenter newSavedRecipePresenter(AppDatabase appDatabase,
      Scheduler scheduler, HitsDao hitsDao) {
    return new SavedRecipePresenter(appDatabase, scheduler, hitsDao);
  }
}
