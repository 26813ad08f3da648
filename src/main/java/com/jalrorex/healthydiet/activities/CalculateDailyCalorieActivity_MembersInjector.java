/*
 * Dagger MembersInjector for CalculateDailyCalorieActivity. It keeps one Provider per injected
 * field, and injectMembers asks each Provider for an instance and writes it straight into the
 * activity's package-visible field. The static create factory builds the injector, and the static
 * per-field setters let the graph fill a single field on an existing instance.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.CalculateCaloriePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculateDailyCalorieActivity_MembersInjector implements MembersInjector<CalculateDailyCalorieActivity> {
  private final Provider<CalculateCaloriePresenter> mCalculateCaloriePresenterProvider;
  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  public CalculateDailyCalorieActivity_MembersInjector(Provider<CalculateCaloriePresenter> mCalculateCaloriePresenterProvider, Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    this.mCalculateCaloriePresenterProvider = mCalculateCaloriePresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
  }

  public static MembersInjector<CalculateDailyCalorieActivity> create(Provider<CalculateCaloriePresenter> mCalculateCaloriePresenterProvider, Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    return new CalculateDailyCalorieActivity_MembersInjector(mCalculateCaloriePresenterProvider, mSnackBarHandlerProvider);
  }

  @Override
  public void injectMembers(CalculateDailyCalorieActivity instance) {
    // The presenter is set before the snackbar handler. Each get() fetches from its Provider every
    // time this injector runs, so the provider's scoping decides whether instances are shared.
    injectMCalculateCaloriePresenter(instance, mCalculateCaloriePresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
  }

  public static void injectMCalculateCaloriePresenter(CalculateDailyCalorieActivity instance, CalculateCaloriePresenter mCalculateCaloriePresenter) {
    instance.mCalculateCaloriePresenter = mCalculateCaloriePresenter;
  }

  public static void injectMSnackBarHandler(CalculateDailyCalorieActivity instance, SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }
}
