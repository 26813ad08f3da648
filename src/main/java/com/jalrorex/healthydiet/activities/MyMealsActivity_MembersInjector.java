/*
 * Dagger members injector for MyMealsActivity. It keeps one provider each for the presenter, the
 * progress dialog handler and the snack bar handler. injectMembers pulls an instance from each and
 * writes it into the activity's public fields through the static helpers, in that same order. All
 * three fields must be set before the activity's onCreate runs, because it uses them there.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.MyMealsPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMealsActivity_MembersInjector implements MembersInjector<MyMealsActivity> {

    /**
     * Argument order matches the constructor: presenter, progress dialog handler, snack bar
     * handler.
     */
    public static MembersInjector<MyMealsActivity> create(Provider<MyMealsPresenter> myMealsPresenterProvider,
                                                          Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
                                                          Provider<SnackBarHandler> mSnackBarHandlerProvider) {
        return new MyMealsActivity_MembersInjector(myMealsPresenterProvider, mProgressDialogHandlerProvider
        , mSnackBarHandlerProvider);
    }

    private final Provider<MyMealsPresenter> myMealsPresenterProvider;
    private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;
    private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

    public MyMealsActivity_MembersInjector(Provider<MyMealsPresenter> myMealsPresenterProvider,
                                           Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
                                           Provider<SnackBarHandler> mSnackBarHandlerProvider) {
        this.myMealsPresenterProvider = myMealsPresenterProvider;
        this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
        this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
    }

    @Override
    public void injectMembers(MyMealsActivity instance) {
        injectMyMealsPresenter(instance, myMealsPresenterProvider.get());
        injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
        injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());

    }

    /**
     * Each static helper sets one field on its own, without needing a whole injector.
     */
    public static void injectMyMealsPresenter(MyMealsActivity instance, MyMealsPresenter myMealsPresenter) {
        instance.myMealsPresenter = myMealsPresenter;
    }

    public static void injectMProgressDialogHandler(MyMealsActivity instance, ProgressDialogHandler mProgressDialogHandler) {
        instance.mProgressDialogHandler = mProgressDialogHandler;
    }

    public static void injectMSnackBarHandler(MyMealsActivity instance, SnackBarHandler mSnackBarHandler) {
        instance.mSnackBarHandler = mSnackBarHandler;
    }
}
