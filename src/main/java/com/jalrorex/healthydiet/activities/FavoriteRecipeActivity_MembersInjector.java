/*
 * Fills FavoriteRecipeActivity's two @Inject fields from Dagger providers. create wraps one
 * provider per dependency in an injector, and injectMembers asks each provider for an instance and
 * writes it into the activity's public field.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteRecipeActivity_MembersInjector implements MembersInjector<FavoriteRecipeActivity> {
  private final Provider<HitsDao> mHitsDaoProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public FavoriteRecipeActivity_MembersInjector(Provider<HitsDao> mHitsDaoProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mHitsDaoProvider = mHitsDaoProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<FavoriteRecipeActivity> create(
      Provider<HitsDao> mHitsDaoProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new FavoriteRecipeActivity_MembersInjector(mHitsDaoProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(FavoriteRecipeActivity instance) {
    // get() is called on each injection, so whether activities share one instance depends on how
    // the providers are scoped.
    injectMHitsDao(instance, mHitsDaoProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  /**
   * These static setters let a caller assign a single field directly, without going through the
   * providers.
   */
  public static void injectMHitsDao(FavoriteRecipeActivity instance, HitsDao mHitsDao) {
    instance.mHitsDao = mHitsDao;
  }

  public static void injectMProgressDialogHandler(FavoriteRecipeActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
