/*
 * Dagger members injector for MyRecipesActivity with one provider. injectMembers takes a
 * MyMealsPresenter from it and assigns it to the activity's public field through the static
 * helper. onCreate relies on that field when it registers the view and requests recipes.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.MyMealsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRecipesActivity_MembersInjector implements MembersInjector<MyRecipesActivity> {

    public static MembersInjector<MyRecipesActivity> create(Provider<MyMealsPresenter> myMealsPresenterProvider) {
        return new MyRecipesActivity_MembersInjector(myMealsPresenterProvider);
    }

    private final Provider<MyMealsPresenter> myMealsPresenterProvider;


    public MyRecipesActivity_MembersInjector(Provider<MyMealsPresenter> myMealsPresenterProvider) {
        this.myMealsPresenterProvider = myMealsPresenterProvider;
    }

    @Override
    public void injectMembers(MyRecipesActivity instance) {
        injectMyMealsPresenter(instance, myMealsPresenterProvider.get());
    }

    public static void injectMyMealsPresenter(MyRecipesActivity instance, MyMealsPresenter myMealsPresenter) {
        instance.myMealsPresenter = myMealsPresenter;
    }
}
