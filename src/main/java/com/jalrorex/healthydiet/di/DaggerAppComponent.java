package com.jalrorex.healthydiet.di;
import android.app.Application;
import android.content.Context;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.AddMeasurementDao;
import com.jalrorex.healthydiet.dao.CustomActivityDao;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.DietPlanDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.MealDao;
import com.jalrorex.healthydiet.dao.MeasurementDataDao;
import com.jalrorex.healthydiet.dao.NewMeasurementDao;
import com.jalrorex.healthydiet.dao.RecipeForFragmentDao;
import com.jalrorex.healthydiet.dao.ShoppingListDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.dao.WaterDao;
import com.jalrorex.healthydiet.dao.WeightDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.db.DietPlanDb;
import com.jalrorex.healthydiet.db.MealDb;
import com.jalrorex.healthydiet.db.NewMeasurementDb;
import com.jalrorex.healthydiet.db.RecipesDb;
import com.jalrorex.healthydiet.db.ShoppingDataBase;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import javax.inject.Provider;

import okhttp3.Cache;

import rx.Scheduler;

/**
 * Implements AppComponent by holding one javax.inject.Provider per binding; each type is reached
 * only through its Provider's get(), never held directly. None of these fields is final or
 * initialised in this class body, so each one is null until something assigns it. Calling get() on
 * a field before that throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Two API interfaces are held separately (ApiInterface further down), so a change to one binding
   * leaves the other untouched.
   */
  private Provider<APIInterfaceForPost> getApiInterfaceForPostProvider;
  /**
   * Cache is okhttp3.Cache; whoever reads this provider gets the OkHttp response cache as its
   * binding defines it.
   */
  private Provider<Cache> getCacheProvider;
  private Provider<SnackBarHandler> getSnackBarHandlerProvider;
  /**
   * Each ...SubcomponentBuilderProvider yields a Builder for one activity's subcomponent. The
   * nested type names must match the ActivitiesInjectorModule members exactly, so renaming an
   * activity there means renaming the matching field type here.
   */
  private Provider<ActivitiesInjectorModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_SelectProductActivity.SelectProductActivitySubcomponent.Builder>
      selectProductActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeSearchFoodItemActivity.SearchFoodItemActivitySubcomponent.Builder>
      searchFoodItemActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContibuteFoodDetailNewActivity.FoodDetailForCounterActivitySubcomponent.Builder>
      foodDetailForCounterActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_AddStepsActivity.AddStepsActivitySubcomponent.Builder>
      addStepsActivitySubcomponentBuilderProvider;
  /**
   * AppDatabase and ShoppingDataBase are held as separate providers, so DAOs from the two
   * databases are obtained independently. How often get() returns the same instance depends on
   * each binding's scope.
   */
  private Provider<AppDatabase> provideDbProvider;
  private Provider<ShoppingDataBase> provideshoppigDbProvider;
  /**
   * Field names follow the provider method names rather than the type they return. This one yields
   * a HitsDao, so search by type, not by name, when tracing a dependency.
   */
  private Provider<HitsDao> provideUserDaoProvider;
  private Provider<WaterDao> provideWaterDaoProvider;
  private Provider<WeightDao> providesWeightDaoProvider;
  private Provider<RecipesDb> provideRecipesDbProvider;
  /**
   * Several database types (RecipesDb, MealDb, NewMeasurementDb, DietPlanDb) sit beside
   * AppDatabase. A DAO field's type says which DAO it yields but not which database backs it.
   */
  private Provider<MealDb> mealDbProvider;
  private Provider<NewMeasurementDb> newMeasurementDbProvider;
  private Provider<CustomActivityDao> provideCustomActivityDaoProvider;
  private Provider<CustomFoodDao> provideCustomFoodDaoProvider;
  private Provider<DietPlanDb> provideDietPlanDbProvider;
  private Provider<NewMeasurementDao> newMeasurementDaoProvider;
  private Provider<AddMeasurementDao> provideAddMeasurementDaoProvider;
  private Provider<ShoppingListDao> provideShoppingListDaoProvider;
  private Provider<DietPlanDao> provideDietPlanDaoProvider;
  private Provider<FoodDetailDao> provideFoodDetailDaoProvider;
  private Provider<MealDao> provideMealDaoProvider;
  private Provider<DietPlanAndExerciseDao> provideDietPlanAndExerciseDaoProvider;
  private Provider<ActivitiesInjectorModule_ContributeRecipeActivity.RecipeActivitySubcomponent.Builder>
      recipeActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeRecipeDetailActivity.RecipeDetailActivitySubcomponent.Builder>
      recipeDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContibuteHealthyDietPlanActivity.HealthyDietPlanActivitySubcomponent.Builder>
      healthyDietPlanActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeAddGoalForDietPlanActivity.AddGoalForDietPlanActivitySubcomponent.Builder>
      addGoalForDietPlanActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_AddVegetablesAndProductActivity.AddVegetablesAndProductActivitySubcomponent.Builder>
      addVegetablesAndProductActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_SelectIngredActivity.SelectIngredActivitySubcomponent.Builder>
      selectIngredActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_SelectVegetableActivity.SelectVegetableActivitySubcomponent.Builder>
      selectVegetableActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_MyRecipesActivity.MyRecipesActivitySubcomponent.Builder>
      myRecipesActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContibuteDietPlanNutritionInfoActivity.DietPlanNutritionInfoActivitySubcomponent.Builder>
      dietPlanNutritionInfoActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeFoodDetailActivity.FoodDetailActivitySubcomponent.Builder>
      foodDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeFilterActivity.FilterActivitySubcomponent.Builder>
      filterActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeFoodieTypeActivity.FoodieTypeActivitySubcomponent.Builder>
      foodieTypeActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeLearnMoreAboutDietActivity.LearnMoreAboutDietActivitySubcomponent.Builder>
      learnMoreAboutDietActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeChallengeScreenActivity.ChallengeScreenActivitySubcomponent.Builder>
      challengeScreenActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_FoodDiarySettingsActivity.FoodDiarySettingsActivitySubcomponent.Builder>
      foodDiarySettingsActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeBuyAppActivity.BuyAppActivitySubcomponent.Builder>
      buyAppActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_PersonalSettingsActivity.PersonalSettingsActivitySubcomponent.Builder>
      personalSettingsActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_MeasurementTimeLineActivity.MeasurementTimeLineActivitySubcomponent.Builder>
      measurementTimeLineActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContibuteBmIandIdealWeightActivity.BMIandIdealWeightActivitySubcomponent.Builder>
      bMIandIdealWeightActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeCalculateDailyCalorieActivity.CalculateDailyCalorieActivitySubcomponent.Builder>
      calculateDailyCalorieActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeAddMeasurementActivity.AddMeasurementActivitySubcomponent.Builder>
      addMeasurementActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ConnectToFitBitActivity.ConnectToFitBitActivitySubcomponent.Builder>
      connectToFitBitActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContibuteDietPlanInfoActivity.DietPlanInfoActivitySubcomponent.Builder>
      dietPlanInfoActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ExludeAndIncludeActivity.ExludeAndIncludeActivitySubcomponent.Builder>
      exludeAndIncludeActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeAddWorkoutActivity.AddWorkoutActivitySubcomponent.Builder>
      addWorkoutActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeAddCustomExerciseActivity.AddCustomExerciseActivitySubcomponent.Builder>
      addCustomExerciseActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeExerciseAddActivity.ExerciseAddActivitySubcomponent.Builder>
      exerciseAddActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeAddFoodFromPlansActivity.AddFoodFromPlansActivitySubcomponent.Builder>
      addFoodFromPlansActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeDietPlanTipsActivity.DietPlanTipsActivitySubcomponent.Builder>
      dietPlanTipsActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeGoalsInfoActivity.GoalsInfoActivitySubcomponent.Builder>
      goalsInfoActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeAddGoalActivity.AddGoalActivitySubcomponent.Builder>
      addGoalActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeAddWeightActivity.AddWeightActivitySubcomponent.Builder>
      addWeightActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_SeeMoreActivity.SeeMoreActivitySubcomponent.Builder>
      seeMoreActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeExerciseSuggestionActivity.ExerciseSuggestionActivitySubcomponent.Builder>
      exerciseSuggestionActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_CalculateHeightActivity.CalculateHeightActivitySubcomponent.Builder>
      calculateHeightActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContibuteDietPlanCompletedActivity.DietPlanCompletedActivitySubcomponent.Builder>
      dietPlanCompletedActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContibuteDietPlanDurationActivity.DietPlanDurationActivitySubcomponent.Builder>
      dietPlanDurationActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_IntermittentFastingDaysActivity.IntermittentFastingDaysActivitySubcomponent.Builder>
      intermittentFastingDaysActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContrDetailForDietActivity.FoodDetailForDietActivitySubcomponent.Builder>
      foodDetailForDietActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_MealsDetailActivity.MealsDetailActivitySubcomponent.Builder>
      mealsDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_NewMeasurementsActivity.NewMeasurementsActivitySubcomponent.Builder>
      newMeasurementsActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_PreviousDayReportActivity.PreviousDayReportActivitySubcomponent.Builder>
      previousDayReportActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_SelectMeatForKetoActivity.SelectMeatForKetoActivitySubcomponent.Builder>
      selectMeatForKetoActivitySubcomponentBuilderProvider;
  /**
   * Application and Context are separate providers (provideContextProvider below). Code that asks
   * for Context gets whatever provideContextProvider yields, not the Application binding.
   */
  private Provider<Application> applicationProvider;
  private Provider<ActivitiesInjectorModule_ContributeAddCustomFoodActivity.AddCustomFoodActivitySubcomponent.Builder>
      addCustomFoodActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_AddCustomFoodIntoMealActivity.AddCustomFoodIntoMealActivitySubcomponent.Builder>
      addCustomFoodIntoMealActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_AddFoodActivity.AddFoodActivitySubcomponent.Builder>
      addFoodActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_AddFoodIntoMealFatSeretAPIActivity.AddFoodIntoMealFatSeretAPIActivitySubcomponent.Builder>
      addFoodIntoMealFatSeretAPIActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_AddFoodNewActivity.AddFoodNewActivitySubcomponent.Builder>
      addFoodNewActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_AddFoodToMealActivity.AddFoodToMealActivitySubcomponent.Builder>
      addFoodToMealActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_AddFoodWithFatSeretAPIActivity.AddFoodWithFatSeretAPIActivitySubcomponent.Builder>
      addFoodWithFatSeretAPIActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeAddFromSavedActivity.AddFromSavedActivitySubcomponent.Builder>
      addFromSavedActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_AddInstructionIntoRecipeActivity.AddInstructionIntoRecipeActivitySubcomponent.Builder>
      addInstructionIntoRecipeActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeAllRecipeActivity.AllRecipeActivitySubcomponent.Builder>
      allRecipeActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_BarCodeScanFoodResultActivity.BarCodeScanFoodResultActivitySubcomponent.Builder>
      barCodeScanFoodResultActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_BarCodeScannerActivity.BarCodeScannerActivitySubcomponent.Builder>
      barCodeScannerActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_CalorieGoalActivity.CalorieGoalActivitySubcomponent.Builder>
      calorieGoalActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_CreateMealActivity.CreateMealActivitySubcomponent.Builder>
      createMealActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_CustomMacrosActivity.CustomMacrosActivitySubcomponent.Builder>
      customMacrosActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_DietPlanJoinNowActivity.DietPlanJoinNowActivitySubcomponent.Builder>
      dietPlanJoinNowActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_FavoriteRecipeActivity.FavoriteRecipeActivitySubcomponent.Builder>
      favoriteRecipeActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_FilterRecipeForDietPlanActivity.FilterRecipeForDietPlanActivitySubcomponent.Builder>
      filterRecipeForDietPlanActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_FilterResultsRecipeActivity.FilterResultsRecipeActivitySubcomponent.Builder>
      filterResultsRecipeActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_FilterScreenActivity.FilterScreenActivitySubcomponent.Builder>
      filterScreenActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContrFoodDetailCustomFoodActivity.FoodDetailCustomFoodActivitySubcomponent.Builder>
      foodDetailCustomFoodActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_FoodDetailForAddFoodActivity.FoodDetailForAddFoodActivitySubcomponent.Builder>
      foodDetailForAddFoodActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeFoodDetailNewActivity.FoodDetailNewActivitySubcomponent.Builder>
      foodDetailNewActivitySubcomponentBuilderProvider;
  /**
   * ApiInterface is declared after many activity builders. Field order here carries no meaning for
   * resolution, since every dependency is fetched lazily through get().
   */
  private Provider<ApiInterface> getApiInterfaceProvider;
  private Provider<ActivitiesInjectorModule_GetPhysicalIntensityLevelActivity.GetPhysicalIntensityLevelActivitySubcomponent.Builder>
      getPhysicalIntensityLevelActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_HowAppWorksActivity.HowAppWorksActivitySubcomponent.Builder>
      howAppWorksActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeHowToCreateDietPlanActivity.HowToCreateDietPlanActivitySubcomponent.Builder>
      howToCreateDietPlanActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_IntermittentFastingGoalInfoActivity.IntermittentFastingGoalInfoActivitySubcomponent.Builder>
      intermittentFastingGoalInfoActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeMacrosActivity.MacrosActivitySubcomponent.Builder>
      macrosActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_AddMealBreakUpActivity.MealBreakUpActivitySubcomponent.Builder>
      mealBreakUpActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_MealPlannerOverViewActivity.MealPlannerOverViewActivitySubcomponent.Builder>
      mealPlannerOverViewActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_MyMealsActivity.MyMealsActivitySubcomponent.Builder>
      myMealsActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_NewRecipeActivity.NewRecipeActivitySubcomponent.Builder>
      newRecipeActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_NewSearchFoodActivity.NewSearchFoodActivitySubcomponent.Builder>
      newSearchFoodActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_NewSwapRecipeActivity.NewSwapRecipeActivitySubcomponent.Builder>
      newSwapRecipeActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_NonVegFromRecipeFragmentActivity.NonVegFromRecipeFragmentActivitySubcomponent.Builder>
      nonVegFromRecipeFragmentActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_NonVegRecipeListActivity.NonVegRecipeListActivitySubcomponent.Builder>
      nonVegRecipeListActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_NutritionReportActivity.NutritionReportActivitySubcomponent.Builder>
      nutritionReportActivitySubcomponentBuilderProvider;
  /**
   * The module member name and the subcomponent name differ here: the PermissionRationalActivity
   * builder is reached through ActivitiesInjectorModule_FilterScreenAcxfxtivity. Keep both names
   * in step with the module when editing.
   */
  private Provider<ActivitiesInjectorModule_FilterScreenAcxfxtivity.PermissionRationalActivitySubcomponent.Builder>
      permissionRationalActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_PersonlisedDietPlanActivity.PersonlisedDietPlanActivitySubcomponent.Builder>
      personlisedDietPlanActivitySubcomponentBuilderProvider;
  /**
   * ProgressDialogHandler and SnackBarHandler are UI helpers supplied through the same Provider
   * mechanism as the data layer.
   */
  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;
  /**
   * The field is named for body measurements but yields a MeasurementDataDao; the type is what
   * callers receive.
   */
  private Provider<MeasurementDataDao> provideBodyMeasurementDaoProvider;
  private Provider<Context> provideContextProvider;
  /**
   * Supplies an rx.Scheduler (RxJava 1) rather than an RxJava 2 scheduler, so consumers must use
   * the rx package types.
   */
  private Provider<Scheduler> provideMainSchedulersProvider;
  private Provider<RecipeForFragmentDao> provideRecipeFragmentDaoProvider;
  private Provider<StepsDao> provideStepsDaoProvider;
  private Provider<ActivitiesInjectorModule_QuickAddActivity.QuickAddActivitySubcomponent.Builder>
      quickAddActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_RecipeDetailForIdentifierActivity.RecipeDetailForIdentifierActivitySubcomponent.Builder>
      recipeDetailForIdentifierActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_RecipeDetailNewActivity.RecipeDetailNewActivitySubcomponent.Builder>
      recipeDetailNewActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_RecipesScreenActivity.RecipesScreenActivitySubcomponent.Builder>
      recipesScreenActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_SelectCuisineTypeActivity.SelectCuisineTypeActivitySubcomponent.Builder>
      selectCuisineTypeActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_SelectFoodTypeActivity.SelectFoodTypeActivitySubcomponent.Builder>
      selectFoodTypeActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_SelectNonVegItemActivity.SelectNonVegItemActivitySubcomponent.Builder>
      selectNonVegItemActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_SelectTimeActivity.SelectTimeActivitySubcomponent.Builder>
      selectTimeActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_SelectedMacrosInfoActivity.SelectedMacrosInfoActivitySubcomponent.Builder>
      selectedMacrosInfoActivitySubcomponentBuilderProvider;
}
