/*
 * Dagger members injector that fills the two injectable fields of a ShoppingListActivity. The
 * static factory builds it from two providers. injectMembers asks each provider for a value and
 * passes it to a static setter, which writes it straight into the activity's field. The presenter
 * is always set before the progress dialog handler. The static setters can also be called on their
 * own to set a single field without going through a provider.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.ShoppingListPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingListActivity_MembersInjector implements MembersInjector<ShoppingListActivity> {
  /**
   * Kept as a provider rather than a value, so nothing is resolved until injectMembers runs.
   */
  private final Provider<ShoppingListPresenter> mShoppingListPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  public ShoppingListActivity_MembersInjector(
      Provider<ShoppingListPresenter> mShoppingListPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    this.mShoppingListPresenterProvider = mShoppingListPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
  }

  public static MembersInjector<ShoppingListActivity> create(
      Provider<ShoppingListPresenter> mShoppingListPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider) {
    return new ShoppingListActivity_MembersInjector(mShoppingListPresenterProvider, mProgressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(ShoppingListActivity instance) {
    // get() is called at injection time, so the provider's own scoping decides whether the
    // activity gets a shared or a new instance.
    injectMShoppingListPresenter(instance, mShoppingListPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so the activity field must stay visible to this package. There is
   * no null check, so passing null leaves the field null.
   */
  public static void injectMShoppingListPresenter(ShoppingListActivity instance,
      ShoppingListPresenter mShoppingListPresenter) {
    instance.mShoppingListPresenter = mShoppingListPresenter;
  }

  public static void injectMProgressDialogHandler(ShoppingListActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }
}
