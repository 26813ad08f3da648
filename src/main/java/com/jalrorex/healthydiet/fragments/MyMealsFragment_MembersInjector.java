/*
 * Fills the three injected fields of MyMealsFragment from providers. The constructor or create
 * stores one provider per field. injectMembers asks each provider for an instance and assigns it
 * through the matching static setter, in the order presenter, progress dialog handler, snack bar
 * handler. Every injectMembers call calls get on each provider again, so whether the fragment
 * receives a shared or a new object depends on how each provider is bound. The static setters can
 * also assign a single field on their own, because the fragment's fields are public.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.MyMealsPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMealsFragment_MembersInjector implements MembersInjector<MyMealsFragment> {
  private final Provider<MyMealsPresenter> myMealsPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  public MyMealsFragment_MembersInjector(Provider<MyMealsPresenter> myMealsPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    this.myMealsPresenterProvider = myMealsPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
  }

  public static MembersInjector<MyMealsFragment> create(
      Provider<MyMealsPresenter> myMealsPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    return new MyMealsFragment_MembersInjector(
        myMealsPresenterProvider, mProgressDialogHandlerProvider, mSnackBarHandlerProvider);
  }

  @Override
  public void injectMembers(MyMealsFragment instance) {
    // This has to run before MyMealsFragment.onCreateView, which uses the presenter and the snack
    // bar handler straight away.
    injectMyMealsPresenter(instance, myMealsPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
  }

  public static void injectMyMealsPresenter(
      MyMealsFragment instance, MyMealsPresenter myMealsPresenter) {
    instance.myMealsPresenter = myMealsPresenter;
  }

  public static void injectMProgressDialogHandler(
      MyMealsFragment instance, ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }

  public static void injectMSnackBarHandler(
      MyMealsFragment instance, SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }
}
