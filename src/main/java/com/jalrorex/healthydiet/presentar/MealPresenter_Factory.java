/*
 * Builds MealPresenter instances for Dagger from a scheduler provider and a MealDao provider,
 * resolving both each time a presenter is requested.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.MealDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class MealPresenter_Factory implements Factory<MealPresenter> {
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<MealDao> mealDaoProvider;

  public MealPresenter_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<MealDao> mealDaoProvider) {

    this.schedulerProvider = schedulerProvider;
    this.mealDaoProvider = mealDaoProvider;
  }

  @Override
  public MealPresenter get() {
    // Each get resolves both providers and returns a new presenter.
    return provideInstance(schedulerProvider, mealDaoProvider);
  }

  public static MealPresenter provideInstance(Provider<Scheduler> schedulerProvider, Provider<MealDao> mealDaoProvider) {
    return new MealPresenter(schedulerProvider.get(), mealDaoProvider.get());
  }

  public static MealPresenter_Factory create(
      Provider<Scheduler> schedulerProvider, Provider<MealDao> mealDaoProvider) {
    // create stores the providers without resolving them.
    return new MealPresenter_Factory(schedulerProvider, mealDaoProvider);
  }

  /**
   * Takes ready values and skips the providers entirely.
   */
  public static MealPresenter newMealPresenter(Scheduler subscriber, MealDao mealDao) {
    return new MealPresenter(subscriber, mealDao);
  }
}
