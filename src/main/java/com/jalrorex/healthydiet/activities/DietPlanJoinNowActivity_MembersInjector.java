/*
 * Sets the activity's injected NewMeasurementDao field. create wraps a Provider; injectMembers
 * asks it for an instance and hands it to the static injectMNewMeasurementDao, which assigns the
 * activity's public field directly.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.dao.NewMeasurementDao;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DietPlanJoinNowActivity_MembersInjector implements MembersInjector<DietPlanJoinNowActivity> {
  private final Provider<NewMeasurementDao> mNewMeasurementDaoProvider;

  public DietPlanJoinNowActivity_MembersInjector(
      Provider<NewMeasurementDao> mNewMeasurementDaoProvider) {
    this.mNewMeasurementDaoProvider = mNewMeasurementDaoProvider;
  }

  public static MembersInjector<DietPlanJoinNowActivity> create(
      Provider<NewMeasurementDao> mNewMeasurementDaoProvider) {
    return new DietPlanJoinNowActivity_MembersInjector(mNewMeasurementDaoProvider);
  }

  @Override
  public void injectMembers(DietPlanJoinNowActivity instance) {
    // Calls Provider.get on each injection, so whether activities share one DAO depends on the
    // provider supplied to create.
    injectMNewMeasurementDao(instance, mNewMeasurementDaoProvider.get());
  }

  public static void injectMNewMeasurementDao(DietPlanJoinNowActivity instance,
      NewMeasurementDao mNewMeasurementDao) {
    instance.mNewMeasurementDao = mNewMeasurementDao;
  }
}
