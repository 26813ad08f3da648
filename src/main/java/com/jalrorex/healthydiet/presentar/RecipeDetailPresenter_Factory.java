/*
 * Creates RecipeDetailPresenter objects for Dagger from six providers: the database, a scheduler
 * and four DAOs. get() forwards all stored providers to provideInstance, which resolves each one
 * and calls the constructor. create wraps providers in a new factory, and newRecipeDetailPresenter
 * takes resolved objects and skips the providers. The argument order must match the presenter
 * constructor, which takes the hits DAO before the food-detail DAO.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.ShoppingListDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class RecipeDetailPresenter_Factory implements Factory<RecipeDetailPresenter> {
  /**
   * The factory holds the providers, not their values, so every presenter it builds reads its
   * dependencies afresh.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<HitsDao> hitsDaoProvider;

  private final Provider<FoodDetailDao> foodDetailDaoProvider;

  private final Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider;

  private final Provider<ShoppingListDao> shoppingListDaoProvider;

  public RecipeDetailPresenter_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider, Provider<HitsDao> hitsDaoProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider,
      Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider,
      Provider<ShoppingListDao> shoppingListDaoProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.hitsDaoProvider = hitsDaoProvider;
    this.foodDetailDaoProvider = foodDetailDaoProvider;
    this.dietPlanAndExerciseDaoProvider = dietPlanAndExerciseDaoProvider;
    this.shoppingListDaoProvider = shoppingListDaoProvider;
  }

  @Override
  public RecipeDetailPresenter get() {
    return provideInstance(appDatabaseProvider, schedulerProvider, hitsDaoProvider, foodDetailDaoProvider, dietPlanAndExerciseDaoProvider, shoppingListDaoProvider);
  }

  /**
   * Each provider's get() is evaluated left to right as an argument, once per call. Every
   * resulting presenter gets whatever instances the providers' scopes hand out at that moment,
   * including the scheduler its results are later delivered on.
   */
  public static RecipeDetailPresenter provideInstance(Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider, Provider<HitsDao> hitsDaoProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider,
      Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider,
      Provider<ShoppingListDao> shoppingListDaoProvider) {
    return new RecipeDetailPresenter(appDatabaseProvider.get(), schedulerProvider.get(), hitsDaoProvider.get(), foodDetailDaoProvider.get(), dietPlanAndExerciseDaoProvider.get(), shoppingListDaoProvider.get());
  }

  public static RecipeDetailPresenter_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider, Provider<HitsDao> hitsDaoProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider,
      Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider,
      Provider<ShoppingListDao> shoppingListDaoProvider) {
    return new RecipeDetailPresenter_Factory(appDatabaseProvider, schedulerProvider, hitsDaoProvider, foodDetailDaoProvider, dietPlanAndExerciseDaoProvider, shoppingListDaoProvider);
  }

  /**
   * Builds a presenter from dependencies already in hand, with no provider lookups, for callers
   * that resolve them elsewhere.
   */
  public static RecipeDetailPresenter newRecipeDetailPresenter(AppDatabase appDatabase,
      Scheduler scheduler, HitsDao hitsDao, FoodDetailDao foodDetailDao,
      DietPlanAndExerciseDao dietPlanAndExerciseDao, ShoppingListDao shoppingListDao) {
    return new RecipeDetailPresenter(appDatabase,scheduler,hitsDao,foodDetailDao,dietPlanAndExerciseDao,shoppingListDao);
  }
}
