package com.jalrorex.healthydiet.di;
import com.jalrorex.healthydiet.activities.AddFoodToMealActivity;
import com.jalrorex.healthydiet.activities.AddFoodToMealActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddFoodWithFatSeretAPIActivity;
import com.jalrorex.healthydiet.activities.AddFoodWithFatSeretAPIActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.ConnectToFitBitActivity;
import com.jalrorex.healthydiet.activities.ConnectToFitBitActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.CreateMealActivity;
import com.jalrorex.healthydiet.activities.CreateMealActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.FoodDiarySettingsActivity;
import com.jalrorex.healthydiet.activities.MealsDetailActivity;
import com.jalrorex.healthydiet.activities.MealsDetailActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.MyMealsActivity;
import com.jalrorex.healthydiet.activities.MyMealsActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.NewSearchFoodActivity;
import com.jalrorex.healthydiet.activities.NewSearchFoodActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.SetUpDietPlanActivity;
import com.jalrorex.healthydiet.activities.UnitsSettings;
import com.jalrorex.healthydiet.activities.WaterGoalTimeLineActivity;
import com.jalrorex.healthydiet.activities.WaterGoalTimeLineActivity_MembersInjector;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.MealDao;
import com.jalrorex.healthydiet.dao.WaterDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.presentar.MealPresenter;
import com.jalrorex.healthydiet.presentar.MyMealsPresenter;
import com.jalrorex.healthydiet.presentar.NewSearchFoodPresenter;
import com.jalrorex.healthydiet.presentar.WaterGoalTimelinePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

// Generated component class. It holds the provider fields and the activity subcomponent
// implementations and builders that inject dependencies into individual activities.
public final class DaggerAppComponent implements AppComponent {
  private Provider<ApiInterface> getApiInterfaceProvider;

  private Provider<APIInterfaceForPost> getApiInterfaceForPostProvider;

  private Provider<AppDatabase> provideDbProvider;

  private Provider<Scheduler> provideMainSchedulersProvider;

  private Provider<FoodDetailDao> provideFoodDetailDaoProvider;

  private Provider<DietPlanAndExerciseDao> provideDietPlanAndExerciseDaoProvider;

  private Provider<CustomFoodDao> provideCustomFoodDaoProvider;

  private Provider<SnackBarHandler> getSnackBarHandlerProvider;

  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;

  private Provider<WaterDao> provideWaterDaoProvider;

  private Provider<MealDao> provideMealDaoProvider;

  /**
   * Each activity gets a Subcomponent implementation paired with a Builder. The builder insists on
   * a non-null activity before build(), and the implementation then writes the activity's injected
   * fields through its generated MembersInjector.
   */
  private final class MealsDetailActivitySubcomponentImpl implements
      ActivitiesInjectorModule_MealsDetailActivity.MealsDetailActivitySubcomponent {
    private MealsDetailActivitySubcomponentImpl(MealsDetailActivitySubcomponentBuilder builder) {}

    /**
     * A fresh FoodDetailPresenter is built on every call, so each injected activity gets its own
     * presenter. The seven arguments are passed positionally and must match the constructor's
     * parameter order: api, post api, database, main scheduler, food detail dao, diet plan dao,
     * custom food dao.
     */
    private FoodDetailPresenter getFoodDetailPresenter() {
      return new FoodDetailPresenter(
          getApiInterfaceProvider.get(),
          getApiInterfaceForPostProvider.get(),
          provideDbProvider.get(),
          provideMainSchedulersProvider.get(),
          provideFoodDetailDaoProvider.get(),
          provideDietPlanAndExerciseDaoProvider.get(),
          provideCustomFoodDaoProvider.get());
    }

    @Override
    public void inject(MealsDetailActivity activity) {
      injectMealsDetailActivity(activity);
    }

    /**
     * The presenter is set before the snack bar handler. Each value comes straight from its
     * provider, so a provider that throws leaves the activity partly injected.
     */
    private MealsDetailActivity injectMealsDetailActivity(MealsDetailActivity instance) {
      MealsDetailActivity_MembersInjector.injectMFoodDetailPresenter(instance, getFoodDetailPresenter());
      MealsDetailActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      return instance;
    }
  }

  private final class MealsDetailActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_MealsDetailActivity.MealsDetailActivitySubcomponent.Builder {
    private MealsDetailActivity seedInstance;

