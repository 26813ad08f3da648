/*
 * Gives SavedRecipeFragment its single dependency: injectMembers gets a SavedRecipePresenter from
 * the stored provider, and the static setter writes it into the fragment's field. This has to
 * happen before onCreateView, which calls the presenter right away to register the view and
 * request saved recipes.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.presentar.SavedRecipePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedRecipeFragment_MembersInjector implements MembersInjector<SavedRecipeFragment> {
  private final Provider<SavedRecipePresenter> mSavedRecipePresenterProvider;

  public SavedRecipeFragment_MembersInjector(
      Provider<SavedRecipePresenter> mSavedRecipePresenterProvider) {
    this.mSavedRecipePresenterProvider = mSavedRecipePresenterProvider;
  }

  public static MembersInjector<SavedRecipeFragment> create(
      Provider<SavedRecipePresenter> mSavedRecipePresenterProvider) {
    return new SavedRecipeFragment_MembersInjector(mSavedRecipePresenterProvider);
  }

  @Override
  public void injectMembers(SavedRecipeFragment instance) {
    injectMSavedRecipePresenter(instance, mSavedRecipePresenterProvider.get());
  }

  public static void injectMSavedRecipePresenter(
      SavedRecipeFragment instance, SavedRecipePresenter mSavedRecipePresenter) {
    instance.mSavedRecipePresenter = mSavedRecipePresenter;
  }
}
