package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.activities.AddCustomFoodIntoMealActivity;
import com.jalrorex.healthydiet.activities.AddCustomFoodIntoMealActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddFoodIntoMealFatSeretAPIActivity;
import com.jalrorex.healthydiet.activities.AddFoodIntoMealFatSeretAPIActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddInstructionIntoRecipeActivity;
import com.jalrorex.healthydiet.activities.AddInstructionIntoRecipeActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.HowAppWorksActivity;
import com.jalrorex.healthydiet.activities.MealBreakUpActivity;
import com.jalrorex.healthydiet.activities.MealBreakUpActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.MeasurementTimeLineActivity;
import com.jalrorex.healthydiet.activities.MeasurementTimeLineActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.MyRecipesActivity;
import com.jalrorex.healthydiet.activities.MyRecipesActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.NewMeasurementsActivity;
import com.jalrorex.healthydiet.activities.NewMeasurementsActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.NewRecipeActivity;
import com.jalrorex.healthydiet.activities.NewRecipeActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.NewSwapRecipeActivity;
import com.jalrorex.healthydiet.activities.NewSwapRecipeActivity_MembersInjector;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.DietPlanDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.MealDao;
import com.jalrorex.healthydiet.dao.NewMeasurementDao;
import com.jalrorex.healthydiet.dao.RecipeForFragmentDao;
import com.jalrorex.healthydiet.dao.WeightDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.db.RecipesDb;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.presentar.KetoDietPlanPreseneter;
import com.jalrorex.healthydiet.presentar.MealPresenter;
import com.jalrorex.healthydiet.presentar.MyMealsPresenter;
import com.jalrorex.healthydiet.presentar.NewMeasurementPreseneter;
import com.jalrorex.healthydiet.presentar.SeeMorePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

