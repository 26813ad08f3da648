/*
 * Supplies RecipeForSwapPresenter instances to Dagger from seven providers, one for each
 * constructor argument. create stores the providers, and each get call reads every provider once
 * and passes the values in constructor order to a new presenter, so no instance is cached here.
 * newRecipeForSwapPresenter skips the providers and takes ready values instead.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.DietPlanDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.ShoppingListDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class RecipeForSwapPresenter_Factory implements Factory<RecipeForSwapPresenter> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<HitsDao> hitsDaoProvider;

  private final Provider<FoodDetailDao> foodDetailDaoProvider;

  private final Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider;

  private final Provider<ShoppingListDao> shoppingListDaoProvider;

  private final Provider<DietPlanDao> dietPlanDaoProvider;

  public RecipeForSwapPresenter_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider, Provider<HitsDao> hitsDaoProvider,
      Provider<FoodDetailDao> foodDetailDaoProvider,
      Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider,
      Provider<ShoppingListDao> shoppingListDaoProvider,
      Provider<DietPlanDao> dietPlanDaoProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.hitsDaoProvider = hitsDaoProvider;
    this.foodDetailDaoProvider = foodDetailDaoProvider;
    this.dietPlanAndExerciseDaoProvider = dietPlanAndExerciseDaoProvider;
    this.shoppingListDaoProvider = shoppingListDaoProvider;
    this.dietPlanDaoProvider = dietPlanDaoProvider;
  }

  @Override
  public RecipeForSwapPresenter get() {
    // Delegates to provideInstance so that provider-based construction and static construction
    // share one path.
    return provideInstance(appDatabaseProvider, schedulerProvider, hitsDaoProvider, foodDetailDaoProvider, dietPlanAndExerciseDaoProvider, shoppingListDaoProvider, dietPlanDaoProvider);
  }

  /**
   * Calls get on each provider in the constructor's parameter order; any change to that
   * constructor's signature must be mirrored here, or the arguments will no longer line up by
   * position.
   */
  public static RecipeForSwapPresenter provideInstance(
      Provider<AppDatabase> appDatabaseProvider, Provider<Scheduler> schedulerProvider, Provider<HitsDao> hitsDaoProvider, Provider<FoodDetailDao> foodDetailDaoProvider, Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider, Provider<ShoppingListDao> shoppingListDaoProvider, Provider<DietPlanDao> dietPlanDaoProvider) {
    return new RecipeForSwapPresenter(appDatabaseProvider.get(), schedulerProvider.get(), hitsDaoProvider.get(), foodDetailDaoProvider.get(), dietPlanAndExerciseDaoProvider.get(), shoppingListDaoProvider.get(), dietPlanDaoProvider.get());
  }

  /**
   * Only wraps the given providers, and none of them is read until get runs.
   */
  public static RecipeForSwapPresenter_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<Scheduler> schedulerProvider, Provider<HitsDao> hitsDaoProvider, Provider<FoodDetailDao> foodDetailDaoProvider, Provider<DietPlanAndExerciseDao> dietPlanAndExerciseDaoProvider, Provider<ShoppingListDao> shoppingListDaoProvider, Provider<DietPlanDao> dietPlanDaoProvider) {
    return new RecipeForSwapPresenter_Factory(appDatabaseProvider, schedulerProvider, hitsDaoProvider, foodDetailDaoProvider, dietPlanAndExerciseDaoProvider, shoppingListDaoProvider, dietPlanDaoProvider);
  }

  /**
   * Builds a presenter directly from ready values, in the same argument order as provideInstance.
   */
  public static RecipeForSwapPresenter newRecipeForSwapPresenter(
      AppDatabase appDatabase, Scheduler scheduler, HitsDao hitsDao, FoodDetailDao foodDetailDao, DietPlanAndExerciseDao dietPlanAndExerciseDao, ShoppingListDao shoppingListDao, DietPlanDao dietPlanDao) {
    return new RecipeForSwapPresenter(appDatabase, scheduler, hitsDao, foodDetailDao, dietPlanAndExerciseDao, shoppingListDao, dietPlanDao);
  }
}
