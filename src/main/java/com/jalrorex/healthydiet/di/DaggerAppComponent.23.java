package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;
import com.jalrorex.healthydiet.activities.AddFromSavedActivity;
import com.jalrorex.healthydiet.activities.AllRecipeActivity;
import com.jalrorex.healthydiet.activities.AllRecipeActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.FilterActivity;
import com.jalrorex.healthydiet.activities.FoodDetailActivity;
import com.jalrorex.healthydiet.activities.FoodDetailActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.RecipeDetailActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.SearchFoodItemActivity;
import com.jalrorex.healthydiet.activities.SearchFoodItemActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.SplashActivity;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.ShoppingListDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.fragments.BodyMeasurementFragment;
import com.jalrorex.healthydiet.fragments.CalenderFragment;
import com.jalrorex.healthydiet.fragments.CalorieViewFragment;
import com.jalrorex.healthydiet.fragments.CalorieViewProgressFragment;
import com.jalrorex.healthydiet.fragments.CarasoulFragment;
import com.jalrorex.healthydiet.fragments.ChooseDietTypeFragment;
import com.jalrorex.healthydiet.fragments.DietPlanFragmentNewUI;
import com.jalrorex.healthydiet.fragments.DietPlansFragment;
import com.jalrorex.healthydiet.fragments.ExerciseFragment;
import com.jalrorex.healthydiet.fragments.GoalsFragment;
import com.jalrorex.healthydiet.fragments.ProgressFragment;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment;
import com.jalrorex.healthydiet.fragments.SavedRecipeFragment;
import com.jalrorex.healthydiet.fragments.SettingsFragment;
import com.jalrorex.healthydiet.fragments.StepsHistoryFragment;
import com.jalrorex.healthydiet.fragments.WeightLoggerFragment;
import com.jalrorex.healthydiet.fragments.WeightManagerFragment;
import com.jalrorex.healthydiet.fragments.WorkOutProgressFragment;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.AllRecipePresenter;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.presentar.MainActivityPresenter;
import com.jalrorex.healthydiet.presentar.RecipeDetailPresenter;
import com.jalrorex.healthydiet.presentar.SearchFoodPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Dagger component wiring every activity and fragment to its presenters, DAOs, API interfaces and
 * helpers. Each screen gets its own subcomponent. All dependencies come from the shared providers
 * below, so one provider change reaches every screen that uses it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Only the food detail presenter reads this provider. All other screens use the plain API
   * interface.
   */
  private Provider<APIInterfaceForPost> getApiInterfaceForPostProvider;
  private Provider<ApiInterface> getApiInterfaceProvider;
  private Provider<SnackBarHandler> getSnackBarHandlerProvider;
  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;
  private Provider<CustomFoodDao> provideCustomFoodDaoProvider;
  private Provider<AppDatabase> provideDbProvider;
  private Provider<DietPlanAndExerciseDao> provideDietPlanAndExerciseDaoProvider;
  private Provider<FoodDetailDao> provideFoodDetailDaoProvider;
  private Provider<Scheduler> provideMainSchedulersProvider;
  private Provider<ShoppingListDao> provideShoppingListDaoProvider;
  /**
   * The HitsDao provider keeps the name provideUserDaoProvider. The recipe and main presenters
   * take HitsDao through this field.
   */
  private Provider<HitsDao> provideUserDaoProvider;

  /**
   * Builders are single-use holders for the activity being injected. build() rejects a builder
   * whose seedInstance was never called, so a subcomponent never exists without its target
   * activity.
   */
  private final class SearchFoodItemActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeSearchFoodItemActivity
          .SearchFoodItemActivitySubcomponent.Builder {
    private SearchFoodItemActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeSearchFoodItemActivity
            .SearchFoodItemActivitySubcomponent
        build() {
      // Fails at build time with the activity's class name, rather than during injection with a
      // null target.
      if (seedInstance == null) {
        throw new IllegalStateException(
            SearchFoodItemActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchFoodItemActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchFoodItemActivity instance) {
      // Null is rejected here, so a builder can hold only a real activity. Calling seedInstance
      // twice keeps the last instance.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The constructor ignores the builder. Everything this subcomponent needs is read from the
   * enclosing component's providers at injection time.
   */
  private final class SearchFoodItemActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeSearchFoodItemActivity
          .SearchFoodItemActivitySubcomponent {
    private SearchFoodItemActivitySubcomponentImpl(
        SearchFoodItemActivitySubcomponentBuilder builder) {}

    /**
     * A new presenter is built on every call, so each injection gets a fresh one. The API
     * interface and custom food DAO come from shared providers, so reuse across calls depends on
     * their scoping.
     */
    private SearchFoodPresenter getSearchFoodPresenter() {
      return new SearchFoodPresenter(
          DaggerAppComponent.this.getApiInterfaceProvider.get(),
          DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
    }

    @Override
    public void inject(SearchFoodItemActivity instance) {
      injectSearchFoodItemActivity(instance);
    }

    /**
     * Fills the presenter, progress dialog handler and snackbar handler in that order. None of
     * them depends on another, so the order only matters if a setter reads an earlier field.
     */
    private SearchFoodItemActivity injectSearchFoodItemActivity(SearchFoodItemActivity instance) {
      SearchFoodItemActivity_MembersInjector.injectMSearchFoodPresenter(
          instance, getSearchFoodPresenter());
      SearchFoodItemActivity_MembersInjector.injectMProgressDialogHandler(
          instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
      SearchFoodItemActivity_MembersInjector.injectMSnackBarHandler(
          instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
      return instance;
    }
  }

  private final class AllRecipeActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeAllRecipeActivity
          .AllRecipeActivitySubcomponent.Builder {
    private AllRecipeActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeAllRecipeActivity
            .AllRecipeActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AllRecipeActivity.class.getCanonicalName() + " must be set");
      }
      return new AllRecipeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AllRecipeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AllRecipeActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAllRecipeActivity
          .AllRecipeActivitySubcomponent {
    private AllRecipeActivitySubcomponentImpl(AllRecipeActivitySubcomponentBuilder builder) {}

    /**
     * Takes the API, database, main-thread scheduler and HitsDao in this argument order.
     * Reordering the providers would break the constructor match, or mix up the two same-typed
     * values if any are added.
     */
    private AllRecipePresenter getAllRecipePresenter() {
      return new AllRecipePresenter(
          DaggerAppComponent.this.getApiInterfaceProvider.get(),
          DaggerAppComponent.this.provideDbProvider.get(),
          DaggerAppComponent.this.provideMainSchedulersProvider.get(),
          DaggerAppComponent.this.provideUserDaoProvider.get());
    }

    @Override
    public void inject(AllRecipeActivity instance) {
      injectAllRecipeActivity(instance);
    }

    /**
     * Unlike the search screen, this activity gets no snackbar handler. Any field left uninjected
     * stays null.
     */
    private AllRecipeActivity injectAllRecipeActivity(AllRecipeActivity instance) {
      AllRecipeActivity_MembersInjector.injectMAllRecipePresenter(instance, getAllRecipePresenter());
      AllRecipeActivity_MembersInjector.injectMProgressDialogHandler(
          instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class FilterActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeFilterActivity.FilterActivitySubcomponent.Builder {
    private FilterActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeFilterActivity.FilterActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FilterActivity.class.getCanonicalName() + " must be set");
      }
      return new FilterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FilterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * FilterActivity has no injected members, so inject() does nothing. The subcomponent exists so
   * the dispatching injector can find a factory for the class and not throw.
   */
  private final class FilterActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeFilterActivity.FilterActivitySubcomponent {
    private FilterActivitySubcomponentImpl(FilterActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(FilterActivity instance) {}
  }

  private final class RecipeDetailActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeRecipeDetailActivity
          .RecipeDetailActivitySubcomponent.Builder {
    private RecipeDetailActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeRecipeDetailActivity
            .RecipeDetailActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RecipeDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new RecipeDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecipeDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RecipeDetailActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeRecipeDetailActivity
          .RecipeDetailActivitySubcomponent {
    private RecipeDetailActivitySubcomponentImpl(
        RecipeDetailActivitySubcomponentBuilder builder) {}

    /**
     * Uses the most DAOs of any presenter: database, scheduler, HitsDao, food detail, diet plan
     * and exercise, and shopping list. It does not take the API interface.
     */
    private RecipeDetailPresenter getRecipeDetailPresenter() {
      return new RecipeDetailPresenter(
          DaggerAppComponent.this.provideDbProvider.get(),
          DaggerAppComponent.this.provideMainSchedulersProvider.get(),
          DaggerAppComponent.this.provideUserDaoProvider.get(),
          DaggerAppComponent.this.provideFoodDetailDaoProvider.get(),
          DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get(),
          DaggerAppComponent.this.provideShoppingListDaoProvider.get());
    }

    @Override
    public void inject(RecipeDetailActivity instance) {
      injectRecipeDetailActivity(instance);
    }

    /**
     * Injection order here is presenter, snackbar, progress dialog. This differs from the search
     * screen but has no effect while the setters are independent.
     */
    private RecipeDetailActivity injectRecipeDetailActivity(RecipeDetailActivity instance) {
      RecipeDetailActivity_MembersInjector.injectMRecipeDetailPresenter(
          instance, getRecipeDetailPresenter());
      RecipeDetailActivity_MembersInjector.injectMSnackBarHandler(
          instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
      RecipeDetailActivity_MembersInjector.injectMProgressDialogHandler(
          instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeSplashActivity.SplashActivitySubcomponent
          .Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * SplashActivity also has no members, so inject() is empty. It is registered only so injection
   * on this activity succeeds.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SplashActivity instance) {}
  }

  /**
   * Main activity subcomponent. It also acts as parent for the fragment subcomponents, so
   * fragments hosted in the main activity resolve their injectors through the map built here.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeWeightMeasurementFragment.BodyMeasurementFragmentSubcomponent.Builder>
        bodyMeasurementFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent.Builder>
        calenderFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeCalorieViewFragment.CalorieViewFragmentSubcomponent.Builder>
        calorieViewFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeCalorieViewProgressFragment.CalorieViewProgressFragmentSubcomponent.Builder>
        calorieViewProgressFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeCarasoulFragment.CarasoulFragmentSubcomponent.Builder>
        carasoulFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ConsChooseDietTypeFragment.ChooseDietTypeFragmentSubcomponent.Builder>
        chooseDietTypeFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributePlansFragmentNewUI.DietPlanFragmentNewUISubcomponent.Builder>
        dietPlanFragmentNewUISubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributePlansFragment.DietPlansFragmentSubcomponent.Builder>
        dietPlansFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeExerciseFragment.ExerciseFragmentSubcomponent.Builder>
        exerciseFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent.Builder>
        goalsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent.Builder>
        progressFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder>
        savedFoodFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent.Builder>
        savedRecipeFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>
        settingsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeStepsHistoryFragment.StepsHistoryFragmentSubcomponent.Builder>
        stepsHistoryFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeWeightLoggerFragment.WeightLoggerFragmentSubcomponent.Builder>
        weightLoggerFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeWeightManagerFragment.WeightManagerFragmentSubcomponent.Builder>
        weightManagerFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeWorkOutProgressFragment.WorkOutProgressFragmentSubcomponent.Builder>
        workOutProgressFragmentSubcomponentBuilderProvider;

    /**
     * initialize() must set every fragment builder provider before the map below is built.
     * Otherwise the map would store null providers.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Maps each fragment class to its subcomponent builder provider. The capacity of 18 matches
     * the 18 put calls, so it must be updated when fragments are added or removed. A fragment
     * class missing from this map has no injector, and injecting it fails at runtime.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // MapBuilder keys are fragment classes, so each class may appear only once. Entry order does
      // not affect lookup.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(18)
          .put(SavedRecipeFragment.class, savedRecipeFragmentSubcomponentBuilderProvider)
          .put(CalenderFragment.class, calenderFragmentSubcomponentBuilderProvider)
          .put(CalorieViewFragment.class, calorieViewFragmentSubcomponentBuilderProvider)
          .put(SavedFoodFragment.class, savedFoodFragmentSubcomponentBuilderProvider)
          .put(ExerciseFragment.class, exerciseFragmentSubcomponentBuilderProvider)
          .put(WeightLoggerFragment.class, weightLoggerFragmentSubcomponentBuilderProvider)
          .put(ProgressFragment.class, progressFragmentSubcomponentBuilderProvider)
          .put(CalorieViewProgressFragment.class, calorieViewProgressFragmentSubcomponentBuilderProvider)
          .put(DietPlansFragment.class, dietPlansFragmentSubcomponentBuilderProvider)
          .put(DietPlanFragmentNewUI.class, dietPlanFragmentNewUISubcomponentBuilderProvider)
          .put(GoalsFragment.class, goalsFragmentSubcomponentBuilderProvider)
          .put(WorkOutProgressFragment.class, workOutProgressFragmentSubcomponentBuilderProvider)
          .put(StepsHistoryFragment.class, stepsHistoryFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class, settingsFragmentSubcomponentBuilderProvider)
          .put(WeightManagerFragment.class, weightManagerFragmentSubcomponentBuilderProvider)
          .put(BodyMeasurementFragment.class, bodyMeasurementFragmentSubcomponentBuilderProvider)
          .put(CarasoulFragment.class, carasoulFragmentSubcomponentBuilderProvider)
          .put(ChooseDietTypeFragment.class, chooseDietTypeFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Main presenter takes the same four dependencies, in the same order, as the all-recipe
     * presenter.
     */
    private MainActivityPresenter getMainActivityPresenter() {
      return new MainActivityPresenter(
          DaggerAppComponent.this.getApiInterfaceProvider.get(),
          DaggerAppComponent.this.provideDbProvider.get(),
          DaggerAppComponent.this.provideMainSchedulersProvider.get(),
          DaggerAppComponent.this.provideUserDaoProvider.get());
    }

    /**
     * Each call wraps a newly built map in a new dispatching injector. Nothing here caches it
     * between calls.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

  }
  /**
   * Same null checks as the other builders. build() throws if no FoodDetailActivity was seeded.
   */
  private final class FoodDetailActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeFoodDetailActivity
          .FoodDetailActivitySubcomponent.Builder {
    private FoodDetailActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeFoodDetailActivity
            .FoodDetailActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            FoodDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new FoodDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FoodDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FoodDetailActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeFoodDetailActivity
          .FoodDetailActivitySubcomponent {
    private FoodDetailActivitySubcomponentImpl(
        FoodDetailActivitySubcomponentBuilder builder) {}

    /**
     * The only presenter using both API interfaces. It also takes three DAOs: food detail, diet
     * plan and exercise, and custom food.
     */
    private FoodDetailPresenter getFoodDetailPresenter() {
      return new FoodDetailPresenter(
          DaggerAppComponent.this.getApiInterfaceProvider.get(),
          DaggerAppComponent.this.getApiInterfaceForPostProvider.get(),
          DaggerAppComponent.this.provideDbProvider.get(),
          DaggerAppComponent.this.provideMainSchedulersProvider.get(),
          DaggerAppComponent.this.provideFoodDetailDaoProvider.get(),
          DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get(),
          DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
    }

    @Override
    public void inject(FoodDetailActivity instance) {
      injectFoodDetailActivity(instance);
    }

    /**
     * The presenter is built before the helpers are set. All three setters write independent
     * fields.
     */
    private FoodDetailActivity injectFoodDetailActivity(FoodDetailActivity instance) {
      FoodDetailActivity_MembersInjector.injectMFoodDetailPresenter(
          instance, getFoodDetailPresenter());
      FoodDetailActivity_MembersInjector.injectMSnackBarHandler(
          instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
      FoodDetailActivity_MembersInjector.injectMProgressDialogHandler(
          instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for AddFromSavedActivity. seedInstance rejects null like the other builders do.
   */
  private final class AddFromSavedActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeAddFromSavedActivity
          .AddFromSavedActivitySubcomponent.Builder {
    private AddFromSavedActivity seedInstance;

    @Override
    public void seedInstance(AddFromSavedActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  }
}
