/*
 * Implements Dagger's MembersInjector for ExercisePlanCustomViewItem and holds one provider for
 * each injected field. injectMembers asks each provider for a value and assigns it directly to the
 * view's package-visible fields through the static inject methods, so those fields cannot be
 * private and this class must stay in the view's package.
 */
package com.jalrorex.healthydiet.widget;

import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExercisePlanCustomViewItem_MembersInjector implements MembersInjector<ExercisePlanCustomViewItem> {
  private final Provider<ApiInterface> mApiInterfaceProvider;
  private final Provider<AppDatabase> mAppDatabaseProvider;
  private final Provider<FoodDetailDao> mFoodDetailDaoProvider;

  /**
   * The providers are stored here and are only asked for values when injectMembers runs.
   */
  public ExercisePlanCustomViewItem_MembersInjector(Provider<ApiInterface> mApiInterfaceProvider, Provider<AppDatabase> mAppDatabaseProvider, Provider<FoodDetailDao> mFoodDetailDaoProvider) {
    this.mApiInterfaceProvider = mApiInterfaceProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mFoodDetailDaoProvider = mFoodDetailDaoProvider;
  }

  public static MembersInjector<ExercisePlanCustomViewItem> create(Provider<ApiInterface> mApiInterfaceProvider, Provider<AppDatabase> mAppDatabaseProvider, Provider<FoodDetailDao> mFoodDetailDaoProvider) {
    return new ExercisePlanCustomViewItem_MembersInjector(mApiInterfaceProvider, mAppDatabaseProvider, mFoodDetailDaoProvider);
  }

  @Override
  public void injectMembers(ExercisePlanCustomViewItem instance) {
    // Each call takes a fresh get() from every provider, in the order API, database and then DAO;
    // whether the values are shared depends on the providers' bindings.
    injectMApiInterface(instance, mApiInterfaceProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    injectMFoodDetailDao(instance, mFoodDetailDaoProvider.get());
  }

  /**
   * These static setters also let a component set a single field without creating an injector.
   */
  public static void injectMApiInterface(ExercisePlanCustomViewItem instance, ApiInterface mApiInterface) {
    instance.mApiInterface = mApiInterface;
  }

  public static void injectMAppDatabase(ExercisePlanCustomViewItem instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  public static void injectMFoodDetailDao(ExercisePlanCustomViewItem instance, FoodDetailDao mFoodDetailDao) {
    instance.mFoodDetailDao = mFoodDetailDao;
  }
}
