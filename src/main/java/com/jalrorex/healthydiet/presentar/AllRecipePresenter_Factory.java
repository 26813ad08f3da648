/*
 * Creates AllRecipePresenter instances for Dagger from Providers of the API interface, database,
 * scheduler and HitsDao. get resolves every Provider anew and calls the constructor, so each call
 * yields a new presenter, and each presenter builds its own RecipeRepository.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class AllRecipePresenter_Factory implements Factory<AllRecipePresenter> {
  private final Provider<ApiInterface> mApiInterfaceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<HitsDao> hitsDaoProvider;

  public AllRecipePresenter_Factory(
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<HitsDao> hitsDaoProvider) {
    this.mApiInterfaceProvider = mApiInterfaceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.hitsDaoProvider = hitsDaoProvider;
  }

  @Override
  public AllRecipePresenter get() {
    return provideInstance(
        mApiInterfaceProvider, appDatabaseProvider, schedulerProvider, hitsDaoProvider);
  }

  /**
   * Reads the provider values in constructor order; the API interface comes first and is used only
   * to build the presenter's repository.
   */
  public static AllRecipePresenter provideInstance(
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<HitsDao> hitsDaoProvider) {
    return new AllRecipePresenter(
        mApiInterfaceProvider.get(),
        appDatabaseProvider.get(),
        schedulerProvider.get(),
        hitsDaoProvider.get());
  }

  /**
   * Only stores the providers; nothing is created until get is called.
   */
  public static AllRecipePresenter_Factory create(
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<HitsDao> hitsDaoProvider) {
    return new AllRecipePresenter_Factory(
        mApiInterfaceProvider, appDatabaseProvider, schedulerProvider, hitsDaoProvider);
  }

  /**
   * Builds a presenter directly from instances and skips the Providers.
   */
  public static AllRecipePresenter newAllRecipePresenter(
      ApiInterface apiInterface,
      AppDatabase appDatabase,
      Scheduler scheduler,
      HitsDao hitsDao) {
    return new AllRecipePresenter(apiInterface, appDatabase, scheduler, hitsDao);
  }
}
