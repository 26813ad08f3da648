/*
 * Dagger factory that builds a SeeMorePresenter from four providers, one for each constructor
 * argument. get() and provideInstance call each provider's get() once per presenter, so the
 * presenter receives whatever those providers supply at that moment; no instance is cached here.
 * create wraps providers into a factory, while newSeeMorePresenter takes ready values directly.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.RecipeForFragmentDao;
import com.jalrorex.healthydiet.db.RecipesDb;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class SeeMorePresenter_Factory implements Factory<SeeMorePresenter> {
  private final Provider<ApiInterface> mApiInterfaceProvider;

  private final Provider<RecipesDb> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<RecipeForFragmentDao> hitsDaoProvider;

  public SeeMorePresenter_Factory(Provider<ApiInterface> mApiInterfaceProvider,
      Provider<RecipesDb> appDatabaseProvider, Provider<Scheduler> schedulerProvider,
      Provider<RecipeForFragmentDao> hitsDaoProvider) {
    this.mApiInterfaceProvider = mApiInterfaceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.hitsDaoProvider = hitsDaoProvider;
  }

  @Override
  public SeeMorePresenter get() {
    // Delegates to provideInstance, so each call constructs a new presenter.
    return provideInstance(mApiInterfaceProvider, appDatabaseProvider, schedulerProvider, hitsDaoProvider);
  }

  public static SeeMorePresenter provideInstance(
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<RecipesDb> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RecipeForFragmentDao> hitsDaoProvider) {
    // Arguments are passed in the constructor's order: API interface, database, scheduler, hits
    // DAO.
    return new SeeMorePresenter(mApiInterfaceProvider.get(), appDatabaseProvider.get(), schedulerProvider.get(), hitsDaoProvider.get());
  }

  public static SeeMorePresenter_Factory create(Provider<ApiInterface> mApiInterfaceProvider,
      Provider<RecipesDb> appDatabaseProvider, Provider<Scheduler> schedulerProvider,
      Provider<RecipeForFragmentDao> hitsDaoProvider) {
    return new SeeMorePresenter_Factory(mApiInterfaceProvider, appDatabaseProvider, schedulerProvider, hitsDaoProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the four dependencies.
   */
  public static SeeMorePresenter newSeeMorePresenter(ApiInterface mApiInterface,
      RecipesDb appDatabase, Scheduler scheduler, RecipeForFragmentDao hitsDao) {
    return new SeeMorePresenter(mApiInterface, appDatabase, scheduler, hitsDao);
  }
}
