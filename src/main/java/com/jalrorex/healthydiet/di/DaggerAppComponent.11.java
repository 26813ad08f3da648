package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.activities.FilterRecipeForDietPlanActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForAddFoodActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForAddFoodActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.IntermittentFastingGoalInfoActivity;
import com.jalrorex.healthydiet.activities.PersonalSettingsActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailForIdentifierActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailForIdentifierActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.SelectCuisineTypeActivity;
import com.jalrorex.healthydiet.activities.SelectFoodTypeActivity;
import com.jalrorex.healthydiet.activities.SelectIngredActivity;
import com.jalrorex.healthydiet.activities.SelectMeatForKetoActivity;
import com.jalrorex.healthydiet.activities.SelectProductActivity;
import com.jalrorex.healthydiet.activities.SelectTimeActivity;
import com.jalrorex.healthydiet.activities.SelectVegetableActivity;
import com.jalrorex.healthydiet.activities.ShoppingListActivity;
import com.jalrorex.healthydiet.activities.ShoppingListActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.SwapRecipeActivity;
import com.jalrorex.healthydiet.activities.SwapRecipeActivity_MembersInjector;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.DietPlanDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.ShoppingListDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.presentar.KetoDietPlanPreseneter;
import com.jalrorex.healthydiet.presentar.RecipeForSwapPresenter;
import com.jalrorex.healthydiet.presentar.ShoppingListPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root implementation of AppComponent. Each field below is a Provider that the subcomponents call
 * get() on at injection time, so every dependency is resolved when an activity is injected, not
 * when a subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<APIInterfaceForPost> getApiInterfaceForPostProvider;
  private Provider<ApiInterface> getApiInterfaceProvider;
  private Provider<SnackBarHandler> getSnackBarHandlerProvider;
  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;
  private Provider<CustomFoodDao> provideCustomFoodDaoProvider;
  private Provider<AppDatabase> provideDbProvider;
  private Provider<DietPlanAndExerciseDao> provideDietPlanAndExerciseDaoProvider;
  private Provider<DietPlanDao> provideDietPlanDaoProvider;
  private Provider<FoodDetailDao> provideFoodDetailDaoProvider;
  private Provider<Scheduler> provideMainSchedulersProvider;
  private Provider<ShoppingListDao> provideShoppingListDaoProvider;
  private Provider<HitsDao> provideUserDaoProvider;
  private final class SelectCuisineTypeActivitySubcomponentBuilder extends ActivitiesInjectorModule_SelectCuisineTypeActivity.SelectCuisineTypeActivitySubcomponent.Builder {
    private SelectCuisineTypeActivity seedInstance;

    @Override
    public void seedInstance(SelectCuisineTypeActivity instance) {
      // A null activity is rejected here with a NullPointerException rather than stored.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FoodDetailForAddFoodActivitySubcomponentImpl implements ActivitiesInjectorModule_FoodDetailForAddFoodActivity.FoodDetailForAddFoodActivitySubcomponent {
    /**
     * The builder is accepted but nothing is read from it. The seeded activity is only checked for
     * presence in build() and is not kept by this subcomponent.
     */
    private FoodDetailForAddFoodActivitySubcomponentImpl(FoodDetailForAddFoodActivitySubcomponentBuilder builder) {
    }

    private FoodDetailPresenter getFoodDetailPresenter() {
      // A new FoodDetailPresenter is built on every call, so each injected activity gets its own
      // presenter. Only the seven provider lookups decide whether the underlying API clients,
      // database, scheduler and DAOs are shared. The argument order must match the
      // FoodDetailPresenter constructor.
      return new FoodDetailPresenter(getApiInterfaceProvider.get(), getApiInterfaceForPostProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideFoodDetailDaoProvider.get(), provideDietPlanAndExerciseDaoProvider.get(), provideCustomFoodDaoProvider.get());
    }

    @Override
    public void inject(FoodDetailForAddFoodActivity activity) {
      injectFoodDetailForAddFoodActivity(activity);
    }

    private FoodDetailForAddFoodActivity injectFoodDetailForAddFoodActivity(FoodDetailForAddFoodActivity instance) {
      // The presenter is obtained through getFoodDetailPresenter(), so injecting the same activity
      // twice replaces its presenter with a fresh one rather than reusing the first.
      FoodDetailForAddFoodActivity_MembersInjector.injectMFoodDetailPresenter(instance, getFoodDetailPresenter());
      FoodDetailForAddFoodActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      FoodDetailForAddFoodActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class FoodDetailForAddFoodActivitySubcomponentBuilder extends ActivitiesInjectorModule_FoodDetailForAddFoodActivity.FoodDetailForAddFoodActivitySubcomponent.Builder {
    private FoodDetailForAddFoodActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_FoodDetailForAddFoodActivity.FoodDetailForAddFoodActivitySubcomponent build() {
      // build() refuses to run until seedInstance has been called, so a subcomponent never exists
      // without an activity behind it. The message names the activity class through its canonical
      // name.
      if (seedInstance == null) {
        throw new IllegalStateException(FoodDetailForAddFoodActivity.class.getCanonicalName() + " must be set");
      }
      return new FoodDetailForAddFoodActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FoodDetailForAddFoodActivity instance) {
      // checkNotNull throws a NullPointerException on null, so seedInstance can never hold null
      // once it has been set. The later null check in build() therefore only catches the case
      // where seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FilterRecipeForDietPlanActivitySubcomponentImpl implements ActivitiesInjectorModule_FilterRecipeForDietPlanActivity.FilterRecipeForDietPlanActivitySubcomponent {
    private FilterRecipeForDietPlanActivitySubcomponentImpl(FilterRecipeForDietPlanActivitySubcomponentBuilder builder) {
    }

    /**
     * Injection is a no-op: FilterRecipeForDietPlanActivity receives no members from this
     * subcomponent. Calling inject still succeeds, so the activity's own fields stay at their
     * defaults.
     */
    @Override
    public void inject(FilterRecipeForDietPlanActivity activity) {

    }
  }

  private final class FilterRecipeForDietPlanActivitySubcomponentBuilder extends ActivitiesInjectorModule_FilterRecipeForDietPlanActivity.FilterRecipeForDietPlanActivitySubcomponent.Builder {
    private FilterRecipeForDietPlanActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_FilterRecipeForDietPlanActivity.FilterRecipeForDietPlanActivitySubcomponent build() {
      // As in the other builders, build() throws IllegalStateException when no activity was
      // seeded, and it returns a subcomponent whose inject does nothing.
      if (seedInstance == null) {
        throw new IllegalStateException(FilterRecipeForDietPlanActivity.class.getCanonicalName() + " must be set");
      }
      return new FilterRecipeForDietPlanActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FilterRecipeForDietPlanActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SwapRecipeActivitySubcomponentImpl implements ActivitiesInjectorModule_SwapRecipeActivity.SwapRecipeActivitySubcomponent {
    private SwapRecipeActivitySubcomponentImpl(SwapRecipeActivitySubcomponentBuilder builder) {
    }

    private KetoDietPlanPreseneter getKetoDietPlanPreseneter() {
      // Builds a fresh KetoDietPlanPreseneter on every injection from the API interface, database,
      // main scheduler and diet plan DAO. The argument order must match its constructor.
      return new KetoDietPlanPreseneter(getApiInterfaceProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideDietPlanDaoProvider.get());
    }

    @Override
    public void inject(SwapRecipeActivity activity) {
      injectSwapRecipeActivity(activity);
    }

    private SwapRecipeActivity injectSwapRecipeActivity(SwapRecipeActivity instance) {
      // SwapRecipeActivity receives only the presenter. It gets no snackbar or progress dialog
      // handler from this subcomponent.
      SwapRecipeActivity_MembersInjector.injectMKetoDietPlanPreseneter(instance, getKetoDietPlanPreseneter());
      return instance;
    }
  }

  private final class SwapRecipeActivitySubcomponentBuilder extends ActivitiesInjectorModule_SwapRecipeActivity.SwapRecipeActivitySubcomponent.Builder {
    private SwapRecipeActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_SwapRecipeActivity.SwapRecipeActivitySubcomponent build() {
      // Throws IllegalStateException if the SwapRecipeActivity was never seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(SwapRecipeActivity.class.getCanonicalName() + " must be set");
      }
      return new SwapRecipeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SwapRecipeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RecipeDetailForIdentifierActivitySubcomponentImpl implements ActivitiesInjectorModule_RecipeDetailForIdentifierActivity.RecipeDetailForIdentifierActivitySubcomponent {
    private RecipeDetailForIdentifierActivitySubcomponentImpl(RecipeDetailForIdentifierActivitySubcomponentBuilder builder) {
    }

    private RecipeForSwapPresenter getRecipeForSwapPresenter() {
      // RecipeForSwapPresenter is built here for the recipe detail screen. The value from
      // provideUserDaoProvider is a HitsDao. There are seven constructor arguments, in the order
      // the constructor declares them.
      return new RecipeForSwapPresenter(provideDbProvider.get(), provideMainSchedulersProvider.get(), provideUserDaoProvider.get(), provideFoodDetailDaoProvider.get(), provideDietPlanAndExerciseDaoProvider.get(), provideShoppingListDaoProvider.get(), provideDietPlanDaoProvider.get());
    }

    @Override
    public void inject(RecipeDetailForIdentifierActivity activity) {
      injectRecipeDetailForIdentifierActivity(activity);
    }

    private RecipeDetailForIdentifierActivity injectRecipeDetailForIdentifierActivity(RecipeDetailForIdentifierActivity instance) {
      // The field written by injectMRecipeDetailPresenter receives a RecipeForSwapPresenter, which
      // is the type this subcomponent builds for it.
      RecipeDetailForIdentifierActivity_MembersInjector.injectMRecipeDetailPresenter(instance, getRecipeForSwapPresenter());
      // The snackbar and progress dialog handlers come straight from their providers, so whether
      // they are shared across activities depends only on how those providers are bound.
      RecipeDetailForIdentifierActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      RecipeDetailForIdentifierActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class RecipeDetailForIdentifierActivitySubcomponentBuilder extends ActivitiesInjectorModule_RecipeDetailForIdentifierActivity.RecipeDetailForIdentifierActivitySubcomponent.Builder {
    private RecipeDetailForIdentifierActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_RecipeDetailForIdentifierActivity.RecipeDetailForIdentifierActivitySubcomponent build() {
      // Throws IllegalStateException if the RecipeDetailForIdentifierActivity was never seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(RecipeDetailForIdentifierActivity.class.getCanonicalName() + " must be set");
      }
      return new RecipeDetailForIdentifierActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecipeDetailForIdentifierActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SelectFoodTypeActivitySubcomponentImpl implements ActivitiesInjectorModule_SelectFoodTypeActivity.SelectFoodTypeActivitySubcomponent {
    private SelectFoodTypeActivitySubcomponentImpl(SelectFoodTypeActivitySubcomponentBuilder builder) {
    }

    /**
     * No members are injected into SelectFoodTypeActivity. Any field it expects to be injected
     * will remain unset.
     */
    @Override
    public void inject(SelectFoodTypeActivity activity) {

    }
  }

  private final class SelectFoodTypeActivitySubcomponentBuilder extends ActivitiesInjectorModule_SelectFoodTypeActivity.SelectFoodTypeActivitySubcomponent.Builder {
    private SelectFoodTypeActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_SelectFoodTypeActivity.SelectFoodTypeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectFoodTypeActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectFoodTypeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectFoodTypeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SelectTimeActivitySubcomponentImpl implements ActivitiesInjectorModule_SelectTimeActivity.SelectTimeActivitySubcomponent {
    private SelectTimeActivitySubcomponentImpl(SelectTimeActivitySubcomponentBuilder builder) {
    }

    /**
     * No members are injected into SelectTimeActivity.
     */
    @Override
    public void inject(SelectTimeActivity activity) {

    }
  }

  private final class SelectTimeActivitySubcomponentBuilder extends ActivitiesInjectorModule_SelectTimeActivity.SelectTimeActivitySubcomponent.Builder {
    private SelectTimeActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_SelectTimeActivity.SelectTimeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectTimeActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectTimeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectTimeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SelectIngredActivitySubcomponentImpl implements ActivitiesInjectorModule_SelectIngredActivity.SelectIngredActivitySubcomponent {
    private SelectIngredActivitySubcomponentImpl(SelectIngredActivitySubcomponentBuilder builder) {
    }

    /**
     * No members are injected into SelectIngredActivity.
     */
    @Override
    public void inject(SelectIngredActivity activity) {

    }
  }

  private final class SelectIngredActivitySubcomponentBuilder extends ActivitiesInjectorModule_SelectIngredActivity.SelectIngredActivitySubcomponent.Builder {
    private SelectIngredActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_SelectIngredActivity.SelectIngredActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectIngredActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectIngredActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectIngredActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SelectProductActivitySubcomponentImpl implements ActivitiesInjectorModule_SelectProductActivity.SelectProductActivitySubcomponent {
    private SelectProductActivitySubcomponentImpl(SelectProductActivitySubcomponentBuilder builder) {
    }

    /**
     * No members are injected into SelectProductActivity.
     */
    @Override
    public void inject(SelectProductActivity activity) {

    }
  }

  private final class SelectProductActivitySubcomponentBuilder extends ActivitiesInjectorModule_SelectProductActivity.SelectProductActivitySubcomponent.Builder {
    private SelectProductActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_SelectProductActivity.SelectProductActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectProductActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectProductActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectProductActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SelectVegetableActivitySubcomponentImpl implements ActivitiesInjectorModule_SelectVegetableActivity.SelectVegetableActivitySubcomponent {
    private SelectVegetableActivitySubcomponentImpl(SelectVegetableActivitySubcomponentBuilder builder) {
    }

    /**
     * No members are injected into SelectVegetableActivity.
     */
    @Override
    public void inject(SelectVegetableActivity activity) {

    }
  }

  private final class SelectVegetableActivitySubcomponentBuilder extends ActivitiesInjectorModule_SelectVegetableActivity.SelectVegetableActivitySubcomponent.Builder {
    private SelectVegetableActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_SelectVegetableActivity.SelectVegetableActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectVegetableActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectVegetableActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectVegetableActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SelectMeatForKetoActivitySubcomponentImpl implements ActivitiesInjectorModule_SelectMeatForKetoActivity.SelectMeatForKetoActivitySubcomponent {
    private SelectMeatForKetoActivitySubcomponentImpl(SelectMeatForKetoActivitySubcomponentBuilder builder) {
    }

    /**
     * No members are injected into SelectMeatForKetoActivity.
     */
    @Override
    public void inject(SelectMeatForKetoActivity activity) {

    }
  }

  private final class SelectMeatForKetoActivitySubcomponentBuilder extends ActivitiesInjectorModule_SelectMeatForKetoActivity.SelectMeatForKetoActivitySubcomponent.Builder {
    private SelectMeatForKetoActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_SelectMeatForKetoActivity.SelectMeatForKetoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectMeatForKetoActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectMeatForKetoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectMeatForKetoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class IntermittentFastingGoalInfoActivitySubcomponentImpl implements ActivitiesInjectorModule_IntermittentFastingGoalInfoActivity.IntermittentFastingGoalInfoActivitySubcomponent {
    private IntermittentFastingGoalInfoActivitySubcomponentImpl(IntermittentFastingGoalInfoActivitySubcomponentBuilder builder) {
    }

    /**
     * No members are injected into IntermittentFastingGoalInfoActivity.
     */
    @Override
    public void inject(IntermittentFastingGoalInfoActivity activity) {

    }
  }

  private final class IntermittentFastingGoalInfoActivitySubcomponentBuilder extends ActivitiesInjectorModule_IntermittentFastingGoalInfoActivity.IntermittentFastingGoalInfoActivitySubcomponent.Builder {
    private IntermittentFastingGoalInfoActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_IntermittentFastingGoalInfoActivity.IntermittentFastingGoalInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(IntermittentFastingGoalInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new IntermittentFastingGoalInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntermittentFastingGoalInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PersonalSettingsActivitySubcomponentImpl implements ActivitiesInjectorModule_PersonalSettingsActivity.PersonalSettingsActivitySubcomponent {
    private PersonalSettingsActivitySubcomponentImpl(PersonalSettingsActivitySubcomponentBuilder builder) {
    }

    /**
     * No members are injected into PersonalSettingsActivity.
     */
    @Override
    public void inject(PersonalSettingsActivity activity) {

    }
  }

  private final class PersonalSettingsActivitySubcomponentBuilder extends ActivitiesInjectorModule_PersonalSettingsActivity.PersonalSettingsActivitySubcomponent.Builder {
    private PersonalSettingsActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_PersonalSettingsActivity.PersonalSettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PersonalSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new PersonalSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonalSettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ShoppingListActivitySubcomponentImpl implements ActivitiesInjectorModule_ShoppingListActivity.ShoppingListActivitySubcomponent {
    private ShoppingListActivitySubcomponentImpl(ShoppingListActivitySubcomponentBuilder builder) {
    }

    private ShoppingListPresenter getShoppingListPresenter() {
      // ShoppingListPresenter needs only the main scheduler and the shopping list DAO. A new
      // presenter is created for each injection.
      return new ShoppingListPresenter(provideMainSchedulersProvider.get(), provideShoppingListDaoProvider.get());
    }

    @Override
    public void inject(ShoppingListActivity activity) {
      injectShoppingListActivity(activity);
    }

    private ShoppingListActivity injectShoppingListActivity(ShoppingListActivity instance) {
      // The shopping list screen receives its presenter and a progress dialog handler but no
      // snackbar handler.
      ShoppingListActivity_MembersInjector.injectMShoppingListPresenter(instance, getShoppingListPresenter());
      ShoppingListActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class ShoppingListActivitySubcomponentBuilder extends ActivitiesInjectorModule_ShoppingListActivity.ShoppingListActivitySubcomponent.Builder {
    private ShoppingListActivity seedInstance;
  }
}
