/*
 * Dagger members injector for AddWeightActivity. It holds a provider for the presenter and one for
 * the snackbar handler. injectMembers pulls an instance from each and writes it directly into the
 * activity's field. The static inject methods set a single field and can be called on their own.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.WeightLoggerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWeightActivity_MembersInjector implements MembersInjector<AddWeightActivity> {
  private final Provider<WeightLoggerPresenter> mWeightLoggerPresenterProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  public AddWeightActivity_MembersInjector(
      Provider<WeightLoggerPresenter> mWeightLoggerPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    this.mWeightLoggerPresenterProvider = mWeightLoggerPresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
  }

  public static MembersInjector<AddWeightActivity> create(
      Provider<WeightLoggerPresenter> mWeightLoggerPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    return new AddWeightActivity_MembersInjector(mWeightLoggerPresenterProvider, mSnackBarHandlerProvider);
  }

  @Override
  public void injectMembers(AddWeightActivity instance) {
    // The presenter is assigned before the snackbar handler. Both must be set before onCreate,
    // which calls setWeightPresenterView and snackBarSetUp.
    injectMWeightLoggerPresenter(instance, mWeightLoggerPresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
  }

  public static void injectMWeightLoggerPresenter(AddWeightActivity instance,
      WeightLoggerPresenter mWeightLoggerPresenter) {
    instance.mWeightLoggerPresenter = mWeightLoggerPresenter;
  }

  public static void injectMSnackBarHandler(AddWeightActivity instance,
      SnackBarHandler mSnackBarHandler) {
    // This works only because the field has package visibility and this class shares the
    // activity's package.
    instance.mSnackBarHandler = mSnackBarHandler;
  }
}