    @Override
    public void seedInstance(MealsDetailActivity activity) {
      // A null activity fails here, at seeding, instead of later in build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivitiesInjectorModule_MealsDetailActivity.MealsDetailActivitySubcomponent build() {
      // This guards against build() being called without any seedInstance call. The activity
      // itself is never passed on to the implementation; the seed only has to be present.
      if (seedInstance == null) {
        throw new IllegalStateException(MealsDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new MealsDetailActivitySubcomponentImpl(this);
    }
  }

  private final class MyMealsActivitySubcomponentImpl implements
      ActivitiesInjectorModule_MyMealsActivity.MyMealsActivitySubcomponent {
    private MyMealsActivitySubcomponentImpl(MyMealsActivitySubcomponentBuilder builder) {}

    /**
     * MyMealsPresenter takes the scheduler first and the dao second. Swapping two arguments of
     * different types would not compile, but any new parameter has to be slotted in at its
     * constructor position.
     */
    private MyMealsPresenter getMyMealsPresenter() {
      return new MyMealsPresenter(
          provideMainSchedulersProvider.get(),
          provideMealDaoProvider.get());
    }

    @Override
    public void inject(MyMealsActivity activity) {
      injectMyMealsActivity(activity);
    }

    /**
     * MyMealsActivity needs three fields: presenter, progress dialog handler and snack bar
     * handler. Adding a field to the activity means adding its injector call here as well.
     */
    private MyMealsActivity injectMyMealsActivity(MyMealsActivity instance) {
      MyMealsActivity_MembersInjector.injectMyMealsPresenter(instance, getMyMealsPresenter());
      MyMealsActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      MyMealsActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      return instance;
    }
  }

  private final class MyMealsActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_MyMealsActivity.MyMealsActivitySubcomponent.Builder {
    private MyMealsActivity seedInstance;

    @Override
    public void seedInstance(MyMealsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivitiesInjectorModule_MyMealsActivity.MyMealsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyMealsActivity.class.getCanonicalName() + " must be set");
      }
      return new MyMealsActivitySubcomponentImpl(this);
    }
  }

  private final class AddFoodToMealActivitySubcomponentImpl implements
      ActivitiesInjectorModule_AddFoodToMealActivity.AddFoodToMealActivitySubcomponent {
    private AddFoodToMealActivitySubcomponentImpl(AddFoodToMealActivitySubcomponentBuilder builder) {}

    /**
     * This duplicates the presenter construction in the meals detail subcomponent. Any change to
     * FoodDetailPresenter's constructor has to be applied in all three copies.
     */
    private FoodDetailPresenter getFoodDetailPresenter() {
      return new FoodDetailPresenter(
          getApiInterfaceProvider.get(),
          getApiInterfaceForPostProvider.get(),
          provideDbProvider.get(),
          provideMainSchedulersProvider.get(),
          provideFoodDetailDaoProvider.get(),
          provideDietPlanAndExerciseDaoProvider.get(),
          provideCustomFoodDaoProvider.get());
    }

    @Override
    public void inject(AddFoodToMealActivity activity) {
      injectAddFoodToMealActivity(activity);
    }

    /**
     * Unlike the meals detail activity, this one also receives a progress dialog handler, and the
     * snack bar handler is set before it.
     */
    private AddFoodToMealActivity injectAddFoodToMealActivity(AddFoodToMealActivity instance) {
      AddFoodToMealActivity_MembersInjector.injectMFoodDetailPresenter(instance, getFoodDetailPresenter());
      AddFoodToMealActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      AddFoodToMealActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class AddFoodToMealActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_AddFoodToMealActivity.AddFoodToMealActivitySubcomponent.Builder {
    private AddFoodToMealActivity seedInstance;

    @Override
    public void seedInstance(AddFoodToMealActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivitiesInjectorModule_AddFoodToMealActivity.AddFoodToMealActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddFoodToMealActivity.class.getCanonicalName() + " must be set");
      }
      return new AddFoodToMealActivitySubcomponentImpl(this);
    }
  }

  private final class CreateMealActivitySubcomponentImpl implements
      ActivitiesInjectorModule_CreateMealActivity.CreateMealActivitySubcomponent {
    private CreateMealActivitySubcomponentImpl(CreateMealActivitySubcomponentBuilder builder) {}

    /**
     * MealPresenter is given the same scheduler and meal dao that MyMealsPresenter receives.
     */
    private MealPresenter getMealPresenter() {
      return new MealPresenter(
          provideMainSchedulersProvider.get(),
          provideMealDaoProvider.get());
    }

    @Override
    public void inject(CreateMealActivity activity) {
      injectCreateMealActivity(activity);
    }

    private CreateMealActivity injectCreateMealActivity(CreateMealActivity instance) {
      CreateMealActivity_MembersInjector.injectMMealPresenter(instance, getMealPresenter());
      CreateMealActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      return instance;
    }
  }

  private final class CreateMealActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_CreateMealActivity.CreateMealActivitySubcomponent.Builder {
    private CreateMealActivity seedInstance;

    @Override
    public void seedInstance(CreateMealActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivitiesInjectorModule_CreateMealActivity.CreateMealActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CreateMealActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateMealActivitySubcomponentImpl(this);
    }
  }

