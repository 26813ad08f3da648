/*
 * Sets the presenter, snack bar handler and progress dialog handler fields of a DietPlansFragment
 * from three providers given at construction or through create. injectMembers asks each provider
 * with get(), in that order, and passes each result to a static setter. The setter writes the
 * fragment's field directly, so those fields must be visible in this package.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.DietPlanPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DietPlansFragment_MembersInjector implements MembersInjector<DietPlansFragment> {
  private final Provider<DietPlanPresenter> mDietPlanPresenterProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public DietPlansFragment_MembersInjector(
      Provider<DietPlanPresenter> mDietPlanPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mDietPlanPresenterProvider = mDietPlanPresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<DietPlansFragment> create(
      Provider<DietPlanPresenter> mDietPlanPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new DietPlansFragment_MembersInjector(
        mDietPlanPresenterProvider, mSnackBarHandlerProvider, mProgressDialogHandlerProvider);
  }

  /**
   * Each call asks the providers again rather than reusing earlier values. If one get() throws,
   * the fields set before it stay set.
   */
  @Override
  public void injectMembers(DietPlansFragment instance) {
    injectMDietPlanPresenter(instance, mDietPlanPresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  /**
   * This setter is static so a single field can be set without building an injector, and it
   * assigns whatever it is given, including null.
   */
  public static void injectMDietPlanPresenter(
      DietPlansFragment instance, DietPlanPresenter mDietPlanPresenter) {
    instance.mDietPlanPresenter = mDietPlanPresenter;
  }

  public static void injectMSnackBarHandler(
      DietPlansFragment instance, SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }

  public static void injectMProgressDialogHandler(
      DietPlansFragment instance, ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
