/*
 * Dagger member injector that fills the three injectable fields of CollapsibleExerciseView from
 * providers. injectMembers asks each provider for a value in turn (DAO, then database, then API)
 * and hands it to a static setter. The setters write the package-private fields directly, which is
 * why those fields cannot be private.
 */
package com.jalrorex.healthydiet.widget;

import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollapsibleExerciseView_MembersInjector implements MembersInjector<CollapsibleExerciseView> {
  /**
   * Providers are held rather than values, so each injectMembers call gets whatever the provider
   * returns at that moment.
   */
  private final Provider<StepsDao> mStepsDaoProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<ApiInterface> mApiInterfaceProvider;

  public CollapsibleExerciseView_MembersInjector(Provider<StepsDao> mStepsDaoProvider,
      Provider<AppDatabase> mAppDatabaseProvider, Provider<ApiInterface> mApiInterfaceProvider) {
    this.mStepsDaoProvider = mStepsDaoProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mApiInterfaceProvider = mApiInterfaceProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<CollapsibleExerciseView> create(
      Provider<StepsDao> mStepsDaoProvider, Provider<AppDatabase> mAppDatabaseProvider,
      Provider<ApiInterface> mApiInterfaceProvider) {
    return new CollapsibleExerciseView_MembersInjector(mStepsDaoProvider, mAppDatabaseProvider, mApiInterfaceProvider);
  }

  @Override
  public void injectMembers(CollapsibleExerciseView instance) {
    injectMStepsDao(instance, mStepsDaoProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    injectMApiInterface(instance, mApiInterfaceProvider.get());
  }

  public static void injectMStepsDao(CollapsibleExerciseView instance, StepsDao mStepsDao) {
    instance.mStepsDao = mStepsDao;
  }

  public static void injectMAppDatabase(CollapsibleExerciseView instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  public static void injectMApiInterface(CollapsibleExerciseView instance,
      ApiInterface mApiInterface) {
    instance.mApiInterface = mApiInterface;
  }
}
