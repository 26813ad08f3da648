package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddCustomExerciseActivity;
import com.jalrorex.healthydiet.activities.AddCustomFoodActivity;
import com.jalrorex.healthydiet.activities.AddCustomFoodIntoMealActivity;
import com.jalrorex.healthydiet.activities.AddFoodActivity;
import com.jalrorex.healthydiet.activities.AddFoodFromPlansActivity;
import com.jalrorex.healthydiet.activities.AddFoodIntoMealFatSeretAPIActivity;
import com.jalrorex.healthydiet.activities.AddFoodNewActivity;
import com.jalrorex.healthydiet.activities.AddFoodToMealActivity;
import com.jalrorex.healthydiet.activities.AddFoodWithFatSeretAPIActivity;
import com.jalrorex.healthydiet.activities.AddFromSavedActivity;
import com.jalrorex.healthydiet.activities.AddGoalActivity;
import com.jalrorex.healthydiet.activities.AddGoalForDietPlanActivity;
import com.jalrorex.healthydiet.activities.AddInstructionIntoRecipeActivity;
import com.jalrorex.healthydiet.activities.AddMeasurementActivity;
import com.jalrorex.healthydiet.activities.AddStepsActivity;
import com.jalrorex.healthydiet.activities.AddVegetablesAndProductActivity;
import com.jalrorex.healthydiet.activities.AddWeightActivity;
import com.jalrorex.healthydiet.activities.AddWorkoutActivity;
import com.jalrorex.healthydiet.activities.AllRecipeActivity;
import com.jalrorex.healthydiet.activities.BMIandIdealWeightActivity;
import com.jalrorex.healthydiet.activities.BarCodeScanFoodResultActivity;
import com.jalrorex.healthydiet.activities.BarCodeScannerActivity;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.CalculateDailyCalorieActivity;
import com.jalrorex.healthydiet.activities.CalculateHeightActivity;
import com.jalrorex.healthydiet.activities.CalorieGoalActivity;
import com.jalrorex.healthydiet.activities.ChallengeScreenActivity;
import com.jalrorex.healthydiet.activities.ConnectToFitBitActivity;
import com.jalrorex.healthydiet.activities.CreateMealActivity;
import com.jalrorex.healthydiet.activities.CustomMacrosActivity;
import com.jalrorex.healthydiet.activities.DietPlanCompletedActivity;
import com.jalrorex.healthydiet.activities.DietPlanDurationActivity;
import com.jalrorex.healthydiet.activities.DietPlanInfoActivity;
import com.jalrorex.healthydiet.activities.DietPlanJoinNowActivity;
import com.jalrorex.healthydiet.activities.DietPlanNutritionInfoActivity;
import com.jalrorex.healthydiet.activities.DietPlanTipsActivity;
import com.jalrorex.healthydiet.activities.ExerciseAddActivity;
import com.jalrorex.healthydiet.activities.ExerciseSuggestionActivity;
import com.jalrorex.healthydiet.activities.ExludeAndIncludeActivity;
import com.jalrorex.healthydiet.activities.FavoriteRecipeActivity;
import com.jalrorex.healthydiet.activities.FilterActivity;
import com.jalrorex.healthydiet.activities.FilterRecipeForDietPlanActivity;
import com.jalrorex.healthydiet.activities.FilterResultsRecipeActivity;
import com.jalrorex.healthydiet.activities.FilterScreenActivity;
import com.jalrorex.healthydiet.activities.FoodDetailActivity;
import com.jalrorex.healthydiet.activities.FoodDetailCustomFoodActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForAddFoodActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForCounterActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForDietActivity;
import com.jalrorex.healthydiet.activities.FoodDetailNewActivity;
import com.jalrorex.healthydiet.activities.FoodDiarySettingsActivity;
import com.jalrorex.healthydiet.activities.FoodieTypeActivity;
import com.jalrorex.healthydiet.activities.GetPhysicalIntensityLevelActivity;
import com.jalrorex.healthydiet.activities.GoalsInfoActivity;
import com.jalrorex.healthydiet.activities.HealthyDietPlanActivity;
import com.jalrorex.healthydiet.activities.HowAppWorksActivity;
import com.jalrorex.healthydiet.activities.HowToCreateDietPlanActivity;
import com.jalrorex.healthydiet.activities.IntermittentFastingDaysActivity;
import com.jalrorex.healthydiet.activities.IntermittentFastingGoalInfoActivity;
import com.jalrorex.healthydiet.activities.LearnMoreAboutDietActivity;
import com.jalrorex.healthydiet.activities.MacrosActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.MealBreakUpActivity;
import com.jalrorex.healthydiet.activities.MealPlannerOverViewActivity;
import com.jalrorex.healthydiet.activities.MealsDetailActivity;
import com.jalrorex.healthydiet.activities.MeasurementTimeLineActivity;
import com.jalrorex.healthydiet.activities.MyMealsActivity;
import com.jalrorex.healthydiet.activities.MyRecipesActivity;
import com.jalrorex.healthydiet.activities.NewMeasurementsActivity;
import com.jalrorex.healthydiet.activities.NewRecipeActivity;
import com.jalrorex.healthydiet.activities.NewSearchFoodActivity;
import com.jalrorex.healthydiet.activities.NewSwapRecipeActivity;
import com.jalrorex.healthydiet.activities.NonVegFromRecipeFragmentActivity;
import com.jalrorex.healthydiet.activities.NonVegRecipeListActivity;
import com.jalrorex.healthydiet.activities.NutritionReportActivity;
import com.jalrorex.healthydiet.activities.PermissionRationalActivity;
import com.jalrorex.healthydiet.activities.PersonalSettingsActivity;
import com.jalrorex.healthydiet.activities.PersonlisedDietPlanActivity;
import com.jalrorex.healthydiet.activities.PreviousDayReportActivity;
import com.jalrorex.healthydiet.activities.QuickAddActivity;
import com.jalrorex.healthydiet.activities.RecipeActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailForIdentifierActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailNewActivity;
import com.jalrorex.healthydiet.activities.RecipesScreenActivity;
import com.jalrorex.healthydiet.activities.SearchFoodItemActivity;
import com.jalrorex.healthydiet.activities.SeeMoreActivity;
import com.jalrorex.healthydiet.activities.SelectCuisineTypeActivity;
import com.jalrorex.healthydiet.activities.SelectFoodTypeActivity;
import com.jalrorex.healthydiet.activities.SelectIngredActivity;
import com.jalrorex.healthydiet.activities.SelectMeatForKetoActivity;
import com.jalrorex.healthydiet.activities.SelectNonVegItemActivity;
import com.jalrorex.healthydiet.activities.SelectProductActivity;
import com.jalrorex.healthydiet.activities.SelectTimeActivity;
import com.jalrorex.healthydiet.activities.SelectVegetableActivity;
import com.jalrorex.healthydiet.activities.SelectedMacrosInfoActivity;
import com.jalrorex.healthydiet.activities.SelectedMealPlanInfoActivity;
import com.jalrorex.healthydiet.activities.SetUpDietPlanActivity;
import com.jalrorex.healthydiet.activities.ShoppingListActivity;
import com.jalrorex.healthydiet.activities.ShowGraphViewForNutritionActivity;
import com.jalrorex.healthydiet.activities.SmartFoodChoiceLearnMoreActivity;
import com.jalrorex.healthydiet.activities.SplashActivity;
import com.jalrorex.healthydiet.activities.SwapRecipeActivity;
import com.jalrorex.healthydiet.activities.TargetWeightActivity;
import com.jalrorex.healthydiet.activities.TryAnotherRecipeActivity;
import com.jalrorex.healthydiet.activities.UnitsSettings;
import com.jalrorex.healthydiet.activities.ViewResultsActivity;
import com.jalrorex.healthydiet.activities.WaterGoalTimeLineActivity;
import com.jalrorex.healthydiet.activities.WeightGoalActivity;
import com.jalrorex.healthydiet.activities.WeightLossForDietPlanActivity;
import com.jalrorex.healthydiet.activities.WhyDietChartScreenActivity;
import com.jalrorex.healthydiet.activities.WhyMacrosActivity;
import com.jalrorex.healthydiet.activities.WhyToBMIActivity;
import com.jalrorex.healthydiet.activities.WorkoutDashboardActivity;
import com.jalrorex.healthydiet.activities.WorkoutDetailActivity;
import com.jalrorex.healthydiet.activities.WorkoutPlanActivity;
import com.jalrorex.healthydiet.activities.WorkoutPlanDetailActivity;
import com.jalrorex.healthydiet.activities.WorkoutSuggestionActivity;
import com.jalrorex.healthydiet.activities.WorkoutTypeActivity;
import com.jalrorex.healthydiet.activities.WorkoutTypeDeciderActivity;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component for the app: holds one provider per activity subcomponent builder and hands
 * them out through a map keyed by activity class. The component implements AppComponent, so every
 * activity that wants field injection must appear both as a provider field and as an entry in the
 * map below, or injection for it will have no factory to find.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field yields a builder for that activity's subcomponent; a fresh subcomponent is
   * made per injection rather than one shared instance, so per-activity bindings do not leak
   * between screens.
   */
  private Provider<ActivitiesInjectorModule_ContributeAddCustomExerciseActivity
          .AddCustomExerciseActivitySubcomponent.Builder>
      addCustomExerciseActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAddCustomFoodActivity
          .AddCustomFoodActivitySubcomponent.Builder>
      addCustomFoodActivitySubcomponentBuilderProvider;

  /**
   * The generic type names the module's nested subcomponent; the module class name and the
   * subcomponent name must match what the injector module declares, since the field type is
   * checked at compile time against that nested type.
   */
  private Provider<
          ActivitiesInjectorModule_AddCustomFoodIntoMealActivity
              .AddCustomFoodIntoMealActivitySubcomponent.Builder>
      addCustomFoodIntoMealActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_AddFoodActivity.AddFoodActivitySubcomponent.Builder>
      addFoodActivitySubcomponentBuilderProvider;

  private Provider<
          ActivitiesInjectorModule_ContributeAddFoodFromPlansActivity
              .AddFoodFromPlansActivitySubcomponent.Builder>
      addFoodFromPlansActivitySubcomponentBuilderProvider;

  private Provider<
          ActivitiesInjectorModule_AddFoodIntoMealFatSeretAPIActivity
              .AddFoodIntoMealFatSeretAPIActivitySubcomponent.Builder>
      addFoodIntoMealFatSeretAPIActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_AddFoodNewActivity.AddFoodNewActivitySubcomponent.Builder>
      addFoodNewActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_AddFoodToMealActivity
          .AddFoodToMealActivitySubcomponent.Builder>
      addFoodToMealActivitySubcomponentBuilderProvider;

  private Provider<
          ActivitiesInjectorModule_AddFoodWithFatSeretAPIActivity
              .AddFoodWithFatSeretAPIActivitySubcomponent.Builder>
      addFoodWithFatSeretAPIActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAddFromSavedActivity
          .AddFromSavedActivitySubcomponent.Builder>
      addFromSavedActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAddGoalActivity
          .AddGoalActivitySubcomponent.Builder>
      addGoalActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAddGoalForDietPlanActivity
          .AddGoalForDietPlanActivitySubcomponent.Builder>
      addGoalForDietPlanActivitySubcomponentBuilderProvider;

  private Provider<
          ActivitiesInjectorModule_AddInstructionIntoRecipeActivity
              .AddInstructionIntoRecipeActivitySubcomponent.Builder>
      addInstructionIntoRecipeActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAddMeasurementActivity
          .AddMeasurementActivitySubcomponent.Builder>
      addMeasurementActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_AddStepsActivity.AddStepsActivitySubcomponent.Builder>
      addStepsActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_AddVegetablesAndProductActivity
          .AddVegetablesAndProductActivitySubcomponent.Builder>
      addVegetablesAndProductActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAddWeightActivity
          .AddWeightActivitySubcomponent.Builder>
      addWeightActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAddWorkoutActivity
          .AddWorkoutActivitySubcomponent.Builder>
      addWorkoutActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAllRecipeActivity.AllRecipeActivitySubcomponent.Builder>
      allRecipeActivitySubcomponentBuilderProvider;

  /**
   * The module name here is spelled ContibuteBmIandIdealWeightActivity while the activity is
   * BMIandIdealWeightActivity; the type must follow the module as declared, not the activity name.
   */
  private Provider<ActivitiesInjectorModule_ContibuteBmIandIdealWeightActivity
          .BMIandIdealWeightActivitySubcomponent.Builder>
      bMIandIdealWeightActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_BarCodeScanFoodResultActivity
          .BarCodeScanFoodResultActivitySubcomponent.Builder>
      barCodeScanFoodResultActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_BarCodeScannerActivity
          .BarCodeScannerActivitySubcomponent.Builder>
      barCodeScannerActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeBuyAppActivity.BuyAppActivitySubcomponent.Builder>
      buyAppActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_CalculateHeightActivity
          .CalculateHeightActivitySubcomponent.Builder>
      calculateHeightActivitySubcomponentBuilderProvider;

  /**
   * Builds the lookup that Android injection uses at runtime: given an activity's class, it
   * returns the provider whose builder creates that activity's injector. A class missing from this
   * map has no injector factory, so injecting that activity fails at runtime rather than at
   * compile time.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(120)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(RecipeDetailActivity.class, (Provider) recipeDetailActivitySubcomponentBuilderProvider)
        .put(FilterActivity.class, (Provider) filterActivitySubcomponentBuilderProvider)
        .put(AllRecipeActivity.class, (Provider) allRecipeActivitySubcomponentBuilderProvider)
        .put(SearchFoodItemActivity.class, (Provider) searchFoodItemActivitySubcomponentBuilderProvider)
        .put(FoodDetailActivity.class, (Provider) foodDetailActivitySubcomponentBuilderProvider)
        .put(AddFromSavedActivity.class, (Provider) addFromSavedActivitySubcomponentBuilderProvider)
        .put(
            CalculateDailyCalorieActivity.class,
            (Provider) calculateDailyCalorieActivitySubcomponentBuilderProvider)
        .put(GoalsInfoActivity.class, (Provider) goalsInfoActivitySubcomponentBuilderProvider)
        .put(AddWeightActivity.class, (Provider) addWeightActivitySubcomponentBuilderProvider)
        .put(AddWorkoutActivity.class, (Provider) addWorkoutActivitySubcomponentBuilderProvider)
        .put(AddGoalActivity.class, (Provider) addGoalActivitySubcomponentBuilderProvider)
        .put(AddCustomFoodActivity.class, (Provider) addCustomFoodActivitySubcomponentBuilderProvider)
        .put(AddCustomExerciseActivity.class, (Provider) addCustomExerciseActivitySubcomponentBuilderProvider)
        .put(AddFoodFromPlansActivity.class, (Provider) addFoodFromPlansActivitySubcomponentBuilderProvider)
        .put(ExerciseAddActivity.class, (Provider) exerciseAddActivitySubcomponentBuilderProvider)
        .put(BuyAppActivity.class, (Provider) buyAppActivitySubcomponentBuilderProvider)
        .put(ViewResultsActivity.class, (Provider) viewResultsActivitySubcomponentBuilderProvider)
        .put(AddMeasurementActivity.class, (Provider) addMeasurementActivitySubcomponentBuilderProvider)
        .put(
            ExerciseSuggestionActivity.class,
            (Provider) exerciseSuggestionActivitySubcomponentBuilderProvider)
        .put(DietPlanTipsActivity.class, (Provider) dietPlanTipsActivitySubcomponentBuilderProvider)
        .put(WorkoutTypeActivity.class, (Provider) workoutTypeActivitySubcomponentBuilderProvider)
        .put(WorkoutDetailActivity.class, (Provider) workoutDetailActivitySubcomponentBuilderProvider)
        .put(
            WorkoutSuggestionActivity.class,
            (Provider) workoutSuggestionActivitySubcomponentBuilderProvider)
        .put(
            WorkoutPlanDetailActivity.class,
            (Provider) workoutPlanDetailActivitySubcomponentBuilderProvider)
        .put(FoodieTypeActivity.class, (Provider) foodieTypeActivitySubcomponentBuilderProvider)
        .put(
            WorkoutTypeDeciderActivity.class,
            (Provider) workoutTypeDeciderActivitySubcomponentBuilderProvider)
        .put(
            LearnMoreAboutDietActivity.class,
            (Provider) learnMoreAboutDietActivitySubcomponentBuilderProvider)
        .put(
            ChallengeScreenActivity.class,
            (Provider) challengeScreenActivitySubcomponentBuilderProvider)
        .put(WorkoutPlanActivity.class, (Provider) workoutPlanActivitySubcomponentBuilderProvider)
        .put(
            AddGoalForDietPlanActivity.class,
            (Provider) addGoalForDietPlanActivitySubcomponentBuilderProvider)
        .put(
            HowToCreateDietPlanActivity.class,
            (Provider) howToCreateDietPlanActivitySubcomponentBuilderProvider)
        .put(
            WorkoutDashboardActivity.class,
            (Provider) workoutDashboardActivitySubcomponentBuilderProvider)
        .put(RecipeActivity.class, (Provider) recipeActivitySubcomponentBuilderProvider)
        .put(WhyMacrosActivity.class, (Provider) whyMacrosActivitySubcomponentBuilderProvider)
        .put(MacrosActivity.class, (Provider) macrosActivitySubcomponentBuilderProvider)
        .put(WhyToBMIActivity.class, (Provider) whyToBMIActivitySubcomponentBuilderProvider)
        .put(
            DietPlanInfoActivity.class,
            (Provider) dietPlanInfoActivitySubcomponentBuilderProvider)
        .put(
            DietPlanDurationActivity.class,
            (Provider) dietPlanDurationActivitySubcomponentBuilderProvider)
        .put(
            DietPlanNutritionInfoActivity.class,
            (Provider) dietPlanNutritionInfoActivitySubcomponentBuilderProvider)
        .put(
            WeightLossForDietPlanActivity.class,
            (Provider) weightLossForDietPlanActivitySubcomponentBuilderProvider)
        .put(
            HealthyDietPlanActivity.class,
            (Provider) healthyDietPlanActivitySubcomponentBuilderProvider)
        .put(
            DietPlanCompletedActivity.class,
            (Provider) dietPlanCompletedActivitySubcomponentBuilderProvider)
        .put(
            TryAnotherRecipeActivity.class,
            (Provider) tryAnotherRecipeActivitySubcomponentBuilderProvider)
        .put(
            BMIandIdealWeightActivity.class,
            (Provider) bMIandIdealWeightActivitySubcomponentBuilderProvider)
        .put(
            FoodDetailForCounterActivity.class,
            (Provider) foodDetailForCounterActivitySubcomponentBuilderProvider)
        .put(FoodDetailNewActivity.class, (Provider) foodDetailNewActivitySubcomponentBuilderProvider)
        .put(
            FoodDetailForDietActivity.class,
            (Provider) foodDetailForDietActivitySubcomponentBuilderProvider)
        .put(
            FoodDetailCustomFoodActivity.class,
            (Provider) foodDetailCustomFoodActivitySubcomponentBuilderProvider)
        .put(
            CalculateHeightActivity.class,
            (Provider) calculateHeightActivitySubcomponentBuilderProvider)
        .put(WeightGoalActivity.class, (Provider) weightGoalActivitySubcomponentBuilderProvider)
        .put(
            GetPhysicalIntensityLevelActivity.class,
            (Provider) getPhysicalIntensityLevelActivitySubcomponentBuilderProvider)
        .put(
            TargetWeightActivity.class,
            (Provider) targetWeightActivitySubcomponentBuilderProvider)
        .put(
            CalorieGoalActivity.class,
            (Provider) calorieGoalActivitySubcomponentBuilderProvider)
        .put(
            RecipeDetailNewActivity.class,
            (Provider) recipeDetailNewActivitySubcomponentBuilderProvider)
        .put(
            FilterResultsRecipeActivity.class,
            (Provider) filterResultsRecipeActivitySubcomponentBuilderProvider)
        .put(
            BarCodeScannerActivity.class,
            (Provider) barCodeScannerActivitySubcomponentBuilderProvider)
        .put(
            ExludeAndIncludeActivity.class,
            (Provider) exludeAndIncludeActivitySubcomponentBuilderProvider)
        .put(
            DietPlanJoinNowActivity.class,
            (Provider) dietPlanJoinNowActivitySubcomponentBuilderProvider)
        .put(
            SelectedMacrosInfoActivity.class,
            (Provider) selectedMacrosInfoActivitySubcomponentBuilderProvider)
        .put(
            PreviousDayReportActivity.class,
            (Provider) previousDayReportActivitySubcomponentBuilderProvider)
        .put(
            IntermittentFastingDaysActivity.class,
            (Provider) intermittentFastingDaysActivitySubcomponentBuilderProvider)
        .put(
            CustomMacrosActivity.class,
            (Provider) customMacrosActivitySubcomponentBuilderProvider)
        .put(
            SelectedMealPlanInfoActivity.class,
            (Provider) selectedMealPlanInfoActivitySubcomponentBuilderProvider)
        .put(
            ShoppingListActivity.class,
            (Provider) shoppingListActivitySubcomponentBuilderProvider)
        .put(
            PersonalSettingsActivity.class,
            (Provider) personalSettingsActivitySubcomponentBuilderProvider)
        .put(
            IntermittentFastingGoalInfoActivity.class,
            (Provider) intermittentFastingGoalInfoActivitySubcomponentBuilderProvider)
        .put(
            SelectMeatForKetoActivity.class,
            (Provider) selectMeatForKetoActivitySubcomponentBuilderProvider)
        .put(
            SelectVegetableActivity.class,
            (Provider) selectVegetableActivitySubcomponentBuilderProvider)
        .put(
            SelectProductActivity.class,
            (Provider) selectProductActivitySubcomponentBuilderProvider)
        .put(
            SelectIngredActivity.class,
            (Provider) selectIngredActivitySubcomponentBuilderProvider)
        .put(
            SelectTimeActivity.class,
            (Provider) selectTimeActivitySubcomponentBuilderProvider)
        .put(
            SelectFoodTypeActivity.class,
            (Provider) selectFoodTypeActivitySubcomponentBuilderProvider)
        .put(
            RecipeDetailForIdentifierActivity.class,
            (Provider) recipeDetailForIdentifierActivitySubcomponentBuilderProvider)
        .put(
            SwapRecipeActivity.class,
            (Provider) swapRecipeActivitySubcomponentBuilderProvider)
        .put(
            FilterRecipeForDietPlanActivity.class,
            (Provider) filterRecipeForDietPlanActivitySubcomponentBuilderProvider)
        .put(
            FoodDetailForAddFoodActivity.class,
            (Provider) foodDetailForAddFoodActivitySubcomponentBuilderProvider)
        .put(
            SelectCuisineTypeActivity.class,
            (Provider) selectCuisineTypeActivitySubcomponentBuilderProvider)
        .put(
            FavoriteRecipeActivity.class,
            (Provider) favoriteRecipeActivitySubcomponentBuilderProvider)
        .put(
            AddVegetablesAndProductActivity.class,
            (Provider) addVegetablesAndProductActivitySubcomponentBuilderProvider)
        .put(
            PersonlisedDietPlanActivity.class,
            (Provider) personlisedDietPlanActivitySubcomponentBuilderProvider)
        .put(
            WhyDietChartScreenActivity.class,
            (Provider) whyDietChartScreenActivitySubcomponentBuilderProvider)
        .put(
            SelectNonVegItemActivity.class,
            (Provider) selectNonVegItemActivitySubcomponentBuilderProvider)
        .put(
            NonVegRecipeListActivity.class,
            (Provider) nonVegRecipeListActivitySubcomponentBuilderProvider)
        .put(
            SmartFoodChoiceLearnMoreActivity.class,
            (Provider) smartFoodChoiceLearnMoreActivitySubcomponentBuilderProvider)
        .put(AddStepsActivity.class, (Provider) addStepsActivitySubcomponentBuilderProvider)
        .put(
            RecipesScreenActivity.class,
            (Provider) recipesScreenActivitySubcomponentBuilderProvider)
        .put(SeeMoreActivity.class, (Provider) seeMoreActivitySubcomponentBuilderProvider)
        .put(
            NonVegFromRecipeFragmentActivity.class,
            (Provider) nonVegFromRecipeFragmentActivitySubcomponentBuilderProvider)
        .put(
            NutritionReportActivity.class,
            (Provider) nutritionReportActivitySubcomponentBuilderProvider)
        .put(
            FilterScreenActivity.class,
            (Provider) filterScreenActivitySubcomponentBuilderProvider)
        .put(
            PermissionRationalActivity.class,
            (Provider) permissionRationalActivitySubcomponentBuilderProvider)
        .put(AddFoodActivity.class, (Provider) addFoodActivitySubcomponentBuilderProvider)
        .put(
            BarCodeScanFoodResultActivity.class,
            (Provider) barCodeScanFoodResultActivitySubcomponentBuilderProvider)
        .put(
            ShowGraphViewForNutritionActivity.class,
            (Provider) showGraphViewForNutritionActivitySubcomponentBuilderProvider)
        .put(NewSearchFoodActivity.class, (Provider) newSearchFoodActivitySubcomponentBuilderProvider)
        .put(
            AddFoodWithFatSeretAPIActivity.class,
            (Provider) addFoodWithFatSeretAPIActivitySubcomponentBuilderProvider)
        .put(
            ConnectToFitBitActivity.class,
            (Provider) connectToFitBitActivitySubcomponentBuilderProvider)
        .put(
            WaterGoalTimeLineActivity.class,
            (Provider) waterGoalTimeLineActivitySubcomponentBuilderProvider)
        .put(
            SetUpDietPlanActivity.class,
            (Provider) setUpDietPlanActivitySubcomponentBuilderProvider)
        .put(
            FoodDiarySettingsActivity.class,
            (Provider) foodDiarySettingsActivitySubcomponentBuilderProvider)
        .put(UnitsSettings.class, (Provider) unitsSettingsSubcomponentBuilderProvider)
        .put(CreateMealActivity.class, (Provider) createMealActivitySubcomponentBuilderProvider)
        .put(
            AddFoodToMealActivity.class,
            (Provider) addFoodToMealActivitySubcomponentBuilderProvider)
        .put(MyMealsActivity.class, (Provider) myMealsActivitySubcomponentBuilderProvider)
        .put(MealsDetailActivity.class, (Provider) mealsDetailActivitySubcomponentBuilderProvider)
        .put(
            AddCustomFoodIntoMealActivity.class,
            (Provider) addCustomFoodIntoMealActivitySubcomponentBuilderProvider)
        .put(MyRecipesActivity.class, (Provider) myRecipesActivitySubcomponentBuilderProvider)
        .put(
            AddInstructionIntoRecipeActivity.class,
            (Provider) addInstructionIntoRecipeActivitySubcomponentBuilderProvider)
        .put(
            NewMeasurementsActivity.class,
            (Provider) newMeasurementsActivitySubcomponentBuilderProvider)
        .put(
            MeasurementTimeLineActivity.class,
            (Provider) measurementTimeLineActivitySubcomponentBuilderProvider)
        .put(
            AddFoodIntoMealFatSeretAPIActivity.class,
            (Provider) addFoodIntoMealFatSeretAPIActivitySubcomponentBuilderProvider)
        .put(
            MealBreakUpActivity.class,
            (Provider) mealBreakUpActivitySubcomponentBuilderProvider)
        .put(NewRecipeActivity.class, (Provider) newRecipeActivitySubcomponentBuilderProvider)
        .put(
            NewSwapRecipeActivity.class,
            (Provider) newSwapRecipeActivitySubcomponentBuilderProvider)
        .put(HowAppWorksActivity.class, (Provider) howAppWorksActivitySubcomponentBuilderProvider)
        .put(QuickAddActivity.class, (Provider) quickAddActivitySubcomponentBuilderProvider)
        .put(
            MealPlannerOverViewActivity.class,
            (Provider) mealPlannerOverViewActivitySubcomponentBuilderProvider)
        .put(AddFoodNewActivity.class, (Provider) addFoodNewActivitySubcomponentBuilderProvider)
        .build();
  }

}
