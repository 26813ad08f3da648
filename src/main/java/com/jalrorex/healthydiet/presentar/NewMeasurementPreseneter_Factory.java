/*
 * Creates NewMeasurementPreseneter objects for Dagger from providers of the measurement and weight
 * DAOs. get() routes through provideInstance, create wraps the two providers in a new factory, and
 * newNewMeasurementPreseneter builds a presenter directly from DAOs already obtained.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.NewMeasurementDao;
import com.jalrorex.healthydiet.dao.WeightDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMeasurementPreseneter_Factory implements Factory<NewMeasurementPreseneter> {
  private final Provider<NewMeasurementDao> newMeasurementDaoProvider;

  private final Provider<WeightDao> weightDaoProvider;

  public NewMeasurementPreseneter_Factory(Provider<NewMeasurementDao> newMeasurementDaoProvider, Provider<WeightDao> weightDaoProvider) {
    this.newMeasurementDaoProvider = newMeasurementDaoProvider;
    this.weightDaoProvider = weightDaoProvider;
  }

  @Override
  public NewMeasurementPreseneter get() {
    return provideInstance(newMeasurementDaoProvider, weightDaoProvider);
  }

  /**
   * Both providers are queried on every call, in constructor argument order. Each get() therefore
   * yields a new presenter, and whether its DAO instances are shared depends only on how the
   * providers are scoped.
   */
  public static NewMeasurementPreseneter provideInstance(Provider<NewMeasurementDao> newMeasurementDaoProvider, Provider<WeightDao> weightDaoProvider) {
    return new NewMeasurementPreseneter(newMeasurementDaoProvider.get(), weightDaoProvider.get());
  }

  public static NewMeasurementPreseneter_Factory create(Provider<NewMeasurementDao> newMeasurementDaoProvider, Provider<WeightDao> weightDaoProvider) {
    return new NewMeasurementPreseneter_Factory(newMeasurementDaoProvider, weightDaoProvider);
  }

  public static NewMeasurementPreseneter newNewMeasurementPreseneter(NewMeasurementDao newMeasurementDao, WeightDao weightDao) {
    return new NewMeasurementPreseneter(newMeasurementDao,weightDao);
  }
}
