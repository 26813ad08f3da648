package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.activities.BarCodeScannerActivity;
import com.jalrorex.healthydiet.activities.CalculateHeightActivity;
import com.jalrorex.healthydiet.activities.CalorieGoalActivity;
import com.jalrorex.healthydiet.activities.CustomMacrosActivity;
import com.jalrorex.healthydiet.activities.DietPlanJoinNowActivity;
import com.jalrorex.healthydiet.activities.DietPlanJoinNowActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.ExludeAndIncludeActivity;
import com.jalrorex.healthydiet.activities.FilterResultsRecipeActivity;
import com.jalrorex.healthydiet.activities.FilterResultsRecipeActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.GetPhysicalIntensityLevelActivity;
import com.jalrorex.healthydiet.activities.IntermittentFastingDaysActivity;
import com.jalrorex.healthydiet.activities.PreviousDayReportActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailNewActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailNewActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.SelectedMacrosInfoActivity;
import com.jalrorex.healthydiet.activities.SelectedMealPlanInfoActivity;
import com.jalrorex.healthydiet.activities.ShoppingListActivity;
import com.jalrorex.healthydiet.activities.TargetWeightActivity;
import com.jalrorex.healthydiet.activities.WeightGoalActivity;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.NewMeasurementDao;
import com.jalrorex.healthydiet.dao.ShoppingListDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.AllRecipePresenter;
import com.jalrorex.healthydiet.presentar.RecipeDetailPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Component implementation that hands each listed activity its fields through one subcomponent per
 * activity type. The Provider fields below are shared by all subcomponents and are read lazily,
 * only when an inject method runs.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider must be assigned before the first activity is injected; otherwise the get()
   * calls inside the inject methods fail with a NullPointerException.
   */
  private Provider<SnackBarHandler> getSnackBarHandlerProvider;

  private Provider<NewMeasurementDao> newMeasurementDaoProvider;

  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;

  private Provider<AppDatabase> provideDbProvider;

  private Provider<Scheduler> provideMainSchedulersProvider;

  private Provider<HitsDao> provideUserDaoProvider;

  private Provider<FoodDetailDao> provideFoodDetailDaoProvider;

  private Provider<DietPlanAndExerciseDao> provideDietPlanAndExerciseDaoProvider;

  private Provider<ShoppingListDao> provideShoppingListDaoProvider;

  private Provider<ApiInterface> getApiInterfaceProvider;

  /**
   * Builders all follow one rule: seedInstance must be called with a non-null activity before
   * build(), or build() throws IllegalStateException naming the activity class.
   */
  private final class ShoppingListActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ShoppingListActivity.ShoppingListActivitySubcomponent.Builder {
    private ShoppingListActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ShoppingListActivity.ShoppingListActivitySubcomponent build() {
      // A null here can only mean seedInstance was never called, because seedInstance itself
      // rejects null.
      if (seedInstance == null) {
        throw new IllegalStateException(ShoppingListActivity.class.getCanonicalName() + " must be set");
      }
      return new ShoppingListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShoppingListActivity instance) {
      // Rejecting null at seeding time makes a bad argument fail at the call site rather than
      // later in build(). Calling seedInstance twice keeps only the last activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This subcomponent has no dependencies to supply, so injecting a SelectedMealPlanInfoActivity
   * leaves all of its fields as they were.
   */
  private final class SelectedMealPlanInfoActivitySubcomponentImpl implements ActivitiesInjectorModule_SelectedMealPlanInfoActivity.SelectedMealPlanInfoActivitySubcomponent {
    /**
     * The builder is accepted only to tie construction to a seeded builder; nothing from it is
     * stored.
     */
    private SelectedMealPlanInfoActivitySubcomponentImpl(SelectedMealPlanInfoActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SelectedMealPlanInfoActivity activity) {
    }
  }

  private final class SelectedMealPlanInfoActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_SelectedMealPlanInfoActivity.SelectedMealPlanInfoActivitySubcomponent.Builder {
    private SelectedMealPlanInfoActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_SelectedMealPlanInfoActivity.SelectedMealPlanInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectedMealPlanInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectedMealPlanInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectedMealPlanInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * No dependencies: inject leaves a CustomMacrosActivity unchanged.
   */
  private final class CustomMacrosActivitySubcomponentImpl implements ActivitiesInjectorModule_CustomMacrosActivity.CustomMacrosActivitySubcomponent {
    private CustomMacrosActivitySubcomponentImpl(CustomMacrosActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CustomMacrosActivity activity) {
    }
  }

  private final class CustomMacrosActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_CustomMacrosActivity.CustomMacrosActivitySubcomponent.Builder {
    private CustomMacrosActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_CustomMacrosActivity.CustomMacrosActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CustomMacrosActivity.class.getCanonicalName() + " must be set");
      }
      return new CustomMacrosActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CustomMacrosActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * No dependencies: inject leaves an IntermittentFastingDaysActivity unchanged.
   */
  private final class IntermittentFastingDaysActivitySubcomponentImpl implements ActivitiesInjectorModule_IntermittentFastingDaysActivity.IntermittentFastingDaysActivitySubcomponent {
    private IntermittentFastingDaysActivitySubcomponentImpl(IntermittentFastingDaysActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(IntermittentFastingDaysActivity activity) {
    }
  }

  private final class IntermittentFastingDaysActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_IntermittentFastingDaysActivity.IntermittentFastingDaysActivitySubcomponent.Builder {
    private IntermittentFastingDaysActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_IntermittentFastingDaysActivity.IntermittentFastingDaysActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(IntermittentFastingDaysActivity.class.getCanonicalName() + " must be set");
      }
      return new IntermittentFastingDaysActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntermittentFastingDaysActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * No dependencies: inject leaves a PreviousDayReportActivity unchanged.
   */
  private final class PreviousDayReportActivitySubcomponentImpl implements ActivitiesInjectorModule_PreviousDayReportActivity.PreviousDayReportActivitySubcomponent {
    private PreviousDayReportActivitySubcomponentImpl(PreviousDayReportActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(PreviousDayReportActivity activity) {
    }
  }

  private final class PreviousDayReportActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_PreviousDayReportActivity.PreviousDayReportActivitySubcomponent.Builder {
    private PreviousDayReportActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_PreviousDayReportActivity.PreviousDayReportActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PreviousDayReportActivity.class.getCanonicalName() + " must be set");
      }
      return new PreviousDayReportActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PreviousDayReportActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * No dependencies: inject leaves a SelectedMacrosInfoActivity unchanged.
   */
  private final class SelectedMacrosInfoActivitySubcomponentImpl implements ActivitiesInjectorModule_SelectedMacrosInfoActivity.SelectedMacrosInfoActivitySubcomponent {
    private SelectedMacrosInfoActivitySubcomponentImpl(SelectedMacrosInfoActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SelectedMacrosInfoActivity activity) {
    }
  }

  private final class SelectedMacrosInfoActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_SelectedMacrosInfoActivity.SelectedMacrosInfoActivitySubcomponent.Builder {
    private SelectedMacrosInfoActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_SelectedMacrosInfoActivity.SelectedMacrosInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectedMacrosInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectedMacrosInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectedMacrosInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Supplies the one member DietPlanJoinNowActivity needs, a NewMeasurementDao taken from the
   * component-level provider.
   */
  private final class DietPlanJoinNowActivitySubcomponentImpl implements ActivitiesInjectorModule_DietPlanJoinNowActivity.DietPlanJoinNowActivitySubcomponent {
    private DietPlanJoinNowActivitySubcomponentImpl(DietPlanJoinNowActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DietPlanJoinNowActivity activity) {
      injectDietPlanJoinNowActivity(activity);
    }

    /**
     * The DAO is fetched at inject time, so whether two activities share one instance depends on
     * how newMeasurementDaoProvider was built, not on this class.
     */
    private DietPlanJoinNowActivity injectDietPlanJoinNowActivity(DietPlanJoinNowActivity instance) {
      DietPlanJoinNowActivity_MembersInjector.injectMNewMeasurementDao(instance, newMeasurementDaoProvider.get());
      return instance;
    }
  }

  private final class DietPlanJoinNowActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_DietPlanJoinNowActivity.DietPlanJoinNowActivitySubcomponent.Builder {
    private DietPlanJoinNowActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_DietPlanJoinNowActivity.DietPlanJoinNowActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DietPlanJoinNowActivity.class.getCanonicalName() + " must be set");
      }
      return new DietPlanJoinNowActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DietPlanJoinNowActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * No dependencies: inject leaves an ExludeAndIncludeActivity unchanged.
   */
  private final class ExludeAndIncludeActivitySubcomponentImpl implements ActivitiesInjectorModule_ExludeAndIncludeActivity.ExludeAndIncludeActivitySubcomponent {
    private ExludeAndIncludeActivitySubcomponentImpl(ExludeAndIncludeActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ExludeAndIncludeActivity activity) {
    }
  }

  private final class ExludeAndIncludeActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ExludeAndIncludeActivity.ExludeAndIncludeActivitySubcomponent.Builder {
    private ExludeAndIncludeActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ExludeAndIncludeActivity.ExludeAndIncludeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ExludeAndIncludeActivity.class.getCanonicalName() + " must be set");
      }
      return new ExludeAndIncludeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExludeAndIncludeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * No dependencies: inject leaves a BarCodeScannerActivity unchanged.
   */
  private final class BarCodeScannerActivitySubcomponentImpl implements ActivitiesInjectorModule_BarCodeScannerActivity.BarCodeScannerActivitySubcomponent {
    private BarCodeScannerActivitySubcomponentImpl(BarCodeScannerActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(BarCodeScannerActivity activity) {
    }
  }

  private final class BarCodeScannerActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_BarCodeScannerActivity.BarCodeScannerActivitySubcomponent.Builder {
    private BarCodeScannerActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_BarCodeScannerActivity.BarCodeScannerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BarCodeScannerActivity.class.getCanonicalName() + " must be set");
      }
      return new BarCodeScannerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BarCodeScannerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Gives FilterResultsRecipeActivity a presenter and a progress dialog handler.
   */
  private final class FilterResultsRecipeActivitySubcomponentImpl implements ActivitiesInjectorModule_FilterResultsRecipeActivity.FilterResultsRecipeActivitySubcomponent {
    private FilterResultsRecipeActivitySubcomponentImpl(FilterResultsRecipeActivitySubcomponentBuilder builder) {
    }

    /**
     * Builds a new AllRecipePresenter on every call, so each injected activity gets its own
     * presenter even when the four collaborators behind it are shared. The arguments are
     * positional and must keep the presenter constructor's order: API, database, main scheduler,
     * HitsDao.
     */
    private AllRecipePresenter getAllRecipePresenter() {
      return new AllRecipePresenter(getApiInterfaceProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideUserDaoProvider.get());
    }

    @Override
    public void inject(FilterResultsRecipeActivity activity) {
      injectFilterResultsRecipeActivity(activity);
    }

    /**
     * The presenter is created before the dialog handler is fetched. Each step sets a separate
     * field, so the order only matters if a provider has side effects.
     */
    private FilterResultsRecipeActivity injectFilterResultsRecipeActivity(FilterResultsRecipeActivity instance) {
      FilterResultsRecipeActivity_MembersInjector.injectMAllRecipePresenter(instance, getAllRecipePresenter());
      FilterResultsRecipeActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class FilterResultsRecipeActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_FilterResultsRecipeActivity.FilterResultsRecipeActivitySubcomponent.Builder {
    private FilterResultsRecipeActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_FilterResultsRecipeActivity.FilterResultsRecipeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FilterResultsRecipeActivity.class.getCanonicalName() + " must be set");
      }
      return new FilterResultsRecipeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FilterResultsRecipeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Gives RecipeDetailNewActivity its presenter, snack bar handler and progress dialog handler.
   */
  private final class RecipeDetailNewActivitySubcomponentImpl implements ActivitiesInjectorModule_RecipeDetailNewActivity.RecipeDetailNewActivitySubcomponent {
    private RecipeDetailNewActivitySubcomponentImpl(RecipeDetailNewActivitySubcomponentBuilder builder) {
    }

    /**
     * A fresh RecipeDetailPresenter is made per call from six component-level providers. The
     * arguments are positional (database, scheduler, HitsDao, FoodDetailDao,
     * DietPlanAndExerciseDao, ShoppingListDao), so reordering them breaks the match with the
     * constructor.
     */
    private RecipeDetailPresenter getRecipeDetailPresenter() {
      return new RecipeDetailPresenter(provideDbProvider.get(), provideMainSchedulersProvider.get(), provideUserDaoProvider.get(), provideFoodDetailDaoProvider.get(), provideDietPlanAndExerciseDaoProvider.get(), provideShoppingListDaoProvider.get());
    }

    @Override
    public void inject(RecipeDetailNewActivity activity) {
      injectRecipeDetailNewActivity(activity);
    }

    /**
     * All three members are set before the instance is returned. A failing provider leaves the
     * activity partly injected, with any earlier fields already set.
     */
    private RecipeDetailNewActivity injectRecipeDetailNewActivity(RecipeDetailNewActivity instance) {
      RecipeDetailNewActivity_MembersInjector.injectMRecipeDetailPresenter(instance, getRecipeDetailPresenter());
      RecipeDetailNewActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      RecipeDetailNewActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class RecipeDetailNewActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_RecipeDetailNewActivity.RecipeDetailNewActivitySubcomponent.Builder {
    private RecipeDetailNewActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_RecipeDetailNewActivity.RecipeDetailNewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RecipeDetailNewActivity.class.getCanonicalName() + " must be set");
      }
      return new RecipeDetailNewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecipeDetailNewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * No dependencies: inject leaves a CalorieGoalActivity unchanged.
   */
  private final class CalorieGoalActivitySubcomponentImpl implements ActivitiesInjectorModule_CalorieGoalActivity.CalorieGoalActivitySubcomponent {
    private CalorieGoalActivitySubcomponentImpl(CalorieGoalActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CalorieGoalActivity activity) {
    }
  }

  private final class CalorieGoalActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_CalorieGoalActivity.CalorieGoalActivitySubcomponent.Builder {
    private CalorieGoalActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_CalorieGoalActivity.CalorieGoalActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CalorieGoalActivity.class.getCanonicalName() + " must be set");
      }
      return new CalorieGoalActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CalorieGoalActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * No dependencies: inject leaves a TargetWeightActivity unchanged.
   */
  private final class TargetWeightActivitySubcomponentImpl implements ActivitiesInjectorModule_TargetWeightActivity.TargetWeightActivitySubcomponent {
    private TargetWeightActivitySubcomponentImpl(TargetWeightActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(TargetWeightActivity activity) {
    }
  }

  private final class TargetWeightActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_TargetWeightActivity.TargetWeightActivitySubcomponent.Builder {
    private TargetWeightActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_TargetWeightActivity.TargetWeightActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TargetWeightActivity.class.getCanonicalName() + " must be set");
      }
      return new TargetWeightActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TargetWeightActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * No dependencies: inject leaves a GetPhysicalIntensityLevelActivity unchanged.
   */
  private final class GetPhysicalIntensityLevelActivitySubcomponentImpl implements ActivitiesInjectorModule_GetPhysicalIntensityLevelActivity.GetPhysicalIntensityLevelActivitySubcomponent {
    private GetPhysicalIntensityLevelActivitySubcomponentImpl(GetPhysicalIntensityLevelActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(GetPhysicalIntensityLevelActivity activity) {
    }
  }

  private final class GetPhysicalIntensityLevelActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_GetPhysicalIntensityLevelActivity.GetPhysicalIntensityLevelActivitySubcomponent.Builder {
    private GetPhysicalIntensityLevelActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_GetPhysicalIntensityLevelActivity.GetPhysicalIntensityLevelActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GetPhysicalIntensityLevelActivity.class.getCanonicalName() + " must be set");
      }
      return new GetPhysicalIntensityLevelActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GetPhysicalIntensityLevelActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * No dependencies: inject leaves a WeightGoalActivity unchanged.
   */
  private final class WeightGoalActivitySubcomponentImpl implements ActivitiesInjectorModule_WeightGoalActivity.WeightGoalActivitySubcomponent {
    private WeightGoalActivitySubcomponentImpl(WeightGoalActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(WeightGoalActivity activity) {
    }
  }

  private final class WeightGoalActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_WeightGoalActivity.WeightGoalActivitySubcomponent.Builder {
    private WeightGoalActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_WeightGoalActivity.WeightGoalActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WeightGoalActivity.class.getCanonicalName() + " must be set");
      }
      return new WeightGoalActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WeightGoalActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * No dependencies: inject leaves a CalculateHeightActivity unchanged.
   */
  private final class CalculateHeightActivitySubcomponentImpl implements ActivitiesInjectorModule_CalculateHeightActivity.CalculateHeightActivitySubcomponent {
    private CalculateHeightActivitySubcomponentImpl(CalculateHeightActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CalculateHeightActivity activity) {
    }
  }
}
