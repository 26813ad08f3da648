/*
 * Gives AddMeasurementActivity its presenter, snackbar handler and progress-dialog handler. One
 * provider per field is held from construction. injectMembers pulls a value from each and writes
 * the three fields in that order through the static setters. Each setter can also be used alone to
 * fill one field. The fields are assigned directly, so they must stay non-private and in this
 * package.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.AddMeasurementPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMeasurementActivity_MembersInjector implements MembersInjector<AddMeasurementActivity> {
  private final Provider<AddMeasurementPresenter> mAddMeasurementPresenterProvider;
  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;
  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public AddMeasurementActivity_MembersInjector(Provider<AddMeasurementPresenter> mAddMeasurementPresenterProvider, Provider<SnackBarHandler> mSnackBarHandlerProvider, Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mAddMeasurementPresenterProvider = mAddMeasurementPresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  /**
   * Only wraps the constructor. The argument order, presenter then snackbar then progress dialog,
   * must match the constructor's.
   */
  public static MembersInjector<AddMeasurementActivity> create(Provider<AddMeasurementPresenter> mAddMeasurementPresenterProvider, Provider<SnackBarHandler> mSnackBarHandlerProvider, Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new AddMeasurementActivity_MembersInjector(mAddMeasurementPresenterProvider, mSnackBarHandlerProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(AddMeasurementActivity instance) {
    // The three assignments run one after another and nothing is undone on failure. If a provider
    // throws here, the fields after it stay unset while the earlier ones keep their new values.
    injectMAddMeasurementPresenter(instance, mAddMeasurementPresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  public static void injectMAddMeasurementPresenter(AddMeasurementActivity instance, AddMeasurementPresenter mAddMeasurementPresenter) {
    instance.mAddMeasurementPresenter = mAddMeasurementPresenter;
  }

  public static void injectMSnackBarHandler(AddMeasurementActivity instance, SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }

  public static void injectMProgressDialogHandler(AddMeasurementActivity instance, ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
