/*
 * Injects a MealPresenter into AddInstructionIntoRecipeActivity. The provider given at
 * construction is asked for a value on each injectMembers call. The result is written directly
 * into the activity's mMealPresenter field, so that field cannot be private.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.MealPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddInstructionIntoRecipeActivity_MembersInjector implements MembersInjector<AddInstructionIntoRecipeActivity> {
  private final Provider<MealPresenter> mMealPresenterProvider;

  public AddInstructionIntoRecipeActivity_MembersInjector(Provider<MealPresenter> mMealPresenterProvider) {
    this.mMealPresenterProvider = mMealPresenterProvider;
  }

  public static MembersInjector<AddInstructionIntoRecipeActivity> create(Provider<MealPresenter> mMealPresenterProvider) {
    return new AddInstructionIntoRecipeActivity_MembersInjector(mMealPresenterProvider);
  }

  @Override
  public void injectMembers(AddInstructionIntoRecipeActivity instance) {
    // get() runs here, not in the constructor, so the presenter is only created or fetched when an
    // activity is actually injected.
    injectMMealPresenter(instance, mMealPresenterProvider.get());
  }

  public static void injectMMealPresenter(AddInstructionIntoRecipeActivity instance, MealPresenter mMealPresenter) {
    instance.mMealPresenter = mMealPresenter;
  }
}
