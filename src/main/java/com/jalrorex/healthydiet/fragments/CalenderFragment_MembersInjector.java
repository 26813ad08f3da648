/*
 * Dagger members injector that fills CalenderFragment's three presenter fields (feed, exercise and
 * new-measurement) from one Provider each. injectMembers pulls from every provider in that order
 * and assigns through the static setters. Those setters write the fields directly, so the fields
 * must be visible within this package.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.ExercisePresenter;
import com.jalrorex.healthydiet.presentar.MyFeedPresenter;
import com.jalrorex.healthydiet.presentar.NewMeasurementPreseneter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalenderFragment_MembersInjector implements MembersInjector<CalenderFragment> {
  private final Provider<MyFeedPresenter> myFeedPresenterProvider;

  private final Provider<ExercisePresenter> mExercisePresenterProvider;

  private final Provider<NewMeasurementPreseneter> mNewMeasurementPreseneterProvider;

  /**
   * The providers are stored, not called, so no presenter is obtained until injectMembers runs.
   */
  public CalenderFragment_MembersInjector(
      Provider<MyFeedPresenter> myFeedPresenterProvider,
      Provider<ExercisePresenter> mExercisePresenterProvider,
      Provider<NewMeasurementPreseneter> mNewMeasurementPreseneterProvider) {
    this.myFeedPresenterProvider = myFeedPresenterProvider;
    this.mExercisePresenterProvider = mExercisePresenterProvider;
    this.mNewMeasurementPreseneterProvider = mNewMeasurementPreseneterProvider;
  }

  public static MembersInjector<CalenderFragment> create(
      Provider<MyFeedPresenter> myFeedPresenterProvider,
      Provider<ExercisePresenter> mExercisePresenterProvider,
      Provider<NewMeasurementPreseneter> mNewMeasurementPreseneterProvider) {
    return new CalenderFragment_MembersInjector(
        myFeedPresenterProvider, mExercisePresenterProvider, mNewMeasurementPreseneterProvider);
  }

  /**
   * Each call asks all three providers again; whether that yields new or shared presenters depends
   * on the providers' bindings.
   */
  @Override
  public void injectMembers(CalenderFragment instance) {
    injectMyFeedPresenter(instance, myFeedPresenterProvider.get());
    injectMExercisePresenter(instance, mExercisePresenterProvider.get());
    injectMNewMeasurementPreseneter(instance, mNewMeasurementPreseneterProvider.get());
  }

  /**
   * The static setters let other code assign a single field without building an injector.
   */
  public static void injectMyFeedPresenter(CalenderFragment instance,
      MyFeedPresenter myFeedPresenter) {
    instance.myFeedPresenter = myFeedPresenter;
  }

  public static void injectMExercisePresenter(CalenderFragment instance,
      ExercisePresenter mExercisePresenter) {
    instance.mExercisePresenter = mExercisePresenter;
  }

  public static void injectMNewMeasurementPreseneter(CalenderFragment instance,
      NewMeasurementPreseneter mNewMeasurementPreseneter) {
    instance.mNewMeasurementPreseneter = mNewMeasurementPreseneter;
  }
}
