/*
 * Fills CreateMealActivity's two injected fields from providers. injectMembers takes one instance
 * from each provider and assigns it straight to the activity's public fields, the presenter first
 * and then the snack bar handler. create is a static factory, and the static inject methods let a
 * caller set a single field on its own.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.MealPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateMealActivity_MembersInjector implements MembersInjector<CreateMealActivity> {
  private final Provider<MealPresenter> mMealPresenterProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  public CreateMealActivity_MembersInjector(Provider<MealPresenter> mMealPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    this.mMealPresenterProvider = mMealPresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
  }

  public static MembersInjector<CreateMealActivity> create(
      Provider<MealPresenter> mMealPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    return new CreateMealActivity_MembersInjector(mMealPresenterProvider, mSnackBarHandlerProvider);
  }

  @Override
  public void injectMembers(CreateMealActivity instance) {
    // Every injectMembers call invokes get() on each provider, so whether instances are shared
    // between activities depends on how each provider is scoped.
    injectMMealPresenter(instance, mMealPresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
  }

  public static void injectMMealPresenter(CreateMealActivity instance, MealPresenter mMealPresenter) {
    instance.mMealPresenter = mMealPresenter;
  }

  public static void injectMSnackBarHandler(CreateMealActivity instance,
      SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }
}
