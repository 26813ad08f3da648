/*
 * Dagger factory producing a ShoppingListPresenter from a scheduler provider and a shopping-list
 * DAO provider. get() and provideInstance build a fresh presenter each time, pulling one value
 * from each provider; create and newShoppingListPresenter offer the provider path and the
 * direct-value path.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.ShoppingListDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ShoppingListPresenter_Factory implements Factory<ShoppingListPresenter> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ShoppingListDao> shoppingListDaoProvider;

  public ShoppingListPresenter_Factory(Provider<Scheduler> schedulerProvider,
      Provider<ShoppingListDao> shoppingListDaoProvider) {
    this.schedulerProvider = schedulerProvider;
    this.shoppingListDaoProvider = shoppingListDaoProvider;
  }

  @Override
  public ShoppingListPresenter get() {
    return provideInstance(schedulerProvider, shoppingListDaoProvider);
  }

  public static ShoppingListPresenter provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<ShoppingListDao> shoppingListDaoProvider) {
    // Scheduler comes first, matching the presenter constructor's parameter order.
    return new ShoppingListPresenter(schedulerProvider.get(), shoppingListDaoProvider.get());
  }

  public static ShoppingListPresenter_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<ShoppingListDao> shoppingListDaoProvider) {
    return new ShoppingListPresenter_Factory(schedulerProvider, shoppingListDaoProvider);
  }

  public static ShoppingListPresenter newShoppingListPresenter(Scheduler scheduler,
      ShoppingListDao shoppingListDao) {
    return new ShoppingListPresenter(scheduler, shoppingListDao);
  }
}
