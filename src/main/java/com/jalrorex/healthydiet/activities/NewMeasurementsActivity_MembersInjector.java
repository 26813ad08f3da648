/*
 * Injects the presenter into NewMeasurementsActivity. injectMembers takes one instance from the
 * provider per call and assigns it straight to the activity's field, so that field has to be
 * visible from this package. This must happen before the activity's onCreate, which uses the
 * presenter right away.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.NewMeasurementPreseneter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMeasurementsActivity_MembersInjector implements MembersInjector<NewMeasurementsActivity> {
  /**
   * Asked for a presenter once per injectMembers call.
   */
  private final Provider<NewMeasurementPreseneter> newMeasurementPreseneterProvider;

  public NewMeasurementsActivity_MembersInjector(
      Provider<NewMeasurementPreseneter> newMeasurementPreseneterProvider) {
    this.newMeasurementPreseneterProvider = newMeasurementPreseneterProvider;
  }

  public static MembersInjector<NewMeasurementsActivity> create(
      Provider<NewMeasurementPreseneter> newMeasurementPreseneterProvider) {
    return new NewMeasurementsActivity_MembersInjector(newMeasurementPreseneterProvider);
  }

  @Override
  public void injectMembers(NewMeasurementsActivity instance) {
    injectNewMeasurementPreseneter(instance, newMeasurementPreseneterProvider.get());
  }

  /**
   * Lets a caller set the field with an instance it already holds, without going through the
   * provider.
   */
  public static void injectNewMeasurementPreseneter(NewMeasurementsActivity instance,
      NewMeasurementPreseneter newMeasurementPreseneter) {
    instance.newMeasurementPreseneter = newMeasurementPreseneter;
  }
}
