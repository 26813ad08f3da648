/*
 * Dagger factory for CalculateCaloriePresenter. get() passes the context, database and WeightDao
 * providers to provideInstance, which reads each provider once and calls the constructor, so every
 * get() builds a new presenter.
 */
package com.jalrorex.healthydiet.presentar;

import android.content.Context;

import com.jalrorex.healthydiet.dao.WeightDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculateCaloriePresenter_Factory implements Factory<CalculateCaloriePresenter> {
  /**
   * Held unread until get(), so the context is resolved per presenter rather than when the factory
   * is made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<WeightDao> weightDaoProvider;

  public CalculateCaloriePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<WeightDao> weightDaoProvider) {
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.weightDaoProvider = weightDaoProvider;
  }

  @Override
  public CalculateCaloriePresenter get() {
    return provideInstance(contextProvider, appDatabaseProvider, weightDaoProvider);
  }

  /**
   * Arguments are read from the providers in constructor order: context, database, DAO.
   */
  public static CalculateCaloriePresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<WeightDao> weightDaoProvider) {
    return new CalculateCaloriePresenter(
        contextProvider.get(), appDatabaseProvider.get(), weightDaoProvider.get());
  }

  /**
   * Only stores the providers; none of them is queried until get().
   */
  public static CalculateCaloriePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<WeightDao> weightDaoProvider) {
    return new CalculateCaloriePresenter_Factory(
        contextProvider, appDatabaseProvider, weightDaoProvider);
  }

  /**
   * Direct construction for callers that already hold the dependencies, with no providers
   * involved.
   */
  public static CalculateCaloriePresenter newCalculateCaloriePresenter(
      Context context, AppDatabase appDatabase, WeightDao weightDao) {
    return new CalculateCaloriePresenter(context, appDatabase, weightDao);
  }
}
