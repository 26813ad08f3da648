/*
 * Builds a WaterGoalTimelinePresenter for Dagger from a WaterDao provider. get() and
 * provideInstance ask the provider for a DAO on every call and return a new presenter each time.
 * create wraps the provider in a factory, and newWaterGoalTimelinePresenter builds one directly
 * from a DAO already in hand.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.WaterDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterGoalTimelinePresenter_Factory implements Factory<WaterGoalTimelinePresenter> {
  private final Provider<WaterDao> waterDaoProvider;

  public WaterGoalTimelinePresenter_Factory(Provider<WaterDao> waterDaoProvider) {
    this.waterDaoProvider = waterDaoProvider;
  }

  @Override
  public WaterGoalTimelinePresenter get() {
    return provideInstance(waterDaoProvider);
  }

  public static WaterGoalTimelinePresenter provideInstance(Provider<WaterDao> waterDaoProvider) {
    return new WaterGoalTimelinePresenter(waterDaoProvider.get());
  }

  public static WaterGoalTimelinePresenter_Factory create(Provider<WaterDao> waterDaoProvider) {
    return new WaterGoalTimelinePresenter_Factory(waterDaoProvider);
  }

  public static WaterGoalTimelinePresenter newWaterGoalTimelinePresenter(WaterDao waterDao) {
    return new WaterGoalTimelinePresenter(waterDao);
  }
}
