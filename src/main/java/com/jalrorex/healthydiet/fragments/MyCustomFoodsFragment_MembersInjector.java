/*
 * Fills the two injectable fields of a MyCustomFoodsFragment, its CustomFoodPresenter and
 * ProgressDialogHandler, from Dagger providers held since construction. injectMembers takes a
 * value from each provider and passes it to the matching static setter, which assigns the public
 * field directly.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.CustomFoodPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCustomFoodsFragment_MembersInjector implements MembersInjector<MyCustomFoodsFragment> {
  private final Provider<CustomFoodPresenter> mCustomFoodPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public MyCustomFoodsFragment_MembersInjector(
      Provider<CustomFoodPresenter> mCustomFoodPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mCustomFoodPresenterProvider = mCustomFoodPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the injector as its
   * interface type.
   */
  public static MembersInjector<MyCustomFoodsFragment> create(
      Provider<CustomFoodPresenter> mCustomFoodPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new MyCustomFoodsFragment_MembersInjector(mCustomFoodPresenterProvider, mProgressDialogHandlerProvider);
  }

  /**
   * The presenter must be set before the fragment's onCreateView, which calls setCustomFoodView on
   * it. Each call does a fresh get() on both providers, so reuse depends on provider scoping.
   */
  @Override
  public void injectMembers(MyCustomFoodsFragment instance) {
    injectMCustomFoodPresenter(instance, mCustomFoodPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  public static void injectMCustomFoodPresenter(MyCustomFoodsFragment instance,
      CustomFoodPresenter mCustomFoodPresenter) {
    instance.mCustomFoodPresenter = mCustomFoodPresenter;
  }

  public static void injectMProgressDialogHandler(MyCustomFoodsFragment instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