// Provider fields shared by the component, and the per-activity subcomponent implementations and
// builders, each of which injects its dependencies into the activity it was built for.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared providers that every subcomponent below draws from. The subcomponents hold no providers
   * of their own.
   */
  private Provider<AppDatabase> provideDbProvider;

  private Provider<Scheduler> provideMainSchedulersProvider;

  private Provider<ApiInterface> getApiInterfaceProvider;

  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;

  private Provider<MealDao> provideMealDaoProvider;

  private Provider<RecipesDb> provideRecipesDbProvider;

  private Provider<RecipeForFragmentDao> provideRecipeFragmentDaoProvider;

  private Provider<NewMeasurementDao> newMeasurementDaoProvider;

  private Provider<APIInterfaceForPost> getApiInterfaceForPostProvider;

  private Provider<DietPlanDao> provideDietPlanDaoProvider;

  private Provider<DietPlanAndExerciseDao> provideDietPlanAndExerciseDaoProvider;

  private Provider<FoodDetailDao> provideFoodDetailDaoProvider;

  private Provider<CustomFoodDao> provideCustomFoodDaoProvider;

  private Provider<SnackBarHandler> getSnackBarHandlerProvider;

  private Provider<WeightDao> providesWeightDaoProvider;

  private final class NewRecipeActivitySubcomponentBuilder extends ActivitiesInjectorModule_NewRecipeActivity.NewRecipeActivitySubcomponent.Builder {
    private NewRecipeActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_NewRecipeActivity.NewRecipeActivitySubcomponent build() {
      // build() refuses to create a subcomponent until seedInstance has been called. A builder
      // that is used without an activity fails here with IllegalStateException, before any
      // injection runs.
      if (seedInstance == null) {
        throw new IllegalStateException(NewRecipeActivity.class.getCanonicalName() + " must be set");
      }
      return new NewRecipeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewRecipeActivity instance) {
      // A null activity is rejected at seeding time with a NullPointerException from
      // Preconditions.checkNotNull. Because of this, the null check in build() can only fail when
      // seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The same seed-then-build contract as the other builders: seedInstance must receive a non-null
   * activity before build().
   */
  private final class MeasurementTimeLineActivitySubcomponentBuilder extends ActivitiesInjectorModule_MeasurementTimeLineActivity.MeasurementTimeLineActivitySubcomponent.Builder {
    private MeasurementTimeLineActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_MeasurementTimeLineActivity.MeasurementTimeLineActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MeasurementTimeLineActivity.class.getCanonicalName() + " must be set");
      }
      return new MeasurementTimeLineActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MeasurementTimeLineActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MyRecipesActivitySubcomponentBuilder extends ActivitiesInjectorModule_MyRecipesActivity.MyRecipesActivitySubcomponent.Builder {
    private MyRecipesActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_MyRecipesActivity.MyRecipesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyRecipesActivity.class.getCanonicalName() + " must be set");
      }
      return new MyRecipesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyRecipesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MealBreakUpActivitySubcomponentBuilder extends ActivitiesInjectorModule_AddMealBreakUpActivity.MealBreakUpActivitySubcomponent.Builder {
    private MealBreakUpActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_AddMealBreakUpActivity.MealBreakUpActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MealBreakUpActivity.class.getCanonicalName() + " must be set");
      }
      return new MealBreakUpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MealBreakUpActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewSwapRecipeActivitySubcomponentBuilder extends ActivitiesInjectorModule_NewSwapRecipeActivity.NewSwapRecipeActivitySubcomponent.Builder {
    private NewSwapRecipeActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_NewSwapRecipeActivity.NewSwapRecipeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewSwapRecipeActivity.class.getCanonicalName() + " must be set");
      }
      return new NewSwapRecipeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewSwapRecipeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AddFoodIntoMealFatSeretAPIActivitySubcomponentBuilder extends ActivitiesInjectorModule_AddFoodIntoMealFatSeretAPIActivity.AddFoodIntoMealFatSeretAPIActivitySubcomponent.Builder {
    private AddFoodIntoMealFatSeretAPIActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_AddFoodIntoMealFatSeretAPIActivity.AddFoodIntoMealFatSeretAPIActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddFoodIntoMealFatSeretAPIActivity.class.getCanonicalName() + " must be set");
      }
      return new AddFoodIntoMealFatSeretAPIActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddFoodIntoMealFatSeretAPIActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewMeasurementsActivitySubcomponentBuilder extends ActivitiesInjectorModule_NewMeasurementsActivity.NewMeasurementsActivitySubcomponent.Builder {
    private NewMeasurementsActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_NewMeasurementsActivity.NewMeasurementsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewMeasurementsActivity.class.getCanonicalName() + " must be set");
      }
      return new NewMeasurementsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewMeasurementsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AddCustomFoodIntoMealActivitySubcomponentBuilder extends ActivitiesInjectorModule_AddCustomFoodIntoMealActivity.AddCustomFoodIntoMealActivitySubcomponent.Builder {
    private AddCustomFoodIntoMealActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_AddCustomFoodIntoMealActivity.AddCustomFoodIntoMealActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddCustomFoodIntoMealActivity.class.getCanonicalName() + " must be set");
      }
      return new AddCustomFoodIntoMealActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddCustomFoodIntoMealActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AddInstructionIntoRecipeActivitySubcomponentBuilder extends ActivitiesInjectorModule_AddInstructionIntoRecipeActivity.AddInstructionIntoRecipeActivitySubcomponent.Builder {
    private AddInstructionIntoRecipeActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_AddInstructionIntoRecipeActivity.AddInstructionIntoRecipeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddInstructionIntoRecipeActivity.class.getCanonicalName() + " must be set");
      }
      return new AddInstructionIntoRecipeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddInstructionIntoRecipeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class HowAppWorksActivitySubcomponentBuilder extends ActivitiesInjectorModule_HowAppWorksActivity.HowAppWorksActivitySubcomponent.Builder {
    private HowAppWorksActivity seedInstance;

    /**
     * Null is rejected here just as in the other builders.
     */
    @Override
    public void seedInstance(HowAppWorksActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewRecipeActivitySubcomponentImpl implements ActivitiesInjectorModule_NewRecipeActivity.NewRecipeActivitySubcomponent {
    /**
     * The builder is accepted but nothing from it is kept. Every dependency comes from the
     * enclosing component's provider fields, so the seeded activity is used only to pass the
     * build() check.
     */
    private NewRecipeActivitySubcomponentImpl(NewRecipeActivitySubcomponentBuilder builder) {

    }

    private SeeMorePresenter getSeeMorePresenter() {
      // The argument order must match the SeeMorePresenter constructor: API interface, recipes
      // database, main scheduler, then recipe fragment DAO. These arguments are positional, so
      // swapping two of the same type would still compile.
      return new SeeMorePresenter(getApiInterfaceProvider.get(), provideRecipesDbProvider.get(), provideMainSchedulersProvider.get(), provideRecipeFragmentDaoProvider.get());
    }

    /**
     * The activity is filled in place. The instance returned by the helper is the same object and
     * is discarded here.
     */
    @Override
    public void inject(NewRecipeActivity activity) {
      injectNewRecipeActivity(activity);
    }

    /**
     * Field injection runs in call order. The presenter is built first, and each presenter getter
     * makes a new instance, so every injected activity gets its own presenter rather than one
     * shared with other activities.
     */
    private NewRecipeActivity injectNewRecipeActivity(NewRecipeActivity instance) {
      NewRecipeActivity_MembersInjector.injectMAllRecipePresenter(instance, getSeeMorePresenter());
      NewRecipeActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  /**
   * This injects only the measurement DAO, taken straight from the shared provider. No presenter
   * is built for this activity.
   */
  private final class MeasurementTimeLineActivitySubcomponentImpl implements ActivitiesInjectorModule_MeasurementTimeLineActivity.MeasurementTimeLineActivitySubcomponent {
    private MeasurementTimeLineActivitySubcomponentImpl(MeasurementTimeLineActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MeasurementTimeLineActivity activity) {
      injectMeasurementTimeLineActivity(activity);
    }

    private MeasurementTimeLineActivity injectMeasurementTimeLineActivity(MeasurementTimeLineActivity instance) {
      // Each get() call asks the provider again. Whether the DAO instance is shared with other
      // activities depends on how that provider is scoped.
      MeasurementTimeLineActivity_MembersInjector.injectMNewMeasurementDao(instance, newMeasurementDaoProvider.get());
      return instance;
    }
  }

  private final class MyRecipesActivitySubcomponentImpl implements ActivitiesInjectorModule_MyRecipesActivity.MyRecipesActivitySubcomponent {
    private MyRecipesActivitySubcomponentImpl(MyRecipesActivitySubcomponentBuilder builder) {

    }

    /**
     * Each call creates a new MyMealsPresenter from the main scheduler and the meal DAO.
     */
    private MyMealsPresenter getMyMealsPresenter() {
      return new MyMealsPresenter(provideMainSchedulersProvider.get(), provideMealDaoProvider.get());
    }

    @Override
    public void inject(MyRecipesActivity activity) {
      injectMyRecipesActivity(activity);
    }

    private MyRecipesActivity injectMyRecipesActivity(MyRecipesActivity instance) {
      MyRecipesActivity_MembersInjector.injectMyMealsPresenter(instance, getMyMealsPresenter());
      return instance;
    }
  }

  private final class MealBreakUpActivitySubcomponentImpl implements ActivitiesInjectorModule_AddMealBreakUpActivity.MealBreakUpActivitySubcomponent {
    private MealBreakUpActivitySubcomponentImpl(MealBreakUpActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MealBreakUpActivity activity) {
      injectMealBreakUpActivity(activity);
    }

    /**
     * The DAO and the scheduler are injected directly into the activity, with no presenter in
     * between.
     */
    private MealBreakUpActivity injectMealBreakUpActivity(MealBreakUpActivity instance) {
      MealBreakUpActivity_MembersInjector.injectMFoodDetailDao(instance, provideFoodDetailDaoProvider.get());
      MealBreakUpActivity_MembersInjector.injectMScheduler(instance, provideMainSchedulersProvider.get());
      return instance;
    }
  }

  private final class NewSwapRecipeActivitySubcomponentImpl implements ActivitiesInjectorModule_NewSwapRecipeActivity.NewSwapRecipeActivitySubcomponent {
    private NewSwapRecipeActivitySubcomponentImpl(NewSwapRecipeActivitySubcomponentBuilder builder) {

    }

    private KetoDietPlanPreseneter getKetoDietPlanPreseneter() {
      // KetoDietPlanPreseneter takes the general AppDatabase, not RecipesDb. The recipe presenters
      // use the separate recipes database provider.
      return new KetoDietPlanPreseneter(getApiInterfaceProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideDietPlanDaoProvider.get());
    }

    @Override
    public void inject(NewSwapRecipeActivity activity) {
      injectNewSwapRecipeActivity(activity);
    }

    private NewSwapRecipeActivity injectNewSwapRecipeActivity(NewSwapRecipeActivity instance) {
      NewSwapRecipeActivity_MembersInjector.injectMKetoDietPlanPreseneter(instance, getKetoDietPlanPreseneter());
      return instance;
    }
  }

  private final class AddFoodIntoMealFatSeretAPIActivitySubcomponentImpl implements ActivitiesInjectorModule_AddFoodIntoMealFatSeretAPIActivity.AddFoodIntoMealFatSeretAPIActivitySubcomponent {
    private AddFoodIntoMealFatSeretAPIActivitySubcomponentImpl(AddFoodIntoMealFatSeretAPIActivitySubcomponentBuilder builder) {

    }

    private FoodDetailPresenter getFoodDetailPresenter() {
      // This builds a new FoodDetailPresenter on every call, with the same seven dependencies in
      // the same order as the getter in AddCustomFoodIntoMealActivitySubcomponentImpl. If the
      // constructor changes, update both getters together or the two activities will be wired
      // differently.
      return new FoodDetailPresenter(getApiInterfaceProvider.get(), getApiInterfaceForPostProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideFoodDetailDaoProvider.get(), provideDietPlanAndExerciseDaoProvider.get(), provideCustomFoodDaoProvider.get());
    }

    @Override
    public void inject(AddFoodIntoMealFatSeretAPIActivity activity) {
      injectAddFoodIntoMealFatSeretAPIActivity(activity);
    }

    private AddFoodIntoMealFatSeretAPIActivity injectAddFoodIntoMealFatSeretAPIActivity(
        AddFoodIntoMealFatSeretAPIActivity instance) {
      // The presenter goes in first, then the snackbar and progress dialog handlers. Each setter
      // writes an independent field, so this order has no effect on behaviour.
      AddFoodIntoMealFatSeretAPIActivity_MembersInjector.injectMFoodDetailPresenter(instance, getFoodDetailPresenter());
      AddFoodIntoMealFatSeretAPIActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      AddFoodIntoMealFatSeretAPIActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class NewMeasurementsActivitySubcomponentImpl implements ActivitiesInjectorModule_NewMeasurementsActivity.NewMeasurementsActivitySubcomponent {
    private NewMeasurementsActivitySubcomponentImpl(NewMeasurementsActivitySubcomponentBuilder builder) {

    }

    /**
     * The measurement DAO comes first and the weight DAO second, matching the
     * NewMeasurementPreseneter constructor.
     */
    private NewMeasurementPreseneter getNewMeasurementPreseneter() {
      return new NewMeasurementPreseneter(newMeasurementDaoProvider.get(), providesWeightDaoProvider.get());
    }

    @Override
    public void inject(NewMeasurementsActivity activity) {
      injectNewMeasurementsActivity(activity);
    }

    private NewMeasurementsActivity injectNewMeasurementsActivity(NewMeasurementsActivity instance) {
      NewMeasurementsActivity_MembersInjector.injectNewMeasurementPreseneter(instance, getNewMeasurementPreseneter());
      return instance;
    }
  }

  private final class AddCustomFoodIntoMealActivitySubcomponentImpl implements ActivitiesInjectorModule_AddCustomFoodIntoMealActivity.AddCustomFoodIntoMealActivitySubcomponent {
    private AddCustomFoodIntoMealActivitySubcomponentImpl(AddCustomFoodIntoMealActivitySubcomponentBuilder builder) {

    }

    private FoodDetailPresenter getFoodDetailPresenter() {
      // This must stay identical to the FoodDetailPresenter getter in
      // AddFoodIntoMealFatSeretAPIActivitySubcomponentImpl. Both activities rely on the same
      // presenter contract: API, post API, database, scheduler, and then the food detail, diet
      // plan and exercise, and custom food DAOs.
      return new FoodDetailPresenter(getApiInterfaceProvider.get(), getApiInterfaceForPostProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideFoodDetailDaoProvider.get(), provideDietPlanAndExerciseDaoProvider.get(), provideCustomFoodDaoProvider.get());
    }

    @Override
    public void inject(AddCustomFoodIntoMealActivity activity) {
      injectAddCustomFoodIntoMealActivity(activity);
    }

    private AddCustomFoodIntoMealActivity injectAddCustomFoodIntoMealActivity(
        AddCustomFoodIntoMealActivity instance) {
      // Injection here follows the same three-field sequence as the FatSecret food activity:
      // presenter, snackbar handler, progress dialog handler.
      AddCustomFoodIntoMealActivity_MembersInjector.injectMFoodDetailPresenter(instance, getFoodDetailPresenter());
      AddCustomFoodIntoMealActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      AddCustomFoodIntoMealActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class AddInstructionIntoRecipeActivitySubcomponentImpl implements ActivitiesInjectorModule_AddInstructionIntoRecipeActivity.AddInstructionIntoRecipeActivitySubcomponent {
    private AddInstructionIntoRecipeActivitySubcomponentImpl(AddInstructionIntoRecipeActivitySubcomponentBuilder builder) {

    }

    /**
     * MealPresenter takes the same two dependencies as MyMealsPresenter, scheduler then meal DAO.
     * It is a separate class and a separate instance.
     */
    private MealPresenter getMealPresenter() {
      return new MealPresenter(provideMainSchedulersProvider.get(), provideMealDaoProvider.get());
    }

    @Override
    public void inject(AddInstructionIntoRecipeActivity activity) {
      injectAddInstructionIntoRecipeActivity(activity);
    }

    private AddInstructionIntoRecipeActivity injectAddInstructionIntoRecipeActivity(
        AddInstructionIntoRecipeActivity instance) {
      AddInstructionIntoRecipeActivity_MembersInjector.injectMMealPresenter(instance, getMealPresenter());
      return instance;
    }
  }
}
