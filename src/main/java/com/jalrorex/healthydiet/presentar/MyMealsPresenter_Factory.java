/*
 * Builds MyMealsPresenter instances for Dagger from a Scheduler provider and a MealDao provider.
 * get() delegates to provideInstance, which pulls a fresh value from each provider on every call,
 * while newMyMealsPresenter takes ready objects and skips the providers.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.MealDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class MyMealsPresenter_Factory implements Factory<MyMealsPresenter> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<MealDao> mealDaoProvider;

  public MyMealsPresenter_Factory(Provider<Scheduler> schedulerProvider, Provider<MealDao> mealDaoProvider) {
    this.schedulerProvider = schedulerProvider;
    this.mealDaoProvider = mealDaoProvider;
  }

  @Override
  public MyMealsPresenter get() {
    return provideInstance(schedulerProvider, mealDaoProvider);
  }

  /**
   * Each call asks both providers again, so whether presenters share a scheduler or DAO depends
   * only on how those providers are scoped.
   */
  public static MyMealsPresenter provideInstance(Provider<Scheduler> schedulerProvider, Provider<MealDao> mealDaoProvider) {
    return new MyMealsPresenter(schedulerProvider.get(), mealDaoProvider.get());
  }

  public static MyMealsPresenter_Factory create(Provider<Scheduler> schedulerProvider, Provider<MealDao> mealDaoProvider) {
    return new MyMealsPresenter_Factory(schedulerProvider, mealDaoProvider);
  }

  public static MyMealsPresenter newMyMealsPresenter(Scheduler scheduler, MealDao mealDao) {
    return new MyMealsPresenter(scheduler,mealDao);
  }
}
