/*
 * Dagger members injector for MealsDetailActivity. It keeps one provider per injected field, and
 * injectMembers asks each provider for an instance and writes it straight into the activity. The
 * static inject methods each perform one assignment, so the target fields have to be reachable
 * from this package rather than private. The presenter is assigned before the snack bar handler.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealsDetailActivity_MembersInjector implements MembersInjector<MealsDetailActivity> {

    /**
     * Takes the providers in the same order as the constructor: presenter first, snack bar handler
     * second.
     */
    public static MembersInjector<MealsDetailActivity> create(
            Provider<FoodDetailPresenter> mFoodDetailPresenterProvider,
            Provider<SnackBarHandler> mSnackBarHandlerProvider) {
        return new MealsDetailActivity_MembersInjector(mFoodDetailPresenterProvider, mSnackBarHandlerProvider);
    }
    private final Provider<FoodDetailPresenter> mFoodDetailPresenterProvider;
    private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

    public MealsDetailActivity_MembersInjector(Provider<FoodDetailPresenter> mFoodDetailPresenterProvider,
                                               Provider<SnackBarHandler> mSnackBarHandlerProvider) {
        this.mFoodDetailPresenterProvider = mFoodDetailPresenterProvider;
        this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
    }

    /**
     * get() is called on each provider at injection time, so whether the activity receives a
     * shared or a fresh object depends on the provider's binding, not on this class.
     */
    @Override
    public void injectMembers(MealsDetailActivity instance) {
        injectMFoodDetailPresenter(instance, mFoodDetailPresenterProvider.get());
        injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
    }
    public static void injectMFoodDetailPresenter(MealsDetailActivity instance, FoodDetailPresenter mFoodDetailPresenter) {
        instance.mFoodDetailPresenter = mFoodDetailPresenter;
    }
    public static void injectMSnackBarHandler(MealsDetailActivity instance, SnackBarHandler mSnackBarHandler) {
        instance.mSnackBarHandler = mSnackBarHandler;
    }
}
