/*
 * Dagger members injector for AddVegetablesAndProductActivity. It keeps one provider per injected
 * field, and injectMembers takes an instance from each provider and writes it straight into the
 * activity field. The static inject methods set a single field and can be called on their own, for
 * example from a test.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.CustomDietPlanRecipePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVegetablesAndProductActivity_MembersInjector
    implements MembersInjector<AddVegetablesAndProductActivity> {
  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  private final Provider<CustomDietPlanRecipePresenter> mHealthyDietPlanPresenterProvider;

  public AddVegetablesAndProductActivity_MembersInjector(
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<CustomDietPlanRecipePresenter> mHealthyDietPlanPresenterProvider) {
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
    this.mHealthyDietPlanPresenterProvider = mHealthyDietPlanPresenterProvider;
  }

  public static MembersInjector<AddVegetablesAndProductActivity> create(
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<CustomDietPlanRecipePresenter> mHealthyDietPlanPresenterProvider) {
    return new AddVegetablesAndProductActivity_MembersInjector(mProgressDialogHandlerProvider, mHealthyDietPlanPresenterProvider);
  }

  @Override
  public void injectMembers(AddVegetablesAndProductActivity instance) {
    // The dialog handler is assigned before the presenter. Both must be in place before the
    // activity's onCreate uses them.
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
    injectMHealthyDietPlanPresenter(instance, mHealthyDietPlanPresenterProvider.get());
  }

  public static void injectMProgressDialogHandler(AddVegetablesAndProductActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    // Direct field assignment works only because the field is non-private and this class shares
    // the activity's package.
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }

  public static void injectMHealthyDietPlanPresenter(AddVegetablesAndProductActivity instance,
      CustomDietPlanRecipePresenter mHealthyDietPlanPresenter) {
    instance.mHealthyDietPlanPresenter = mHealthyDietPlanPresenter;
  }
}
