/*
 * Builds CustomFoodPresenter instances for Dagger from a scheduler provider and a custom-food DAO
 * provider. get asks both providers for values on each call, so every call yields a new presenter,
 * while create wraps the providers and newCustomFoodPresenter takes values the caller already
 * holds.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.CustomFoodDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class CustomFoodPresenter_Factory implements Factory<CustomFoodPresenter> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CustomFoodDao> customFoodDaoProvider;

  public CustomFoodPresenter_Factory(
      Provider<Scheduler> schedulerProvider, Provider<CustomFoodDao> customFoodDaoProvider) {
    this.schedulerProvider = schedulerProvider;
    this.customFoodDaoProvider = customFoodDaoProvider;
  }

  @Override
  public CustomFoodPresenter get() {
    return provideInstance(schedulerProvider, customFoodDaoProvider);
  }

  public static CustomFoodPresenter provideInstance(
      Provider<Scheduler> schedulerProvider, Provider<CustomFoodDao> customFoodDaoProvider) {
    // The scheduler comes first, matching the constructor's parameter order.
    return new CustomFoodPresenter(schedulerProvider.get(), customFoodDaoProvider.get());
  }

  public static CustomFoodPresenter_Factory create(
      Provider<Scheduler> schedulerProvider, Provider<CustomFoodDao> customFoodDaoProvider) {
    // Only keeps the providers; values are requested later, by get.
    return new CustomFoodPresenter_Factory(schedulerProvider, customFoodDaoProvider);
  }

  public static CustomFoodPresenter newCustomFoodPresenter(
      Scheduler scheduler, CustomFoodDao customFoodDao) {
    return new CustomFoodPresenter(scheduler, customFoodDao);
  }
}
