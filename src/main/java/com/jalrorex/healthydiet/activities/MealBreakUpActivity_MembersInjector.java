/*
 * Supplies MealBreakUpActivity with its food detail DAO and its RxJava scheduler. Both Dagger
 * providers are held from construction, and injectMembers asks each for a value and assigns it to
 * the activity's package-visible field.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.dao.FoodDetailDao;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class MealBreakUpActivity_MembersInjector implements MembersInjector<MealBreakUpActivity> {
  private final Provider<FoodDetailDao> mFoodDetailDaoProvider;
  private final Provider<Scheduler> mSchedulerProvider;

  public MealBreakUpActivity_MembersInjector(Provider<FoodDetailDao> mFoodDetailDaoProvider, Provider<Scheduler> mSchedulerProvider) {
    this.mFoodDetailDaoProvider = mFoodDetailDaoProvider;
    this.mSchedulerProvider = mSchedulerProvider;
  }

  public static MembersInjector<MealBreakUpActivity> create(Provider<FoodDetailDao> mFoodDetailDaoProvider, Provider<Scheduler> mSchedulerProvider) {
    return new MealBreakUpActivity_MembersInjector(mFoodDetailDaoProvider, mSchedulerProvider);
  }

  @Override
  public void injectMembers(MealBreakUpActivity instance) {
    // Each call pulls a value from both providers, the DAO first; the scope of the binding decides
    // whether the objects are shared.
    injectMFoodDetailDao(instance, mFoodDetailDaoProvider.get());
    injectMScheduler(instance, mSchedulerProvider.get());
  }

  public static void injectMFoodDetailDao(MealBreakUpActivity instance, FoodDetailDao mFoodDetailDao) {
    instance.mFoodDetailDao = mFoodDetailDao;
  }

  public static void injectMScheduler(MealBreakUpActivity instance, Scheduler mScheduler) {
    instance.mScheduler = mScheduler;
  }
}
