/*
 * Supplies RecipeFragmentPresenter instances to Dagger from four providers that match its
 * constructor: the API interface, the database, the scheduler and the DAO. Each get call reads all
 * four providers and builds a new presenter, so nothing is cached here.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.RecipeForFragmentDao;
import com.jalrorex.healthydiet.db.RecipesDb;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class RecipeFragmentPresenter_Factory implements Factory<RecipeFragmentPresenter> {
  private final Provider<ApiInterface> mApiInterfaceProvider;

  private final Provider<RecipesDb> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<RecipeForFragmentDao> hitsDaoProvider;

  public RecipeFragmentPresenter_Factory(Provider<ApiInterface> mApiInterfaceProvider,
      Provider<RecipesDb> appDatabaseProvider, Provider<Scheduler> schedulerProvider,
      Provider<RecipeForFragmentDao> hitsDaoProvider) {
    this.mApiInterfaceProvider = mApiInterfaceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.hitsDaoProvider = hitsDaoProvider;
  }

  @Override
  public RecipeFragmentPresenter get() {
    return provideInstance(mApiInterfaceProvider, appDatabaseProvider, schedulerProvider, hitsDaoProvider);
  }

  /**
   * Providers are read in constructor order, so reordering the constructor's parameters requires
   * the same change here.
   */
  public static RecipeFragmentPresenter provideInstance(
      Provider<ApiInterface> mApiInterfaceProvider, Provider<RecipesDb> appDatabaseProvider, Provider<Scheduler> schedulerProvider, Provider<RecipeForFragmentDao> hitsDaoProvider) {
    return new RecipeFragmentPresenter(mApiInterfaceProvider.get(), appDatabaseProvider.get(), schedulerProvider.get(), hitsDaoProvider.get());
  }

  /**
   * Only stores the providers, and none of them is read until get runs.
   */
  public static RecipeFragmentPresenter_Factory create(
      Provider<ApiInterface> mApiInterfaceProvider, Provider<RecipesDb> appDatabaseProvider, Provider<Scheduler> schedulerProvider, Provider<RecipeForFragmentDao> hitsDaoProvider) {
    return new RecipeFragmentPresenter_Factory(mApiInterfaceProvider, appDatabaseProvider, schedulerProvider, hitsDaoProvider);
  }

  /**
   * Builds a presenter from ready values without going through providers, in the same argument
   * order as provideInstance.
   */
  public static RecipeFragmentPresenter newRecipeFragmentPresenter(
      ApiInterface mApiInterface, RecipesDb appDatabase, Scheduler scheduler, RecipeForFragmentDao hitsDao) {
    return new RecipeFragmentPresenter(mApiInterface, appDatabase, scheduler, hitsDao);
  }
}
