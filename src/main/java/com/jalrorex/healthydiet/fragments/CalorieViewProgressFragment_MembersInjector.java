/*
 * Dagger members injector for CalorieViewProgressFragment. It holds one Provider per injected
 * field, and on injectMembers it pulls a presenter and a progress dialog handler and writes them
 * straight into the fragment's package-private fields.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.CalorieTimeLinePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalorieViewProgressFragment_MembersInjector implements MembersInjector<CalorieViewProgressFragment> {
  private final Provider<CalorieTimeLinePresenter> mCalorieProgressViewPresenterProvider;
  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public CalorieViewProgressFragment_MembersInjector(Provider<CalorieTimeLinePresenter> mCalorieProgressViewPresenterProvider, Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mCalorieProgressViewPresenterProvider = mCalorieProgressViewPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  /**
   * Static factory used in place of the constructor; it only wraps the two providers.
   */
  public static MembersInjector<CalorieViewProgressFragment> create(Provider<CalorieTimeLinePresenter> mCalorieProgressViewPresenterProvider, Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new CalorieViewProgressFragment_MembersInjector(mCalorieProgressViewPresenterProvider, mProgressDialogHandlerProvider);
  }

  /**
   * Calls get() on each provider at every injection, so whether fragments share an instance
   * depends on the provider's scope.
   */
  @Override
  public void injectMembers(CalorieViewProgressFragment instance) {
    injectMCalorieProgressViewPresenter(instance, mCalorieProgressViewPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  /**
   * Assigns the field directly, which is why the fragment's injected fields cannot be private and
   * this class sits in the same package.
   */
  public static void injectMCalorieProgressViewPresenter(CalorieViewProgressFragment instance, CalorieTimeLinePresenter mCalorieProgressViewPresenter) {
    instance.mCalorieProgressViewPresenter = mCalorieProgressViewPresenter;
  }

  public static void injectMProgressDialogHandler(CalorieViewProgressFragment instance, ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
