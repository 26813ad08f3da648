/*
 * Injector that fills the activity's presenter field from a provider. injectMembers fetches a
 * value from the provider on each call and passes it to the static helper, which assigns the field
 * directly.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.NewSearchFoodPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSearchFoodActivity_MembersInjector implements MembersInjector<NewSearchFoodActivity> {
  private final Provider<NewSearchFoodPresenter> mNewSearchPresenterProvider;

  public NewSearchFoodActivity_MembersInjector(
      Provider<NewSearchFoodPresenter> mNewSearchPresenterProvider) {
    this.mNewSearchPresenterProvider = mNewSearchPresenterProvider;
  }

  public static MembersInjector<NewSearchFoodActivity> create(
      Provider<NewSearchFoodPresenter> mNewSearchPresenterProvider) {
    return new NewSearchFoodActivity_MembersInjector(mNewSearchPresenterProvider);
  }

  @Override
  public void injectMembers(NewSearchFoodActivity instance) {
    // The provider is queried on every injection, so each injected activity receives whatever
    // instance the provider returns at that moment.
    injectMNewSearchPresenter(instance, mNewSearchPresenterProvider.get());
  }

  public static void injectMNewSearchPresenter(NewSearchFoodActivity instance,
      NewSearchFoodPresenter mNewSearchPresenter) {
    // Direct assignment is possible because the target field is public.
    instance.mNewSearchPresenter = mNewSearchPresenter;
  }
}
