/*
 * Dagger members injector for ShowGraphViewForNutritionActivity. It holds two providers and, on
 * injectMembers, fetches one value from each. Those values go through static setters into the
 * activity's fields: first the ShowGraphPrseneter-typed presenter field, then the progress dialog
 * handler. The static setters are public, so a caller can assign either field alone without a
 * provider.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.ShowGraphPrseneter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowGraphViewForNutritionActivity_MembersInjector implements MembersInjector<ShowGraphViewForNutritionActivity> {
  /**
   * Its type parameter is ShowGraphPrseneter, matching the type of the activity field
   * mCalorieProgressViewPresenter that it feeds.
   */
  private final Provider<ShowGraphPrseneter> mCalorieProgressViewPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public ShowGraphViewForNutritionActivity_MembersInjector(
      Provider<ShowGraphPrseneter> mCalorieProgressViewPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mCalorieProgressViewPresenterProvider = mCalorieProgressViewPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<ShowGraphViewForNutritionActivity> create(
      Provider<ShowGraphPrseneter> mCalorieProgressViewPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new ShowGraphViewForNutritionActivity_MembersInjector(mCalorieProgressViewPresenterProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(ShowGraphViewForNutritionActivity instance) {
    // Values are pulled from the providers only here, so whatever scoping the providers carry
    // decides whether instances are shared across activities.
    injectMCalorieProgressViewPresenter(instance, mCalorieProgressViewPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  /**
   * Plain field assignment with no null check. The activity field must remain non-private for this
   * to compile.
   */
  public static void injectMCalorieProgressViewPresenter(
      ShowGraphViewForNutritionActivity instance,
      ShowGraphPrseneter mCalorieProgressViewPresenter) {
    instance.mCalorieProgressViewPresenter = mCalorieProgressViewPresenter;
  }

  public static void injectMProgressDialogHandler(ShowGraphViewForNutritionActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
