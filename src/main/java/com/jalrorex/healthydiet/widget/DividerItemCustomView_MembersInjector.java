/*
 * Supplies DividerItemCustomView with its FoodDetailDao and Scheduler. It holds one provider for
 * each, and injectMembers asks both providers for a value on every call and writes the values
 * straight into the view's package-private fields, DAO first. The static inject methods each set a
 * single field, and create builds an injector from the two providers.
 */
package com.jalrorex.healthydiet.widget;

import com.jalrorex.healthydiet.dao.FoodDetailDao;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class DividerItemCustomView_MembersInjector implements MembersInjector<DividerItemCustomView> {
  private final Provider<FoodDetailDao> mFoodDetailDaoProvider;
  private final Provider<Scheduler> mSchedulerProvider;

  public DividerItemCustomView_MembersInjector(Provider<FoodDetailDao> mFoodDetailDaoProvider, Provider<Scheduler> mSchedulerProvider) {
    this.mFoodDetailDaoProvider = mFoodDetailDaoProvider;
    this.mSchedulerProvider = mSchedulerProvider;
  }

  @Override
  public void injectMembers(DividerItemCustomView instance) {
    // Each call takes new values from the providers; whether they are shared instances depends on
    // how those providers are bound.
    injectMFoodDetailDao(instance, mFoodDetailDaoProvider.get());
    injectMScheduler(instance, mSchedulerProvider.get());
  }

  public static MembersInjector<DividerItemCustomView> create(Provider<FoodDetailDao> mFoodDetailDaoProvider, Provider<Scheduler> mSchedulerProvider) {
    return new DividerItemCustomView_MembersInjector(mFoodDetailDaoProvider, mSchedulerProvider);
  }

  public static void injectMFoodDetailDao(DividerItemCustomView instance, FoodDetailDao mFoodDetailDao) {
    instance.mFoodDetailDao = mFoodDetailDao;
  }

  public static void injectMScheduler(DividerItemCustomView instance, Scheduler mScheduler) {
    instance.mScheduler = mScheduler;
  }
}
