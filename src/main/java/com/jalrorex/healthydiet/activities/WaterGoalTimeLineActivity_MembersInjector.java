/*
 * Fills a WaterGoalTimeLineActivity's presenter and progress-dialog-handler fields from two
 * Providers, following Dagger's MembersInjector contract. create builds an injector from the two
 * providers. injectMembers takes one value from each provider per call and passes it to the
 * matching static setter, which writes the activity's package-visible field directly.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.WaterGoalTimelinePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterGoalTimeLineActivity_MembersInjector implements MembersInjector<WaterGoalTimeLineActivity> {
  /**
   * Queried once per injectMembers call, so whether activities share a presenter or each get a new
   * one depends on how this provider is bound.
   */
  private final Provider<WaterGoalTimelinePresenter> mWaterGoalTimelinePresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public WaterGoalTimeLineActivity_MembersInjector(
      Provider<WaterGoalTimelinePresenter> mWaterGoalTimelinePresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mWaterGoalTimelinePresenterProvider = mWaterGoalTimelinePresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<WaterGoalTimeLineActivity> create(
      Provider<WaterGoalTimelinePresenter> mWaterGoalTimelinePresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new WaterGoalTimeLineActivity_MembersInjector(mWaterGoalTimelinePresenterProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(WaterGoalTimeLineActivity instance) {
    injectMWaterGoalTimelinePresenter(instance, mWaterGoalTimelinePresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance, for example with a
   * presenter built by hand.
   */
  public static void injectMWaterGoalTimelinePresenter(WaterGoalTimeLineActivity instance,
      WaterGoalTimelinePresenter mWaterGoalTimelinePresenter) {
    instance.mWaterGoalTimelinePresenter = mWaterGoalTimelinePresenter;
  }

  public static void injectMProgressDialogHandler(WaterGoalTimeLineActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
