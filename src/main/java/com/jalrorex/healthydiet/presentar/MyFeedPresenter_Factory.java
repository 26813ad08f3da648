/*
 * Dagger factory that builds MyFeedPresenter from seven providers, one for each constructor
 * argument. get() and provideInstance ask every provider for a value on each call and return a new
 * presenter, so no instance is kept here. create wraps the providers in a factory, and
 * newMyFeedPresenter builds a presenter straight from arguments that are already resolved.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.WaterDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Stores providers rather than values, so each dependency is resolved when get() runs, not when
 * the factory is created.
 */
public final class MyFeedPresenter_Factory implements Factory<MyFeedPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<APIInterfaceForPost> apiInterfaceForPostProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<FoodDetailDao> foodDetailDaoProvider;

  private final Provider<WaterDao> waterDaoProvider;

  private final Provider<HitsDao> hitsDaoProvider;

  /**
   * Each provider is stored as given. All seven types are distinct, so passing arguments in the
   * wrong order fails to compile.
   */
  public MyFeedPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<APIInterfaceForPost> apiInterfaceForPostProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider,
      Provider<WaterDao> waterDaoProvider,
      Provider<HitsDao> hitsDaoProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.apiInterfaceForPostProvider = apiInterfaceForPostProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.foodDetailDaoProvider = foodDetailDaoProvider;
    this.waterDaoProvider = waterDaoProvider;
    this.hitsDaoProvider = hitsDaoProvider;
  }

  /**
   * Each call builds a separate presenter, with its own repositories, from fresh provider lookups.
   */
  @Override
  public MyFeedPresenter get() {
    return provideInstance(
        apiInterfaceProvider,
        apiInterfaceForPostProvider,
        appDatabaseProvider,
        schedulerProvider,
        foodDetailDaoProvider,
        waterDaoProvider,
        hitsDaoProvider);
  }

  /**
   * Calls get() on each provider in constructor argument order and then constructs; any sharing of
   * dependencies between presenters comes from the providers themselves.
   */
  public static MyFeedPresenter provideInstance(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<APIInterfaceForPost> apiInterfaceForPostProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider,
      Provider<WaterDao> waterDaoProvider,
      Provider<HitsDao> hitsDaoProvider) {
    return new MyFeedPresenter(
        apiInterfaceProvider.get(),
        apiInterfaceForPostProvider.get(),
        appDatabaseProvider.get(),
        schedulerProvider.get(),
        foodDetailDaoProvider.get(),
        waterDaoProvider.get(),
        hitsDaoProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static MyFeedPresenter_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<APIInterfaceForPost> apiInterfaceForPostProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider,
      Provider<WaterDao> waterDaoProvider,
      Provider<HitsDao> hitsDaoProvider) {
    return new MyFeedPresenter_Factory(
        apiInterfaceProvider,
        apiInterfaceForPostProvider,
        appDatabaseProvider,
        schedulerProvider,
        foodDetailDaoProvider,
        waterDaoProvider,
        hitsDaoProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers entirely.
   */
  public static MyFeedPresenter newMyFeedPresenter(
      ApiInterface apiInterface,
      APIInterfaceForPost apiInterfaceForPost,
      AppDatabase serviceRoomDatabase,
      Scheduler scheduler,
      FoodDetailDao foodDetailDao,
      WaterDao waterDao,
      HitsDao hitsDao) {
    return new MyFeedPresenter(
        apiInterface,
        apiInterfaceForPost,
        serviceRoomDatabase,
        scheduler,
        foodDetailDao,
        waterDao,
        hitsDao);
  }
}
