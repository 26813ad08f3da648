/*
 * Fills the four @Inject fields of PlansFoodDividerItemCustomView from Dagger providers.
 * injectMembers asks each provider for one value per call, in the order API, post API, database,
 * DAO, and assigns it through a static helper. The helpers write the fields directly, so those
 * fields must stay non-private. create is a static factory that does the same as the constructor.
 */
package com.jalrorex.healthydiet.widget;

import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlansFoodDividerItemCustomView_MembersInjector
    implements MembersInjector<PlansFoodDividerItemCustomView> {
  /**
   * Whether get returns a new or shared instance depends on how the binding is scoped in the
   * component.
   */
  private final Provider<ApiInterface> mApiInterfaceProvider;

  private final Provider<APIInterfaceForPost> mApiInterfaceForPostProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<FoodDetailDao> mFoodDetailDaoProvider;

  public PlansFoodDividerItemCustomView_MembersInjector(
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<APIInterfaceForPost> mApiInterfaceForPostProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<FoodDetailDao> mFoodDetailDaoProvider) {
    this.mApiInterfaceProvider = mApiInterfaceProvider;
    this.mApiInterfaceForPostProvider = mApiInterfaceForPostProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mFoodDetailDaoProvider = mFoodDetailDaoProvider;
  }

  public static MembersInjector<PlansFoodDividerItemCustomView> create(
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<APIInterfaceForPost> mApiInterfaceForPostProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<FoodDetailDao> mFoodDetailDaoProvider) {
    return new PlansFoodDividerItemCustomView_MembersInjector(mApiInterfaceProvider, mApiInterfaceForPostProvider, mAppDatabaseProvider, mFoodDetailDaoProvider);
  }

  @Override
  public void injectMembers(PlansFoodDividerItemCustomView instance) {
    // Calling this again on the same view replaces all four fields with whatever the providers
    // return next.
    injectMApiInterface(instance, mApiInterfaceProvider.get());
    injectMApiInterfaceForPost(instance, mApiInterfaceForPostProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    injectMFoodDetailDao(instance, mFoodDetailDaoProvider.get());
  }

  public static void injectMApiInterface(PlansFoodDividerItemCustomView instance,
      ApiInterface mApiInterface) {
    // The static helpers let a component set a single field without holding an injector instance.
    instance.mApiInterface = mApiInterface;
  }

  public static void injectMApiInterfaceForPost(PlansFoodDividerItemCustomView instance,
      APIInterfaceForPost mApiInterfaceForPost) {
    instance.mApiInterfaceForPost = mApiInterfaceForPost;
  }

  public static void injectMAppDatabase(PlansFoodDividerItemCustomView instance,
      AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  public static void injectMFoodDetailDao(PlansFoodDividerItemCustomView instance,
      FoodDetailDao mFoodDetailDao) {
    instance.mFoodDetailDao = mFoodDetailDao;
  }
}