  private final class UnitsSettingsSubcomponentImpl implements
      ActivitiesInjectorModule_UnitsSettings.UnitsSettingsSubcomponent {
    private UnitsSettingsSubcomponentImpl(UnitsSettingsSubcomponentBuilder builder) {}

    /**
     * UnitsSettings has no injected fields, so inject does nothing. The builder still requires a
     * seed instance before build().
     */
    @Override
    public void inject(UnitsSettings settings) {
    }
  }

  private final class UnitsSettingsSubcomponentBuilder
      extends ActivitiesInjectorModule_UnitsSettings.UnitsSettingsSubcomponent.Builder {
    private UnitsSettings seedInstance;

    @Override
    public void seedInstance(UnitsSettings settings) {
      this.seedInstance = Preconditions.checkNotNull(settings);
    }

    @Override
    public ActivitiesInjectorModule_UnitsSettings.UnitsSettingsSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UnitsSettings.class.getCanonicalName() + " must be set");
      }
      return new UnitsSettingsSubcomponentImpl(this);
    }
  }

  private final class FoodDiarySettingsActivitySubcomponentImpl implements
      ActivitiesInjectorModule_FoodDiarySettingsActivity.FoodDiarySettingsActivitySubcomponent {
    private FoodDiarySettingsActivitySubcomponentImpl(FoodDiarySettingsActivitySubcomponentBuilder builder) {}

    /**
     * Nothing is injected into FoodDiarySettingsActivity, so this method is intentionally empty.
     */
    @Override
    public void inject(FoodDiarySettingsActivity activity) {
    }
  }

  private final class FoodDiarySettingsActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_FoodDiarySettingsActivity.FoodDiarySettingsActivitySubcomponent.Builder {
    private FoodDiarySettingsActivity seedInstance;

    @Override
    public void seedInstance(FoodDiarySettingsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivitiesInjectorModule_FoodDiarySettingsActivity.FoodDiarySettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FoodDiarySettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new FoodDiarySettingsActivitySubcomponentImpl(this);
    }
  }

  private final class SetUpDietPlanActivitySubcomponentImpl implements
      ActivitiesInjectorModule_SetUpDietPlanActivity.SetUpDietPlanActivitySubcomponent {
    private SetUpDietPlanActivitySubcomponentImpl(SetUpDietPlanActivitySubcomponentBuilder builder) {}

    /**
     * Nothing is injected into SetUpDietPlanActivity, so this method is intentionally empty.
     */
    @Override
    public void inject(SetUpDietPlanActivity activity) {
    }
  }

  private final class SetUpDietPlanActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_SetUpDietPlanActivity.SetUpDietPlanActivitySubcomponent.Builder {
    private SetUpDietPlanActivity seedInstance;

    @Override
    public void seedInstance(SetUpDietPlanActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivitiesInjectorModule_SetUpDietPlanActivity.SetUpDietPlanActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SetUpDietPlanActivity.class.getCanonicalName() + " must be set");
      }
      return new SetUpDietPlanActivitySubcomponentImpl(this);
    }
  }

  private final class WaterGoalTimeLineActivitySubcomponentImpl implements
      ActivitiesInjectorModule_WaterGoalTimeLineActivity.WaterGoalTimeLineActivitySubcomponent {
    private WaterGoalTimeLineActivitySubcomponentImpl(WaterGoalTimeLineActivitySubcomponentBuilder builder) {}

    /**
     * The water timeline presenter depends only on the water dao, with no scheduler passed in.
     */
    private WaterGoalTimelinePresenter getWaterGoalTimelinePresenter() {
      return new WaterGoalTimelinePresenter(provideWaterDaoProvider.get());
    }

    @Override
    public void inject(WaterGoalTimeLineActivity activity) {
      injectWaterGoalTimeLineActivity(activity);
    }

    /**
     * The presenter is set first, then the progress dialog handler; no snack bar handler is
     * injected here.
     */
    private WaterGoalTimeLineActivity injectWaterGoalTimeLineActivity(
        WaterGoalTimeLineActivity instance) {
      WaterGoalTimeLineActivity_MembersInjector.injectMWaterGoalTimelinePresenter(instance, getWaterGoalTimelinePresenter());
      WaterGoalTimeLineActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class WaterGoalTimeLineActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_WaterGoalTimeLineActivity.WaterGoalTimeLineActivitySubcomponent.Builder {
    private WaterGoalTimeLineActivity seedInstance;

    @Override
    public void seedInstance(WaterGoalTimeLineActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivitiesInjectorModule_WaterGoalTimeLineActivity.WaterGoalTimeLineActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WaterGoalTimeLineActivity.class.getCanonicalName() + " must be set");
      }
      return new WaterGoalTimeLineActivitySubcomponentImpl(this);
    }
  }

  private final class ConnectToFitBitActivitySubcomponentImpl implements
      ActivitiesInjectorModule_ConnectToFitBitActivity.ConnectToFitBitActivitySubcomponent {
    private ConnectToFitBitActivitySubcomponentImpl(ConnectToFitBitActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ConnectToFitBitActivity activity) {
      injectConnectToFitBitActivity(activity);
    }

    /**
     * This activity receives the api interface directly rather than through a presenter.
     */
    private ConnectToFitBitActivity injectConnectToFitBitActivity(
        ConnectToFitBitActivity instance) {
      ConnectToFitBitActivity_MembersInjector.injectMApiInterface(instance, getApiInterfaceProvider.get());
      return instance;
    }
  }

  private final class ConnectToFitBitActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ConnectToFitBitActivity.ConnectToFitBitActivitySubcomponent.Builder {
    private ConnectToFitBitActivity seedInstance;

    @Override
    public void seedInstance(ConnectToFitBitActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivitiesInjectorModule_ConnectToFitBitActivity.ConnectToFitBitActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ConnectToFitBitActivity.class.getCanonicalName() + " must be set");
      }
      return new ConnectToFitBitActivitySubcomponentImpl(this);
    }
  }

  private final class AddFoodWithFatSeretAPIActivitySubcomponentImpl implements
      ActivitiesInjectorModule_AddFoodWithFatSeretAPIActivity.AddFoodWithFatSeretAPIActivitySubcomponent {
    private AddFoodWithFatSeretAPIActivitySubcomponentImpl(AddFoodWithFatSeretAPIActivitySubcomponentBuilder builder) {}

    /**
     * This is a third copy of the food detail presenter wiring, with the same argument order as
     * the other two.
     */
    private FoodDetailPresenter getFoodDetailPresenter() {
      return new FoodDetailPresenter(
          getApiInterfaceProvider.get(),
          getApiInterfaceForPostProvider.get(),
          provideDbProvider.get(),
          provideMainSchedulersProvider.get(),
          provideFoodDetailDaoProvider.get(),
          provideDietPlanAndExerciseDaoProvider.get(),
          provideCustomFoodDaoProvider.get());
    }

    @Override
    public void inject(AddFoodWithFatSeretAPIActivity activity) {
      injectAddFoodWithFatSeretAPIActivity(activity);
    }

    /**
     * The fields are set in this order: presenter, snack bar handler, progress dialog handler.
     */
    private AddFoodWithFatSeretAPIActivity injectAddFoodWithFatSeretAPIActivity(
        AddFoodWithFatSeretAPIActivity instance) {
      AddFoodWithFatSeretAPIActivity_MembersInjector.injectMFoodDetailPresenter(instance, getFoodDetailPresenter());
      AddFoodWithFatSeretAPIActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      AddFoodWithFatSeretAPIActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class AddFoodWithFatSeretAPIActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_AddFoodWithFatSeretAPIActivity.AddFoodWithFatSeretAPIActivitySubcomponent.Builder {
    private AddFoodWithFatSeretAPIActivity seedInstance;

    @Override
    public void seedInstance(AddFoodWithFatSeretAPIActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivitiesInjectorModule_AddFoodWithFatSeretAPIActivity.AddFoodWithFatSeretAPIActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddFoodWithFatSeretAPIActivity.class.getCanonicalName() + " must be set");
      }
      return new AddFoodWithFatSeretAPIActivitySubcomponentImpl(this);
    }
  }

  private final class NewSearchFoodActivitySubcomponentImpl implements
      ActivitiesInjectorModule_NewSearchFoodActivity.NewSearchFoodActivitySubcomponent {
    private NewSearchFoodActivitySubcomponentImpl(NewSearchFoodActivitySubcomponentBuilder builder) {}

    /**
     * The search presenter is built from the api interface alone.
     */
    private NewSearchFoodPresenter getNewSearchFoodPresenter() {
      return new NewSearchFoodPresenter(getApiInterfaceProvider.get());
    }

    @Override
    public void inject(NewSearchFoodActivity activity) {
      injectNewSearchFoodActivity(activity);
    }

    /**
     * Only the search presenter is injected into this activity.
     */
    private NewSearchFoodActivity injectNewSearchFoodActivity(
        NewSearchFoodActivity instance) {
      NewSearchFoodActivity_MembersInjector.injectMNewSearchPresenter(instance, getNewSearchFoodPresenter());
      return instance;
    }
  }

  /**
   * This builder only holds the seed field.
   */
  private final class NewSearchFoodActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_NewSearchFoodActivity.NewSearchFoodActivitySubcomponent.Builder {
    private NewSearchFoodActivity seedInstance;
  }
}
