/*
 * Injects a StepsHistoryFragment's two dependencies from Dagger Providers. injectMembers calls
 * get() on each provider every time it runs and writes the results straight into the fragment's
 * fields, the presenter first and then the progress dialog handler. The static inject methods each
 * make one assignment and can be called on their own; the direct writes need those fields to be
 * visible from this package.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.WorkoutHistoryPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepsHistoryFragment_MembersInjector
    implements MembersInjector<StepsHistoryFragment> {
  private final Provider<WorkoutHistoryPresenter> mWorkoutHistoryPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressBarDialogHandlerProvider;

  public StepsHistoryFragment_MembersInjector(
      Provider<WorkoutHistoryPresenter> mWorkoutHistoryPresenterProvider,
      Provider<ProgressDialogHandler> mProgressBarDialogHandlerProvider) {
    this.mWorkoutHistoryPresenterProvider = mWorkoutHistoryPresenterProvider;
    this.mProgressBarDialogHandlerProvider = mProgressBarDialogHandlerProvider;
  }

  /**
   * Same as calling the constructor. The providers are only stored here and are not called until
   * injectMembers runs.
   */
  public static MembersInjector<StepsHistoryFragment> create(
      Provider<WorkoutHistoryPresenter> mWorkoutHistoryPresenterProvider,
      Provider<ProgressDialogHandler> mProgressBarDialogHandlerProvider) {
    return new StepsHistoryFragment_MembersInjector(
        mWorkoutHistoryPresenterProvider, mProgressBarDialogHandlerProvider);
  }

  /**
   * Performs no null checks; whatever each provider returns is assigned as it is.
   */
  @Override
  public void injectMembers(StepsHistoryFragment instance) {
    injectMWorkoutHistoryPresenter(instance, mWorkoutHistoryPresenterProvider.get());
    injectMProgressBarDialogHandler(instance, mProgressBarDialogHandlerProvider.get());
  }

  public static void injectMWorkoutHistoryPresenter(
      StepsHistoryFragment instance, WorkoutHistoryPresenter mWorkoutHistoryPresenter) {
    instance.mWorkoutHistoryPresenter = mWorkoutHistoryPresenter;
  }

  public static void injectMProgressBarDialogHandler(
      StepsHistoryFragment instance, ProgressDialogHandler mProgressBarDialogHandler) {
    instance.mProgressBarDialogHandler = mProgressBarDialogHandler;
  }
}
