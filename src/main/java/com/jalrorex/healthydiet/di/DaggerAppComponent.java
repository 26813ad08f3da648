package com.jalrorex.healthydiet.di;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.activities.AddCustomExerciseActivity;
import com.jalrorex.healthydiet.activities.AddCustomExerciseActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddCustomFoodActivity;
import com.jalrorex.healthydiet.activities.AddCustomFoodActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddCustomFoodIntoMealActivity;
import com.jalrorex.healthydiet.activities.AddCustomFoodIntoMealActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddFoodActivity;
import com.jalrorex.healthydiet.activities.AddFoodFromPlansActivity;
import com.jalrorex.healthydiet.activities.AddFoodFromPlansActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddFoodIntoMealFatSeretAPIActivity;
import com.jalrorex.healthydiet.activities.AddFoodIntoMealFatSeretAPIActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddFoodNewActivity;
import com.jalrorex.healthydiet.activities.AddFoodNewActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddFoodToMealActivity;
import com.jalrorex.healthydiet.activities.AddFoodToMealActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddFoodWithFatSeretAPIActivity;
import com.jalrorex.healthydiet.activities.AddFoodWithFatSeretAPIActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddFromSavedActivity;
import com.jalrorex.healthydiet.activities.AddFromSavedActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddGoalActivity;
import com.jalrorex.healthydiet.activities.AddGoalActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddGoalForDietPlanActivity;
import com.jalrorex.healthydiet.activities.AddInstructionIntoRecipeActivity;
import com.jalrorex.healthydiet.activities.AddInstructionIntoRecipeActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddMeasurementActivity;
import com.jalrorex.healthydiet.activities.AddMeasurementActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddStepsActivity;
import com.jalrorex.healthydiet.activities.AddStepsActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddVegetablesAndProductActivity;
import com.jalrorex.healthydiet.activities.AddVegetablesAndProductActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddWeightActivity;
import com.jalrorex.healthydiet.activities.AddWeightActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddWorkoutActivity;
import com.jalrorex.healthydiet.activities.AddWorkoutActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AllRecipeActivity;
import com.jalrorex.healthydiet.activities.AllRecipeActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.BMIandIdealWeightActivity;
import com.jalrorex.healthydiet.activities.BarCodeScanFoodResultActivity;
import com.jalrorex.healthydiet.activities.BarCodeScanFoodResultActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.BarCodeScannerActivity;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.CalculateDailyCalorieActivity;
import com.jalrorex.healthydiet.activities.CalculateDailyCalorieActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.CalculateHeightActivity;
import com.jalrorex.healthydiet.activities.CalorieGoalActivity;
import com.jalrorex.healthydiet.activities.ChallengeScreenActivity;
import com.jalrorex.healthydiet.activities.ConnectToFitBitActivity;
import com.jalrorex.healthydiet.activities.ConnectToFitBitActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.CreateMealActivity;
import com.jalrorex.healthydiet.activities.CreateMealActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.CustomMacrosActivity;
import com.jalrorex.healthydiet.activities.DietPlanCompletedActivity;
import com.jalrorex.healthydiet.activities.DietPlanDurationActivity;
import com.jalrorex.healthydiet.activities.DietPlanInfoActivity;
import com.jalrorex.healthydiet.activities.DietPlanJoinNowActivity;
import com.jalrorex.healthydiet.activities.DietPlanJoinNowActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.DietPlanNutritionInfoActivity;
import com.jalrorex.healthydiet.activities.DietPlanTipsActivity;
import com.jalrorex.healthydiet.activities.ExerciseAddActivity;
import com.jalrorex.healthydiet.activities.ExerciseAddActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.ExerciseSuggestionActivity;
import com.jalrorex.healthydiet.activities.ExludeAndIncludeActivity;
import com.jalrorex.healthydiet.activities.FavoriteRecipeActivity;
import com.jalrorex.healthydiet.activities.FavoriteRecipeActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.FilterActivity;
import com.jalrorex.healthydiet.activities.FilterRecipeForDietPlanActivity;
import com.jalrorex.healthydiet.activities.FilterResultsRecipeActivity;
import com.jalrorex.healthydiet.activities.FilterResultsRecipeActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.FilterScreenActivity;
import com.jalrorex.healthydiet.activities.FilterScreenActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.FoodDetailActivity;
import com.jalrorex.healthydiet.activities.FoodDetailActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.FoodDetailCustomFoodActivity;
import com.jalrorex.healthydiet.activities.FoodDetailCustomFoodActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.FoodDetailForAddFoodActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForAddFoodActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.FoodDetailForCounterActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForCounterActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.FoodDetailForDietActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForDietActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.FoodDetailNewActivity;
import com.jalrorex.healthydiet.activities.FoodDetailNewActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.FoodDiarySettingsActivity;
import com.jalrorex.healthydiet.activities.FoodieTypeActivity;
import com.jalrorex.healthydiet.activities.FoodieTypeActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.GetPhysicalIntensityLevelActivity;
import com.jalrorex.healthydiet.activities.GoalsInfoActivity;
import com.jalrorex.healthydiet.activities.GoalsInfoActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.HealthyDietPlanActivity;
import com.jalrorex.healthydiet.activities.HealthyDietPlanActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.HowAppWorksActivity;
import com.jalrorex.healthydiet.activities.HowToCreateDietPlanActivity;
import com.jalrorex.healthydiet.activities.IntermittentFastingDaysActivity;
import com.jalrorex.healthydiet.activities.IntermittentFastingGoalInfoActivity;
import com.jalrorex.healthydiet.activities.LearnMoreAboutDietActivity;
import com.jalrorex.healthydiet.activities.MacrosActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.MainActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.MealBreakUpActivity;
import com.jalrorex.healthydiet.activities.MealBreakUpActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.MealPlannerOverViewActivity;
import com.jalrorex.healthydiet.activities.MealsDetailActivity;
import com.jalrorex.healthydiet.activities.MealsDetailActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.MeasurementTimeLineActivity;
import com.jalrorex.healthydiet.activities.MeasurementTimeLineActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.MyMealsActivity;
import com.jalrorex.healthydiet.activities.MyMealsActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.MyRecipesActivity;
import com.jalrorex.healthydiet.activities.MyRecipesActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.NewMeasurementsActivity;
import com.jalrorex.healthydiet.activities.NewMeasurementsActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.NewRecipeActivity;
import com.jalrorex.healthydiet.activities.NewRecipeActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.NewSearchFoodActivity;
import com.jalrorex.healthydiet.activities.NewSearchFoodActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.NewSwapRecipeActivity;
import com.jalrorex.healthydiet.activities.NewSwapRecipeActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.NonVegFromRecipeFragmentActivity;
import com.jalrorex.healthydiet.activities.NonVegFromRecipeFragmentActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.NonVegRecipeListActivity;
import com.jalrorex.healthydiet.activities.NonVegRecipeListActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.NutritionReportActivity;
import com.jalrorex.healthydiet.activities.PermissionRationalActivity;
import com.jalrorex.healthydiet.activities.PersonalSettingsActivity;
import com.jalrorex.healthydiet.activities.PersonlisedDietPlanActivity;
import com.jalrorex.healthydiet.activities.PersonlisedDietPlanActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.PreviousDayReportActivity;
import com.jalrorex.healthydiet.activities.QuickAddActivity;
import com.jalrorex.healthydiet.activities.QuickAddActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.RecipeActivity;
import com.jalrorex.healthydiet.activities.RecipeActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.RecipeDetailActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.RecipeDetailForIdentifierActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailForIdentifierActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.RecipeDetailNewActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailNewActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.RecipesScreenActivity;
import com.jalrorex.healthydiet.activities.SearchFoodItemActivity;
import com.jalrorex.healthydiet.activities.SearchFoodItemActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.SeeMoreActivity;
import com.jalrorex.healthydiet.activities.SeeMoreActivity_MembersInjector;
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
import com.jalrorex.healthydiet.activities.ShoppingListActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.ShowGraphViewForNutritionActivity;
import com.jalrorex.healthydiet.activities.ShowGraphViewForNutritionActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.SmartFoodChoiceLearnMoreActivity;
import com.jalrorex.healthydiet.activities.SplashActivity;
import com.jalrorex.healthydiet.activities.SwapRecipeActivity;
import com.jalrorex.healthydiet.activities.SwapRecipeActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.TargetWeightActivity;
import com.jalrorex.healthydiet.activities.TryAnotherRecipeActivity;
import com.jalrorex.healthydiet.activities.UnitsSettings;
import com.jalrorex.healthydiet.activities.ViewResultsActivity;
import com.jalrorex.healthydiet.activities.WaterGoalTimeLineActivity;
import com.jalrorex.healthydiet.activities.WaterGoalTimeLineActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.WeightGoalActivity;
import com.jalrorex.healthydiet.activities.WeightLossForDietPlanActivity;
import com.jalrorex.healthydiet.activities.WhyDietChartScreenActivity;
import com.jalrorex.healthydiet.activities.WhyMacrosActivity;
import com.jalrorex.healthydiet.activities.WhyToBMIActivity;
import com.jalrorex.healthydiet.activities.WorkoutDashboardActivity;
import com.jalrorex.healthydiet.activities.WorkoutDashboardActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.WorkoutDetailActivity;
import com.jalrorex.healthydiet.activities.WorkoutPlanActivity;
import com.jalrorex.healthydiet.activities.WorkoutPlanActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.WorkoutPlanDetailActivity;
import com.jalrorex.healthydiet.activities.WorkoutPlanDetailActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.WorkoutSuggestionActivity;
import com.jalrorex.healthydiet.activities.WorkoutTypeActivity;
import com.jalrorex.healthydiet.activities.WorkoutTypeDeciderActivity;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.application.CleanAppApplication;
import com.jalrorex.healthydiet.application.CleanAppApplication_MembersInjector;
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
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_CalculateHeightActivity.CalculateHeightActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContibuteAnotherRecipeActivity.TryAnotherRecipeActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContibuteBmIandIdealWeightActivity.BMIandIdealWeightActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContibuteDietPlanCompletedActivity.DietPlanCompletedActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContibuteFoodDetailNewActivity.FoodDetailForCounterActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContibuteHealthyDietPlanActivity.HealthyDietPlanActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContrDetailForDietActivity.FoodDetailForDietActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContrFoodDetailCustomFoodActivity.FoodDetailCustomFoodActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContributeFoodDetailNewActivity.FoodDetailNewActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContributeRecipeActivity.RecipeActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContributeWorkoutDashboardActivity.WorkoutDashboardActivitySubcomponent;
import com.jalrorex.healthydiet.di.DietPlanFragmentModule_ContributeFastingFragment.FastingFragmentSubcomponent;
import com.jalrorex.healthydiet.di.DietPlanFragmentModule_ContributeHealthyDietPlanFragment.HealthyDietPlanFragmentSubcomponent;
import com.jalrorex.healthydiet.di.DietPlanFragmentModule_KetoDietPlanFragment.KetoDietPlanFragmentSubcomponent;
import com.jalrorex.healthydiet.di.DietPlanFragmentModule_NewDietPlanFragment.NewDietPlanFragmentSubcomponent;
import com.jalrorex.healthydiet.di.DietPlanFragmentModule_NonPersonalizedDietPlanFragment.NonPersonalizedDietPlanFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ConsChooseDietTypeFragment.ChooseDietTypeFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeCalorieViewFragment.CalorieViewFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeCalorieViewProgressFragment.CalorieViewProgressFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeCarasoulFragment.CarasoulFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeExerciseFragment.ExerciseFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributePlansFragment.DietPlansFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributePlansFragmentNewUI.DietPlanFragmentNewUISubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeStepsHistoryFragment.StepsHistoryFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeWeightLoggerFragment.WeightLoggerFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeWeightManagerFragment.WeightManagerFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeWeightMeasurementFragment.BodyMeasurementFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeWorkOutProgressFragment.WorkOutProgressFragmentSubcomponent;
import com.jalrorex.healthydiet.di.RecipeFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent;
import com.jalrorex.healthydiet.fragments.BodyMeasurementFragment;
import com.jalrorex.healthydiet.fragments.BodyMeasurementFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.CalenderFragment;
import com.jalrorex.healthydiet.fragments.CalenderFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.CalorieViewFragment;
import com.jalrorex.healthydiet.fragments.CalorieViewFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.CalorieViewProgressFragment;
import com.jalrorex.healthydiet.fragments.CalorieViewProgressFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.CarasoulFragment;
import com.jalrorex.healthydiet.fragments.CarasoulFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.ChooseDietTypeFragment;
import com.jalrorex.healthydiet.fragments.DietPlanFragmentNewUI;
import com.jalrorex.healthydiet.fragments.DietPlanFragmentNewUI_MembersInjector;
import com.jalrorex.healthydiet.fragments.DietPlansFragment;
import com.jalrorex.healthydiet.fragments.DietPlansFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.ExerciseFragment;
import com.jalrorex.healthydiet.fragments.ExerciseFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.FastingFragment;
import com.jalrorex.healthydiet.fragments.FastingFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.FavoriteFoodsFragment;
import com.jalrorex.healthydiet.fragments.FavoriteFoodsFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.FilterMyFoodAndMealFragment;
import com.jalrorex.healthydiet.fragments.FilterMyFoodAndMealFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.FrequentFoodsFragment;
import com.jalrorex.healthydiet.fragments.FrequentFoodsFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.GoalsFragment;
import com.jalrorex.healthydiet.fragments.HealthyDietPlanFragment;
import com.jalrorex.healthydiet.fragments.HealthyDietPlanFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.KetoDietPlanFragment;
import com.jalrorex.healthydiet.fragments.KetoDietPlanFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.MyCustomFoodsFragment;
import com.jalrorex.healthydiet.fragments.MyCustomFoodsFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.MyFavoritesFoodFragment;
import com.jalrorex.healthydiet.fragments.MyFavoritesFoodFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.MyMealsFragment;
import com.jalrorex.healthydiet.fragments.MyMealsFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.NewDietPlanFragment;
import com.jalrorex.healthydiet.fragments.NewDietPlanFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.NonPersonalizedDietPlanFragment;
import com.jalrorex.healthydiet.fragments.NonPersonalizedDietPlanFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.ProgressFragment;
import com.jalrorex.healthydiet.fragments.RecipeFragmentNew;
import com.jalrorex.healthydiet.fragments.RecipeFragmentNew_MembersInjector;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.SavedRecipeFragment;
import com.jalrorex.healthydiet.fragments.SavedRecipeFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.SettingsFragment;
import com.jalrorex.healthydiet.fragments.StepsHistoryFragment;
import com.jalrorex.healthydiet.fragments.StepsHistoryFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.WeightLoggerFragment;
import com.jalrorex.healthydiet.fragments.WeightLoggerFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.WeightManagerFragment;
import com.jalrorex.healthydiet.fragments.WorkOutProgressFragment;
import com.jalrorex.healthydiet.fragments.WorkoutPlanFragment;
import com.jalrorex.healthydiet.fragments.WorkoutPlanFragment_MembersInjector;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.AddMeasurementPresenter;
import com.jalrorex.healthydiet.presentar.AllRecipePresenter;
import com.jalrorex.healthydiet.presentar.BodyMeasurementPresenter;
import com.jalrorex.healthydiet.presentar.CalculateCaloriePresenter;
import com.jalrorex.healthydiet.presentar.CalorieTimeLinePresenter;
import com.jalrorex.healthydiet.presentar.CalorieViewPresenter;
import com.jalrorex.healthydiet.presentar.CarasoulPresenter;
import com.jalrorex.healthydiet.presentar.CustomDietPlanRecipePresenter;
import com.jalrorex.healthydiet.presentar.CustomExercisePresenter;
import com.jalrorex.healthydiet.presentar.CustomFoodPresenter;
import com.jalrorex.healthydiet.presentar.DietPlanPresenter;
import com.jalrorex.healthydiet.presentar.ExercisePresenter;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.presentar.HealthyDietPlanPresenter;
import com.jalrorex.healthydiet.presentar.KetoDietPlanPreseneter;
import com.jalrorex.healthydiet.presentar.MainActivityPresenter;
import com.jalrorex.healthydiet.presentar.MealPresenter;
import com.jalrorex.healthydiet.presentar.MyFeedPresenter;
import com.jalrorex.healthydiet.presentar.MyMealsPresenter;
import com.jalrorex.healthydiet.presentar.NewMeasurementPreseneter;
import com.jalrorex.healthydiet.presentar.NewSearchFoodPresenter;
import com.jalrorex.healthydiet.presentar.RecipeDetailPresenter;
import com.jalrorex.healthydiet.presentar.RecipeForSwapPresenter;
import com.jalrorex.healthydiet.presentar.RecipeFragmentPresenter;
import com.jalrorex.healthydiet.presentar.SavedFoodPresenter;
import com.jalrorex.healthydiet.presentar.SavedRecipePresenter;
import com.jalrorex.healthydiet.presentar.SearchFoodPresenter;
import com.jalrorex.healthydiet.presentar.SeeMorePresenter;
import com.jalrorex.healthydiet.presentar.ShoppingListPresenter;
import com.jalrorex.healthydiet.presentar.ShowGraphPrseneter;
import com.jalrorex.healthydiet.presentar.WaterGoalTimelinePresenter;
import com.jalrorex.healthydiet.presentar.WeightLoggerPresenter;
import com.jalrorex.healthydiet.presentar.WorkoutDetailPresenter;
import com.jalrorex.healthydiet.presentar.WorkoutHistoryPresenter;
import com.jalrorex.healthydiet.presentar.WorkoutPlanPresenter;
import com.jalrorex.healthydiet.reciever.DietPlanReceiver;
import com.jalrorex.healthydiet.reciever.DietPlanReceiver_MembersInjector;
import com.jalrorex.healthydiet.reciever.ReminderReceiver;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import com.jalrorex.healthydiet.widget.CollapsibleExerciseView;
import com.jalrorex.healthydiet.widget.CollapsibleExerciseView_MembersInjector;
import com.jalrorex.healthydiet.widget.DietPlanCustomViewItem;
import com.jalrorex.healthydiet.widget.DividerItemCustomView;
import com.jalrorex.healthydiet.widget.DividerItemCustomView_MembersInjector;
import com.jalrorex.healthydiet.widget.ExercisePlanCustomViewItem;
import com.jalrorex.healthydiet.widget.ExercisePlanCustomViewItem_MembersInjector;
import com.jalrorex.healthydiet.widget.PlansFoodDividerItemCustomView;
import com.jalrorex.healthydiet.widget.PlansFoodDividerItemCustomView_MembersInjector;
import com.jalrorex.healthydiet.widget.WorkoutPlanItemCustomView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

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
  /**
   * Each provider must be assigned before the first activity is injected; otherwise the get()
   * calls inside the inject methods fail with a NullPointerException.
   */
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
  /**
   * Separate recipe database, used only by RecipeFragmentPresenter.
   */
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
  /**
   * The module name here is spelled ContibuteBmIandIdealWeightActivity while the activity is
   * BMIandIdealWeightActivity; the type must follow the module as declared, not the activity name.
   */
  private Provider<ActivitiesInjectorModule_ContibuteBmIandIdealWeightActivity.BMIandIdealWeightActivitySubcomponent.Builder>
      bMIandIdealWeightActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeCalculateDailyCalorieActivity.CalculateDailyCalorieActivitySubcomponent.Builder>
      calculateDailyCalorieActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeAddMeasurementActivity.AddMeasurementActivitySubcomponent.Builder>
      addMeasurementActivitySubcomponentBuilderProvider;
  /**
   * The module class and builder both use the ConnectToFitBit spelling. Any change to that
   * spelling has to be made in the module class, this field and the assignment in initialize
   * together.
   */
  private Provider<ActivitiesInjectorModule_ConnectToFitBitActivity.ConnectToFitBitActivitySubcomponent.Builder>
      connectToFitBitActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContibuteDietPlanInfoActivity.DietPlanInfoActivitySubcomponent.Builder>
      dietPlanInfoActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ExludeAndIncludeActivity.ExludeAndIncludeActivitySubcomponent.Builder>
      exludeAndIncludeActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesInjectorModule_ContributeAddWorkoutActivity.AddWorkoutActivitySubcomponent.Builder>
      addWorkoutActivitySubcomponentBuilderProvider;
  /**
   * Each provider field yields a builder for that activity's subcomponent; a fresh subcomponent is
   * made per injection rather than one shared instance, so per-activity bindings do not leak
   * between screens.
   */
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
  /**
   * The generic type names the module's nested subcomponent; the module class name and the
   * subcomponent name must match what the injector module declares, since the field type is
   * checked at compile time against that nested type.
   */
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
    /**
     * Each field holds a provider of a Builder for one activity's subcomponent, so a new
     * subcomponent can be built per injected activity instead of sharing one across screens.
     */
    private Provider<ActivitiesInjectorModule_ContributeWorkoutSuggestionActivity.WorkoutSuggestionActivitySubcomponent.Builder> workoutSuggestionActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_WhyDietChartScreenActivity.WhyDietChartScreenActivitySubcomponent.Builder> whyDietChartScreenActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_SetUpDietPlanActivity.SetUpDietPlanActivitySubcomponent.Builder> setUpDietPlanActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_WeightGoalActivity.WeightGoalActivitySubcomponent.Builder> weightGoalActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_ContibuteWeightLossForDietPlanActivity.WeightLossForDietPlanActivitySubcomponent.Builder> weightLossForDietPlanActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_SelectedMealPlanInfoActivity.SelectedMealPlanInfoActivitySubcomponent.Builder> selectedMealPlanInfoActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_SwapRecipeActivity.SwapRecipeActivitySubcomponent.Builder> swapRecipeActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_WaterGoalTimeLineActivity.WaterGoalTimeLineActivitySubcomponent.Builder> waterGoalTimeLineActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_ContributeWorkoutDetailActivity.WorkoutDetailActivitySubcomponent.Builder> workoutDetailActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_TargetWeightActivity.TargetWeightActivitySubcomponent.Builder> targetWeightActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_SmartFoodChoiceLearnMoreActivity.SmartFoodChoiceLearnMoreActivitySubcomponent.Builder> smartFoodChoiceLearnMoreActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_ContributeWorkoutPlanDetailActivity.WorkoutPlanDetailActivitySubcomponent.Builder> workoutPlanDetailActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_ContibuteWhyToBMIActivity.WhyToBMIActivitySubcomponent.Builder> whyToBMIActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_ContributeWorkoutPlanActivity.WorkoutPlanActivitySubcomponent.Builder> workoutPlanActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_UnitsSettings.UnitsSettingsSubcomponent.Builder> unitsSettingsSubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_ContibuteAnotherRecipeActivity.TryAnotherRecipeActivitySubcomponent.Builder> tryAnotherRecipeActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_ContributeViewResultsActivity.ViewResultsActivitySubcomponent.Builder> viewResultsActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_ShowGraphViewForNutritionActivity.ShowGraphViewForNutritionActivitySubcomponent.Builder> showGraphViewForNutritionActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_ContributeWorkoutDashboardActivity.WorkoutDashboardActivitySubcomponent.Builder> workoutDashboardActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_ContributeWhyMacrosActivity.WhyMacrosActivitySubcomponent.Builder> whyMacrosActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_ContributeWorkoutTypeActivity.WorkoutTypeActivitySubcomponent.Builder> workoutTypeActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_ContributeWorkoutTypeDeciderActivity.WorkoutTypeDeciderActivitySubcomponent.Builder> workoutTypeDeciderActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesInjectorModule_ShoppingListActivity.ShoppingListActivitySubcomponent.Builder> shoppingListActivitySubcomponentBuilderProvider;

    /**
     * Takes the Builder that builder() returns; initialize and initialize2 fill the provider
     * fields before any caller can get this instance.
     */
    private DaggerAppComponent(Builder builder) {
        // Runs before initialize2, so anything initialize2 sets up can rely on fields set here;
        // swapping the two calls changes that order.
        initialize(builder);
        initialize2(builder);
    }

    /**
     * Entry point for creating the component: callers configure the returned Builder and get the
     * AppComponent from it, never through the constructor.
     */
    public static AppComponent.Builder builder() {
        // Each call returns a fresh Builder, so components built from separate calls share none of
        // these provider fields.
        return new Builder();
    }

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

  /**
   * Builds a new DispatchingAndroidInjector from the current class-to-factory map on every call,
   * so separate calls do not share one injector instance. The map comes from
   * getMapOfClassOfAndProviderOfFactoryOf. An Activity missing from that map has no entry to
   * dispatch to, even if its provider field is assigned in initialize.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Assigns every builder provider. None of these providers creates anything while it is being
   * assigned. Each one only constructs a builder when get() is later called. So the order of the
   * assignments below has no effect on the result, and a new entry can go anywhere in the method.
   * The component must finish this method before the dispatching injector is used, because an
   * unassigned provider field would still be null when it is looked up.
   */
  private void initialize(final Builder builder) {
    // Each anonymous Provider returns a brand-new builder on every get() call. Every injected
    // Activity instance therefore gets its own builder, and through it its own subcomponent.
    // Nothing built for one Activity instance is reused for another unless it is scoped above the
    // subcomponent.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeMainActivity.MainActivitySubcomponent.Builder
              get() {
            // A fresh builder is created here rather than cached in a field. If one builder were
            // shared, state bound into it for one Activity could leak into the next Activity that
            // is injected.
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder
              get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // RecipeDetail, RecipeDetailNew and RecipeDetailForIdentifier each have their own module
    // class, builder and field. Each Activity class needs its own entry to be injectable. Entries
    // that look alike must not be merged.
    this.recipeDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeRecipeDetailActivity.RecipeDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeRecipeDetailActivity.RecipeDetailActivitySubcomponent.Builder
              get() {
            return new RecipeDetailActivitySubcomponentBuilder();
          }
        };
    this.filterActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeFilterActivity.FilterActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeFilterActivity.FilterActivitySubcomponent.Builder
              get() {
            return new FilterActivitySubcomponentBuilder();
          }
        };
    this.allRecipeActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeAllRecipeActivity.AllRecipeActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeAllRecipeActivity.AllRecipeActivitySubcomponent.Builder
              get() {
            return new AllRecipeActivitySubcomponentBuilder();
          }
        };
    this.searchFoodItemActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeSearchFoodItemActivity.SearchFoodItemActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeSearchFoodItemActivity.SearchFoodItemActivitySubcomponent.Builder
              get() {
            return new SearchFoodItemActivitySubcomponentBuilder();
          }
        };
    // FoodDetail, FoodDetailNew, FoodDetailForCounter, FoodDetailForDiet, FoodDetailCustomFood and
    // FoodDetailForAddFood are six separate entries with six separate builders. Each one wires a
    // different Activity class.
    this.foodDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeFoodDetailActivity.FoodDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeFoodDetailActivity.FoodDetailActivitySubcomponent.Builder
              get() {
            return new FoodDetailActivitySubcomponentBuilder();
          }
        };
    this.addFromSavedActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeAddFromSavedActivity.AddFromSavedActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeAddFromSavedActivity.AddFromSavedActivitySubcomponent.Builder
              get() {
            return new AddFromSavedActivitySubcomponentBuilder();
          }
        };
    this.calculateDailyCalorieActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeCalculateDailyCalorieActivity.CalculateDailyCalorieActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeCalculateDailyCalorieActivity.CalculateDailyCalorieActivitySubcomponent.Builder
              get() {
            return new CalculateDailyCalorieActivitySubcomponentBuilder();
          }
        };
    this.goalsInfoActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeGoalsInfoActivity.GoalsInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeGoalsInfoActivity.GoalsInfoActivitySubcomponent.Builder
              get() {
            return new GoalsInfoActivitySubcomponentBuilder();
          }
        };
    this.addWeightActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeAddWeightActivity.AddWeightActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeAddWeightActivity.AddWeightActivitySubcomponent.Builder
              get() {
            return new AddWeightActivitySubcomponentBuilder();
          }
        };
    this.addWorkoutActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeAddWorkoutActivity.AddWorkoutActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeAddWorkoutActivity.AddWorkoutActivitySubcomponent.Builder
              get() {
            return new AddWorkoutActivitySubcomponentBuilder();
          }
        };
    this.addGoalActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeAddGoalActivity.AddGoalActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeAddGoalActivity.AddGoalActivitySubcomponent.Builder
              get() {
            return new AddGoalActivitySubcomponentBuilder();
          }
        };
    this.addCustomFoodActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeAddCustomFoodActivity.AddCustomFoodActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeAddCustomFoodActivity.AddCustomFoodActivitySubcomponent.Builder
              get() {
            return new AddCustomFoodActivitySubcomponentBuilder();
          }
        };
    this.addCustomExerciseActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeAddCustomExerciseActivity.AddCustomExerciseActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeAddCustomExerciseActivity.AddCustomExerciseActivitySubcomponent.Builder
              get() {
            return new AddCustomExerciseActivitySubcomponentBuilder();
          }
        };
    this.addFoodFromPlansActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeAddFoodFromPlansActivity.AddFoodFromPlansActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeAddFoodFromPlansActivity.AddFoodFromPlansActivitySubcomponent.Builder
              get() {
            return new AddFoodFromPlansActivitySubcomponentBuilder();
          }
        };
    this.exerciseAddActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeExerciseAddActivity.ExerciseAddActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeExerciseAddActivity.ExerciseAddActivitySubcomponent.Builder
              get() {
            return new ExerciseAddActivitySubcomponentBuilder();
          }
        };
    this.buyAppActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeBuyAppActivity.BuyAppActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeBuyAppActivity.BuyAppActivitySubcomponent.Builder
              get() {
            return new BuyAppActivitySubcomponentBuilder();
          }
        };
    this.viewResultsActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeViewResultsActivity.ViewResultsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeViewResultsActivity.ViewResultsActivitySubcomponent.Builder
              get() {
            return new ViewResultsActivitySubcomponentBuilder();
          }
        };
    this.addMeasurementActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeAddMeasurementActivity.AddMeasurementActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeAddMeasurementActivity.AddMeasurementActivitySubcomponent.Builder
              get() {
            return new AddMeasurementActivitySubcomponentBuilder();
          }
        };
    this.exerciseSuggestionActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeExerciseSuggestionActivity.ExerciseSuggestionActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeExerciseSuggestionActivity.ExerciseSuggestionActivitySubcomponent.Builder
              get() {
            return new ExerciseSuggestionActivitySubcomponentBuilder();
          }
        };
    this.dietPlanTipsActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeDietPlanTipsActivity.DietPlanTipsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeDietPlanTipsActivity.DietPlanTipsActivitySubcomponent.Builder
              get() {
            return new DietPlanTipsActivitySubcomponentBuilder();
          }
        };
    this.workoutTypeActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeWorkoutTypeActivity.WorkoutTypeActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeWorkoutTypeActivity.WorkoutTypeActivitySubcomponent.Builder
              get() {
            return new WorkoutTypeActivitySubcomponentBuilder();
          }
        };
    this.workoutDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeWorkoutDetailActivity.WorkoutDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeWorkoutDetailActivity.WorkoutDetailActivitySubcomponent.Builder
              get() {
            return new WorkoutDetailActivitySubcomponentBuilder();
          }
        };
    this.workoutSuggestionActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeWorkoutSuggestionActivity.WorkoutSuggestionActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeWorkoutSuggestionActivity.WorkoutSuggestionActivitySubcomponent.Builder
              get() {
            return new WorkoutSuggestionActivitySubcomponentBuilder();
          }
        };
    this.workoutPlanDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeWorkoutPlanDetailActivity.WorkoutPlanDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeWorkoutPlanDetailActivity.WorkoutPlanDetailActivitySubcomponent.Builder
              get() {
            return new WorkoutPlanDetailActivitySubcomponentBuilder();
          }
        };
    this.foodieTypeActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeFoodieTypeActivity.FoodieTypeActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeFoodieTypeActivity.FoodieTypeActivitySubcomponent.Builder
              get() {
            return new FoodieTypeActivitySubcomponentBuilder();
          }
        };
    this.workoutTypeDeciderActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeWorkoutTypeDeciderActivity.WorkoutTypeDeciderActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeWorkoutTypeDeciderActivity.WorkoutTypeDeciderActivitySubcomponent.Builder
              get() {
            return new WorkoutTypeDeciderActivitySubcomponentBuilder();
          }
        };
    this.learnMoreAboutDietActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeLearnMoreAboutDietActivity.LearnMoreAboutDietActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeLearnMoreAboutDietActivity.LearnMoreAboutDietActivitySubcomponent.Builder
              get() {
            return new LearnMoreAboutDietActivitySubcomponentBuilder();
          }
        };
    this.challengeScreenActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeChallengeScreenActivity.ChallengeScreenActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeChallengeScreenActivity.ChallengeScreenActivitySubcomponent.Builder
              get() {
            return new ChallengeScreenActivitySubcomponentBuilder();
          }
        };
    this.workoutPlanActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeWorkoutPlanActivity.WorkoutPlanActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeWorkoutPlanActivity.WorkoutPlanActivitySubcomponent.Builder
              get() {
            return new WorkoutPlanActivitySubcomponentBuilder();
          }
        };
    this.addGoalForDietPlanActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeAddGoalForDietPlanActivity.AddGoalForDietPlanActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeAddGoalForDietPlanActivity.AddGoalForDietPlanActivitySubcomponent.Builder
              get() {
            return new AddGoalForDietPlanActivitySubcomponentBuilder();
          }
        };
    this.howToCreateDietPlanActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeHowToCreateDietPlanActivity.HowToCreateDietPlanActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeHowToCreateDietPlanActivity.HowToCreateDietPlanActivitySubcomponent.Builder
              get() {
            return new HowToCreateDietPlanActivitySubcomponentBuilder();
          }
        };
    this.workoutDashboardActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeWorkoutDashboardActivity.WorkoutDashboardActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeWorkoutDashboardActivity.WorkoutDashboardActivitySubcomponent.Builder
              get() {
            return new WorkoutDashboardActivitySubcomponentBuilder();
          }
        };
    this.recipeActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeRecipeActivity.RecipeActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeRecipeActivity.RecipeActivitySubcomponent.Builder
              get() {
            return new RecipeActivitySubcomponentBuilder();
          }
        };
    this.whyMacrosActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeWhyMacrosActivity.WhyMacrosActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeWhyMacrosActivity.WhyMacrosActivitySubcomponent.Builder
              get() {
            return new WhyMacrosActivitySubcomponentBuilder();
          }
        };
    this.macrosActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeMacrosActivity.MacrosActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeMacrosActivity.MacrosActivitySubcomponent.Builder
              get() {
            return new MacrosActivitySubcomponentBuilder();
          }
        };
    // The module classes from here on use the Contibute prefix, while most others use Contribute.
    // The prefix is part of the type name and must be kept as written.
    this.whyToBMIActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContibuteWhyToBMIActivity.WhyToBMIActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContibuteWhyToBMIActivity.WhyToBMIActivitySubcomponent.Builder
              get() {
            return new WhyToBMIActivitySubcomponentBuilder();
          }
        };
    this.dietPlanInfoActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContibuteDietPlanInfoActivity.DietPlanInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContibuteDietPlanInfoActivity.DietPlanInfoActivitySubcomponent.Builder
              get() {
            return new DietPlanInfoActivitySubcomponentBuilder();
          }
        };
    this.dietPlanDurationActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContibuteDietPlanDurationActivity.DietPlanDurationActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContibuteDietPlanDurationActivity.DietPlanDurationActivitySubcomponent.Builder
              get() {
            return new DietPlanDurationActivitySubcomponentBuilder();
          }
        };
    this.dietPlanNutritionInfoActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContibuteDietPlanNutritionInfoActivity.DietPlanNutritionInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContibuteDietPlanNutritionInfoActivity.DietPlanNutritionInfoActivitySubcomponent.Builder
              get() {
            return new DietPlanNutritionInfoActivitySubcomponentBuilder();
          }
        };
    this.weightLossForDietPlanActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContibuteWeightLossForDietPlanActivity.WeightLossForDietPlanActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContibuteWeightLossForDietPlanActivity.WeightLossForDietPlanActivitySubcomponent.Builder
              get() {
            return new WeightLossForDietPlanActivitySubcomponentBuilder();
          }
        };
    this.healthyDietPlanActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContibuteHealthyDietPlanActivity.HealthyDietPlanActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContibuteHealthyDietPlanActivity.HealthyDietPlanActivitySubcomponent.Builder
              get() {
            return new HealthyDietPlanActivitySubcomponentBuilder();
          }
        };
    this.dietPlanCompletedActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContibuteDietPlanCompletedActivity.DietPlanCompletedActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContibuteDietPlanCompletedActivity.DietPlanCompletedActivitySubcomponent.Builder
              get() {
            return new DietPlanCompletedActivitySubcomponentBuilder();
          }
        };
    this.tryAnotherRecipeActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContibuteAnotherRecipeActivity.TryAnotherRecipeActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContibuteAnotherRecipeActivity.TryAnotherRecipeActivitySubcomponent.Builder
              get() {
            return new TryAnotherRecipeActivitySubcomponentBuilder();
          }
        };
    // This assignment fills the bMIandIdealWeight field declared above, and its type uses the
    // ContibuteBmIandIdealWeightActivity module class. The field type and this provider type must
    // name the same nested Builder, or the assignment will not compile.
    this.bMIandIdealWeightActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContibuteBmIandIdealWeightActivity.BMIandIdealWeightActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContibuteBmIandIdealWeightActivity.BMIandIdealWeightActivitySubcomponent.Builder
              get() {
            return new BMIandIdealWeightActivitySubcomponentBuilder();
          }
        };
    // The FoodDetailForCounterActivity subcomponent is nested in ContibuteFoodDetailNewActivity.
    // The FoodDetailNewActivity subcomponent, assigned next, is nested in
    // ContributeFoodDetailNewActivity. The two module classes differ only by the
    // Contibute/Contribute prefix. Swapping them would pair a builder with the wrong subcomponent
    // type and fail to compile.
    this.foodDetailForCounterActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContibuteFoodDetailNewActivity.FoodDetailForCounterActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContibuteFoodDetailNewActivity.FoodDetailForCounterActivitySubcomponent.Builder
              get() {
            return new FoodDetailForCounterActivitySubcomponentBuilder();
          }
        };
    this.foodDetailNewActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeFoodDetailNewActivity.FoodDetailNewActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeFoodDetailNewActivity.FoodDetailNewActivitySubcomponent.Builder
              get() {
            return new FoodDetailNewActivitySubcomponentBuilder();
          }
        };
    // The ContrDetailForDietActivity and ContrFoodDetailCustomFoodActivity module classes use a
    // shortened Contr prefix. The builder types nested inside them must be referred to through
    // those exact names.
    this.foodDetailForDietActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContrDetailForDietActivity.FoodDetailForDietActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContrDetailForDietActivity.FoodDetailForDietActivitySubcomponent.Builder
              get() {
            return new FoodDetailForDietActivitySubcomponentBuilder();
          }
        };
    this.foodDetailCustomFoodActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContrFoodDetailCustomFoodActivity.FoodDetailCustomFoodActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContrFoodDetailCustomFoodActivity.FoodDetailCustomFoodActivitySubcomponent.Builder
              get() {
            return new FoodDetailCustomFoodActivitySubcomponentBuilder();
          }
        };
    // From here on the module classes carry no Contribute prefix at all, for example
    // CalculateHeightActivity. The nested Builder type is still reached through the module class
    // name, not through the Activity class itself.
    this.calculateHeightActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_CalculateHeightActivity.CalculateHeightActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_CalculateHeightActivity.CalculateHeightActivitySubcomponent.Builder
              get() {
            return new CalculateHeightActivitySubcomponentBuilder();
          }
        };
    this.weightGoalActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_WeightGoalActivity.WeightGoalActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_WeightGoalActivity.WeightGoalActivitySubcomponent.Builder
              get() {
            return new WeightGoalActivitySubcomponentBuilder();
          }
        };
    this.getPhysicalIntensityLevelActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_GetPhysicalIntensityLevelActivity.GetPhysicalIntensityLevelActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_GetPhysicalIntensityLevelActivity.GetPhysicalIntensityLevelActivitySubcomponent.Builder
              get() {
            return new GetPhysicalIntensityLevelActivitySubcomponentBuilder();
          }
        };
    this.targetWeightActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_TargetWeightActivity.TargetWeightActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_TargetWeightActivity.TargetWeightActivitySubcomponent.Builder
              get() {
            return new TargetWeightActivitySubcomponentBuilder();
          }
        };
    this.calorieGoalActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_CalorieGoalActivity.CalorieGoalActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_CalorieGoalActivity.CalorieGoalActivitySubcomponent.Builder
              get() {
            return new CalorieGoalActivitySubcomponentBuilder();
          }
        };
    this.recipeDetailNewActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_RecipeDetailNewActivity.RecipeDetailNewActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_RecipeDetailNewActivity.RecipeDetailNewActivitySubcomponent.Builder
              get() {
            return new RecipeDetailNewActivitySubcomponentBuilder();
          }
        };
    this.filterResultsRecipeActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_FilterResultsRecipeActivity.FilterResultsRecipeActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_FilterResultsRecipeActivity.FilterResultsRecipeActivitySubcomponent.Builder
              get() {
            return new FilterResultsRecipeActivitySubcomponentBuilder();
          }
        };
    this.barCodeScannerActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_BarCodeScannerActivity.BarCodeScannerActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_BarCodeScannerActivity.BarCodeScannerActivitySubcomponent.Builder
              get() {
            return new BarCodeScannerActivitySubcomponentBuilder();
          }
        };
    // The Exlude spelling appears in the module class, the subcomponent, the builder and the
    // field. All four have to stay consistent for the assignment to type-check.
    this.exludeAndIncludeActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ExludeAndIncludeActivity.ExludeAndIncludeActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ExludeAndIncludeActivity.ExludeAndIncludeActivitySubcomponent.Builder
              get() {
            return new ExludeAndIncludeActivitySubcomponentBuilder();
          }
        };
    this.dietPlanJoinNowActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_DietPlanJoinNowActivity.DietPlanJoinNowActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_DietPlanJoinNowActivity.DietPlanJoinNowActivitySubcomponent.Builder
              get() {
            return new DietPlanJoinNowActivitySubcomponentBuilder();
          }
        };
    this.selectedMacrosInfoActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_SelectedMacrosInfoActivity.SelectedMacrosInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_SelectedMacrosInfoActivity.SelectedMacrosInfoActivitySubcomponent.Builder
              get() {
            return new SelectedMacrosInfoActivitySubcomponentBuilder();
          }
        };
    this.previousDayReportActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_PreviousDayReportActivity.PreviousDayReportActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_PreviousDayReportActivity.PreviousDayReportActivitySubcomponent.Builder
              get() {
            return new PreviousDayReportActivitySubcomponentBuilder();
          }
        };
    this.intermittentFastingDaysActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_IntermittentFastingDaysActivity.IntermittentFastingDaysActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_IntermittentFastingDaysActivity.IntermittentFastingDaysActivitySubcomponent.Builder
              get() {
            return new IntermittentFastingDaysActivitySubcomponentBuilder();
          }
        };
    this.customMacrosActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_CustomMacrosActivity.CustomMacrosActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_CustomMacrosActivity.CustomMacrosActivitySubcomponent.Builder
              get() {
            return new CustomMacrosActivitySubcomponentBuilder();
          }
        };
    this.selectedMealPlanInfoActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_SelectedMealPlanInfoActivity.SelectedMealPlanInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_SelectedMealPlanInfoActivity.SelectedMealPlanInfoActivitySubcomponent.Builder
              get() {
            return new SelectedMealPlanInfoActivitySubcomponentBuilder();
          }
        };
    this.shoppingListActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ShoppingListActivity.ShoppingListActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ShoppingListActivity.ShoppingListActivitySubcomponent.Builder
              get() {
            return new ShoppingListActivitySubcomponentBuilder();
          }
        };
    this.personalSettingsActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_PersonalSettingsActivity.PersonalSettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_PersonalSettingsActivity.PersonalSettingsActivitySubcomponent.Builder
              get() {
            return new PersonalSettingsActivitySubcomponentBuilder();
          }
        };
    this.intermittentFastingGoalInfoActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_IntermittentFastingGoalInfoActivity.IntermittentFastingGoalInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_IntermittentFastingGoalInfoActivity.IntermittentFastingGoalInfoActivitySubcomponent.Builder
              get() {
            return new IntermittentFastingGoalInfoActivitySubcomponentBuilder();
          }
        };
    this.selectMeatForKetoActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_SelectMeatForKetoActivity.SelectMeatForKetoActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_SelectMeatForKetoActivity.SelectMeatForKetoActivitySubcomponent.Builder
              get() {
            return new SelectMeatForKetoActivitySubcomponentBuilder();
          }
        };
    this.selectVegetableActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_SelectVegetableActivity.SelectVegetableActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_SelectVegetableActivity.SelectVegetableActivitySubcomponent.Builder
              get() {
            return new SelectVegetableActivitySubcomponentBuilder();
          }
        };
    this.selectProductActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_SelectProductActivity.SelectProductActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_SelectProductActivity.SelectProductActivitySubcomponent.Builder
              get() {
            return new SelectProductActivitySubcomponentBuilder();
          }
        };
    this.selectIngredActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_SelectIngredActivity.SelectIngredActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_SelectIngredActivity.SelectIngredActivitySubcomponent.Builder
              get() {
            return new SelectIngredActivitySubcomponentBuilder();
          }
        };
    this.selectTimeActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_SelectTimeActivity.SelectTimeActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_SelectTimeActivity.SelectTimeActivitySubcomponent.Builder
              get() {
            return new SelectTimeActivitySubcomponentBuilder();
          }
        };
    this.selectFoodTypeActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_SelectFoodTypeActivity.SelectFoodTypeActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_SelectFoodTypeActivity.SelectFoodTypeActivitySubcomponent.Builder
              get() {
            return new SelectFoodTypeActivitySubcomponentBuilder();
          }
        };
    this.recipeDetailForIdentifierActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_RecipeDetailForIdentifierActivity.RecipeDetailForIdentifierActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_RecipeDetailForIdentifierActivity.RecipeDetailForIdentifierActivitySubcomponent.Builder
              get() {
            return new RecipeDetailForIdentifierActivitySubcomponentBuilder();
          }
        };
    this.swapRecipeActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_SwapRecipeActivity.SwapRecipeActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_SwapRecipeActivity.SwapRecipeActivitySubcomponent.Builder
              get() {
            return new SwapRecipeActivitySubcomponentBuilder();
          }
        };
    this.filterRecipeForDietPlanActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_FilterRecipeForDietPlanActivity.FilterRecipeForDietPlanActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_FilterRecipeForDietPlanActivity.FilterRecipeForDietPlanActivitySubcomponent.Builder
              get() {
            return new FilterRecipeForDietPlanActivitySubcomponentBuilder();
          }
        };
    this.foodDetailForAddFoodActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_FoodDetailForAddFoodActivity.FoodDetailForAddFoodActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_FoodDetailForAddFoodActivity.FoodDetailForAddFoodActivitySubcomponent.Builder
              get() {
            return new FoodDetailForAddFoodActivitySubcomponentBuilder();
          }
        };
    this.selectCuisineTypeActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_SelectCuisineTypeActivity.SelectCuisineTypeActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_SelectCuisineTypeActivity.SelectCuisineTypeActivitySubcomponent.Builder
              get() {
            return new SelectCuisineTypeActivitySubcomponentBuilder();
          }
        };
    this.favoriteRecipeActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_FavoriteRecipeActivity.FavoriteRecipeActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_FavoriteRecipeActivity.FavoriteRecipeActivitySubcomponent.Builder
              get() {
            return new FavoriteRecipeActivitySubcomponentBuilder();
          }
        };
    this.addVegetablesAndProductActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_AddVegetablesAndProductActivity.AddVegetablesAndProductActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_AddVegetablesAndProductActivity.AddVegetablesAndProductActivitySubcomponent.Builder
              get() {
            return new AddVegetablesAndProductActivitySubcomponentBuilder();
          }
        };
    // The Personlised spelling is used throughout this entry: module class, subcomponent, builder
    // and field.
    this.personlisedDietPlanActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_PersonlisedDietPlanActivity.PersonlisedDietPlanActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_PersonlisedDietPlanActivity.PersonlisedDietPlanActivitySubcomponent.Builder
              get() {
            return new PersonlisedDietPlanActivitySubcomponentBuilder();
          }
        };
    this.whyDietChartScreenActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_WhyDietChartScreenActivity.WhyDietChartScreenActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_WhyDietChartScreenActivity.WhyDietChartScreenActivitySubcomponent.Builder
              get() {
            return new WhyDietChartScreenActivitySubcomponentBuilder();
          }
        };
    this.selectNonVegItemActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_SelectNonVegItemActivity.SelectNonVegItemActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_SelectNonVegItemActivity.SelectNonVegItemActivitySubcomponent.Builder
              get() {
            return new SelectNonVegItemActivitySubcomponentBuilder();
          }
        };
    this.nonVegRecipeListActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_NonVegRecipeListActivity.NonVegRecipeListActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_NonVegRecipeListActivity.NonVegRecipeListActivitySubcomponent.Builder
              get() {
            return new NonVegRecipeListActivitySubcomponentBuilder();
          }
        };
    this.smartFoodChoiceLearnMoreActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_SmartFoodChoiceLearnMoreActivity.SmartFoodChoiceLearnMoreActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_SmartFoodChoiceLearnMoreActivity.SmartFoodChoiceLearnMoreActivitySubcomponent.Builder
              get() {
            return new SmartFoodChoiceLearnMoreActivitySubcomponentBuilder();
          }
        };
    this.addStepsActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_AddStepsActivity.AddStepsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_AddStepsActivity.AddStepsActivitySubcomponent.Builder
              get() {
            return new AddStepsActivitySubcomponentBuilder();
          }
        };
    this.recipesScreenActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_RecipesScreenActivity.RecipesScreenActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_RecipesScreenActivity.RecipesScreenActivitySubcomponent.Builder
              get() {
            return new RecipesScreenActivitySubcomponentBuilder();
          }
        };
    // The same pattern as the entries above, written with get() on the same line as the return
    // type. The line layout has no effect on behavior.
    this.seeMoreActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_SeeMoreActivity.SeeMoreActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_SeeMoreActivity.SeeMoreActivitySubcomponent.Builder get() {
            return new SeeMoreActivitySubcomponentBuilder();
          }
        };
    this.nonVegFromRecipeFragmentActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_NonVegFromRecipeFragmentActivity.NonVegFromRecipeFragmentActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_NonVegFromRecipeFragmentActivity.NonVegFromRecipeFragmentActivitySubcomponent.Builder
              get() {
            return new NonVegFromRecipeFragmentActivitySubcomponentBuilder();
          }
        };
    this.nutritionReportActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_NutritionReportActivity.NutritionReportActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_NutritionReportActivity.NutritionReportActivitySubcomponent.Builder
              get() {
            return new NutritionReportActivitySubcomponentBuilder();
          }
        };
    this.filterScreenActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_FilterScreenActivity.FilterScreenActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_FilterScreenActivity.FilterScreenActivitySubcomponent.Builder
              get() {
            return new FilterScreenActivitySubcomponentBuilder();
          }
        };
    // The PermissionRationalActivitySubcomponent is nested in a module class named
    // FilterScreenAcxfxtivity, not in one named after PermissionRational. References to this
    // builder type must go through FilterScreenAcxfxtivity. It is a separate entry from
    // FilterScreenActivity just above, which has its own module class and builder.
    this.permissionRationalActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_FilterScreenAcxfxtivity.PermissionRationalActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_FilterScreenAcxfxtivity.PermissionRationalActivitySubcomponent.Builder
              get() {
            return new PermissionRationalActivitySubcomponentBuilder();
          }
        };
    // AddFoodActivity's module class has no Contribute prefix. Its provider is assigned here, far
    // from the AddFood field declared near the top of the class. Field declaration order and
    // assignment order are independent of each other.
    this.addFoodActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_AddFoodActivity.AddFoodActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_AddFoodActivity.AddFoodActivitySubcomponent.Builder get() {
            return new AddFoodActivitySubcomponentBuilder();
          }
        };
    this.barCodeScanFoodResultActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_BarCodeScanFoodResultActivity.BarCodeScanFoodResultActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_BarCodeScanFoodResultActivity.BarCodeScanFoodResultActivitySubcomponent.Builder
              get() {
            return new BarCodeScanFoodResultActivitySubcomponentBuilder();
          }
        };
    this.showGraphViewForNutritionActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ShowGraphViewForNutritionActivity.ShowGraphViewForNutritionActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ShowGraphViewForNutritionActivity.ShowGraphViewForNutritionActivitySubcomponent.Builder
              get() {
            return new ShowGraphViewForNutritionActivitySubcomponentBuilder();
          }
        };
    this.newSearchFoodActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_NewSearchFoodActivity.NewSearchFoodActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_NewSearchFoodActivity.NewSearchFoodActivitySubcomponent.Builder
              get() {
            return new NewSearchFoodActivitySubcomponentBuilder();
          }
        };
    // The FatSeret spelling is part of the module class, subcomponent, builder and field names,
    // and must match in all four places.
    this.addFoodWithFatSeretAPIActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_AddFoodWithFatSeretAPIActivity.AddFoodWithFatSeretAPIActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_AddFoodWithFatSeretAPIActivity.AddFoodWithFatSeretAPIActivitySubcomponent.Builder
              get() {
            return new AddFoodWithFatSeretAPIActivitySubcomponentBuilder();
          }
        };
    this.connectToFitBitActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ConnectToFitBitActivity.ConnectToFitBitActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ConnectToFitBitActivity.ConnectToFitBitActivitySubcomponent.Builder
              get() {
            return new ConnectToFitBitActivitySubcomponentBuilder();
          }
        };
    // Last provider assigned. Once initialize returns, every field assigned in this method holds a
    // non-null provider that the dispatching injector can call.
    this.waterGoalTimeLineActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_WaterGoalTimeLineActivity.WaterGoalTimeLineActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_WaterGoalTimeLineActivity.WaterGoalTimeLineActivitySubcomponent.Builder
              get() {
            return new WaterGoalTimeLineActivitySubcomponentBuilder();
          }
        };
  }

  /**
   * The rest of the assignments, split from initialize as the generated code does past 100
   * statements. The app-wide bindings follow their dependencies: Application, Context, Cache, the
   * API interfaces, then each database before its DAOs. Every @Singleton binding is wrapped in
   * DoubleCheck, so each of those providers hands out one instance.
   */
  private void initialize2(final Builder builder) {
    this.myRecipesActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_MyRecipesActivity.MyRecipesActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_MyRecipesActivity.MyRecipesActivitySubcomponent.Builder
              get() {
            return new MyRecipesActivitySubcomponentBuilder();
          }
        };
    this.foodDiarySettingsActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_FoodDiarySettingsActivity.FoodDiarySettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_FoodDiarySettingsActivity.FoodDiarySettingsActivitySubcomponent.Builder
              get() {
            return new FoodDiarySettingsActivitySubcomponentBuilder();
          }
        };
    this.measurementTimeLineActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_MeasurementTimeLineActivity.MeasurementTimeLineActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_MeasurementTimeLineActivity.MeasurementTimeLineActivitySubcomponent.Builder
              get() {
            return new MeasurementTimeLineActivitySubcomponentBuilder();
          }
        };
    this.mealsDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_MealsDetailActivity.MealsDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_MealsDetailActivity.MealsDetailActivitySubcomponent.Builder
              get() {
            return new MealsDetailActivitySubcomponentBuilder();
          }
        };
    this.newMeasurementsActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_NewMeasurementsActivity.NewMeasurementsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_NewMeasurementsActivity.NewMeasurementsActivitySubcomponent.Builder
              get() {
            return new NewMeasurementsActivitySubcomponentBuilder();
          }
        };
    this.addCustomFoodIntoMealActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_AddCustomFoodIntoMealActivity.AddCustomFoodIntoMealActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_AddCustomFoodIntoMealActivity.AddCustomFoodIntoMealActivitySubcomponent.Builder
              get() {
            return new AddCustomFoodIntoMealActivitySubcomponentBuilder();
          }
        };
    this.addFoodIntoMealFatSeretAPIActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_AddFoodIntoMealFatSeretAPIActivity.AddFoodIntoMealFatSeretAPIActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_AddFoodIntoMealFatSeretAPIActivity.AddFoodIntoMealFatSeretAPIActivitySubcomponent.Builder
              get() {
            return new AddFoodIntoMealFatSeretAPIActivitySubcomponentBuilder();
          }
        };
    this.addFoodNewActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_AddFoodNewActivity.AddFoodNewActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_AddFoodNewActivity.AddFoodNewActivitySubcomponent.Builder
              get() {
            return new AddFoodNewActivitySubcomponentBuilder();
          }
        };
    this.addFoodToMealActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_AddFoodToMealActivity.AddFoodToMealActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_AddFoodToMealActivity.AddFoodToMealActivitySubcomponent.Builder
              get() {
            return new AddFoodToMealActivitySubcomponentBuilder();
          }
        };
    this.addInstructionIntoRecipeActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_AddInstructionIntoRecipeActivity.AddInstructionIntoRecipeActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_AddInstructionIntoRecipeActivity.AddInstructionIntoRecipeActivitySubcomponent.Builder
              get() {
            return new AddInstructionIntoRecipeActivitySubcomponentBuilder();
          }
        };
    this.createMealActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_CreateMealActivity.CreateMealActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_CreateMealActivity.CreateMealActivitySubcomponent.Builder
              get() {
            return new CreateMealActivitySubcomponentBuilder();
          }
        };
    this.howAppWorksActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_HowAppWorksActivity.HowAppWorksActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_HowAppWorksActivity.HowAppWorksActivitySubcomponent.Builder
              get() {
            return new HowAppWorksActivitySubcomponentBuilder();
          }
        };
    this.mealBreakUpActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_AddMealBreakUpActivity.MealBreakUpActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_AddMealBreakUpActivity.MealBreakUpActivitySubcomponent.Builder
              get() {
            return new MealBreakUpActivitySubcomponentBuilder();
          }
        };
    this.mealPlannerOverViewActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_MealPlannerOverViewActivity.MealPlannerOverViewActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_MealPlannerOverViewActivity.MealPlannerOverViewActivitySubcomponent.Builder
              get() {
            return new MealPlannerOverViewActivitySubcomponentBuilder();
          }
        };
    this.myMealsActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_MyMealsActivity.MyMealsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_MyMealsActivity.MyMealsActivitySubcomponent.Builder
              get() {
            return new MyMealsActivitySubcomponentBuilder();
          }
        };
    this.newRecipeActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_NewRecipeActivity.NewRecipeActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_NewRecipeActivity.NewRecipeActivitySubcomponent.Builder
              get() {
            return new NewRecipeActivitySubcomponentBuilder();
          }
        };
    this.newSwapRecipeActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_NewSwapRecipeActivity.NewSwapRecipeActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_NewSwapRecipeActivity.NewSwapRecipeActivitySubcomponent.Builder
              get() {
            return new NewSwapRecipeActivitySubcomponentBuilder();
          }
        };
    this.quickAddActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_QuickAddActivity.QuickAddActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_QuickAddActivity.QuickAddActivitySubcomponent.Builder
              get() {
            return new QuickAddActivitySubcomponentBuilder();
          }
        };
    this.setUpDietPlanActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_SetUpDietPlanActivity.SetUpDietPlanActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_SetUpDietPlanActivity.SetUpDietPlanActivitySubcomponent.Builder
              get() {
            return new SetUpDietPlanActivitySubcomponentBuilder();
          }
        };
    this.unitsSettingsSubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_UnitsSettings.UnitsSettingsSubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_UnitsSettings.UnitsSettingsSubcomponent.Builder
              get() {
            return new UnitsSettingsSubcomponentBuilder();
          }
        };
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
    this.getCacheProvider = DoubleCheck.provider(AppModule_GetCacheFactory.create(builder.appModule, provideContextProvider));
    this.getApiInterfaceProvider = DoubleCheck.provider(AppModule_GetApiInterfaceFactory.create(builder.appModule, getCacheProvider));
    this.getApiInterfaceForPostProvider = DoubleCheck.provider(AppModule_GetApiInterfaceForPostFactory.create(builder.appModule, getCacheProvider));
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(builder.appModule, applicationProvider));
    this.provideshoppigDbProvider = DoubleCheck.provider(AppModule_ProvideshoppigDbFactory.create(builder.appModule, applicationProvider));
    this.provideDietPlanDbProvider = DoubleCheck.provider(AppModule_ProvideDietPlanDbFactory.create(builder.appModule, applicationProvider));
    this.mealDbProvider = DoubleCheck.provider(AppModule_MealDbFactory.create(builder.appModule, applicationProvider));
    this.newMeasurementDbProvider = DoubleCheck.provider(AppModule_NewMeasurementDbFactory.create(builder.appModule, applicationProvider));
    this.provideRecipesDbProvider = DoubleCheck.provider(AppModule_ProvideRecipesDbFactory.create(builder.appModule, applicationProvider));
    this.provideUserDaoProvider = DoubleCheck.provider(AppModule_ProvideUserDaoFactory.create(builder.appModule, provideDbProvider));
    this.provideFoodDetailDaoProvider = DoubleCheck.provider(AppModule_ProvideFoodDetailDaoFactory.create(builder.appModule, provideDbProvider));
    this.provideStepsDaoProvider = DoubleCheck.provider(AppModule_ProvideStepsDaoFactory.create(builder.appModule, provideDbProvider));
    this.providesWeightDaoProvider = DoubleCheck.provider(AppModule_ProvidesWeightDaoFactory.create(builder.appModule, provideDbProvider));
    this.provideCustomActivityDaoProvider = DoubleCheck.provider(AppModule_ProvideCustomActivityDaoFactory.create(builder.appModule, provideDbProvider));
    this.provideCustomFoodDaoProvider = DoubleCheck.provider(AppModule_ProvideCustomFoodDaoFactory.create(builder.appModule, provideDbProvider));
    this.provideWaterDaoProvider = DoubleCheck.provider(AppModule_ProvideWaterDaoFactory.create(builder.appModule, provideDbProvider));
    this.provideDietPlanAndExerciseDaoProvider = DoubleCheck.provider(AppModule_ProvideDietPlanAndExerciseDaoFactory.create(builder.appModule, provideDbProvider));
    this.provideShoppingListDaoProvider = DoubleCheck.provider(AppModule_ProvideShoppingListDaoFactory.create(builder.appModule, provideshoppigDbProvider));
    this.provideAddMeasurementDaoProvider = DoubleCheck.provider(AppModule_ProvideAddMeasurementDaoFactory.create(builder.appModule, provideDbProvider));
    this.provideBodyMeasurementDaoProvider = DoubleCheck.provider(AppModule_ProvideBodyMeasurementDaoFactory.create(builder.appModule, provideDbProvider));
    this.provideDietPlanDaoProvider = DoubleCheck.provider(AppModule_ProvideDietPlanDaoFactory.create(builder.appModule, provideDietPlanDbProvider));
    this.provideMealDaoProvider = DoubleCheck.provider(AppModule_ProvideMealDaoFactory.create(builder.appModule, mealDbProvider));
    this.provideRecipeFragmentDaoProvider = DoubleCheck.provider(AppModule_ProvideRecipeFragmentDaoFactory.create(builder.appModule, provideRecipesDbProvider));
    this.newMeasurementDaoProvider = DoubleCheck.provider(AppModule_NewMeasurementDaoFactory.create(builder.appModule, newMeasurementDbProvider));
    this.provideMainSchedulersProvider = DoubleCheck.provider(AppModule_ProvideMainSchedulersFactory.create(builder.appModule));
    this.getSnackBarHandlerProvider = DoubleCheck.provider(AppModule_GetSnackBarHandlerFactory.create(builder.appModule));
    this.progressDialogHandlerProvider = DoubleCheck.provider(AppModule_ProgressDialogHandlerFactory.create(builder.appModule));
  }

  /**
   * Fills every DAO, API interface, database and scheduler member of the receiver from the
   * component's providers; whether a get() returns a shared or new object depends on how each
   * provider was bound.
   */
  private DietPlanReceiver injectDietPlanReceiver(DietPlanReceiver instance) {
    DietPlanReceiver_MembersInjector.injectMDietPlanAndExerciseDao(
        instance, provideDietPlanAndExerciseDaoProvider.get());
    DietPlanReceiver_MembersInjector.injectMApiInterfaceForPost(
        instance, getApiInterfaceForPostProvider.get());
    DietPlanReceiver_MembersInjector.injectMApiInterface(instance, getApiInterfaceProvider.get());
    DietPlanReceiver_MembersInjector.injectMAppDatabase(instance, provideDbProvider.get());
    DietPlanReceiver_MembersInjector.injectMFoodDetailDao(
        instance, provideFoodDetailDaoProvider.get());
    DietPlanReceiver_MembersInjector.injectMStepsDao(instance, provideStepsDaoProvider.get());
    DietPlanReceiver_MembersInjector.injectMScheduler(instance, provideMainSchedulersProvider.get());
    return instance;
  }

  /**
   * Injects only the API interface, database and food detail DAO; other members of the view are
   * left as they are.
   */
  private ExercisePlanCustomViewItem injectExercisePlanCustomViewItem(
      ExercisePlanCustomViewItem instance) {
    ExercisePlanCustomViewItem_MembersInjector.injectMApiInterface(
        instance, getApiInterfaceProvider.get());
    ExercisePlanCustomViewItem_MembersInjector.injectMAppDatabase(
        instance, provideDbProvider.get());
    ExercisePlanCustomViewItem_MembersInjector.injectMFoodDetailDao(
        instance, provideFoodDetailDaoProvider.get());
    return instance;
  }

  /**
   * Per-activity scope for AddFoodNewActivity; it owns the builders for the fragments that
   * activity may host and reaches the outer component's shared providers for everything else.
   */
  private final class AddFoodNewActivitySubcomponentImpl
      implements ActivitiesInjectorModule_AddFoodNewActivity.AddFoodNewActivitySubcomponent {
    private Provider<SavedFoodFragmentModule_ContributeSavedFoodFragment
        .SavedFoodFragmentSubcomponent.Builder>
        savedFoodFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeSavedRecipeFragment
        .SavedRecipeFragmentSubcomponent.Builder>
        savedRecipeFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeRecipesFragmentNew
        .RecipeFragmentNewSubcomponent.Builder>
        recipeFragmentNewSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ConMyCustomFoodsFragment
        .MyCustomFoodsFragmentSubcomponent.Builder>
        myCustomFoodsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeFrequentFoodsFragment
        .FrequentFoodsFragmentSubcomponent.Builder>
        frequentFoodsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeFavoriteFoodsFragment
        .FavoriteFoodsFragmentSubcomponent.Builder>
        favoriteFoodsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment
        .MyFavoritesFoodFragmentSubcomponent.Builder>
        myFavoritesFoodFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeMyMealsFragment
        .MyMealsFragmentSubcomponent.Builder>
        myMealsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment
        .FilterMyFoodAndMealFragmentSubcomponent.Builder>
        filterMyFoodAndMealFragmentSubcomponentBuilderProvider;

    /**
     * All setup happens in initialize; the builder itself carries no state this constructor uses.
     */
    private AddFoodNewActivitySubcomponentImpl(AddFoodNewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Keyed by fragment class with nine entries; a fragment whose exact class is missing here
      // cannot be injected through the dispatching injector, which rejects unknown classes. The
      // raw Provider casts are needed because each value is typed as a concrete subcomponent
      // Builder, not as the wildcard AndroidInjector.Factory the map requires.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(9)
          .put(SavedFoodFragment.class, (Provider) savedFoodFragmentSubcomponentBuilderProvider)
          .put(SavedRecipeFragment.class, (Provider) savedRecipeFragmentSubcomponentBuilderProvider)
          .put(MyCustomFoodsFragment.class, (Provider) myCustomFoodsFragmentSubcomponentBuilderProvider)
          .put(RecipeFragmentNew.class, (Provider) recipeFragmentNewSubcomponentBuilderProvider)
          .put(FrequentFoodsFragment.class, (Provider) frequentFoodsFragmentSubcomponentBuilderProvider)
          .put(FavoriteFoodsFragment.class, (Provider) favoriteFoodsFragmentSubcomponentBuilderProvider)
          .put(MyFavoritesFoodFragment.class, (Provider) myFavoritesFoodFragmentSubcomponentBuilderProvider)
          .put(MyMealsFragment.class, (Provider) myMealsFragmentSubcomponentBuilderProvider)
          .put(FilterMyFoodAndMealFragment.class, (Provider) filterMyFoodAndMealFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a fresh map and a fresh dispatching injector on every call, so each activity
     * injection gets its own instance rather than a shared one.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is created for each activity injection, wired to the API interface and the
     * custom food DAO.
     */
    private SearchFoodPresenter getSearchFoodPresenter() {
      return new SearchFoodPresenter(getApiInterfaceProvider.get(), provideCustomFoodDaoProvider.get());
    }

    /**
     * Each provider hands out a new builder on every get(), so a seeded fragment instance never
     * leaks from one injection into the next. Adding a fragment type needs both a provider here
     * and a matching entry in the class map above.
     */
    private void initialize(final AddFoodNewActivitySubcomponentBuilder builder) {
      this.savedFoodFragmentSubcomponentBuilderProvider =
          new Provider<SavedFoodFragmentModule_ContributeSavedFoodFragment
              .SavedFoodFragmentSubcomponent.Builder>() {
            @Override
            public SavedFoodFragmentModule_ContributeSavedFoodFragment
                    .SavedFoodFragmentSubcomponent.Builder
                get() {
              return new SFFM_CSFF_SavedFoodFragmentSubcomponentBuilder();
            }
          };
      this.savedRecipeFragmentSubcomponentBuilderProvider =
          new Provider<SavedFoodFragmentModule_ContributeSavedRecipeFragment
              .SavedRecipeFragmentSubcomponent.Builder>() {
            @Override
            public SavedFoodFragmentModule_ContributeSavedRecipeFragment
                    .SavedRecipeFragmentSubcomponent.Builder
                get() {
              return new SFFM_CSRF_SavedRecipeFragmentSubcomponentBuilder();
            }
          };
      this.myCustomFoodsFragmentSubcomponentBuilderProvider =
          new Provider<SavedFoodFragmentModule_ConMyCustomFoodsFragment
              .MyCustomFoodsFragmentSubcomponent.Builder>() {
            @Override
            public SavedFoodFragmentModule_ConMyCustomFoodsFragment
                    .MyCustomFoodsFragmentSubcomponent.Builder
                get() {
              return new MyCustomFoodsFragmentSubcomponentBuilder();
            }
          };
      this.recipeFragmentNewSubcomponentBuilderProvider =
          new Provider<SavedFoodFragmentModule_ContributeRecipesFragmentNew
              .RecipeFragmentNewSubcomponent.Builder>() {
            @Override
            public SavedFoodFragmentModule_ContributeRecipesFragmentNew
                    .RecipeFragmentNewSubcomponent.Builder
                get() {
              return new SFFM_CRFN_RecipeFragmentNewSubcomponentBuilder();
            }
          };
      this.frequentFoodsFragmentSubcomponentBuilderProvider =
          new Provider<SavedFoodFragmentModule_ContributeFrequentFoodsFragment
              .FrequentFoodsFragmentSubcomponent.Builder>() {
            @Override
            public SavedFoodFragmentModule_ContributeFrequentFoodsFragment
                    .FrequentFoodsFragmentSubcomponent.Builder
                get() {
              return new FrequentFoodsFragmentSubcomponentBuilder();
            }
          };
      this.favoriteFoodsFragmentSubcomponentBuilderProvider =
          new Provider<SavedFoodFragmentModule_ContributeFavoriteFoodsFragment
              .FavoriteFoodsFragmentSubcomponent.Builder>() {
            @Override
            public SavedFoodFragmentModule_ContributeFavoriteFoodsFragment
                    .FavoriteFoodsFragmentSubcomponent.Builder
                get() {
              return new FavoriteFoodsFragmentSubcomponentBuilder();
            }
          };
      this.myFavoritesFoodFragmentSubcomponentBuilderProvider =
          new Provider<SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment
              .MyFavoritesFoodFragmentSubcomponent.Builder>() {
            @Override
            public SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment
                    .MyFavoritesFoodFragmentSubcomponent.Builder
                get() {
              return new MyFavoritesFoodFragmentSubcomponentBuilder();
            }
          };
      this.myMealsFragmentSubcomponentBuilderProvider =
          new Provider<SavedFoodFragmentModule_ContributeMyMealsFragment
              .MyMealsFragmentSubcomponent.Builder>() {
            @Override
            public SavedFoodFragmentModule_ContributeMyMealsFragment
                    .MyMealsFragmentSubcomponent.Builder
                get() {
              return new MyMealsFragmentSubcomponentBuilder();
            }
          };
      this.filterMyFoodAndMealFragmentSubcomponentBuilderProvider =
          new Provider<SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment
              .FilterMyFoodAndMealFragmentSubcomponent.Builder>() {
            @Override
            public SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment
                    .FilterMyFoodAndMealFragmentSubcomponent.Builder
                get() {
              return new FilterMyFoodAndMealFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(AddFoodNewActivity activity) {
      injectAddFoodNewActivity(activity);
    }

    /**
     * Sets four members one after another; each setter is independent, so the order only matters
     * if a setter reads another injected field.
     */
    private AddFoodNewActivity injectAddFoodNewActivity(AddFoodNewActivity instance) {
      AddFoodNewActivity_MembersInjector.injectMDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      AddFoodNewActivity_MembersInjector.injectMSearchFoodPresenter(
          instance, getSearchFoodPresenter());
      AddFoodNewActivity_MembersInjector.injectMProgressDialogHandler(
          instance, progressDialogHandlerProvider.get());
      AddFoodNewActivity_MembersInjector.injectMSnackBarHandler(
          instance, getSnackBarHandlerProvider.get());
      return instance;
    }

    private final class MyMealsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent
            .Builder {
      private MyMealsFragment seedInstance;

      /**
       * Building without a prior seedInstance call fails fast with IllegalStateException naming
       * the fragment class.
       */
      @Override
      public SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyMealsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyMealsFragmentSubcomponentImpl(this);
      }

      /**
       * A null fragment is rejected at once by checkNotNull, so build never sees a null seed after
       * a seeding call.
       */
      @Override
      public void seedInstance(MyMealsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class MyMealsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent {
      /**
       * The builder is accepted but unused; every dependency comes from the enclosing component's
       * providers.
       */
      private MyMealsFragmentSubcomponentImpl(MyMealsFragmentSubcomponentBuilder builder) {}

      /**
       * Each call yields a new presenter, combining the main-thread scheduler with the meal DAO.
       */
      private MyMealsPresenter getMyMealsPresenter() {
        return new MyMealsPresenter(provideMainSchedulersProvider.get(), provideMealDaoProvider.get());
      }

      @Override
      public void inject(MyMealsFragment fragment) {
        injectMyMealsFragment(fragment);
      }

      /**
       * Supplies the presenter plus the progress dialog and snackbar helpers the fragment uses for
       * feedback.
       */
      private MyMealsFragment injectMyMealsFragment(MyMealsFragment instance) {
        MyMealsFragment_MembersInjector.injectMyMealsPresenter(instance, getMyMealsPresenter());
        MyMealsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        MyMealsFragment_MembersInjector.injectMSnackBarHandler(
            instance, getSnackBarHandlerProvider.get());
        return instance;
      }
    }

    private final class MyFavoritesFoodFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment
            .MyFavoritesFoodFragmentSubcomponent.Builder {
      private MyFavoritesFoodFragment seedInstance;

      @Override
      public SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment
              .MyFavoritesFoodFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MyFavoritesFoodFragment.class.getCanonicalName() + " must be set");
        }
        return new MyFavoritesFoodFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyFavoritesFoodFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class MyFavoritesFoodFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment
            .MyFavoritesFoodFragmentSubcomponent {
      private MyFavoritesFoodFragmentSubcomponentImpl(
          MyFavoritesFoodFragmentSubcomponentBuilder builder) {}

      /**
       * A fresh presenter per injection, built from both API interfaces, the database, the main
       * scheduler and the food detail and custom food DAOs; the argument order must follow the
       * presenter constructor.
       */
      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            getApiInterfaceProvider.get(),
            getApiInterfaceForPostProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideFoodDetailDaoProvider.get(),
                provideCustomFoodDaoProvider.get());
      }

      @Override
      public void inject(MyFavoritesFoodFragment fragment) {
        injectMyFavoritesFoodFragment(fragment);
      }

      /**
       * Unlike the meals fragment, no snackbar helper is injected here.
       */
      private MyFavoritesFoodFragment injectMyFavoritesFoodFragment(
          MyFavoritesFoodFragment instance) {
        MyFavoritesFoodFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        MyFavoritesFoodFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    private final class FilterMyFoodAndMealFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment
            .FilterMyFoodAndMealFragmentSubcomponent.Builder {
      private FilterMyFoodAndMealFragment seedInstance;

      @Override
      public SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment
              .FilterMyFoodAndMealFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FilterMyFoodAndMealFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterMyFoodAndMealFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilterMyFoodAndMealFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class FilterMyFoodAndMealFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment
            .FilterMyFoodAndMealFragmentSubcomponent {
      private FilterMyFoodAndMealFragmentSubcomponentImpl(
          FilterMyFoodAndMealFragmentSubcomponentBuilder builder) {}

      /**
       * Same six dependencies and order as the other saved-food presenters, still created anew for
       * each injection.
       */
      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            getApiInterfaceProvider.get(),
            getApiInterfaceForPostProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideFoodDetailDaoProvider.get(),
                provideCustomFoodDaoProvider.get());
      }

      @Override
      public void inject(FilterMyFoodAndMealFragment fragment) {
        injectFilterMyFoodAndMealFragment(fragment);
      }

      /**
       * Besides the presenter and dialog helper, this fragment also receives the food detail DAO
       * directly.
       */
      private FilterMyFoodAndMealFragment injectFilterMyFoodAndMealFragment(
          FilterMyFoodAndMealFragment instance) {
        FilterMyFoodAndMealFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        FilterMyFoodAndMealFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
          FilterMyFoodAndMealFragment_MembersInjector.injectMFoodDetailDao(
                  instance, provideFoodDetailDaoProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for FavoriteFoodsFragment. It injects the same three members as
     * SavedFoodFragment: presenter, progress handler and FoodDetailDao.
     */
    private final class FavoriteFoodsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent {
      private FavoriteFoodsFragmentSubcomponentImpl(
          FavoriteFoodsFragmentSubcomponentBuilder builder) {}

      /**
       * Same six-argument presenter as the other saved-food fragments, built anew for each
       * injection.
       */
      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            getApiInterfaceProvider.get(),
            getApiInterfaceForPostProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideFoodDetailDaoProvider.get(),
                provideCustomFoodDaoProvider.get());
      }

      @Override
      public void inject(FavoriteFoodsFragment fragment) {
        injectFavoriteFoodsFragment(fragment);
      }
      private FavoriteFoodsFragment injectFavoriteFoodsFragment(FavoriteFoodsFragment instance) {
        FavoriteFoodsFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        FavoriteFoodsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        FavoriteFoodsFragment_MembersInjector.injectMFoodDetailDao(
            instance, DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
        return instance;
      }
    }

    private final class SFFM_CSFF_SavedFoodFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent {
      private SFFM_CSFF_SavedFoodFragmentSubcomponentImpl(
          SFFM_CSFF_SavedFoodFragmentSubcomponentBuilder builder) {}

      /**
       * Builds a new presenter on every call, so each injected fragment gets its own
       * SavedFoodPresenter. The presenter itself is never cached; only the values returned by the
       * providers may be shared between calls.
       */
      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.getApiInterfaceForPostProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideFoodDetailDaoProvider.get(),
            DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
      }

      @Override
      public void inject(SavedFoodFragment savedFoodFragment) {
        injectSavedFoodFragment(savedFoodFragment);
      }

      /**
       * The presenter is injected before the progress handler and the DAO. The order matters only
       * if a members injector depends on a field that was set earlier.
       */
      private SavedFoodFragment injectSavedFoodFragment(SavedFoodFragment instance) {
        SavedFoodFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        SavedFoodFragment_MembersInjector.injectMProgressDialogHandler(
            instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        SavedFoodFragment_MembersInjector.injectMFoodDetailDao(
            instance, DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
        return instance;
      }
    }

    private final class SFFM_CSFF_SavedFoodFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder {
      private SavedFoodFragment savedFoodFragment;

      /**
       * Fails fast when seedInstance was never called, so a subcomponent is never built without
       * its target fragment.
       */
      @Override
      public SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent
          build() {
        if (savedFoodFragment == null) {
          throw new IllegalStateException(
              SavedFoodFragment.class.getCanonicalName() + " must be set");
        }
        return new SFFM_CSFF_SavedFoodFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects a null fragment at seeding time, which is earlier than the check in build().
       */
      @Override
      public void seedInstance(SavedFoodFragment savedFoodFragment) {
        this.savedFoodFragment = Preconditions.checkNotNull(savedFoodFragment);
      }
    }

    /**
     * Subcomponent for SavedRecipeFragment. Its presenter takes the AppDatabase and HitsDao, not
     * the RecipesDb.
     */
    private final class SFFM_CSRF_SavedRecipeFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent {
      private SFFM_CSRF_SavedRecipeFragmentSubcomponentImpl(
          SFFM_CSRF_SavedRecipeFragmentSubcomponentBuilder builder) {}

      /**
       * A new presenter on each call. It uses the main scheduler provider, so the presenter's
       * results are delivered on whatever scheduler that provider returns.
       */
      private SavedRecipePresenter getSavedRecipePresenter() {
        return new SavedRecipePresenter(
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideUserDaoProvider.get());
      }

      @Override
      public void inject(SavedRecipeFragment savedRecipeFragment) {
        injectSavedRecipeFragment(savedRecipeFragment);
      }

      /**
       * Only the presenter is injected here. This fragment gets no progress dialog handler.
       */
      private SavedRecipeFragment injectSavedRecipeFragment(SavedRecipeFragment instance) {
        SavedRecipeFragment_MembersInjector.injectMSavedRecipePresenter(
            instance, getSavedRecipePresenter());
        return instance;
      }
    }

    private final class SFFM_CSRF_SavedRecipeFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent.Builder {
      private SavedRecipeFragment savedRecipeFragment;

      @Override
      public SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent
          build() {
        if (savedRecipeFragment == null) {
          throw new IllegalStateException(
              SavedRecipeFragment.class.getCanonicalName() + " must be set");
        }
        return new SFFM_CSRF_SavedRecipeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SavedRecipeFragment savedRecipeFragment) {
        this.savedRecipeFragment = Preconditions.checkNotNull(savedRecipeFragment);
      }
    }

    /**
     * Subcomponent for MyCustomFoodsFragment. Its presenter needs only the scheduler and
     * CustomFoodDao.
     */
    private final class MyCustomFoodsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent {
      private MyCustomFoodsFragmentSubcomponentImpl(MyCustomFoodsFragmentSubcomponentBuilder builder) {}

      private CustomFoodPresenter getCustomFoodPresenter() {
        return new CustomFoodPresenter(
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
      }

      @Override
      public void inject(MyCustomFoodsFragment myCustomFoodsFragment) {
        injectMyCustomFoodsFragment(myCustomFoodsFragment);
      }

      /**
       * Injects a new CustomFoodPresenter along with the shared progress dialog handler.
       */
      private MyCustomFoodsFragment injectMyCustomFoodsFragment(MyCustomFoodsFragment instance) {
        MyCustomFoodsFragment_MembersInjector.injectMCustomFoodPresenter(
            instance, getCustomFoodPresenter());
        MyCustomFoodsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        return instance;
      }
    }

    private final class MyCustomFoodsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent.Builder {
      private MyCustomFoodsFragment myCustomFoodsFragment;

      @Override
      public SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent
          build() {
        if (myCustomFoodsFragment == null) {
          throw new IllegalStateException(
              MyCustomFoodsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyCustomFoodsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyCustomFoodsFragment myCustomFoodsFragment) {
        this.myCustomFoodsFragment = Preconditions.checkNotNull(myCustomFoodsFragment);
      }
    }

    /**
     * Subcomponent for RecipeFragmentNew. This fragment receives two separate presenters.
     */
    private final class SFFM_CRFN_RecipeFragmentNewSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent {
      private SFFM_CRFN_RecipeFragmentNewSubcomponentImpl(
          SFFM_CRFN_RecipeFragmentNewSubcomponentBuilder builder) {}

      /**
       * This presenter reads from RecipesDb and RecipeForFragmentDao. AllRecipePresenter below
       * uses AppDatabase and HitsDao instead, so the two presenters work against different stores.
       */
      private RecipeFragmentPresenter getRecipeFragmentPresenter() {
        return new RecipeFragmentPresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.provideRecipesDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideRecipeFragmentDaoProvider.get());
      }

      /**
       * Built independently of getRecipeFragmentPresenter. Two injections into the same fragment
       * never share an AllRecipePresenter.
       */
      private AllRecipePresenter getAllRecipePresenter() {
        return new AllRecipePresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideUserDaoProvider.get());
      }

      @Override
      public void inject(RecipeFragmentNew recipeFragmentNew) {
        injectRecipeFragmentNew(recipeFragmentNew);
      }

      /**
       * The field that receives RecipeFragmentPresenter is named mMainActivityPresenter. The name
       * stays as it is, because the members injector targets that name.
       */
      private RecipeFragmentNew injectRecipeFragmentNew(RecipeFragmentNew instance) {
        RecipeFragmentNew_MembersInjector.injectMMainActivityPresenter(
            instance, getRecipeFragmentPresenter());
        RecipeFragmentNew_MembersInjector.injectMProgressDialogHandler(
            instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        RecipeFragmentNew_MembersInjector.injectMAllRecipePresenter(
            instance, getAllRecipePresenter());
        return instance;
      }
    }

    private final class SFFM_CRFN_RecipeFragmentNewSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent.Builder {
      private RecipeFragmentNew recipeFragmentNew;

      @Override
      public SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent
          build() {
        if (recipeFragmentNew == null) {
          throw new IllegalStateException(
              RecipeFragmentNew.class.getCanonicalName() + " must be set");
        }
        return new SFFM_CRFN_RecipeFragmentNewSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecipeFragmentNew recipeFragmentNew) {
        this.recipeFragmentNew = Preconditions.checkNotNull(recipeFragmentNew);
      }
    }

    /**
     * Subcomponent for FrequentFoodsFragment. It builds its own SavedFoodPresenter with the same
     * arguments as the one for SavedFoodFragment, but the two fragments never share an instance.
     */
    private final class FrequentFoodsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent {
      private FrequentFoodsFragmentSubcomponentImpl(FrequentFoodsFragmentSubcomponentBuilder builder) {}

      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.getApiInterfaceForPostProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideFoodDetailDaoProvider.get(),
            DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
      }

      @Override
      public void inject(FrequentFoodsFragment frequentFoodsFragment) {
        injectFrequentFoodsFragment(frequentFoodsFragment);
      }

      /**
       * Unlike SavedFoodFragment, this fragment gets no FoodDetailDao, only the presenter and the
       * progress handler.
       */
      private FrequentFoodsFragment injectFrequentFoodsFragment(FrequentFoodsFragment instance) {
        FrequentFoodsFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        FrequentFoodsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        return instance;
      }
    }

    private final class FrequentFoodsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent.Builder {
      private FrequentFoodsFragment frequentFoodsFragment;

      @Override
      public SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent
          build() {
        if (frequentFoodsFragment == null) {
          throw new IllegalStateException(
              FrequentFoodsFragment.class.getCanonicalName() + " must be set");
        }
        return new FrequentFoodsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FrequentFoodsFragment frequentFoodsFragment) {
        this.frequentFoodsFragment = Preconditions.checkNotNull(frequentFoodsFragment);
      }
    }

    private final class FavoriteFoodsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent.Builder {
      private FavoriteFoodsFragment favoriteFoodsFragment;

      @Override
      public SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent
          build() {
        if (favoriteFoodsFragment == null) {
          throw new IllegalStateException(
              FavoriteFoodsFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoriteFoodsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavoriteFoodsFragment favoriteFoodsFragment) {
        this.favoriteFoodsFragment = Preconditions.checkNotNull(favoriteFoodsFragment);
      }
    }
  }

  /**
   * Does nothing, so any injectable members of the receiver stay unset after this call.
   */
  @Override
  public void inject(ReminderReceiver receiver) {}

  /**
   * No members are set for this view item; calling it has no effect.
   */
  @Override
  public void inject(DietPlanCustomViewItem item) {}

  /**
   * No members are set for this view; calling it has no effect.
   */
  @Override
  public void inject(WorkoutPlanItemCustomView view) {}

  @Override
  public void inject(CleanAppApplication cleanAppApplication) {
    injectCleanAppApplication(cleanAppApplication);
  }

  private CleanAppApplication injectCleanAppApplication(CleanAppApplication instance) {
    CleanAppApplication_MembersInjector.injectMDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  @Override
  public void inject(DividerItemCustomView dividerItemCustomView) {
    injectDividerItemCustomView(dividerItemCustomView);
  }

  @Override
  public void inject(CollapsibleExerciseView collapsibleExerciseView) {
    injectCollapsibleExerciseView(collapsibleExerciseView);
  }

  @Override
  public void inject(ExercisePlanCustomViewItem exercisePlanCustomViewItem) {
    injectExercisePlanCustomViewItem(exercisePlanCustomViewItem);
  }

  @Override
  public void inject(PlansFoodDividerItemCustomView plansFoodDividerItemCustomView) {
    injectPlansFoodDividerItemCustomView(plansFoodDividerItemCustomView);
  }

  @Override
  public void inject(DietPlanReceiver dietPlanReceiver) {
    injectDietPlanReceiver(dietPlanReceiver);
  }

  private DividerItemCustomView injectDividerItemCustomView(DividerItemCustomView instance) {
    DividerItemCustomView_MembersInjector.injectMFoodDetailDao(instance, provideFoodDetailDaoProvider.get());
    DividerItemCustomView_MembersInjector.injectMScheduler(instance, provideMainSchedulersProvider.get());
    return instance;
  }

  private CollapsibleExerciseView injectCollapsibleExerciseView(CollapsibleExerciseView instance) {
    CollapsibleExerciseView_MembersInjector.injectMStepsDao(instance, provideStepsDaoProvider.get());
    CollapsibleExerciseView_MembersInjector.injectMAppDatabase(instance, provideDbProvider.get());
    CollapsibleExerciseView_MembersInjector.injectMApiInterface(instance, getApiInterfaceProvider.get());
    return instance;
  }

  private PlansFoodDividerItemCustomView injectPlansFoodDividerItemCustomView(PlansFoodDividerItemCustomView instance) {
    PlansFoodDividerItemCustomView_MembersInjector.injectMApiInterface(instance, getApiInterfaceProvider.get());
    PlansFoodDividerItemCustomView_MembersInjector.injectMApiInterfaceForPost(instance, getApiInterfaceForPostProvider.get());
    PlansFoodDividerItemCustomView_MembersInjector.injectMAppDatabase(instance, provideDbProvider.get());
    PlansFoodDividerItemCustomView_MembersInjector.injectMFoodDetailDao(instance, provideFoodDetailDaoProvider.get());
    return instance;
  }

  /**
   * Builder for the activity-level subcomponent. seedInstance must be called with a non-null
   * activity before build().
   */
  private final class AddFoodNewActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_AddFoodNewActivity.AddFoodNewActivitySubcomponent.Builder {
    private AddFoodNewActivity addFoodNewActivity;

    @Override
    public ActivitiesInjectorModule_AddFoodNewActivity.AddFoodNewActivitySubcomponent build() {
      if (addFoodNewActivity == null) {
        throw new IllegalStateException(
            AddFoodNewActivity.class.getCanonicalName() + " must be set");
      }
      return new AddFoodNewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddFoodNewActivity addFoodNewActivity) {
      this.addFoodNewActivity = Preconditions.checkNotNull(addFoodNewActivity);
    }
  }

  /**
   * Subcomponent for MealPlannerOverViewActivity.
   */
  private final class MealPlannerOverViewActivitySubcomponentImpl
      implements ActivitiesInjectorModule_MealPlannerOverViewActivity.MealPlannerOverViewActivitySubcomponent {
    private MealPlannerOverViewActivitySubcomponentImpl(
        MealPlannerOverViewActivitySubcomponentBuilder builder) {}

    /**
     * No members are injected into this activity. Calling inject has no effect beyond the
     * subcomponent having been built.
     */
    @Override
    public void inject(MealPlannerOverViewActivity mealPlannerOverViewActivity) {}
  }

  private final class MealPlannerOverViewActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_MealPlannerOverViewActivity.MealPlannerOverViewActivitySubcomponent.Builder {
    private MealPlannerOverViewActivity mealPlannerOverViewActivity;

    @Override
    public ActivitiesInjectorModule_MealPlannerOverViewActivity.MealPlannerOverViewActivitySubcomponent build() {
      if (mealPlannerOverViewActivity == null) {
        throw new IllegalStateException(
            MealPlannerOverViewActivity.class.getCanonicalName() + " must be set");
      }
      return new MealPlannerOverViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MealPlannerOverViewActivity mealPlannerOverViewActivity) {
      this.mealPlannerOverViewActivity = Preconditions.checkNotNull(mealPlannerOverViewActivity);
    }
  }

  /**
   * Subcomponent for QuickAddActivity. Both presenters are created fresh for each injection.
   */
  private final class QuickAddActivitySubcomponentImpl
      implements ActivitiesInjectorModule_QuickAddActivity.QuickAddActivitySubcomponent {
    private QuickAddActivitySubcomponentImpl(QuickAddActivitySubcomponentBuilder builder) {}

    /**
     * The exercise presenter also takes CustomFoodDao, so custom foods and custom activities are
     * reachable from the same presenter.
     */
    private CustomExercisePresenter getCustomExercisePresenter() {
      return new CustomExercisePresenter(
          DaggerAppComponent.this.provideDbProvider.get(),
          DaggerAppComponent.this.provideMainSchedulersProvider.get(),
          DaggerAppComponent.this.provideCustomActivityDaoProvider.get(),
          DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
    }

    /**
     * This presenter takes the largest set of dependencies: both API interfaces, the database, the
     * scheduler and three DAOs. Any one provider that is not ready makes this injection fail.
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
    public void inject(QuickAddActivity quickAddActivity) {
      injectQuickAddActivity(quickAddActivity);
    }

    /**
     * The snack bar handler is injected first, before the two presenters are constructed. If
     * building a presenter throws, the handler field is already set on the activity.
     */
    private QuickAddActivity injectQuickAddActivity(QuickAddActivity instance) {
      QuickAddActivity_MembersInjector.injectMSnackBarHandler(
          instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
      QuickAddActivity_MembersInjector.injectMCustomExercisePresenter(
          instance, getCustomExercisePresenter());
      QuickAddActivity_MembersInjector.injectMFoodDetailPresenter(
          instance, getFoodDetailPresenter());
      return instance;
    }
  }

  private final class QuickAddActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_QuickAddActivity.QuickAddActivitySubcomponent.Builder {
    private QuickAddActivity quickAddActivity;

    @Override
    public ActivitiesInjectorModule_QuickAddActivity.QuickAddActivitySubcomponent build() {
      if (quickAddActivity == null) {
        throw new IllegalStateException(QuickAddActivity.class.getCanonicalName() + " must be set");
      }
      return new QuickAddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuickAddActivity quickAddActivity) {
      this.quickAddActivity = Preconditions.checkNotNull(quickAddActivity);
    }
  }

  /**
   * Subcomponent for HowAppWorksActivity. Like the meal planner subcomponent, its inject method
   * sets no members.
   */
  private final class HowAppWorksActivitySubcomponentImpl
      implements ActivitiesInjectorModule_HowAppWorksActivity.HowAppWorksActivitySubcomponent {
    private HowAppWorksActivitySubcomponentImpl(HowAppWorksActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(HowAppWorksActivity howAppWorksActivity) {}
  }

  private final class HowAppWorksActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_HowAppWorksActivity.HowAppWorksActivitySubcomponent.Builder {
    private HowAppWorksActivity howAppWorksActivity;

    /**
     * Throws unless howAppWorksActivity has been assigned, so the builder cannot produce a
     * subcomponent while that field is null.
     */
    @Override
    public ActivitiesInjectorModule_HowAppWorksActivity.HowAppWorksActivitySubcomponent build() {
      if (howAppWorksActivity == null) {
        throw new IllegalStateException(
            HowAppWorksActivity.class.getCanonicalName() + " must be set");
      }
      return new HowAppWorksActivitySubcomponentImpl(this);
    }

    /**
     * Null is rejected here just as in the other builders.
     */
    @Override
    public void seedInstance(HowAppWorksActivity instance) {
      this.howAppWorksActivity = Preconditions.checkNotNull(instance);
    }
  }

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

        @Override
        public ActivitiesInjectorModule_NewSearchFoodActivity.NewSearchFoodActivitySubcomponent build() {
            // build() checks that seedInstance was called, so a subcomponent is never created
            // without its activity.
            if(this.seedInstance == null){
                throw new IllegalStateException(NewSearchFoodActivity.class.getCanonicalName() + " must be set");
            }

            // The subcomponent instance is created from this builder, which holds the seeded
            // activity.
            return new DaggerAppComponent.NewSearchFoodActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NewSearchFoodActivity activity){
            // A null activity is rejected here with a NullPointerException, before build() runs.
            // That way the only way to reach the IllegalStateException in build() is to never call
            // seedInstance at all.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
  }

    /**
     * Subcomponent for ShowGraphViewForNutritionActivity. The builder argument is accepted but not
     * read; all dependencies come from the outer component's providers.
     */
    private final class ShowGraphViewForNutritionActivitySubcomponentImpl implements ActivitiesInjectorModule_ShowGraphViewForNutritionActivity.ShowGraphViewForNutritionActivitySubcomponent{
        private ShowGraphViewForNutritionActivitySubcomponentImpl(ShowGraphViewForNutritionActivitySubcomponentBuilder builder) {
        }

        /**
         * A new presenter is built for every injection, so two activity instances never share one
         * presenter. The scheduler, database and DAO come from the outer providers, so whether
         * those are shared depends on the provider scoping.
         */
        private ShowGraphPrseneter getShowGraphPrseneter() {
            return new ShowGraphPrseneter(
                    (Scheduler)DaggerAppComponent.this.provideMainSchedulersProvider.get(), (AppDatabase)DaggerAppComponent.this.provideDbProvider.get(), (FoodDetailDao)DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
        }

        @Override
        public void inject(ShowGraphViewForNutritionActivity activity) {
            this.injectShowGraphViewForNutritionActivity(activity);
        }

        /**
         * Sets the presenter and then the progress dialog handler on the activity. Neither value
         * depends on the other, so the order of the two calls does not matter. The same activity
         * is returned for chaining.
         */
        private ShowGraphViewForNutritionActivity injectShowGraphViewForNutritionActivity(ShowGraphViewForNutritionActivity activity) {
            ShowGraphViewForNutritionActivity_MembersInjector.injectMCalorieProgressViewPresenter(activity, this.getShowGraphPrseneter());
            ShowGraphViewForNutritionActivity_MembersInjector.injectMProgressDialogHandler(activity, (ProgressDialogHandler)DaggerAppComponent.this.progressDialogHandlerProvider.get());
            return activity;
        }
    }

    /**
     * Builder for the ShowGraphViewForNutritionActivity subcomponent, with the same
     * seed-then-build rule as the other builders.
     */
    private final class ShowGraphViewForNutritionActivitySubcomponentBuilder extends ActivitiesInjectorModule_ShowGraphViewForNutritionActivity.ShowGraphViewForNutritionActivitySubcomponent.Builder{
        private ShowGraphViewForNutritionActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_ShowGraphViewForNutritionActivity.ShowGraphViewForNutritionActivitySubcomponent build() {
            // Fails fast if seedInstance was never called.
            if(this.seedInstance == null) {
                throw new IllegalStateException(ShowGraphViewForNutritionActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.ShowGraphViewForNutritionActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(ShowGraphViewForNutritionActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for BarCodeScanFoodResultActivity. Its presenter needs only the API interface
     * and the custom-food DAO, not the scheduler or the database.
     */
    private final class BarCodeScanFoodResultActivitySubcomponentImpl implements ActivitiesInjectorModule_BarCodeScanFoodResultActivity.BarCodeScanFoodResultActivitySubcomponent{
        private BarCodeScanFoodResultActivitySubcomponentImpl(BarCodeScanFoodResultActivitySubcomponentBuilder builder) {
        }

        /**
         * A new SearchFoodPresenter is created for every inject call.
         */
        private SearchFoodPresenter getSearchFoodPresenter() {
            return new SearchFoodPresenter((ApiInterface)DaggerAppComponent.this.getApiInterfaceProvider.get(), (CustomFoodDao)DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
        }

        @Override
        public void inject(BarCodeScanFoodResultActivity activity) {
            this.injectBarCodeScanFoodResultActivity(activity);
        }

        /**
         * Injects the search presenter and the progress dialog handler, then returns the same
         * activity.
         */
        private BarCodeScanFoodResultActivity injectBarCodeScanFoodResultActivity(BarCodeScanFoodResultActivity activity) {
            BarCodeScanFoodResultActivity_MembersInjector.injectMSearchFoodPresenter(activity, this.getSearchFoodPresenter());
            BarCodeScanFoodResultActivity_MembersInjector.injectMProgressDialogHandler(activity, (ProgressDialogHandler)DaggerAppComponent.this.progressDialogHandlerProvider.get());
            return activity;
        }

    }

    /**
     * Builder for the BarCodeScanFoodResultActivity subcomponent. It requires an activity to be
     * seeded before build().
     */
    private final class BarCodeScanFoodResultActivitySubcomponentBuilder extends ActivitiesInjectorModule_BarCodeScanFoodResultActivity.BarCodeScanFoodResultActivitySubcomponent.Builder{
        private BarCodeScanFoodResultActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_BarCodeScanFoodResultActivity.BarCodeScanFoodResultActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(BarCodeScanFoodResultActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.BarCodeScanFoodResultActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(BarCodeScanFoodResultActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for AddFoodActivity. inject() is empty, so the activity gets no fields from
     * this graph, but the subcomponent is still built so the activity can be requested like the
     * others.
     */
    private final class AddFoodActivitySubcomponentImpl implements ActivitiesInjectorModule_AddFoodActivity.AddFoodActivitySubcomponent{
        private AddFoodActivitySubcomponentImpl(AddFoodActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(AddFoodActivity activity) {
        }
    }

    /**
     * Builder for the AddFoodActivity subcomponent. The seed check still applies even though
     * injection does nothing.
     */
    private final class AddFoodActivitySubcomponentBuilder extends ActivitiesInjectorModule_AddFoodActivity.AddFoodActivitySubcomponent.Builder{
        private AddFoodActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_AddFoodActivity.AddFoodActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(AddFoodActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.AddFoodActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(AddFoodActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for PermissionRationalActivity. It is declared under
     * ActivitiesInjectorModule_FilterScreenAcxfxtivity, so that name has to stay in step with the
     * module type for this to compile. inject() sets nothing.
     */
    private final class PermissionRationalActivitySubcomponentImpl implements ActivitiesInjectorModule_FilterScreenAcxfxtivity.PermissionRationalActivitySubcomponent{
        private PermissionRationalActivitySubcomponentImpl(PermissionRationalActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(PermissionRationalActivity activity) {
        }
    }

    /**
     * Builder for the PermissionRationalActivity subcomponent, typed against the same
     * ActivitiesInjectorModule_FilterScreenAcxfxtivity module.
     */
    private final class PermissionRationalActivitySubcomponentBuilder extends ActivitiesInjectorModule_FilterScreenAcxfxtivity.PermissionRationalActivitySubcomponent.Builder{
        private PermissionRationalActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_FilterScreenAcxfxtivity.PermissionRationalActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(PermissionRationalActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.PermissionRationalActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(PermissionRationalActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for FilterScreenActivity. It supplies an AllRecipePresenter built from the API,
     * the database, the main scheduler and the HitsDao.
     */
    private final class FilterScreenActivitySubcomponentImpl implements ActivitiesInjectorModule_FilterScreenActivity.FilterScreenActivitySubcomponent{
        private FilterScreenActivitySubcomponentImpl(FilterScreenActivitySubcomponentBuilder builder) {
        }

        /**
         * The HitsDao is obtained from provideUserDaoProvider. The field name differs from the
         * type, so it should be matched by type when editing.
         */
        private AllRecipePresenter getAllRecipePresenter() {
            // Argument order must match the AllRecipePresenter constructor: API, database,
            // scheduler, then DAO.
            return new AllRecipePresenter((ApiInterface)DaggerAppComponent.this.getApiInterfaceProvider.get(), (AppDatabase)DaggerAppComponent.this.provideDbProvider.get(), (Scheduler)DaggerAppComponent.this.provideMainSchedulersProvider.get(), (HitsDao)DaggerAppComponent.this.provideUserDaoProvider.get());
        }

        @Override
        public void inject(FilterScreenActivity activity) {
            this.injectFilterScreenActivity(activity);
        }

        /**
         * The presenter and the progress dialog handler are injected separately, and a new
         * presenter is made each time.
         */
        private FilterScreenActivity injectFilterScreenActivity(FilterScreenActivity activity) {
            FilterScreenActivity_MembersInjector.injectMAllRecipePresenter(activity, this.getAllRecipePresenter());
            FilterScreenActivity_MembersInjector.injectMProgressDialogHandler(activity, (ProgressDialogHandler)DaggerAppComponent.this.progressDialogHandlerProvider.get());
            return activity;
        }
    }

    /**
     * Builder for the FilterScreenActivity subcomponent. build() throws IllegalStateException if
     * no activity was seeded.
     */
    private final class FilterScreenActivitySubcomponentBuilder extends ActivitiesInjectorModule_FilterScreenActivity.FilterScreenActivitySubcomponent.Builder{
        private FilterScreenActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_FilterScreenActivity.FilterScreenActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(FilterScreenActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.FilterScreenActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(FilterScreenActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for NutritionReportActivity. inject() is empty, so no members are set.
     */
    private final class NutritionReportActivitySubcomponentImpl implements ActivitiesInjectorModule_NutritionReportActivity.NutritionReportActivitySubcomponent {
        private NutritionReportActivitySubcomponentImpl(NutritionReportActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(NutritionReportActivity activity) {
        }
    }

    /**
     * Builder for the NutritionReportActivity subcomponent, with the usual seed check.
     */
    private final class NutritionReportActivitySubcomponentBuilder extends ActivitiesInjectorModule_NutritionReportActivity.NutritionReportActivitySubcomponent.Builder{
        private NutritionReportActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_NutritionReportActivity.NutritionReportActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(NutritionReportActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.NutritionReportActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(NutritionReportActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for NonVegFromRecipeFragmentActivity. The presenter it builds is a
     * CustomDietPlanRecipePresenter, injected into the field the injector names
     * MHealthyDietPlanPresenter.
     */
    private final class NonVegFromRecipeFragmentActivitySubcomponentImpl implements ActivitiesInjectorModule_NonVegFromRecipeFragmentActivity.NonVegFromRecipeFragmentActivitySubcomponent {
        private NonVegFromRecipeFragmentActivitySubcomponentImpl(NonVegFromRecipeFragmentActivitySubcomponentBuilder builder) {
        }

        /**
         * Argument order follows the constructor: API, database, scheduler, then DietPlanDao.
         */
        private CustomDietPlanRecipePresenter getCustomDietPlanRecipePresenter() {
            return new CustomDietPlanRecipePresenter((ApiInterface)DaggerAppComponent.this.getApiInterfaceProvider.get(),
                    (AppDatabase)DaggerAppComponent.this.provideDbProvider.get(),
                    (Scheduler)DaggerAppComponent.this.provideMainSchedulersProvider.get(),
                    (DietPlanDao)DaggerAppComponent.this.provideDietPlanDaoProvider.get());
        }

        @Override
        public void inject(NonVegFromRecipeFragmentActivity activity) {
            this.injectNonVegFromRecipeFragmentActivity(activity);
        }

        /**
         * Here the dialog handler is injected before the presenter, the reverse of the other
         * activities. The two are independent, so either order works.
         */
        private NonVegFromRecipeFragmentActivity injectNonVegFromRecipeFragmentActivity(NonVegFromRecipeFragmentActivity activity) {
            NonVegFromRecipeFragmentActivity_MembersInjector.injectMProgressDialogHandler(activity, (ProgressDialogHandler)DaggerAppComponent.this.progressDialogHandlerProvider.get());
            NonVegFromRecipeFragmentActivity_MembersInjector.injectMHealthyDietPlanPresenter(activity, this.getCustomDietPlanRecipePresenter());
            return activity;
        }
    }

    /**
     * Builder for the NonVegFromRecipeFragmentActivity subcomponent. A seeded activity is
     * required.
     */
    private final class NonVegFromRecipeFragmentActivitySubcomponentBuilder extends ActivitiesInjectorModule_NonVegFromRecipeFragmentActivity.NonVegFromRecipeFragmentActivitySubcomponent.Builder{
        private NonVegFromRecipeFragmentActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_NonVegFromRecipeFragmentActivity.NonVegFromRecipeFragmentActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(NonVegFromRecipeFragmentActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.NonVegFromRecipeFragmentActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(NonVegFromRecipeFragmentActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for SeeMoreActivity. It uses RecipesDb and RecipeForFragmentDao rather than
     * AppDatabase.
     */
    private final class SeeMoreActivitySubcomponentImpl implements ActivitiesInjectorModule_SeeMoreActivity.SeeMoreActivitySubcomponent {
        private SeeMoreActivitySubcomponentImpl(SeeMoreActivitySubcomponentBuilder builder) {
        }

        /**
         * The SeeMorePresenter is injected through the injector method named for
         * MAllRecipePresenter, so the field name does not match the presenter type.
         */
        private SeeMorePresenter getSeeMorePresenter() {
            return new SeeMorePresenter(
                    (ApiInterface)DaggerAppComponent.this.getApiInterfaceProvider.get(), (RecipesDb)DaggerAppComponent.this.provideRecipesDbProvider.get(), (Scheduler)DaggerAppComponent.this.provideMainSchedulersProvider.get(), (RecipeForFragmentDao)DaggerAppComponent.this.provideRecipeFragmentDaoProvider.get());
        }

        @Override
        public void inject(SeeMoreActivity activity) {
            this.injectSeeMoreActivity(activity);
        }

        private SeeMoreActivity injectSeeMoreActivity(SeeMoreActivity activity) {
            SeeMoreActivity_MembersInjector.injectMAllRecipePresenter(activity, this.getSeeMorePresenter());
            SeeMoreActivity_MembersInjector.injectMProgressDialogHandler(activity, (ProgressDialogHandler)DaggerAppComponent.this.progressDialogHandlerProvider.get());
            return activity;
        }
    }

    /**
     * Builder for the SeeMoreActivity subcomponent.
     */
    private final class SeeMoreActivitySubcomponentBuilder extends ActivitiesInjectorModule_SeeMoreActivity.SeeMoreActivitySubcomponent.Builder{
        private SeeMoreActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_SeeMoreActivity.SeeMoreActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(SeeMoreActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.SeeMoreActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(SeeMoreActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for RecipesScreenActivity. inject() sets nothing.
     */
    private final class RecipesScreenActivitySubcomponentImpl implements ActivitiesInjectorModule_RecipesScreenActivity.RecipesScreenActivitySubcomponent{
        private RecipesScreenActivitySubcomponentImpl(RecipesScreenActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(RecipesScreenActivity activity) {
        }
    }

    /**
     * Builder for the RecipesScreenActivity subcomponent.
     */
    private final class RecipesScreenActivitySubcomponentBuilder extends ActivitiesInjectorModule_RecipesScreenActivity.RecipesScreenActivitySubcomponent.Builder{
        private RecipesScreenActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_RecipesScreenActivity.RecipesScreenActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(RecipesScreenActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.RecipesScreenActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(RecipesScreenActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for AddStepsActivity. It injects a SnackBarHandler instead of the progress
     * dialog handler the other activities get.
     */
    private final class AddStepsActivitySubcomponentImpl implements ActivitiesInjectorModule_AddStepsActivity.AddStepsActivitySubcomponent{
        private AddStepsActivitySubcomponentImpl(AddStepsActivitySubcomponentBuilder builder) {
        }

        /**
         * Argument order follows the ExercisePresenter constructor: scheduler, database, StepsDao,
         * then DietPlanAndExerciseDao.
         */
        private ExercisePresenter getExercisePresenter() {
            return new ExercisePresenter((Scheduler)DaggerAppComponent.this.provideMainSchedulersProvider.get(), (AppDatabase)DaggerAppComponent.this.provideDbProvider.get(), (StepsDao)DaggerAppComponent.this.provideStepsDaoProvider.get(), (DietPlanAndExerciseDao)DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get());
        }

        @Override
        public void inject(AddStepsActivity activity) {
            this.injectAddStepsActivity(activity);
        }

        /**
         * Injects a fresh ExercisePresenter and the snackbar handler taken from
         * getSnackBarHandlerProvider.
         */
        private AddStepsActivity injectAddStepsActivity(AddStepsActivity activity) {
            AddStepsActivity_MembersInjector.injectMExercisePresenter(activity, this.getExercisePresenter());
            AddStepsActivity_MembersInjector.injectMSnackBarHandler(activity, (SnackBarHandler)DaggerAppComponent.this.getSnackBarHandlerProvider.get());
            return activity;
        }
    }

    /**
     * Builder for the AddStepsActivity subcomponent.
     */
    private final class AddStepsActivitySubcomponentBuilder extends ActivitiesInjectorModule_AddStepsActivity.AddStepsActivitySubcomponent.Builder{
        private AddStepsActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_AddStepsActivity.AddStepsActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(AddStepsActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.AddStepsActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(AddStepsActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for SmartFoodChoiceLearnMoreActivity. inject() is empty.
     */
    private final class SmartFoodChoiceLearnMoreActivitySubcomponentImpl implements ActivitiesInjectorModule_SmartFoodChoiceLearnMoreActivity.SmartFoodChoiceLearnMoreActivitySubcomponent{
        private SmartFoodChoiceLearnMoreActivitySubcomponentImpl(SmartFoodChoiceLearnMoreActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(SmartFoodChoiceLearnMoreActivity activity) {
        }
    }

    /**
     * Builder for the SmartFoodChoiceLearnMoreActivity subcomponent. It follows the same null and
     * seed rules as every builder above.
     */
    private final class SmartFoodChoiceLearnMoreActivitySubcomponentBuilder extends ActivitiesInjectorModule_SmartFoodChoiceLearnMoreActivity.SmartFoodChoiceLearnMoreActivitySubcomponent.Builder{
        private SmartFoodChoiceLearnMoreActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_SmartFoodChoiceLearnMoreActivity.SmartFoodChoiceLearnMoreActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(SmartFoodChoiceLearnMoreActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.SmartFoodChoiceLearnMoreActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(SmartFoodChoiceLearnMoreActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

  private final class NonVegRecipeListActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_NonVegRecipeListActivity.NonVegRecipeListActivitySubcomponent.Builder {
    private NonVegRecipeListActivity seedInstance;

    /**
     * A null activity fails fast here through Preconditions.checkNotNull, instead of surfacing
     * later in build().
     */
    @Override
    public void seedInstance(NonVegRecipeListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesInjectorModule_NonVegRecipeListActivity.NonVegRecipeListActivitySubcomponent build() {
      // build() refuses to run until seedInstance has been called. The stored instance is checked
      // but never passed on, because the subcomponent constructors ignore the builder.
      if (seedInstance == null) {
        throw new IllegalStateException(
            NonVegRecipeListActivity.class.getCanonicalName() + " must be set");
      }
      return new NonVegRecipeListActivitySubcomponentImpl(this);
    }
  }

  private final class NonVegRecipeListActivitySubcomponentImpl
      implements ActivitiesInjectorModule_NonVegRecipeListActivity.NonVegRecipeListActivitySubcomponent {
    private NonVegRecipeListActivitySubcomponentImpl(NonVegRecipeListActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(NonVegRecipeListActivity instance) {
      injectNonVegRecipeListActivity(instance);
    }

    private NonVegRecipeListActivity injectNonVegRecipeListActivity(NonVegRecipeListActivity instance) {
      // The progress dialog handler is injected before the presenter. Both are plain field
      // assignments, so the order matters only if a member injector method has side effects.
      NonVegRecipeListActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      NonVegRecipeListActivity_MembersInjector.injectMHealthyDietPlanPresenter(
          instance, getCustomDietPlanRecipePresenter());
      return instance;
    }

    /**
     * A fresh CustomDietPlanRecipePresenter is built for each injection; nothing caches it on this
     * subcomponent. It takes the DietPlanDao, not the DietPlanAndExerciseDao used by
     * DietPlanPresenter.
     */
    private CustomDietPlanRecipePresenter getCustomDietPlanRecipePresenter() {
      return new CustomDietPlanRecipePresenter(
          getApiInterfaceProvider.get(),
          provideDbProvider.get(),
          provideMainSchedulersProvider.get(),
          provideDietPlanDaoProvider.get());
    }


  }

  private final class SelectNonVegItemActivitySubcomponentBuilder
          extends ActivitiesInjectorModule_SelectNonVegItemActivity.SelectNonVegItemActivitySubcomponent.Builder {
      private SelectNonVegItemActivity seedInstance;

      @Override
      public void seedInstance(SelectNonVegItemActivity instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ActivitiesInjectorModule_SelectNonVegItemActivity.SelectNonVegItemActivitySubcomponent build() {
          if (seedInstance == null) {
              throw new IllegalStateException(
                      SelectNonVegItemActivity.class.getCanonicalName() + " must be set");
          }
          return new SelectNonVegItemActivitySubcomponentImpl(this);
      }
  }

  private final class SelectNonVegItemActivitySubcomponentImpl
          implements ActivitiesInjectorModule_SelectNonVegItemActivity.SelectNonVegItemActivitySubcomponent {
      private SelectNonVegItemActivitySubcomponentImpl(SelectNonVegItemActivitySubcomponentBuilder builder) {

      }

      /**
       * This inject is left empty, so a SelectNonVegItemActivity gets no fields set by this
       * component even though injection succeeds.
       */
      @Override
      public void inject(SelectNonVegItemActivity instance) {

      }

  }

  private final class WhyDietChartScreenActivitySubcomponentBuilder
          extends ActivitiesInjectorModule_WhyDietChartScreenActivity.WhyDietChartScreenActivitySubcomponent.Builder {
      private WhyDietChartScreenActivity seedInstance;

      @Override
      public void seedInstance(WhyDietChartScreenActivity instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ActivitiesInjectorModule_WhyDietChartScreenActivity.WhyDietChartScreenActivitySubcomponent build() {
          if (seedInstance == null) {
              throw new IllegalStateException(
                      WhyDietChartScreenActivity.class.getCanonicalName() + " must be set");
          }
          return new WhyDietChartScreenActivitySubcomponentImpl(this);
      }
  }

  private final class WhyDietChartScreenActivitySubcomponentImpl
          implements ActivitiesInjectorModule_WhyDietChartScreenActivity.WhyDietChartScreenActivitySubcomponent {
      private WhyDietChartScreenActivitySubcomponentImpl(WhyDietChartScreenActivitySubcomponentBuilder builder) {

      }

      /**
       * This inject is left empty, so injecting a WhyDietChartScreenActivity changes nothing.
       */
      @Override
      public void inject(WhyDietChartScreenActivity instance) {

      }

  }

  private final class PersonlisedDietPlanActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_PersonlisedDietPlanActivity.PersonlisedDietPlanActivitySubcomponent.Builder {
    private PersonlisedDietPlanActivity seedInstance;

    @Override
    public void seedInstance(PersonlisedDietPlanActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesInjectorModule_PersonlisedDietPlanActivity.PersonlisedDietPlanActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PersonlisedDietPlanActivity.class.getCanonicalName() + " must be set");
      }
      return new PersonlisedDietPlanActivitySubcomponentImpl(this);
    }
  }

  /**
   * This is the only activity subcomponent with its own children. It owns the providers for the
   * two fragment subcomponents, and its fragments are injected through the
   * DispatchingAndroidInjector handed to the activity.
   */
  private final class PersonlisedDietPlanActivitySubcomponentImpl
      implements ActivitiesInjectorModule_PersonlisedDietPlanActivity.PersonlisedDietPlanActivitySubcomponent {
    private Provider<PersonlisedDietPlanFragmentModule_ContributePlansFragment.DietPlansFragmentSubcomponent.Builder>
        dietPlansFragmentSubcomponentBuilderProvider;
    private Provider<PersonlisedDietPlanFragmentModule_NewDietPlanFragmentNewUI.DietPlanFragmentNewUISubcomponent.Builder>
        dietPlanFragmentNewUISubcomponentBuilderProvider;

    private PersonlisedDietPlanActivitySubcomponentImpl(
        PersonlisedDietPlanActivitySubcomponentBuilder builder) {
      // The fragment builder providers are set in the constructor so they already exist before
      // inject can build the fragment map from them.
      initialize(builder);
    }

    private PersonlisedDietPlanActivity injectPersonlisedDietPlanActivity(
        PersonlisedDietPlanActivity instance) {
      // The activity receives only the fragment injector. Presenters, DAOs and handlers reach its
      // fragments later, when each fragment is injected through this injector.
      PersonlisedDietPlanActivity_MembersInjector.injectMDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The map always holds exactly two entries, DietPlansFragment and DietPlanFragmentNewUI. A
      // fragment of any other class has no factory here, so the dispatching injector built from
      // this map cannot inject it.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
              .put(DietPlansFragment.class, (Provider) dietPlansFragmentSubcomponentBuilderProvider)
              .put(
                  DietPlanFragmentNewUI.class,
                  (Provider) dietPlanFragmentNewUISubcomponentBuilderProvider)
              .build();
    }

    /**
     * A new map and a new DispatchingAndroidInjector are built each time this is called. The
     * activity therefore gets its own injector instance rather than one shared with other
     * activities.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PersonlisedDietPlanActivitySubcomponentBuilder builder) {
      // Only the two fragment subcomponent builder providers are created here; both hand out a new
      // builder on every get(), so no builder is shared between two fragment injections.
      this.dietPlansFragmentSubcomponentBuilderProvider =
          new Provider<PersonlisedDietPlanFragmentModule_ContributePlansFragment.DietPlansFragmentSubcomponent.Builder>() {
            @Override
            public PersonlisedDietPlanFragmentModule_ContributePlansFragment.DietPlansFragmentSubcomponent.Builder get() {
              return new PDPFM_CPF_DietPlansFragmentSubcomponentBuilder();
            }
          };
      this.dietPlanFragmentNewUISubcomponentBuilderProvider =
          new Provider<PersonlisedDietPlanFragmentModule_NewDietPlanFragmentNewUI.DietPlanFragmentNewUISubcomponent.Builder>() {
            @Override
            public PersonlisedDietPlanFragmentModule_NewDietPlanFragmentNewUI.DietPlanFragmentNewUISubcomponent.Builder get() {
              return new PDPFM_NDPFNUI_DietPlanFragmentNewUISubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(PersonlisedDietPlanActivity instance) {
      injectPersonlisedDietPlanActivity(instance);
    }

    /**
     * Each DietPlansFragment gets a new builder and, through build(), a new subcomponent. That
     * subcomponent holds no state of its own, so every injection is independent of the others.
     */
    private final class PDPFM_CPF_DietPlansFragmentSubcomponentBuilder
        extends PersonlisedDietPlanFragmentModule_ContributePlansFragment.DietPlansFragmentSubcomponent.Builder {
      private DietPlansFragment seedInstance;

      @Override
      public void seedInstance(DietPlansFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PersonlisedDietPlanFragmentModule_ContributePlansFragment.DietPlansFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DietPlansFragment.class.getCanonicalName() + " must be set");
        }
        return new PDPFM_CPF_DietPlansFragmentSubcomponentImpl(this);
      }
    }

    private final class PDPFM_CPF_DietPlansFragmentSubcomponentImpl
        implements PersonlisedDietPlanFragmentModule_ContributePlansFragment.DietPlansFragmentSubcomponent {
      private PDPFM_CPF_DietPlansFragmentSubcomponentImpl(
          PDPFM_CPF_DietPlansFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DietPlansFragment instance) {
        injectDietPlansFragment(instance);
      }

      private DietPlansFragment injectDietPlansFragment(DietPlansFragment instance) {
        DietPlansFragment_MembersInjector.injectMDietPlanPresenter(
            instance, getDietPlanPresenter());
        DietPlansFragment_MembersInjector.injectMSnackBarHandler(
            instance, getSnackBarHandlerProvider.get());
        DietPlansFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        return instance;
      }

      private DietPlanPresenter getDietPlanPresenter() {
        // Argument order must match the DietPlanPresenter constructor: API interface, database,
        // main scheduler, diet-plan-and-exercise DAO, then the HitsDao from
        // provideUserDaoProvider. Swapping the two DAOs would not compile only if their types
        // differ, which they do here.
        return new DietPlanPresenter(
            getApiInterfaceProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideDietPlanAndExerciseDaoProvider.get(),

            provideUserDaoProvider.get());
      }
    }

    /**
     * Same pattern as the DietPlansFragment builder: a seedInstance call is required before
     * build(), and a null seed is rejected at once.
     */
    private final class PDPFM_NDPFNUI_DietPlanFragmentNewUISubcomponentBuilder
        extends PersonlisedDietPlanFragmentModule_NewDietPlanFragmentNewUI.DietPlanFragmentNewUISubcomponent.Builder {
      private DietPlanFragmentNewUI seedInstance;

      @Override
      public void seedInstance(DietPlanFragmentNewUI instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PersonlisedDietPlanFragmentModule_NewDietPlanFragmentNewUI.DietPlanFragmentNewUISubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DietPlanFragmentNewUI.class.getCanonicalName() + " must be set");
        }
        return new PDPFM_NDPFNUI_DietPlanFragmentNewUISubcomponentImpl(this);
      }
    }

    private final class PDPFM_NDPFNUI_DietPlanFragmentNewUISubcomponentImpl
        implements PersonlisedDietPlanFragmentModule_NewDietPlanFragmentNewUI.DietPlanFragmentNewUISubcomponent {
      private PDPFM_NDPFNUI_DietPlanFragmentNewUISubcomponentImpl(
          PDPFM_NDPFNUI_DietPlanFragmentNewUISubcomponentBuilder builder) {

      }

      @Override
      public void inject(DietPlanFragmentNewUI instance) {
        injectDietPlanFragmentNewUI(instance);
      }

      /**
       * This fragment gets the widest set of members in the component: a presenter, both API
       * interfaces, the database, and the diet-plan, food-detail and steps DAOs. Each member is
       * read from its provider at injection time, so the values are whatever those providers
       * return at that moment.
       */
      private DietPlanFragmentNewUI injectDietPlanFragmentNewUI(DietPlanFragmentNewUI instance) {
        DietPlanFragmentNewUI_MembersInjector.injectMDietPlanPresenter(
            instance, getDietPlanPresenter());
        DietPlanFragmentNewUI_MembersInjector.injectMSnackBarHandler(
            instance, getSnackBarHandlerProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMDietPlanAndExerciseDao(
            instance, provideDietPlanAndExerciseDaoProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMApiInterfaceForPost(
            instance, getApiInterfaceForPostProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMApiInterface(
            instance, getApiInterfaceProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMAppDatabase(
            instance, provideDbProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMFoodDetailDao(
            instance, provideFoodDetailDaoProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMStepsDao(instance, provideStepsDaoProvider.get());
        return instance;
      }

      /**
       * A new DietPlanPresenter is built for every injection; no presenter instance is kept on
       * this subcomponent. The sibling DietPlansFragment subcomponent builds its own presenter the
       * same way, so two fragments never share one unless the providers return shared objects.
       */
      private DietPlanPresenter getDietPlanPresenter() {
        return new DietPlanPresenter(
            getApiInterfaceProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideDietPlanAndExerciseDaoProvider.get(),

            provideUserDaoProvider.get());
      }
    }
  }

  private final class AddVegetablesAndProductActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_AddVegetablesAndProductActivity.AddVegetablesAndProductActivitySubcomponent.Builder {
    private AddVegetablesAndProductActivity seedInstance;

    @Override
    public void seedInstance(AddVegetablesAndProductActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesInjectorModule_AddVegetablesAndProductActivity.AddVegetablesAndProductActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AddVegetablesAndProductActivity.class.getCanonicalName() + " must be set");
      }
      return new AddVegetablesAndProductActivitySubcomponentImpl(this);
    }
  }

  private final class AddVegetablesAndProductActivitySubcomponentImpl
      implements ActivitiesInjectorModule_AddVegetablesAndProductActivity.AddVegetablesAndProductActivitySubcomponent {
    private AddVegetablesAndProductActivitySubcomponentImpl(
        AddVegetablesAndProductActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(AddVegetablesAndProductActivity instance) {
      injectAddVegetablesAndProductActivity(instance);
    }

    private AddVegetablesAndProductActivity injectAddVegetablesAndProductActivity(
        AddVegetablesAndProductActivity instance) {
      AddVegetablesAndProductActivity_MembersInjector.injectMProgressDialogHandler(
          instance, progressDialogHandlerProvider.get());
      AddVegetablesAndProductActivity_MembersInjector.injectMHealthyDietPlanPresenter(
          instance, getCustomDietPlanRecipePresenter());
      return instance;
    }

    /**
     * This builds the same kind of presenter as the non-veg recipe list subcomponent does, from
     * the same providers in the same argument order, but as a separate instance.
     */
    private CustomDietPlanRecipePresenter getCustomDietPlanRecipePresenter() {
      return new CustomDietPlanRecipePresenter(
          getApiInterfaceProvider.get(),
          provideDbProvider.get(),
          provideMainSchedulersProvider.get(),
          provideDietPlanDaoProvider.get());
    }
  }

  private final class FavoriteRecipeActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_FavoriteRecipeActivity.FavoriteRecipeActivitySubcomponent.Builder {
    private FavoriteRecipeActivity seedInstance;

    @Override
    public void seedInstance(FavoriteRecipeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesInjectorModule_FavoriteRecipeActivity.FavoriteRecipeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            FavoriteRecipeActivity.class.getCanonicalName() + " must be set");
      }
      return new FavoriteRecipeActivitySubcomponentImpl(this);
    }
  }

  private final class FavoriteRecipeActivitySubcomponentImpl
      implements ActivitiesInjectorModule_FavoriteRecipeActivity.FavoriteRecipeActivitySubcomponent {
    private FavoriteRecipeActivitySubcomponentImpl(
        FavoriteRecipeActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(FavoriteRecipeActivity instance) {
      injectFavoriteRecipeActivity(instance);
    }

    private FavoriteRecipeActivity injectFavoriteRecipeActivity(FavoriteRecipeActivity instance) {
      // The HitsDao comes from provideUserDaoProvider, the same provider that supplies the last
      // argument of DietPlanPresenter.
      FavoriteRecipeActivity_MembersInjector.injectMHitsDao(instance, provideUserDaoProvider.get());
      FavoriteRecipeActivity_MembersInjector.injectMProgressDialogHandler(
          instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class SelectCuisineTypeActivitySubcomponentBuilder
          extends ActivitiesInjectorModule_SelectCuisineTypeActivity.SelectCuisineTypeActivitySubcomponent.Builder {
      private SelectCuisineTypeActivity seedInstance;

      @Override
      public void seedInstance(SelectCuisineTypeActivity instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ActivitiesInjectorModule_SelectCuisineTypeActivity.SelectCuisineTypeActivitySubcomponent build() {
          if (seedInstance == null) {
              throw new IllegalStateException(
                      SelectCuisineTypeActivity.class.getCanonicalName() + " must be set");
          }
          return new SelectCuisineTypeActivitySubcomponentImpl(this);
      }
  }

  private final class SelectCuisineTypeActivitySubcomponentImpl
          implements ActivitiesInjectorModule_SelectCuisineTypeActivity.SelectCuisineTypeActivitySubcomponent {
      private SelectCuisineTypeActivitySubcomponentImpl(SelectCuisineTypeActivitySubcomponentBuilder builder) {

      }

      /**
       * This inject is left empty, so injecting a SelectCuisineTypeActivity sets no members.
       */
      @Override
      public void inject(SelectCuisineTypeActivity instance) {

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

  /**
   * Builders all follow one rule: seedInstance must be called with a non-null activity before
   * build(), or build() throws IllegalStateException naming the activity class.
   */
  private final class ShoppingListActivitySubcomponentBuilder extends ActivitiesInjectorModule_ShoppingListActivity.ShoppingListActivitySubcomponent.Builder {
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

  private final class CalculateHeightActivitySubcomponentBuilder extends CalculateHeightActivitySubcomponent.Builder {
    private CalculateHeightActivity seedInstance;

    @Override
    public CalculateHeightActivitySubcomponent build() {
      // The builder refuses to build until seedInstance has been called. The check here turns a
      // missing activity into an IllegalStateException that names the class.
      if (seedInstance == null) {
        throw new IllegalStateException(CalculateHeightActivity.class.getCanonicalName() + " must be set");
      }
      return new CalculateHeightActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CalculateHeightActivity instance) {
      // A null activity is rejected at once, so build() only fails when seedInstance was never
      // called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Each food detail activity gets the same three members: a presenter, a snackbar handler and a
   * progress dialog handler.
   */
  private final class FoodDetailCustomFoodActivitySubcomponentImpl implements FoodDetailCustomFoodActivitySubcomponent {
    private FoodDetailCustomFoodActivitySubcomponentImpl(FoodDetailCustomFoodActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(FoodDetailCustomFoodActivity activity) {
      injectFoodDetailCustomFoodActivity(activity);
    }

    private FoodDetailPresenter getFoodDetailPresenter() {
      // A new presenter is built for each injection, while its collaborators come from the
      // component-wide providers; whether those are shared depends on how the providers are
      // scoped.
      return new FoodDetailPresenter(getApiInterfaceProvider.get(), getApiInterfaceForPostProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideFoodDetailDaoProvider.get(), provideDietPlanAndExerciseDaoProvider.get(), provideCustomFoodDaoProvider.get());
    }

    /**
     * The presenter is injected first and then the snackbar and progress dialog handlers; all
     * three are set on the instance before inject returns.
     */
    private FoodDetailCustomFoodActivity injectFoodDetailCustomFoodActivity(
        FoodDetailCustomFoodActivity instance) {
      FoodDetailCustomFoodActivity_MembersInjector.injectMFoodDetailPresenter(instance, getFoodDetailPresenter());
      FoodDetailCustomFoodActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      FoodDetailCustomFoodActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  /**
   * This builder only records the activity; build() requires that the activity was seeded first.
   */
  private final class FoodDetailCustomFoodActivitySubcomponentBuilder extends FoodDetailCustomFoodActivitySubcomponent.Builder {
    private FoodDetailCustomFoodActivity seedInstance;

    @Override
    public FoodDetailCustomFoodActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FoodDetailCustomFoodActivity.class.getCanonicalName() + " must be set");
      }
      return new FoodDetailCustomFoodActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FoodDetailCustomFoodActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This class matches the custom food subcomponent, but it is wired for
   * FoodDetailForDietActivity.
   */
  private final class FoodDetailForDietActivitySubcomponentImpl implements FoodDetailForDietActivitySubcomponent {
    private FoodDetailForDietActivitySubcomponentImpl(FoodDetailForDietActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(FoodDetailForDietActivity activity) {
      injectFoodDetailForDietActivity(activity);
    }

    private FoodDetailPresenter getFoodDetailPresenter() {
      // The presenter is built fresh here as well, with the same seven collaborators in the same
      // constructor order as the other food detail screens.
      return new FoodDetailPresenter(getApiInterfaceProvider.get(), getApiInterfaceForPostProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideFoodDetailDaoProvider.get(), provideDietPlanAndExerciseDaoProvider.get(), provideCustomFoodDaoProvider.get());
    }

    private FoodDetailForDietActivity injectFoodDetailForDietActivity(
        FoodDetailForDietActivity instance) {
      FoodDetailForDietActivity_MembersInjector.injectMFoodDetailPresenter(instance, getFoodDetailPresenter());
      FoodDetailForDietActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      FoodDetailForDietActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  /**
   * A seed is required before build(). The seeded activity is not read by the subcomponent,
   * because inject receives the activity again.
   */
  private final class FoodDetailForDietActivitySubcomponentBuilder extends FoodDetailForDietActivitySubcomponent.Builder {
    private FoodDetailForDietActivity seedInstance;

    @Override
    public FoodDetailForDietActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FoodDetailForDietActivity.class.getCanonicalName() + " must be set");
      }
      return new FoodDetailForDietActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FoodDetailForDietActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The presenter wiring here is the same as in the other food detail activities.
   */
  private final class FoodDetailNewActivitySubcomponentImpl implements FoodDetailNewActivitySubcomponent {
    private FoodDetailNewActivitySubcomponentImpl(FoodDetailNewActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(FoodDetailNewActivity activity) {
      injectFoodDetailNewActivity(activity);
    }

    private FoodDetailPresenter getFoodDetailPresenter() {
      // The argument order must match the FoodDetailPresenter constructor. Several of these
      // arguments may share interface-like types, so a swap might still compile.
      return new FoodDetailPresenter(getApiInterfaceProvider.get(), getApiInterfaceForPostProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideFoodDetailDaoProvider.get(), provideDietPlanAndExerciseDaoProvider.get(), provideCustomFoodDaoProvider.get());
    }

    private FoodDetailNewActivity injectFoodDetailNewActivity(FoodDetailNewActivity instance) {
      FoodDetailNewActivity_MembersInjector.injectMFoodDetailPresenter(instance, getFoodDetailPresenter());
      FoodDetailNewActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      FoodDetailNewActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class FoodDetailNewActivitySubcomponentBuilder extends FoodDetailNewActivitySubcomponent.Builder {
    private FoodDetailNewActivity seedInstance;

    @Override
    public FoodDetailNewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FoodDetailNewActivity.class.getCanonicalName() + " must be set");
      }
      return new FoodDetailNewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FoodDetailNewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The food detail counter screen is bound under the key that names FoodDetailNewActivity in its
   * module; the bound type is FoodDetailForCounterActivity.
   */
  private final class FoodDetailForCounterActivitySubcomponentImpl implements FoodDetailForCounterActivitySubcomponent {
    private FoodDetailForCounterActivitySubcomponentImpl(FoodDetailForCounterActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(FoodDetailForCounterActivity activity) {
      injectFoodDetailForCounterActivity(activity);
    }

    private FoodDetailPresenter getFoodDetailPresenter() {
      // A fresh presenter is built for each counter activity injection.
      return new FoodDetailPresenter(getApiInterfaceProvider.get(), getApiInterfaceForPostProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideFoodDetailDaoProvider.get(), provideDietPlanAndExerciseDaoProvider.get(), provideCustomFoodDaoProvider.get());
    }

    private FoodDetailForCounterActivity injectFoodDetailForCounterActivity(
        FoodDetailForCounterActivity instance) {
      FoodDetailForCounterActivity_MembersInjector.injectMFoodDetailPresenter(instance, getFoodDetailPresenter());
      FoodDetailForCounterActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      FoodDetailForCounterActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class FoodDetailForCounterActivitySubcomponentBuilder extends FoodDetailForCounterActivitySubcomponent.Builder {
    private FoodDetailForCounterActivity seedInstance;

    @Override
    public FoodDetailForCounterActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FoodDetailForCounterActivity.class.getCanonicalName() + " must be set");
      }
      return new FoodDetailForCounterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FoodDetailForCounterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The subcomponent has no members to inject. It only satisfies the builder contract.
   */
  private final class BMIandIdealWeightActivitySubcomponentImpl implements BMIandIdealWeightActivitySubcomponent {
    private BMIandIdealWeightActivitySubcomponentImpl(BMIandIdealWeightActivitySubcomponentBuilder builder) {
    }

    /**
     * This activity has no injected members, so inject does nothing. The subcomponent still exists
     * so that the activity can be found in the dispatching map.
     */
    @Override
    public void inject(BMIandIdealWeightActivity activity) {
    }
  }

  private final class BMIandIdealWeightActivitySubcomponentBuilder extends BMIandIdealWeightActivitySubcomponent.Builder {
    private BMIandIdealWeightActivity seedInstance;

    @Override
    public BMIandIdealWeightActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BMIandIdealWeightActivity.class.getCanonicalName() + " must be set");
      }
      return new BMIandIdealWeightActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BMIandIdealWeightActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TryAnotherRecipeActivitySubcomponentImpl implements TryAnotherRecipeActivitySubcomponent {
    private TryAnotherRecipeActivitySubcomponentImpl(TryAnotherRecipeActivitySubcomponentBuilder builder) {
    }

    /**
     * This activity has no injected members; its subcomponent only keeps the activity registered
     * for injection.
     */
    @Override
    public void inject(TryAnotherRecipeActivity activity) {
    }
  }

  private final class TryAnotherRecipeActivitySubcomponentBuilder extends TryAnotherRecipeActivitySubcomponent.Builder {
    private TryAnotherRecipeActivity seedInstance;

    @Override
    public TryAnotherRecipeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TryAnotherRecipeActivity.class.getCanonicalName() + " must be set");
      }
      return new TryAnotherRecipeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TryAnotherRecipeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DietPlanCompletedActivitySubcomponentImpl implements DietPlanCompletedActivitySubcomponent {
    private DietPlanCompletedActivitySubcomponentImpl(
        DietPlanCompletedActivitySubcomponentBuilder builder) {
    }

    /**
     * This activity has no injected members; inject is intentionally empty.
     */
    @Override
    public void inject(DietPlanCompletedActivity activity) {
    }
  }

  private final class DietPlanCompletedActivitySubcomponentBuilder extends DietPlanCompletedActivitySubcomponent.Builder {
    private DietPlanCompletedActivity seedInstance;

    @Override
    public DietPlanCompletedActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DietPlanCompletedActivity.class.getCanonicalName() + " must be set");
      }
      return new DietPlanCompletedActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DietPlanCompletedActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent that also owns the builders for the five diet plan fragments, so those
   * fragments are injected through this activity's scope.
   */
  private final class HealthyDietPlanActivitySubcomponentImpl implements HealthyDietPlanActivitySubcomponent {
    private Provider<HealthyDietPlanFragmentSubcomponent.Builder> healthyDietPlanFragmentSubcomponentBuilderProvider;

    private Provider<FastingFragmentSubcomponent.Builder> fastingFragmentSubcomponentBuilderProvider;

    private Provider<KetoDietPlanFragmentSubcomponent.Builder> ketoDietPlanFragmentSubcomponentBuilderProvider;

    private Provider<NonPersonalizedDietPlanFragmentSubcomponent.Builder> nonPersonalizedDietPlanFragmentSubcomponentBuilderProvider;

    private Provider<NewDietPlanFragmentSubcomponent.Builder> newDietPlanFragmentSubcomponentBuilderProvider;

    /**
     * The fragment builder providers are set up once per activity subcomponent, here in the
     * constructor, so they are in place before any fragment map is built.
     */
    private HealthyDietPlanActivitySubcomponentImpl(HealthyDietPlanActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The five fragment classes are the keys the dispatching injector looks up at injection
      // time; a fragment class missing from this map cannot be injected through this activity's
      // subcomponent. The raw Provider casts are needed because each provider yields a specific
      // subcomponent builder type, while the map value type is the wildcard factory type.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5).put(HealthyDietPlanFragment.class, (Provider) healthyDietPlanFragmentSubcomponentBuilderProvider).put(FastingFragment.class, (Provider) fastingFragmentSubcomponentBuilderProvider).put(KetoDietPlanFragment.class, (Provider) ketoDietPlanFragmentSubcomponentBuilderProvider).put(NonPersonalizedDietPlanFragment.class, (Provider) nonPersonalizedDietPlanFragmentSubcomponentBuilderProvider).put(NewDietPlanFragment.class, (Provider) newDietPlanFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new DispatchingAndroidInjector and a new map are built on every call, so no fragment
     * injector state is shared between calls.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HealthyDietPlanActivitySubcomponentBuilder builder) {
      this.healthyDietPlanFragmentSubcomponentBuilderProvider = new Provider<HealthyDietPlanFragmentSubcomponent.Builder>() {
        @Override
        public HealthyDietPlanFragmentSubcomponent.Builder get() {
          return new HealthyDietPlanFragmentSubcomponentBuilder();
        }
      };
      this.fastingFragmentSubcomponentBuilderProvider = new Provider<FastingFragmentSubcomponent.Builder>() {
        @Override
        public FastingFragmentSubcomponent.Builder get() {
          return new FastingFragmentSubcomponentBuilder();
        }
      };
      this.ketoDietPlanFragmentSubcomponentBuilderProvider = new Provider<KetoDietPlanFragmentSubcomponent.Builder>() {
        @Override
        public KetoDietPlanFragmentSubcomponent.Builder get() {
          return new KetoDietPlanFragmentSubcomponentBuilder();
        }
      };
      this.nonPersonalizedDietPlanFragmentSubcomponentBuilderProvider = new Provider<NonPersonalizedDietPlanFragmentSubcomponent.Builder>() {
        @Override
        public NonPersonalizedDietPlanFragmentSubcomponent.Builder get() {
          return new NonPersonalizedDietPlanFragmentSubcomponentBuilder();
        }
      };
      this.newDietPlanFragmentSubcomponentBuilderProvider = new Provider<NewDietPlanFragmentSubcomponent.Builder>() {
        @Override
        public NewDietPlanFragmentSubcomponent.Builder get() {
          return new NewDietPlanFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(HealthyDietPlanActivity activity) {
      injectHealthyDietPlanActivity(activity);
    }

    /**
     * Only the dispatching fragment injector is set. Without it, the nested fragments below could
     * not be injected once attached to this activity.
     */
    private HealthyDietPlanActivity injectHealthyDietPlanActivity(HealthyDietPlanActivity instance) {
      HealthyDietPlanActivity_MembersInjector.injectMDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Subcomponent for NewDietPlanFragment. Although the field is named for the healthy presenter,
     * it receives a KetoDietPlanPreseneter.
     */
    private final class NewDietPlanFragmentSubcomponentImpl implements DietPlanFragmentModule_NewDietPlanFragment.NewDietPlanFragmentSubcomponent {
      private NewDietPlanFragmentSubcomponentImpl(NewDietPlanFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new presenter is built on every call, so each injected fragment gets its own instance.
       * The four arguments follow the constructor's parameter order: api, database, main
       * scheduler, diet plan DAO. Reordering them would bind the wrong dependency or fail to
       * compile.
       */
      private KetoDietPlanPreseneter getKetoDietPlanPreseneter() {
        return new KetoDietPlanPreseneter(getApiInterfaceProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideDietPlanDaoProvider.get());
      }

      @Override
      public void inject(NewDietPlanFragment fragment) {
        injectNewDietPlanFragment(fragment);
      }

      /**
       * The presenter is injected before the progress dialog handler. Both are set before the
       * fragment is returned, so the fragment should not use either until inject() has run.
       */
      private NewDietPlanFragment injectNewDietPlanFragment(NewDietPlanFragment instance) {
        NewDietPlanFragment_MembersInjector.injectMHealthyDietPlanPresenter(instance, getKetoDietPlanPreseneter());
        NewDietPlanFragment_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    /**
     * build() rejects an unseeded builder with IllegalStateException, so seedInstance() must be
     * called first. Passing null to seedInstance() fails earlier in Preconditions.checkNotNull.
     */
    private final class NewDietPlanFragmentSubcomponentBuilder extends DietPlanFragmentModule_NewDietPlanFragment.NewDietPlanFragmentSubcomponent.Builder {
      private NewDietPlanFragment seedInstance;

      @Override
      public DietPlanFragmentModule_NewDietPlanFragment.NewDietPlanFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewDietPlanFragment.class.getCanonicalName() + " must be set");
        }
        return new NewDietPlanFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewDietPlanFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for NonPersonalizedDietPlanFragment. It is wired the same way as
     * NewDietPlanFragment, with its own fresh KetoDietPlanPreseneter on each injection.
     */
    private final class NonPersonalizedDietPlanFragmentSubcomponentImpl implements DietPlanFragmentModule_NonPersonalizedDietPlanFragment.NonPersonalizedDietPlanFragmentSubcomponent {
      private NonPersonalizedDietPlanFragmentSubcomponentImpl(NonPersonalizedDietPlanFragmentSubcomponentBuilder builder) {
      }

      /**
       * Fresh instance per call; the argument order must match the KetoDietPlanPreseneter
       * constructor.
       */
      private KetoDietPlanPreseneter getKetoDietPlanPreseneter() {
        return new KetoDietPlanPreseneter(getApiInterfaceProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideDietPlanDaoProvider.get());
      }

      @Override
      public void inject(NonPersonalizedDietPlanFragment fragment) {
        injectNonPersonalizedDietPlanFragment(fragment);
      }

      private NonPersonalizedDietPlanFragment injectNonPersonalizedDietPlanFragment(NonPersonalizedDietPlanFragment instance) {
        NonPersonalizedDietPlanFragment_MembersInjector.injectMHealthyDietPlanPresenter(instance, getKetoDietPlanPreseneter());
        NonPersonalizedDietPlanFragment_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    /**
     * build() throws IllegalStateException until a non-null fragment has been passed to
     * seedInstance().
     */
    private final class NonPersonalizedDietPlanFragmentSubcomponentBuilder extends DietPlanFragmentModule_NonPersonalizedDietPlanFragment.NonPersonalizedDietPlanFragmentSubcomponent.Builder {
      private NonPersonalizedDietPlanFragment seedInstance;

      @Override
      public DietPlanFragmentModule_NonPersonalizedDietPlanFragment.NonPersonalizedDietPlanFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NonPersonalizedDietPlanFragment.class.getCanonicalName() + " must be set");
        }
        return new NonPersonalizedDietPlanFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NonPersonalizedDietPlanFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for KetoDietPlanFragment. It receives its own KetoDietPlanPreseneter, so any
     * state held in the presenter is not shared with the other keto-backed fragments.
     */
    private final class KetoDietPlanFragmentSubcomponentImpl implements DietPlanFragmentModule_KetoDietPlanFragment.KetoDietPlanFragmentSubcomponent {
      private KetoDietPlanFragmentSubcomponentImpl(KetoDietPlanFragmentSubcomponentBuilder builder) {
      }

      /**
       * Same construction as the other keto-backed fragments: api, database, main scheduler, diet
       * plan DAO.
       */
      private KetoDietPlanPreseneter getKetoDietPlanPreseneter() {
        return new KetoDietPlanPreseneter(getApiInterfaceProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideDietPlanDaoProvider.get());
      }

      @Override
      public void inject(KetoDietPlanFragment fragment) {
        injectKetoDietPlanFragment(fragment);
      }

      private KetoDietPlanFragment injectKetoDietPlanFragment(KetoDietPlanFragment instance) {
        KetoDietPlanFragment_MembersInjector.injectMHealthyDietPlanPresenter(instance, getKetoDietPlanPreseneter());
        KetoDietPlanFragment_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    /**
     * Seeding is mandatory: a null seed throws in checkNotNull, and a missing seed throws at
     * build().
     */
    private final class KetoDietPlanFragmentSubcomponentBuilder extends DietPlanFragmentModule_KetoDietPlanFragment.KetoDietPlanFragmentSubcomponent.Builder {
      private KetoDietPlanFragment seedInstance;

      @Override
      public DietPlanFragmentModule_KetoDietPlanFragment.KetoDietPlanFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(KetoDietPlanFragment.class.getCanonicalName() + " must be set");
        }
        return new KetoDietPlanFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KetoDietPlanFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for FastingFragment. It uses HealthyDietPlanPresenter rather than the keto
     * presenter, so its data access goes through the HitsDao.
     */
    private final class FastingFragmentSubcomponentImpl implements DietPlanFragmentModule_ContributeFastingFragment.FastingFragmentSubcomponent {
      private FastingFragmentSubcomponentImpl(FastingFragmentSubcomponentBuilder builder) {
      }

      /**
       * Created anew per injection. The fourth argument is the HitsDao from
       * provideUserDaoProvider, not the DietPlanDao; swapping them changes which store the
       * fragment reads.
       */
      private HealthyDietPlanPresenter getHealthyDietPlanPresenter() {
        return new HealthyDietPlanPresenter(getApiInterfaceProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideUserDaoProvider.get());
      }

      @Override
      public void inject(FastingFragment fragment) {
        injectFastingFragment(fragment);
      }

      private FastingFragment injectFastingFragment(FastingFragment instance) {
        FastingFragment_MembersInjector.injectMHealthyDietPlanPresenter(instance, getHealthyDietPlanPresenter());
        FastingFragment_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    /**
     * The fragment must be seeded before build(), otherwise IllegalStateException is thrown.
     */
    private final class FastingFragmentSubcomponentBuilder extends DietPlanFragmentModule_ContributeFastingFragment.FastingFragmentSubcomponent.Builder {
      private FastingFragment seedInstance;

      @Override
      public DietPlanFragmentModule_ContributeFastingFragment.FastingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FastingFragment.class.getCanonicalName() + " must be set");
        }
        return new FastingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FastingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for HealthyDietPlanFragment. It is wired like FastingFragment, with a separate
     * HealthyDietPlanPresenter per injection.
     */
    private final class HealthyDietPlanFragmentSubcomponentImpl implements DietPlanFragmentModule_ContributeHealthyDietPlanFragment.HealthyDietPlanFragmentSubcomponent {
      private HealthyDietPlanFragmentSubcomponentImpl(HealthyDietPlanFragmentSubcomponentBuilder builder) {
      }

      /**
       * Argument order: api, database, main scheduler, HitsDao, matching the
       * HealthyDietPlanPresenter constructor.
       */
      private HealthyDietPlanPresenter getHealthyDietPlanPresenter() {
        return new HealthyDietPlanPresenter(getApiInterfaceProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideUserDaoProvider.get());
      }

      @Override
      public void inject(HealthyDietPlanFragment fragment) {
        injectHealthyDietPlanFragment(fragment);
      }

      private HealthyDietPlanFragment injectHealthyDietPlanFragment(HealthyDietPlanFragment instance) {
        HealthyDietPlanFragment_MembersInjector.injectMHealthyDietPlanPresenter(instance, getHealthyDietPlanPresenter());
        HealthyDietPlanFragment_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    /**
     * build() needs a non-null seed set through seedInstance() first.
     */
    private final class HealthyDietPlanFragmentSubcomponentBuilder extends DietPlanFragmentModule_ContributeHealthyDietPlanFragment.HealthyDietPlanFragmentSubcomponent.Builder {
      private HealthyDietPlanFragment seedInstance;

      @Override
      public DietPlanFragmentModule_ContributeHealthyDietPlanFragment.HealthyDietPlanFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HealthyDietPlanFragment.class.getCanonicalName() + " must be set");
        }
        return new HealthyDietPlanFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HealthyDietPlanFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builder for the activity subcomponent. A null activity throws in seedInstance(). Calling
   * build() without seeding throws IllegalStateException naming the activity class.
   */
  private final class HealthyDietPlanActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContibuteHealthyDietPlanActivity.HealthyDietPlanActivitySubcomponent.Builder {
    private HealthyDietPlanActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContibuteHealthyDietPlanActivity.HealthyDietPlanActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HealthyDietPlanActivity.class.getCanonicalName() + " must be set");
      }
      return new HealthyDietPlanActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HealthyDietPlanActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This activity has no injected members, so inject() does nothing. Adding an injected field to
   * the activity means this method must start setting it, or the field stays null.
   */
  private final class WeightLossForDietPlanActivitySubcomponentImpl implements ActivitiesInjectorModule_ContibuteWeightLossForDietPlanActivity.WeightLossForDietPlanActivitySubcomponent {
    private WeightLossForDietPlanActivitySubcomponentImpl(WeightLossForDietPlanActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(WeightLossForDietPlanActivity activity) {
    }
  }

  /**
   * Seed the activity before build(), or IllegalStateException is thrown.
   */
  private final class WeightLossForDietPlanActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContibuteWeightLossForDietPlanActivity.WeightLossForDietPlanActivitySubcomponent.Builder {
    private WeightLossForDietPlanActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContibuteWeightLossForDietPlanActivity.WeightLossForDietPlanActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WeightLossForDietPlanActivity.class.getCanonicalName() + " must be set");
      }
      return new WeightLossForDietPlanActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WeightLossForDietPlanActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * inject() is empty because this activity takes no dependencies from the graph.
   */
  private final class DietPlanNutritionInfoActivitySubcomponentImpl implements ActivitiesInjectorModule_ContibuteDietPlanNutritionInfoActivity.DietPlanNutritionInfoActivitySubcomponent {
    private DietPlanNutritionInfoActivitySubcomponentImpl(DietPlanNutritionInfoActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DietPlanNutritionInfoActivity activity) {
    }
  }

  /**
   * The seed must be non-null and set before build().
   */
  private final class DietPlanNutritionInfoActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContibuteDietPlanNutritionInfoActivity.DietPlanNutritionInfoActivitySubcomponent.Builder {
    private DietPlanNutritionInfoActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContibuteDietPlanNutritionInfoActivity.DietPlanNutritionInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DietPlanNutritionInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new DietPlanNutritionInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DietPlanNutritionInfoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * No members are injected into this activity. The subcomponent exists so the activity can still
   * be passed through the injector without failing.
   */
  private final class DietPlanDurationActivitySubcomponentImpl implements ActivitiesInjectorModule_ContibuteDietPlanDurationActivity.DietPlanDurationActivitySubcomponent {
    private DietPlanDurationActivitySubcomponentImpl(DietPlanDurationActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DietPlanDurationActivity activity) {
    }
  }

  /**
   * build() refuses to run without a seeded activity.
   */
  private final class DietPlanDurationActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContibuteDietPlanDurationActivity.DietPlanDurationActivitySubcomponent.Builder {
    private DietPlanDurationActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContibuteDietPlanDurationActivity.DietPlanDurationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DietPlanDurationActivity.class.getCanonicalName() + " must be set");
      }
      return new DietPlanDurationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DietPlanDurationActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Empty injection: the activity declares nothing to receive from this graph.
   */
  private final class DietPlanInfoActivitySubcomponentImpl implements ActivitiesInjectorModule_ContibuteDietPlanInfoActivity.DietPlanInfoActivitySubcomponent {
    private DietPlanInfoActivitySubcomponentImpl(DietPlanInfoActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DietPlanInfoActivity activity) {
    }
  }

  /**
   * Null or missing seed is rejected: checkNotNull on set, IllegalStateException on build().
   */
  private final class DietPlanInfoActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContibuteDietPlanInfoActivity.DietPlanInfoActivitySubcomponent.Builder {
    private DietPlanInfoActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContibuteDietPlanInfoActivity.DietPlanInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DietPlanInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new DietPlanInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DietPlanInfoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * inject() leaves the activity untouched; it has no dependencies here.
   */
  private final class WhyToBMIActivitySubcomponentImpl implements ActivitiesInjectorModule_ContibuteWhyToBMIActivity.WhyToBMIActivitySubcomponent {
    private WhyToBMIActivitySubcomponentImpl(WhyToBMIActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(WhyToBMIActivity activity) {
    }
  }

  /**
   * Seeding is required before build().
   */
  private final class WhyToBMIActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContibuteWhyToBMIActivity.WhyToBMIActivitySubcomponent.Builder {
    private WhyToBMIActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContibuteWhyToBMIActivity.WhyToBMIActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WhyToBMIActivity.class.getCanonicalName() + " must be set");
      }
      return new WhyToBMIActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WhyToBMIActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * No members are injected into MacrosActivity, so inject() is a no-op.
   */
  private final class MacrosActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeMacrosActivity.MacrosActivitySubcomponent {
    private MacrosActivitySubcomponentImpl(MacrosActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MacrosActivity activity) {
    }
  }

  /**
   * build() throws IllegalStateException if seedInstance() was never called with a non-null
   * activity.
   */
  private final class MacrosActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeMacrosActivity.MacrosActivitySubcomponent.Builder {
    private MacrosActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeMacrosActivity.MacrosActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MacrosActivity.class.getCanonicalName() + " must be set");
      }
      return new MacrosActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MacrosActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Empty inject(): WhyMacrosActivity receives nothing from the graph.
   */
  private final class WhyMacrosActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeWhyMacrosActivity.WhyMacrosActivitySubcomponent {
    private WhyMacrosActivitySubcomponentImpl(WhyMacrosActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(WhyMacrosActivity activity) {
    }
  }

  /**
   * Seed first; a null seed fails in checkNotNull, and an absent one fails at build().
   */
  private final class WhyMacrosActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeWhyMacrosActivity.WhyMacrosActivitySubcomponent.Builder {
    private WhyMacrosActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeWhyMacrosActivity.WhyMacrosActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WhyMacrosActivity.class.getCanonicalName() + " must be set");
      }
      return new WhyMacrosActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WhyMacrosActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class RecipeActivitySubcomponentImpl implements RecipeActivitySubcomponent {
    private Provider<RecipeFragmentNewSubcomponent.Builder> recipeFragmentNewSubcomponentBuilderProvider;

    private RecipeActivitySubcomponentImpl(RecipeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The raw Provider cast is what lets a provider of one specific subcomponent builder be stored
     * under the wildcard AndroidInjector.Factory value type, so rawtypes warnings are suppressed.
     */
    @SuppressWarnings({"rawtypes"})
    private Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Only RecipeFragmentNew is registered here, so the fragment injector built from this map
      // can only inject that fragment; any other fragment hosted by RecipeActivity has no factory
      // in this map.
      return Collections.<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(RecipeFragmentNew.class, (Provider) recipeFragmentNewSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new map and a new dispatching injector are built on every call, so each injected
      // activity gets its own injector rather than a shared one.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecipeActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so every fragment injection starts with an unset seed
      // instance and never reuses state from an earlier fragment.
      this.recipeFragmentNewSubcomponentBuilderProvider = new Provider<RecipeFragmentNewSubcomponent.Builder>() {
        @Override
        public RecipeFragmentNewSubcomponent.Builder get() {
          return new RFM_CRFN_RecipeFragmentNewSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(RecipeActivity activity) {
      injectRecipeActivity(activity);
    }

    private RecipeActivity injectRecipeActivity(RecipeActivity instance) {
      // The activity receives only a fragment injector; its fragments are injected later through
      // this object, not by the activity subcomponent directly.
      RecipeActivity_MembersInjector.injectMDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class RFM_CRFN_RecipeFragmentNewSubcomponentBuilder extends RecipeFragmentNewSubcomponent.Builder {
      private RecipeFragmentNew seedInstance;

      @Override
      public RecipeFragmentNewSubcomponent build() {
        // build() fails fast when seedInstance was never supplied; the null check in seedInstance
        // means a null fragment fails there instead, before build is reached.
        if (seedInstance == null) {
          throw new IllegalStateException(RecipeFragmentNew.class.getCanonicalName() + " must be set");
        }
        return new RFM_CRFN_RecipeFragmentNewSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecipeFragmentNew fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class RFM_CRFN_RecipeFragmentNewSubcomponentImpl implements RecipeFragmentNewSubcomponent {
      private RFM_CRFN_RecipeFragmentNewSubcomponentImpl(RFM_CRFN_RecipeFragmentNewSubcomponentBuilder builder) {
      }

      private RecipeFragmentPresenter getRecipeFragmentPresenter() {
        // Each call builds a new presenter; the providers come from the outer component, and
        // whether they hand back shared or new objects depends on how they are set up there.
        return new RecipeFragmentPresenter(getApiInterfaceProvider.get(), provideRecipesDbProvider.get(), provideMainSchedulersProvider.get(), provideRecipeFragmentDaoProvider.get());
      }

      private AllRecipePresenter getAllRecipePresenter() {
        // This presenter takes the AppDatabase and the HitsDao, while the recipe presenter above
        // takes RecipesDb and RecipeForFragmentDao; the two read from different database objects.
        return new AllRecipePresenter(getApiInterfaceProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideUserDaoProvider.get());
      }

      @Override
      public void inject(RecipeFragmentNew fragment) {
        injectRecipeFragmentNew(fragment);
      }

      /**
       * The three members are set in this order: the recipe presenter, then the progress dialog
       * handler, then the all-recipe presenter, with a new presenter pair for every injected
       * fragment.
       */
      private RecipeFragmentNew injectRecipeFragmentNew(RecipeFragmentNew instance) {
        RecipeFragmentNew_MembersInjector.injectMMainActivityPresenter(instance, getRecipeFragmentPresenter());
        RecipeFragmentNew_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
        RecipeFragmentNew_MembersInjector.injectMAllRecipePresenter(instance, getAllRecipePresenter());
        return instance;
      }
    }
  }

  /**
   * Builder for the RecipeActivity subcomponent; the activity must be supplied through
   * seedInstance before build is called.
   */
  private final class RecipeActivitySubcomponentBuilder extends RecipeActivitySubcomponent.Builder {
    private RecipeActivity seedInstance;

    @Override
    public RecipeActivitySubcomponent build() {
      // Building without a seed instance throws IllegalStateException naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(RecipeActivity.class.getCanonicalName() + " must be set");
      }
      return new RecipeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecipeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for WorkoutDashboardActivity; it owns one builder provider per fragment type the
   * dashboard can inject.
   */
  private final class WorkoutDashboardActivitySubcomponentImpl implements WorkoutDashboardActivitySubcomponent {
    private Provider<SavedRecipeFragmentSubcomponent.Builder> savedRecipeFragmentSubcomponentBuilderProvider;

    private Provider<CalenderFragmentSubcomponent.Builder> calenderFragmentSubcomponentBuilderProvider;

    private Provider<CalorieViewFragmentSubcomponent.Builder> calorieViewFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentSubcomponent.Builder> savedFoodFragmentSubcomponentBuilderProvider;

    private Provider<ExerciseFragmentSubcomponent.Builder> exerciseFragmentSubcomponentBuilderProvider;

    private Provider<WeightLoggerFragmentSubcomponent.Builder> weightLoggerFragmentSubcomponentBuilderProvider;

    private Provider<ProgressFragmentSubcomponent.Builder> progressFragmentSubcomponentBuilderProvider;

    private Provider<CalorieViewProgressFragmentSubcomponent.Builder> calorieViewProgressFragmentSubcomponentBuilderProvider;

    private Provider<DietPlansFragmentSubcomponent.Builder> dietPlansFragmentSubcomponentBuilderProvider;

    private Provider<DietPlanFragmentNewUISubcomponent.Builder> dietPlanFragmentNewUISubcomponentBuilderProvider;

    private Provider<GoalsFragmentSubcomponent.Builder> goalsFragmentSubcomponentBuilderProvider;

    private Provider<WorkOutProgressFragmentSubcomponent.Builder> workOutProgressFragmentSubcomponentBuilderProvider;

    private Provider<StepsHistoryFragmentSubcomponent.Builder> stepsHistoryFragmentSubcomponentBuilderProvider;

    private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<WeightManagerFragmentSubcomponent.Builder> weightManagerFragmentSubcomponentBuilderProvider;

    private Provider<BodyMeasurementFragmentSubcomponent.Builder> bodyMeasurementFragmentSubcomponentBuilderProvider;

    private Provider<CarasoulFragmentSubcomponent.Builder> carasoulFragmentSubcomponentBuilderProvider;

    private Provider<ChooseDietTypeFragmentSubcomponent.Builder> chooseDietTypeFragmentSubcomponentBuilderProvider;

    private WorkoutDashboardActivitySubcomponentImpl(WorkoutDashboardActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings({"rawtypes"})
    private Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The 18 passed to newMapBuilder is the expected size and matches the 18 put calls below; a
      // fragment class added here needs its own provider field and an entry in initialize, or the
      // map holds a null provider for it.
      return MapBuilder.<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(SavedRecipeFragment.class, (Provider) savedRecipeFragmentSubcomponentBuilderProvider).put(CalenderFragment.class, (Provider) calenderFragmentSubcomponentBuilderProvider).put(CalorieViewFragment.class, (Provider) calorieViewFragmentSubcomponentBuilderProvider).put(SavedFoodFragment.class, (Provider) savedFoodFragmentSubcomponentBuilderProvider).put(ExerciseFragment.class, (Provider) exerciseFragmentSubcomponentBuilderProvider).put(WeightLoggerFragment.class, (Provider) weightLoggerFragmentSubcomponentBuilderProvider).put(ProgressFragment.class, (Provider) progressFragmentSubcomponentBuilderProvider).put(CalorieViewProgressFragment.class, (Provider) calorieViewProgressFragmentSubcomponentBuilderProvider).put(DietPlansFragment.class, (Provider) dietPlansFragmentSubcomponentBuilderProvider).put(DietPlanFragmentNewUI.class, (Provider) dietPlanFragmentNewUISubcomponentBuilderProvider).put(GoalsFragment.class, (Provider) goalsFragmentSubcomponentBuilderProvider).put(WorkOutProgressFragment.class, (Provider) workOutProgressFragmentSubcomponentBuilderProvider).put(StepsHistoryFragment.class, (Provider) stepsHistoryFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(WeightManagerFragment.class, (Provider) weightManagerFragmentSubcomponentBuilderProvider).put(BodyMeasurementFragment.class, (Provider) bodyMeasurementFragmentSubcomponentBuilderProvider).put(CarasoulFragment.class, (Provider) carasoulFragmentSubcomponentBuilderProvider).put(ChooseDietTypeFragment.class, (Provider) chooseDietTypeFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorkoutDashboardActivitySubcomponentBuilder builder) {
      // Every provider below returns a fresh builder on each get(), so fragment subcomponents are
      // never shared between fragment instances.
      this.savedRecipeFragmentSubcomponentBuilderProvider = new Provider<SavedRecipeFragmentSubcomponent.Builder>() {
        @Override
        public SavedRecipeFragmentSubcomponent.Builder get() {
          return new FBM_CRF_SavedRecipeFragmentSubcomponentBuilder();
        }
      };
      this.calenderFragmentSubcomponentBuilderProvider = new Provider<CalenderFragmentSubcomponent.Builder>() {
        @Override
        public CalenderFragmentSubcomponent.Builder get() {
          return new CalenderFragmentSubcomponentBuilder();
        }
      };
      this.calorieViewFragmentSubcomponentBuilderProvider = new Provider<CalorieViewFragmentSubcomponent.Builder>() {
        @Override
        public CalorieViewFragmentSubcomponent.Builder get() {
          return new CalorieViewFragmentSubcomponentBuilder();
        }
      };
      this.savedFoodFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentSubcomponent.Builder get() {
          return new FBM_CSFF_SavedFoodFragmentSubcomponentBuilder();
        }
      };
      this.exerciseFragmentSubcomponentBuilderProvider = new Provider<ExerciseFragmentSubcomponent.Builder>() {
        @Override
        public ExerciseFragmentSubcomponent.Builder get() {
          return new ExerciseFragmentSubcomponentBuilder();
        }
      };
      this.weightLoggerFragmentSubcomponentBuilderProvider = new Provider<WeightLoggerFragmentSubcomponent.Builder>() {
        @Override
        public WeightLoggerFragmentSubcomponent.Builder get() {
          return new WeightLoggerFragmentSubcomponentBuilder();
        }
      };
      this.progressFragmentSubcomponentBuilderProvider = new Provider<ProgressFragmentSubcomponent.Builder>() {
        @Override
        public ProgressFragmentSubcomponent.Builder get() {
          return new ProgressFragmentSubcomponentBuilder();
        }
      };
      this.calorieViewProgressFragmentSubcomponentBuilderProvider = new Provider<CalorieViewProgressFragmentSubcomponent.Builder>() {
        @Override
        public CalorieViewProgressFragmentSubcomponent.Builder get() {
          return new CalorieViewProgressFragmentSubcomponentBuilder();
        }
      };
      this.dietPlansFragmentSubcomponentBuilderProvider = new Provider<DietPlansFragmentSubcomponent.Builder>() {
        @Override
        public DietPlansFragmentSubcomponent.Builder get() {
          return new FBM_CPF_DietPlansFragmentSubcomponentBuilder();
        }
      };
      this.dietPlanFragmentNewUISubcomponentBuilderProvider = new Provider<DietPlanFragmentNewUISubcomponent.Builder>() {
        @Override
        public DietPlanFragmentNewUISubcomponent.Builder get() {
          return new FBM_CPFNUI_DietPlanFragmentNewUISubcomponentBuilder();
        }
      };
      this.goalsFragmentSubcomponentBuilderProvider = new Provider<GoalsFragmentSubcomponent.Builder>() {
        @Override
        public GoalsFragmentSubcomponent.Builder get() {
          return new GoalsFragmentSubcomponentBuilder();
        }
      };
      this.workOutProgressFragmentSubcomponentBuilderProvider = new Provider<WorkOutProgressFragmentSubcomponent.Builder>() {
        @Override
        public WorkOutProgressFragmentSubcomponent.Builder get() {
          return new WorkOutProgressFragmentSubcomponentBuilder();
        }
      };
      this.stepsHistoryFragmentSubcomponentBuilderProvider = new Provider<StepsHistoryFragmentSubcomponent.Builder>() {
        @Override
        public StepsHistoryFragmentSubcomponent.Builder get() {
          return new StepsHistoryFragmentSubcomponentBuilder();
        }
      };
      this.settingsFragmentSubcomponentBuilderProvider = new Provider<SettingsFragmentSubcomponent.Builder>() {
        @Override
        public SettingsFragmentSubcomponent.Builder get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.weightManagerFragmentSubcomponentBuilderProvider = new Provider<WeightManagerFragmentSubcomponent.Builder>() {
        @Override
        public WeightManagerFragmentSubcomponent.Builder get() {
          return new WeightManagerFragmentSubcomponentBuilder();
        }
      };
      this.bodyMeasurementFragmentSubcomponentBuilderProvider = new Provider<BodyMeasurementFragmentSubcomponent.Builder>() {
        @Override
        public BodyMeasurementFragmentSubcomponent.Builder get() {
          return new BodyMeasurementFragmentSubcomponentBuilder();
        }
      };
      this.carasoulFragmentSubcomponentBuilderProvider = new Provider<CarasoulFragmentSubcomponent.Builder>() {
        @Override
        public CarasoulFragmentSubcomponent.Builder get() {
          return new CarasoulFragmentSubcomponentBuilder();
        }
      };
      this.chooseDietTypeFragmentSubcomponentBuilderProvider = new Provider<ChooseDietTypeFragmentSubcomponent.Builder>() {
        @Override
        public ChooseDietTypeFragmentSubcomponent.Builder get() {
          return new ChooseDietTypeFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(WorkoutDashboardActivity activity) {
      injectWorkoutDashboardActivity(activity);
    }

    private WorkoutDashboardActivity injectWorkoutDashboardActivity(WorkoutDashboardActivity instance) {
      // As with RecipeActivity, only the fragment injector is set on this activity; each fragment
      // is injected on its own when the injector is asked for it.
      WorkoutDashboardActivity_MembersInjector.injectMDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Holds no state from its builder because the fragment needs nothing injected.
     */
    private final class ChooseDietTypeFragmentSubcomponentImpl implements ChooseDietTypeFragmentSubcomponent {
      private ChooseDietTypeFragmentSubcomponentImpl(ChooseDietTypeFragmentSubcomponentBuilder builder) {
      }

      // The fragment has no injected members.
      @Override
      public void inject(ChooseDietTypeFragment fragment) {
      }
    }

    /**
     * Builders in this class follow one pattern: seed the fragment, then build, which yields a
     * subcomponent whose inject method fills the fragment's fields.
     */
    private final class ChooseDietTypeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ConsChooseDietTypeFragment.ChooseDietTypeFragmentSubcomponent.Builder {
      private ChooseDietTypeFragment seedInstance;

      /**
       * The fragment is checked for null here, so a null argument fails at once rather than later
       * in build.
       */
      @Override
      public void seedInstance(ChooseDietTypeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * build refuses to run until seedInstance has been called. The message names the fragment
       * class so the failing binding is easy to find. The seeded fragment is not handed to the
       * subcomponent; only the builder is passed, and the constructor ignores it.
       */
      @Override
      public FragmentBuildersModule_ConsChooseDietTypeFragment.ChooseDietTypeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChooseDietTypeFragment.class.getCanonicalName() + " must be set");
        }
        return new ChooseDietTypeFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Each subcomponent object serves one DietPlansFragment injection. Its constructor keeps
     * nothing from the builder, so every dependency is read from the outer component's providers
     * at the moment inject runs.
     */
    private final class FBM_CPF_DietPlansFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePlansFragment.DietPlansFragmentSubcomponent {
      private FBM_CPF_DietPlansFragmentSubcomponentImpl(
          FBM_CPF_DietPlansFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DietPlansFragment instance) {
        injectDietPlansFragment(instance);
      }

      /**
       * The presenter is created before the handlers are fetched. Reordering these calls changes
       * only when each provider is asked, not what the fragment ends up holding.
       */
      private DietPlansFragment injectDietPlansFragment(DietPlansFragment instance) {
        DietPlansFragment_MembersInjector
            .injectMDietPlanPresenter(instance, getDietPlanPresenter());
        DietPlansFragment_MembersInjector
            .injectMSnackBarHandler(instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
        DietPlansFragment_MembersInjector
            .injectMProgressDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        return instance;
      }

      /**
       * A new DietPlanPresenter is built on every call, so each injected fragment gets its own
       * presenter and state is never shared through this method. The arguments are positional and
       * must keep the constructor's order: api interface, database, main scheduler, diet plan dao,
       * then the HitsDao from provideUserDaoProvider.
       */
      private DietPlanPresenter getDietPlanPresenter() {
        return new DietPlanPresenter(DaggerAppComponent.this.getApiInterfaceProvider.get(), DaggerAppComponent.this.provideDbProvider.get(), DaggerAppComponent.this.provideMainSchedulersProvider.get(), DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get(), DaggerAppComponent.this.provideUserDaoProvider.get());
      }
    }

    private final class FBM_CPFNUI_DietPlanFragmentNewUISubcomponentImpl
        implements FragmentBuildersModule_ContributePlansFragmentNewUI.DietPlanFragmentNewUISubcomponent {
      private FBM_CPFNUI_DietPlanFragmentNewUISubcomponentImpl(
          FBM_CPFNUI_DietPlanFragmentNewUISubcomponentBuilder builder) {

      }

      @Override
      public void inject(DietPlanFragmentNewUI instance) {
        injectDietPlanFragmentNewUI(instance);
      }

      /**
       * This fragment receives the presenter and also the raw api interfaces, database and daos it
       * uses directly. The presenter is given its own provider lookups, so whether it shares a dao
       * instance with the fragment depends on how each provider is scoped.
       */
      private DietPlanFragmentNewUI injectDietPlanFragmentNewUI(DietPlanFragmentNewUI instance) {
        DietPlanFragmentNewUI_MembersInjector
            .injectMDietPlanPresenter(instance, getDietPlanPresenter());
        DietPlanFragmentNewUI_MembersInjector
            .injectMSnackBarHandler(instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
        DietPlanFragmentNewUI_MembersInjector
            .injectMProgressDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        DietPlanFragmentNewUI_MembersInjector
            .injectMDietPlanAndExerciseDao(instance, DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get());
        DietPlanFragmentNewUI_MembersInjector
            .injectMApiInterfaceForPost(instance, DaggerAppComponent.this.getApiInterfaceForPostProvider.get());
        DietPlanFragmentNewUI_MembersInjector
            .injectMApiInterface(instance, DaggerAppComponent.this.getApiInterfaceProvider.get());
        DietPlanFragmentNewUI_MembersInjector
            .injectMAppDatabase(instance, DaggerAppComponent.this.provideDbProvider.get());
        DietPlanFragmentNewUI_MembersInjector
            .injectMFoodDetailDao(instance, DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
        DietPlanFragmentNewUI_MembersInjector
            .injectMStepsDao(instance, DaggerAppComponent.this.provideStepsDaoProvider.get());
        return instance;
      }

      /**
       * This duplicates the presenter factory of the DietPlansFragment subcomponent. The two must
       * be kept in step by hand if the DietPlanPresenter constructor changes, because neither
       * calls the other.
       */
      private DietPlanPresenter getDietPlanPresenter() {
        return new DietPlanPresenter(DaggerAppComponent.this.getApiInterfaceProvider.get(), DaggerAppComponent.this.provideDbProvider.get(), DaggerAppComponent.this.provideMainSchedulersProvider.get(), DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get(), DaggerAppComponent.this.provideUserDaoProvider.get());
      }
    }

    private final class FBM_CPF_DietPlansFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributePlansFragment.DietPlansFragmentSubcomponent.Builder {
      private DietPlansFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributePlansFragment.DietPlansFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DietPlansFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CPF_DietPlansFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DietPlansFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FBM_CPFNUI_DietPlanFragmentNewUISubcomponentBuilder
        extends FragmentBuildersModule_ContributePlansFragmentNewUI.DietPlanFragmentNewUISubcomponent.Builder {
      private DietPlanFragmentNewUI seedInstance;

      @Override
      public FragmentBuildersModule_ContributePlansFragmentNewUI.DietPlanFragmentNewUISubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DietPlanFragmentNewUI.class.getCanonicalName() + " must be set");
        }
        return new FBM_CPFNUI_DietPlanFragmentNewUISubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DietPlanFragmentNewUI instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CalorieViewProgressFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCalorieViewProgressFragment.CalorieViewProgressFragmentSubcomponent.Builder {
      private CalorieViewProgressFragment seedInstance;

      @Override
      public void seedInstance(CalorieViewProgressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCalorieViewProgressFragment.CalorieViewProgressFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CalorieViewProgressFragment.class.getCanonicalName() + " must be set");
        }
        return new CalorieViewProgressFragmentSubcomponentImpl(this);
      }
    }

    private final class SettingsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }
    }

    private final class GoalsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent.Builder {
      private GoalsFragment seedInstance;

      @Override
      public void seedInstance(GoalsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GoalsFragment.class.getCanonicalName() + " must be set");
        }
        return new GoalsFragmentSubcomponentImpl(this);
      }
    }

    private final class CarasoulFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCarasoulFragment.CarasoulFragmentSubcomponent.Builder {
      private CarasoulFragment seedInstance;

      @Override
      public void seedInstance(CarasoulFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCarasoulFragment.CarasoulFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CarasoulFragment.class.getCanonicalName() + " must be set");
        }
        return new CarasoulFragmentSubcomponentImpl(this);
      }
    }

    private final class BodyMeasurementFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWeightMeasurementFragment.BodyMeasurementFragmentSubcomponent.Builder {
      private BodyMeasurementFragment seedInstance;

      @Override
      public void seedInstance(BodyMeasurementFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeWeightMeasurementFragment.BodyMeasurementFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BodyMeasurementFragment.class.getCanonicalName() + " must be set");
        }
        return new BodyMeasurementFragmentSubcomponentImpl(this);
      }
    }

    private final class WeightManagerFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWeightManagerFragment.WeightManagerFragmentSubcomponent.Builder {
      private WeightManagerFragment seedInstance;

      @Override
      public void seedInstance(WeightManagerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeWeightManagerFragment.WeightManagerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WeightManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new WeightManagerFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Each fragment subcomponent is built the same way: a builder holds the one fragment it will
     * serve, build() refuses to run without it, and the matching impl fills the fragment's fields.
     */
    private final class ProgressFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent.Builder {
      private ProgressFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent build() {
        // Building without a seeded fragment fails right away with IllegalStateException rather
        // than yielding a subcomponent that has no target.
        if (seedInstance == null) {
          throw new IllegalStateException(ProgressFragment.class.getCanonicalName() + " must be set");
        }
        return new ProgressFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProgressFragment instance) {
        // A null fragment is rejected at seeding time, so build() can only see null when
        // seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class WorkOutProgressFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWorkOutProgressFragment.WorkOutProgressFragmentSubcomponent.Builder {
      private WorkOutProgressFragment seedInstance;

      @Override
      public void seedInstance(WorkOutProgressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeWorkOutProgressFragment.WorkOutProgressFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WorkOutProgressFragment.class.getCanonicalName() + " must be set");
        }
        return new WorkOutProgressFragmentSubcomponentImpl(this);
      }
    }

    private final class StepsHistoryFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeStepsHistoryFragment.StepsHistoryFragmentSubcomponent.Builder {
      private StepsHistoryFragment seedInstance;

      @Override
      public void seedInstance(StepsHistoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeStepsHistoryFragment.StepsHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StepsHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new StepsHistoryFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Serves CalorieViewProgressFragment, injecting a timeline presenter and the progress dialog
     * handler.
     */
    private final class CalorieViewProgressFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCalorieViewProgressFragment.CalorieViewProgressFragmentSubcomponent {
      private CalorieViewProgressFragmentSubcomponentImpl(
          CalorieViewProgressFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CalorieViewProgressFragment instance) {
        injectCalorieViewProgressFragment(instance);
      }

      /**
       * The presenter is newly built for this injection, while the progress dialog handler comes
       * from the shared component provider.
       */
      private CalorieViewProgressFragment injectCalorieViewProgressFragment(
          CalorieViewProgressFragment instance) {
        CalorieViewProgressFragment_MembersInjector
            .injectMCalorieProgressViewPresenter(instance, getCalorieTimeLinePresenter());
        CalorieViewProgressFragment_MembersInjector
            .injectMProgressDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        return instance;
      }

      /**
       * Argument order differs from the other presenters here: scheduler first, then database,
       * then food detail dao. It must match the CalorieTimeLinePresenter constructor exactly.
       */
      private CalorieTimeLinePresenter getCalorieTimeLinePresenter() {
        return new CalorieTimeLinePresenter(DaggerAppComponent.this.provideMainSchedulersProvider.get(), DaggerAppComponent.this.provideDbProvider.get(), DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
      }
    }

    private final class SettingsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {

      }

      /**
       * No fields are injected into SettingsFragment. Calling inject is harmless and leaves the
       * fragment unchanged.
       */
      @Override
      public void inject(SettingsFragment fragment) {
      }
    }

    private final class GoalsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent {
      private GoalsFragmentSubcomponentImpl(GoalsFragmentSubcomponentBuilder builder) {

      }

      /**
       * GoalsFragment gets no injected members, so inject does nothing.
       */
      @Override
      public void inject(GoalsFragment fragment) {
      }
    }

    /**
     * Only the presenter is injected into CarasoulFragment. No handlers are set here.
     */
    private final class CarasoulFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCarasoulFragment.CarasoulFragmentSubcomponent {
      private CarasoulFragmentSubcomponentImpl(CarasoulFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CarasoulFragment instance) {
        injectCarasoulFragment(instance);
      }

      private CarasoulFragment injectCarasoulFragment(CarasoulFragment instance) {
        CarasoulFragment_MembersInjector
            .injectMCarasoulPresenter(instance, getCarasoulPresenter());
        return instance;
      }

      /**
       * CarasoulPresenter and BodyMeasurementPresenter take the same three arguments in the same
       * order: measurement dao, main scheduler, database. Each call makes a fresh presenter.
       */
      private CarasoulPresenter getCarasoulPresenter() {
        return new CarasoulPresenter(DaggerAppComponent.this.provideBodyMeasurementDaoProvider.get(), DaggerAppComponent.this.provideMainSchedulersProvider.get(), DaggerAppComponent.this.provideDbProvider.get());
      }
    }

    /**
     * BodyMeasurementFragment receives only its presenter.
     */
    private final class BodyMeasurementFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWeightMeasurementFragment.BodyMeasurementFragmentSubcomponent {
      private BodyMeasurementFragmentSubcomponentImpl(
          BodyMeasurementFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(BodyMeasurementFragment instance) {
        injectBodyMeasurementFragment(instance);
      }

      private BodyMeasurementFragment injectBodyMeasurementFragment(
          BodyMeasurementFragment instance) {
        BodyMeasurementFragment_MembersInjector
            .injectMBodyMeasurementPresenter(instance, getBodyMeasurementPresenter());
        return instance;
      }

      /**
       * A new presenter is made per injection. Its argument order is measurement dao, scheduler,
       * database, and it must follow the BodyMeasurementPresenter constructor.
       */
      private BodyMeasurementPresenter getBodyMeasurementPresenter() {
        return new BodyMeasurementPresenter(DaggerAppComponent.this.provideBodyMeasurementDaoProvider.get(), DaggerAppComponent.this.provideMainSchedulersProvider.get(), DaggerAppComponent.this.provideDbProvider.get());
      }
    }

    private final class WeightManagerFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWeightManagerFragment.WeightManagerFragmentSubcomponent {
      private WeightManagerFragmentSubcomponentImpl(
          WeightManagerFragmentSubcomponentBuilder builder) {

      }

      /**
       * WeightManagerFragment receives no bindings here, so inject is a no-op.
       */
      @Override
      public void inject(WeightManagerFragment fragment) {
      }
    }

    private final class ProgressFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent {
      private ProgressFragmentSubcomponentImpl(ProgressFragmentSubcomponentBuilder builder) {

      }

      /**
       * Injection into ProgressFragment sets nothing.
       */
      @Override
      public void inject(ProgressFragment fragment) {
      }
    }

    private final class WorkOutProgressFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWorkOutProgressFragment.WorkOutProgressFragmentSubcomponent {
      private WorkOutProgressFragmentSubcomponentImpl(
          WorkOutProgressFragmentSubcomponentBuilder builder) {

      }

      /**
       * WorkOutProgressFragment has no injected members, so this method leaves it as it was.
       */
      @Override
      public void inject(WorkOutProgressFragment fragment) {
      }
    }

    /**
     * StepsHistoryFragment receives a workout history presenter and the shared progress dialog
     * handler.
     */
    private final class StepsHistoryFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeStepsHistoryFragment.StepsHistoryFragmentSubcomponent {
      private StepsHistoryFragmentSubcomponentImpl(
          StepsHistoryFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(StepsHistoryFragment instance) {
        injectStepsHistoryFragment(instance);
      }

      /**
       * The progress dialog handler is injected through a member named for a progress bar dialog
       * handler. It is the same provider used by the other fragments.
       */
      private StepsHistoryFragment injectStepsHistoryFragment(StepsHistoryFragment instance) {
        StepsHistoryFragment_MembersInjector
            .injectMWorkoutHistoryPresenter(instance, getWorkoutHistoryPresenter());
        StepsHistoryFragment_MembersInjector
            .injectMProgressBarDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        return instance;
      }

      /**
       * The steps dao goes last, after scheduler and database, to match the
       * WorkoutHistoryPresenter constructor.
       */
      private WorkoutHistoryPresenter getWorkoutHistoryPresenter() {
        return new WorkoutHistoryPresenter(DaggerAppComponent.this.provideMainSchedulersProvider.get(), DaggerAppComponent.this.provideDbProvider.get(), DaggerAppComponent.this.provideStepsDaoProvider.get());
      }
    }

    private final class WeightLoggerFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWeightLoggerFragment.WeightLoggerFragmentSubcomponent
            .Builder {
      private WeightLoggerFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeWeightLoggerFragment.WeightLoggerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              WeightLoggerFragment.class.getCanonicalName() + " must be set");
        }
        return new WeightLoggerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WeightLoggerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Every call to inject creates a new WeightLoggerPresenter, so two fragments never share
     * presenter state, while the database, scheduler and DAO come from component-level providers.
     */
    private final class WeightLoggerFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWeightLoggerFragment.WeightLoggerFragmentSubcomponent {
      private WeightLoggerFragmentSubcomponentImpl(WeightLoggerFragmentSubcomponentBuilder builder) {}

      private WeightLoggerPresenter getWeightLoggerPresenter() {
        // The argument order must match the WeightLoggerPresenter constructor: database, then main
        // scheduler, then weight DAO.
        return new WeightLoggerPresenter(
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.providesWeightDaoProvider.get());
      }

      @Override
      public void inject(WeightLoggerFragment fragment) {
        injectWeightLoggerFragment(fragment);
      }

      private WeightLoggerFragment injectWeightLoggerFragment(WeightLoggerFragment fragment) {
        WeightLoggerFragment_MembersInjector.injectMWeightLoggerPresenter(
            fragment, getWeightLoggerPresenter());
        return fragment;
      }
    }

    private final class ExerciseFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeExerciseFragment.ExerciseFragmentSubcomponent
            .Builder {
      private ExerciseFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeExerciseFragment.ExerciseFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ExerciseFragment.class.getCanonicalName() + " must be set");
        }
        return new ExerciseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ExerciseFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ExerciseFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeExerciseFragment.ExerciseFragmentSubcomponent {
      private ExerciseFragmentSubcomponentImpl(ExerciseFragmentSubcomponentBuilder builder) {}

      private ExercisePresenter getExercisePresenter() {
        // ExercisePresenter takes the scheduler first and the database second, which is the
        // reverse of the other presenters; keep this order if the constructor changes.
        return new ExercisePresenter(
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideStepsDaoProvider.get(),
            DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get());
      }

      @Override
      public void inject(ExerciseFragment fragment) {
        injectExerciseFragment(fragment);
      }

      /**
       * The fragment gets a new presenter but the same API interface instance that the
       * component-level provider returns, so only the presenter is tied to this fragment.
       */
      private ExerciseFragment injectExerciseFragment(ExerciseFragment fragment) {
        ExerciseFragment_MembersInjector.injectMExercisePresenter(fragment, getExercisePresenter());
        ExerciseFragment_MembersInjector.injectMApiInterface(
            fragment, DaggerAppComponent.this.getApiInterfaceProvider.get());
        return fragment;
      }
    }

    private final class FBM_CSFF_SavedFoodFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent
            .Builder {
      private SavedFoodFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SavedFoodFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CSFF_SavedFoodFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SavedFoodFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FBM_CSFF_SavedFoodFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent {
      private FBM_CSFF_SavedFoodFragmentSubcomponentImpl(
          FBM_CSFF_SavedFoodFragmentSubcomponentBuilder builder) {}

      private SavedFoodPresenter getSavedFoodPresenter() {
        // The argument order here follows the SavedFoodPresenter constructor: the read API, the
        // post API, the database, the scheduler, the food detail DAO and the custom food DAO.
        return new SavedFoodPresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.getApiInterfaceForPostProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideFoodDetailDaoProvider.get(),
            DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
      }

      @Override
      public void inject(SavedFoodFragment fragment) {
        injectSavedFoodFragment(fragment);
      }

      /**
       * The food detail DAO is handed to the fragment directly as well as passed into its
       * presenter, so both can reach the same data source.
       */
      private SavedFoodFragment injectSavedFoodFragment(SavedFoodFragment fragment) {
        SavedFoodFragment_MembersInjector.injectMSavedFoodPresenter(fragment, getSavedFoodPresenter());
        SavedFoodFragment_MembersInjector.injectMProgressDialogHandler(
            fragment, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        SavedFoodFragment_MembersInjector.injectMFoodDetailDao(
            fragment, DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
        return fragment;
      }
    }

    private final class CalorieViewFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCalorieViewFragment.CalorieViewFragmentSubcomponent
            .Builder {
      private CalorieViewFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeCalorieViewFragment.CalorieViewFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CalorieViewFragment.class.getCanonicalName() + " must be set");
        }
        return new CalorieViewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalorieViewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CalorieViewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCalorieViewFragment.CalorieViewFragmentSubcomponent {
      private CalorieViewFragmentSubcomponentImpl(
          CalorieViewFragmentSubcomponentBuilder builder) {}

      private CalorieViewPresenter getCalorieViewPresenter() {
        return new CalorieViewPresenter(
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
      }

      @Override
      public void inject(CalorieViewFragment fragment) {
        injectCalorieViewFragment(fragment);
      }

      private CalorieViewFragment injectCalorieViewFragment(CalorieViewFragment fragment) {
        CalorieViewFragment_MembersInjector.injectMCalorieViewPresenter(
            fragment, getCalorieViewPresenter());
        return fragment;
      }
    }

    private final class CalenderFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent
            .Builder {
      private CalenderFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CalenderFragment.class.getCanonicalName() + " must be set");
        }
        return new CalenderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalenderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CalenderFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent {
      private CalenderFragmentSubcomponentImpl(CalenderFragmentSubcomponentBuilder builder) {}

      /**
       * The user DAO provider supplies HitsDao here, and the presenter receives it as its last
       * argument.
       */
      private MyFeedPresenter getMyFeedPresenter() {
        return new MyFeedPresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.getApiInterfaceForPostProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideFoodDetailDaoProvider.get(),
            DaggerAppComponent.this.provideWaterDaoProvider.get(),
            DaggerAppComponent.this.provideUserDaoProvider.get());
      }

      /**
       * This duplicates the exercise presenter factory in the exercise fragment subcomponent; each
       * inject call makes its own presenter instance.
       */
      private ExercisePresenter getExercisePresenter() {
        return new ExercisePresenter(
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideStepsDaoProvider.get(),
            DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get());
      }

      private NewMeasurementPreseneter getNewMeasurementPreseneter() {
        return new NewMeasurementPreseneter(
            DaggerAppComponent.this.newMeasurementDaoProvider.get(),
            DaggerAppComponent.this.providesWeightDaoProvider.get());
      }

      @Override
      public void inject(CalenderFragment fragment) {
        injectCalenderFragment(fragment);
      }

      /**
       * Three separate presenters are injected into one calendar fragment, and each one is created
       * fresh for this fragment.
       */
      private CalenderFragment injectCalenderFragment(CalenderFragment fragment) {
        CalenderFragment_MembersInjector.injectMyFeedPresenter(fragment, getMyFeedPresenter());
        CalenderFragment_MembersInjector.injectMExercisePresenter(fragment, getExercisePresenter());
        CalenderFragment_MembersInjector.injectMNewMeasurementPreseneter(
            fragment, getNewMeasurementPreseneter());
        return fragment;
      }
    }

    private final class FBM_CRF_SavedRecipeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent
            .Builder {
      private SavedRecipeFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SavedRecipeFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CRF_SavedRecipeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SavedRecipeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FBM_CRF_SavedRecipeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent {
      private FBM_CRF_SavedRecipeFragmentSubcomponentImpl(
          FBM_CRF_SavedRecipeFragmentSubcomponentBuilder builder) {}

      /**
       * The saved recipe presenter also receives HitsDao through the user DAO provider.
       */
      private SavedRecipePresenter getSavedRecipePresenter() {
        return new SavedRecipePresenter(
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideUserDaoProvider.get());
      }

      @Override
      public void inject(SavedRecipeFragment fragment) {
        injectSavedRecipeFragment(fragment);
      }

      private SavedRecipeFragment injectSavedRecipeFragment(SavedRecipeFragment fragment) {
        SavedRecipeFragment_MembersInjector.injectMSavedRecipePresenter(
            fragment, getSavedRecipePresenter());
        return fragment;
      }
    }
  }

  /**
   * This builder creates the activity-level subcomponent whose inner classes build the six
   * fragment subcomponents.
   */
  private final class WorkoutDashboardActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeWorkoutDashboardActivity
          .WorkoutDashboardActivitySubcomponent.Builder {
    private WorkoutDashboardActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeWorkoutDashboardActivity
            .WorkoutDashboardActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            WorkoutDashboardActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkoutDashboardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutDashboardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injection into this activity does nothing: the subcomponent exists only so the activity can be
   * passed to the dispatching injector without failing.
   */
  private final class HowToCreateDietPlanActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeHowToCreateDietPlanActivity
          .HowToCreateDietPlanActivitySubcomponent {
    private HowToCreateDietPlanActivitySubcomponentImpl(
        HowToCreateDietPlanActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(HowToCreateDietPlanActivity activity) {}
  }

  private final class HowToCreateDietPlanActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeHowToCreateDietPlanActivity
          .HowToCreateDietPlanActivitySubcomponent.Builder {
    private HowToCreateDietPlanActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeHowToCreateDietPlanActivity
            .HowToCreateDietPlanActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            HowToCreateDietPlanActivity.class.getCanonicalName() + " must be set");
      }
      return new HowToCreateDietPlanActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HowToCreateDietPlanActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This is also a no-op injector; AddGoalForDietPlanActivity has no members for it to fill.
   */
  private final class AddGoalForDietPlanActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAddGoalForDietPlanActivity
          .AddGoalForDietPlanActivitySubcomponent {
    private AddGoalForDietPlanActivitySubcomponentImpl(
        AddGoalForDietPlanActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AddGoalForDietPlanActivity activity) {}
  }

  private final class AddGoalForDietPlanActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeAddGoalForDietPlanActivity
          .AddGoalForDietPlanActivitySubcomponent.Builder {
    private AddGoalForDietPlanActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeAddGoalForDietPlanActivity
            .AddGoalForDietPlanActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AddGoalForDietPlanActivity.class.getCanonicalName() + " must be set");
      }
      return new AddGoalForDietPlanActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddGoalForDietPlanActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WorkoutPlanActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeWorkoutPlanActivity
          .WorkoutPlanActivitySubcomponent {
    private Provider<
            WorkoutPlanFragmentModule_ContributeWorkoutPlanFragment.WorkoutPlanFragmentSubcomponent
                .Builder>
        workoutPlanFragmentSubcomponentBuilderProvider;

    /**
     * The builder is handed to initialize only to follow the builder-to-impl pattern; its seeded
     * activity is never read by this class.
     */
    private WorkoutPlanActivitySubcomponentImpl(WorkoutPlanActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Exactly one fragment type is dispatchable inside this activity; a fragment of any other
      // class will find no factory in this map and cannot be injected here.
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  WorkoutPlanFragment.class, (Provider) workoutPlanFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built on each call from a newly made map; nothing here
      // caches it between calls.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final WorkoutPlanActivitySubcomponentBuilder builder) {
      // The provider returns a fresh builder on every get(), so each WorkoutPlanFragment gets its
      // own builder and subcomponent; builders are never shared between fragments.
      this.workoutPlanFragmentSubcomponentBuilderProvider =
          new Provider<
              WorkoutPlanFragmentModule_ContributeWorkoutPlanFragment.WorkoutPlanFragmentSubcomponent
                  .Builder>() {
            @Override
            public WorkoutPlanFragmentModule_ContributeWorkoutPlanFragment
                    .WorkoutPlanFragmentSubcomponent.Builder
                get() {
              return new WorkoutPlanFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(WorkoutPlanActivity activity) {
      injectWorkoutPlanActivity(activity);
    }

    private WorkoutPlanActivity injectWorkoutPlanActivity(WorkoutPlanActivity instance) {
      // The activity receives a dispatching injector for fragments. This lets fragments it hosts,
      // such as WorkoutPlanFragment, be injected through the nested subcomponent below.
      WorkoutPlanActivity_MembersInjector.injectMDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Nested inside the activity subcomponent, so fragment presenters can reach the outer
     * component's providers. The seed fragment is checked but not otherwise used.
     */
    private final class WorkoutPlanFragmentSubcomponentBuilder extends WorkoutPlanFragmentModule_ContributeWorkoutPlanFragment.WorkoutPlanFragmentSubcomponent.Builder {
      private WorkoutPlanFragment seedInstance;

      @Override
      public WorkoutPlanFragmentModule_ContributeWorkoutPlanFragment.WorkoutPlanFragmentSubcomponent build() {
        // build() fails fast with an IllegalStateException when seedInstance was never called. The
        // same rule holds in every Builder in this class.
        if (seedInstance == null) {
          throw new IllegalStateException(WorkoutPlanFragment.class.getCanonicalName() + " must be set");
        }
        return new WorkoutPlanFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WorkoutPlanFragment instance) {
        // Null is rejected here, so a later build() can only see null if seedInstance was skipped
        // entirely.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class WorkoutPlanFragmentSubcomponentImpl implements WorkoutPlanFragmentModule_ContributeWorkoutPlanFragment.WorkoutPlanFragmentSubcomponent {
      private WorkoutPlanFragmentSubcomponentImpl(WorkoutPlanFragmentSubcomponentBuilder builder) {
      }

      /**
       * A fresh presenter is built on every call, so each fragment injection gets its own
       * WorkoutPlanPresenter. The scheduler and database come from the outer component's
       * providers.
       */
      private WorkoutPlanPresenter getWorkoutPlanPresenter() {
        return new WorkoutPlanPresenter(provideMainSchedulersProvider.get(), provideDbProvider.get()
        );
      }

      private WorkoutPlanFragment injectWorkoutPlanFragment(WorkoutPlanFragment instance) {
        WorkoutPlanFragment_MembersInjector.injectMWorkoutPlanPresenter(instance, getWorkoutPlanPresenter());
        return instance;
      }

      @Override
      public void inject(WorkoutPlanFragment fragment) {
        injectWorkoutPlanFragment(fragment);
      }
    }
  }

  private final class WorkoutPlanActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeWorkoutPlanActivity.WorkoutPlanActivitySubcomponent.Builder {
    private WorkoutPlanActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeWorkoutPlanActivity.WorkoutPlanActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WorkoutPlanActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkoutPlanActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutPlanActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ChallengeScreenActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeChallengeScreenActivity.ChallengeScreenActivitySubcomponent.Builder {
    private ChallengeScreenActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeChallengeScreenActivity.ChallengeScreenActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChallengeScreenActivity.class.getCanonicalName() + " must be set");
      }
      return new ChallengeScreenActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChallengeScreenActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ChallengeScreenActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeChallengeScreenActivity.ChallengeScreenActivitySubcomponent {
    private ChallengeScreenActivitySubcomponentImpl(ChallengeScreenActivitySubcomponentBuilder builder) {
    }

    /**
     * No members are injected for this screen. The subcomponent exists so that the dispatching
     * injector finds a factory and does not fail for this activity.
     */
    @Override
    public void inject(ChallengeScreenActivity activity) {
    }
  }

  private final class LearnMoreAboutDietActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeLearnMoreAboutDietActivity.LearnMoreAboutDietActivitySubcomponent.Builder {
    private LearnMoreAboutDietActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeLearnMoreAboutDietActivity.LearnMoreAboutDietActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LearnMoreAboutDietActivity.class.getCanonicalName() + " must be set");
      }
      return new LearnMoreAboutDietActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LearnMoreAboutDietActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LearnMoreAboutDietActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeLearnMoreAboutDietActivity.LearnMoreAboutDietActivitySubcomponent {
    private LearnMoreAboutDietActivitySubcomponentImpl(LearnMoreAboutDietActivitySubcomponentBuilder builder) {
    }

    /**
     * Nothing to inject. The empty body keeps the activity resolvable by the dispatching injector.
     */
    @Override
    public void inject(LearnMoreAboutDietActivity activity) {
    }
  }

  private final class WorkoutTypeDeciderActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeWorkoutTypeDeciderActivity.WorkoutTypeDeciderActivitySubcomponent.Builder {
    private WorkoutTypeDeciderActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeWorkoutTypeDeciderActivity.WorkoutTypeDeciderActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WorkoutTypeDeciderActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkoutTypeDeciderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutTypeDeciderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WorkoutTypeDeciderActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeWorkoutTypeDeciderActivity.WorkoutTypeDeciderActivitySubcomponent {
    private WorkoutTypeDeciderActivitySubcomponentImpl(WorkoutTypeDeciderActivitySubcomponentBuilder builder) {
    }

    /**
     * Nothing to inject for this activity.
     */
    @Override
    public void inject(WorkoutTypeDeciderActivity activity) {
    }
  }

  private final class FoodieTypeActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeFoodieTypeActivity.FoodieTypeActivitySubcomponent.Builder {
    private FoodieTypeActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeFoodieTypeActivity.FoodieTypeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FoodieTypeActivity.class.getCanonicalName() + " must be set");
      }
      return new FoodieTypeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FoodieTypeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FoodieTypeActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeFoodieTypeActivity.FoodieTypeActivitySubcomponent {
    private FoodieTypeActivitySubcomponentImpl(FoodieTypeActivitySubcomponentBuilder builder) {
    }

    private FoodieTypeActivity injectFoodieTypeActivity(FoodieTypeActivity instance) {
      // The handler comes from the shared provider. Whether it is a single instance across
      // activities depends on how that provider is scoped.
      FoodieTypeActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      return instance;
    }

    @Override
    public void inject(FoodieTypeActivity activity) {
      injectFoodieTypeActivity(activity);
    }
  }

  private final class WorkoutPlanDetailActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeWorkoutPlanDetailActivity.WorkoutPlanDetailActivitySubcomponent.Builder {
    private WorkoutPlanDetailActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeWorkoutPlanDetailActivity.WorkoutPlanDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WorkoutPlanDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkoutPlanDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutPlanDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WorkoutPlanDetailActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeWorkoutPlanDetailActivity.WorkoutPlanDetailActivitySubcomponent {
    private WorkoutPlanDetailActivitySubcomponentImpl(WorkoutPlanDetailActivitySubcomponentBuilder builder) {
    }

    /**
     * Builds a new presenter per activity injection from the main scheduler, the database and the
     * steps DAO. The argument order must match the WorkoutDetailPresenter constructor: scheduler,
     * db, steps DAO.
     */
    private WorkoutDetailPresenter getWorkoutDetailPresenter() {
      return new WorkoutDetailPresenter(provideMainSchedulersProvider.get(), provideDbProvider.get(), provideStepsDaoProvider.get()
      );
    }

    private WorkoutPlanDetailActivity injectWorkoutPlanDetailActivity(WorkoutPlanDetailActivity instance) {
      WorkoutPlanDetailActivity_MembersInjector.injectMWorkoutDetailPresenter(instance, getWorkoutDetailPresenter());
      return instance;
    }

    @Override
    public void inject(WorkoutPlanDetailActivity activity) {
      injectWorkoutPlanDetailActivity(activity);
    }
  }

  private final class WorkoutSuggestionActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeWorkoutSuggestionActivity.WorkoutSuggestionActivitySubcomponent.Builder {
    private WorkoutSuggestionActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeWorkoutSuggestionActivity.WorkoutSuggestionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WorkoutSuggestionActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkoutSuggestionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutSuggestionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WorkoutSuggestionActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeWorkoutSuggestionActivity.WorkoutSuggestionActivitySubcomponent {
    private WorkoutSuggestionActivitySubcomponentImpl(WorkoutSuggestionActivitySubcomponentBuilder builder) {
    }

    /**
     * Nothing to inject for this activity.
     */
    @Override
    public void inject(WorkoutSuggestionActivity activity) {
    }
  }

  private final class WorkoutDetailActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeWorkoutDetailActivity.WorkoutDetailActivitySubcomponent.Builder {
    private WorkoutDetailActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeWorkoutDetailActivity.WorkoutDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WorkoutDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkoutDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WorkoutDetailActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeWorkoutDetailActivity.WorkoutDetailActivitySubcomponent {
    private WorkoutDetailActivitySubcomponentImpl(WorkoutDetailActivitySubcomponentBuilder builder) {
    }

    /**
     * Nothing to inject for this activity.
     */
    @Override
    public void inject(WorkoutDetailActivity activity) {
    }
  }

  private final class WorkoutTypeActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeWorkoutTypeActivity.WorkoutTypeActivitySubcomponent.Builder {
    private WorkoutTypeActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeWorkoutTypeActivity.WorkoutTypeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WorkoutTypeActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkoutTypeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutTypeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WorkoutTypeActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeWorkoutTypeActivity.WorkoutTypeActivitySubcomponent {
    private WorkoutTypeActivitySubcomponentImpl(WorkoutTypeActivitySubcomponentBuilder builder) {
    }

    /**
     * Nothing to inject for this activity.
     */
    @Override
    public void inject(WorkoutTypeActivity activity) {
    }
  }

  private final class DietPlanTipsActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeDietPlanTipsActivity.DietPlanTipsActivitySubcomponent.Builder {
    private DietPlanTipsActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeDietPlanTipsActivity.DietPlanTipsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DietPlanTipsActivity.class.getCanonicalName() + " must be set");
      }
      return new DietPlanTipsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DietPlanTipsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DietPlanTipsActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeDietPlanTipsActivity.DietPlanTipsActivitySubcomponent {
    private DietPlanTipsActivitySubcomponentImpl(DietPlanTipsActivitySubcomponentBuilder builder) {
    }

    /**
     * Nothing to inject for this activity.
     */
    @Override
    public void inject(DietPlanTipsActivity activity) {
    }
  }

  private final class ExerciseSuggestionActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeExerciseSuggestionActivity.ExerciseSuggestionActivitySubcomponent.Builder {
    private ExerciseSuggestionActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeExerciseSuggestionActivity.ExerciseSuggestionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ExerciseSuggestionActivity.class.getCanonicalName() + " must be set");
      }
      return new ExerciseSuggestionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExerciseSuggestionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ExerciseSuggestionActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeExerciseSuggestionActivity.ExerciseSuggestionActivitySubcomponent {
    private ExerciseSuggestionActivitySubcomponentImpl(ExerciseSuggestionActivitySubcomponentBuilder builder) {
    }

    /**
     * Nothing to inject for this activity.
     */
    @Override
    public void inject(ExerciseSuggestionActivity activity) {
    }
  }

  private final class AddMeasurementActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeAddMeasurementActivity.AddMeasurementActivitySubcomponent.Builder {
    private AddMeasurementActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeAddMeasurementActivity.AddMeasurementActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddMeasurementActivity.class.getCanonicalName() + " must be set");
      }
      return new AddMeasurementActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddMeasurementActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AddMeasurementActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeAddMeasurementActivity.AddMeasurementActivitySubcomponent {
    private AddMeasurementActivitySubcomponentImpl(AddMeasurementActivitySubcomponentBuilder builder) {
    }

    /**
     * Argument order follows the AddMeasurementPresenter constructor: measurement DAO,
     * body-measurement DAO, scheduler, database. Both DAO parameters are of different types, but
     * swapping the scheduler and db positions would not compile, while reordering the DAO
     * providers would.
     */
    private AddMeasurementPresenter getAddMeasurementPresenter() {
      return new AddMeasurementPresenter(provideAddMeasurementDaoProvider.get(), provideBodyMeasurementDaoProvider.get(), provideMainSchedulersProvider.get(), provideDbProvider.get()
      );
    }

    /**
     * The presenter is set first, then the snackbar and progress-dialog handlers. All three are
     * plain field writes with no dependency between them, so their order does not matter. All
     * three fields are filled before this method returns.
     */
    private AddMeasurementActivity injectAddMeasurementActivity(AddMeasurementActivity instance) {
      AddMeasurementActivity_MembersInjector.injectMAddMeasurementPresenter(instance, getAddMeasurementPresenter());
      AddMeasurementActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      AddMeasurementActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }

    @Override
    public void inject(AddMeasurementActivity activity) {
      injectAddMeasurementActivity(activity);
    }
  }

  private final class ViewResultsActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeViewResultsActivity.ViewResultsActivitySubcomponent.Builder {
    private ViewResultsActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeViewResultsActivity.ViewResultsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ViewResultsActivity.class.getCanonicalName() + " must be set");
      }
      return new ViewResultsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ViewResultsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ViewResultsActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeViewResultsActivity.ViewResultsActivitySubcomponent {
    private ViewResultsActivitySubcomponentImpl(ViewResultsActivitySubcomponentBuilder builder) {
    }

    /**
     * Nothing to inject for this activity.
     */
    @Override
    public void inject(ViewResultsActivity activity) {
    }
  }

  private final class BuyAppActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeBuyAppActivity.BuyAppActivitySubcomponent.Builder {
    private BuyAppActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeBuyAppActivity.BuyAppActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BuyAppActivity.class.getCanonicalName() + " must be set");
      }
      return new BuyAppActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BuyAppActivity activity) {
      // A null activity is rejected here, when it is set, rather than later when injection runs.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class BuyAppActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeBuyAppActivity.BuyAppActivitySubcomponent {
    private BuyAppActivitySubcomponentImpl(BuyAppActivitySubcomponentBuilder builder) {
    }

    /**
     * Nothing to inject for this activity.
     */
    @Override
    public void inject(BuyAppActivity activity) {
    }
  }

  private final class ExerciseAddActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeExerciseAddActivity.ExerciseAddActivitySubcomponent {
    private ExerciseAddActivitySubcomponentImpl(ExerciseAddActivitySubcomponentBuilder builder) {}

    /**
     * A new ExercisePresenter is built on every call rather than cached, so each activity
     * injection gets its own presenter, while the scheduler, database and DAOs come from the
     * shared component providers.
     */
    private ExercisePresenter getExercisePresenter() {
      return new ExercisePresenter(
          DaggerAppComponent.this.provideMainSchedulersProvider.get(),
          DaggerAppComponent.this.provideDbProvider.get(),
          DaggerAppComponent.this.provideStepsDaoProvider.get(),
          DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get());
    }

    @Override
    public void inject(ExerciseAddActivity activity) {
      injectExerciseAddActivity(activity);
    }

    private ExerciseAddActivity injectExerciseAddActivity(ExerciseAddActivity instance) {
      // The presenter is set before the snack bar handler; the two injections do not depend on
      // each other, so their order is not significant.
      ExerciseAddActivity_MembersInjector.injectMExercisePresenter(instance, getExercisePresenter());
      ExerciseAddActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      return instance;
    }
  }

  private final class ExerciseAddActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeExerciseAddActivity.ExerciseAddActivitySubcomponent.Builder {
    private ExerciseAddActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeExerciseAddActivity.ExerciseAddActivitySubcomponent build() {
      // build() refuses to run until seedInstance has been called, so a subcomponent never exists
      // without the activity it is meant to inject.
      if (seedInstance == null) {
        throw new IllegalStateException(ExerciseAddActivity.class.getCanonicalName() + " must be set");
      }
      return new ExerciseAddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExerciseAddActivity instance) {
      // A null activity throws at this point, so the check in build() only fails when seedInstance
      // was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent that also owns the fragment subcomponents, so the fragments hosted by
   * this activity can reach the component-wide providers through the enclosing instances.
   */
  private final class AddFoodFromPlansActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAddFoodFromPlansActivity.AddFoodFromPlansActivitySubcomponent {
    private Provider<SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder> savedFoodFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent.Builder> savedRecipeFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent.Builder> myCustomFoodsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent.Builder> recipeFragmentNewSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent.Builder> frequentFoodsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent.Builder> favoriteFoodsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent.Builder> myFavoritesFoodFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent.Builder> myMealsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent.Builder> filterMyFoodAndMealFragmentSubcomponentBuilderProvider;

    /**
     * The builder providers must be assigned before any injection; the map built in
     * getMapOfClassOfAndProviderOfFactoryOf reads these fields, and any that were still unset
     * would be put in as null.
     */
    private AddFoodFromPlansActivitySubcomponentImpl(
        AddFoodFromPlansActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Keys are fragment classes and values are providers of per-fragment builders;
     * DispatchingAndroidInjector looks up the runtime class of the fragment it is given, so a
     * fragment whose class is missing here cannot be injected through this activity. The size hint
     * of 9 matches the nine entries put below.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts are needed because each builder provider has its own concrete
      // Builder type, while the map value type is Provider of AndroidInjector.Factory; Java
      // generics will not widen the one to the other without them.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(9)
          .put(SavedFoodFragment.class, ((Provider) savedFoodFragmentSubcomponentBuilderProvider))
          .put(
              SavedRecipeFragment.class, ((Provider) savedRecipeFragmentSubcomponentBuilderProvider))
          .put(
              MyCustomFoodsFragment.class,
              ((Provider) myCustomFoodsFragmentSubcomponentBuilderProvider))
          .put(
              RecipeFragmentNew.class, ((Provider) recipeFragmentNewSubcomponentBuilderProvider))
          .put(
              FrequentFoodsFragment.class,
              ((Provider) frequentFoodsFragmentSubcomponentBuilderProvider))
          .put(
              FavoriteFoodsFragment.class,
              ((Provider) favoriteFoodsFragmentSubcomponentBuilderProvider))
          .put(
              MyFavoritesFoodFragment.class,
              ((Provider) myFavoritesFoodFragmentSubcomponentBuilderProvider))
          .put(MyMealsFragment.class, ((Provider) myMealsFragmentSubcomponentBuilderProvider))
          .put(
              FilterMyFoodAndMealFragment.class,
              ((Provider) filterMyFoodAndMealFragmentSubcomponentBuilderProvider))
          .build();
    }

    /**
     * A new DispatchingAndroidInjector and a new map are built each time this is called; it is
     * called once per activity injection, so each activity holds its own dispatcher.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Every builder provider returns a new builder on each get(), so each fragment instance gets
     * its own subcomponent and its own seed instance; sharing one builder would let one fragment's
     * seed overwrite another's.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AddFoodFromPlansActivitySubcomponentBuilder builder) {
      this.savedFoodFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder get() {
          return new SFFM_CSFF_SavedFoodFragmentSubcomponentBuilder();
        }
      };
      this.savedRecipeFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent.Builder get() {
          return new SFFM_CSRF_SavedRecipeFragmentSubcomponentBuilder();
        }
      };
      this.myCustomFoodsFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent.Builder get() {
          return new MyCustomFoodsFragmentSubcomponentBuilder();
        }
      };
      this.recipeFragmentNewSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent.Builder get() {
          return new SFFM_CRFN_RecipeFragmentNewSubcomponentBuilder();
        }
      };
      this.frequentFoodsFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent.Builder get() {
          return new FrequentFoodsFragmentSubcomponentBuilder();
        }
      };
      this.favoriteFoodsFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent.Builder get() {
          return new FavoriteFoodsFragmentSubcomponentBuilder();
        }
      };
      this.myFavoritesFoodFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent.Builder get() {
          return new MyFavoritesFoodFragmentSubcomponentBuilder();
        }
      };
      this.myMealsFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent.Builder get() {
          return new MyMealsFragmentSubcomponentBuilder();
        }
      };
      this.filterMyFoodAndMealFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent.Builder get() {
          return new FilterMyFoodAndMealFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(AddFoodFromPlansActivity activity) {
      injectAddFoodFromPlansActivity(activity);
    }

    private AddFoodFromPlansActivity injectAddFoodFromPlansActivity(
        AddFoodFromPlansActivity instance) {
      // The activity receives only the fragment dispatcher; its fragments are injected later, when
      // they ask this dispatcher, not here.
      AddFoodFromPlansActivity_MembersInjector.injectMDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class FilterMyFoodAndMealFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent {
      private FilterMyFoodAndMealFragmentSubcomponentImpl(
          FilterMyFoodAndMealFragmentSubcomponentBuilder builder) {}

      /**
       * Builds a fresh SavedFoodPresenter for each fragment injection. The argument order (API,
       * post API, database, scheduler, food detail DAO, custom food DAO) must follow the presenter
       * constructor exactly, since several arguments would be swapped silently if they shared a
       * type.
       */
      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.getApiInterfaceForPostProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideFoodDetailDaoProvider.get(),
            DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
      }

      @Override
      public void inject(FilterMyFoodAndMealFragment fragment) {
        injectFilterMyFoodAndMealFragment(fragment);
      }

      private FilterMyFoodAndMealFragment injectFilterMyFoodAndMealFragment(
          FilterMyFoodAndMealFragment instance) {
        // The fragment receives both a presenter that holds the food detail DAO and, below, the
        // same DAO injected on its own; both come from the same component provider.
        FilterMyFoodAndMealFragment_MembersInjector.injectMSavedFoodPresenter(instance, getSavedFoodPresenter());
        FilterMyFoodAndMealFragment_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
        FilterMyFoodAndMealFragment_MembersInjector.injectMFoodDetailDao(instance, provideFoodDetailDaoProvider.get());
        return instance;
      }
    }

    private final class FilterMyFoodAndMealFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent.Builder {
      private FilterMyFoodAndMealFragment seedInstance;

      @Override
      public SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent build() {
        // Fails fast when no fragment was seeded; the exception message names the fragment class
        // to make the missing call easy to find.
        if (seedInstance == null) {
          throw new IllegalStateException(FilterMyFoodAndMealFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterMyFoodAndMealFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilterMyFoodAndMealFragment instance) {
        // A null fragment is rejected at once instead of being stored.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MyMealsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent {
      private MyMealsFragmentSubcomponentImpl(MyMealsFragmentSubcomponentBuilder builder) {}

      /**
       * The scheduler comes first and the meal DAO second, following the MyMealsPresenter
       * constructor order.
       */
      private MyMealsPresenter getMyMealsPresenter() {
        return new MyMealsPresenter(
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideMealDaoProvider.get());
      }

      @Override
      public void inject(MyMealsFragment fragment) {
        injectMyMealsFragment(fragment);
      }

      private MyMealsFragment injectMyMealsFragment(MyMealsFragment instance) {
        // Presenter, progress dialog handler and snack bar handler are set in turn; none depends
        // on another, so their order does not matter.
        MyMealsFragment_MembersInjector.injectMyMealsPresenter(instance, getMyMealsPresenter());
        MyMealsFragment_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
        MyMealsFragment_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
        return instance;
      }
    }

    private final class MyMealsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent.Builder {
      private MyMealsFragment seedInstance;

      @Override
      public SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent build() {
        // Guards against building the subcomponent with no seeded fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(MyMealsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyMealsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyMealsFragment instance) {
        // Null is rejected here, so a stored seed is never null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MyFavoritesFoodFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent {
      private MyFavoritesFoodFragmentSubcomponentImpl(
          MyFavoritesFoodFragmentSubcomponentBuilder builder) {}

      /**
       * Same construction as in the other fragment subcomponents: each fragment gets its own
       * presenter instance, not one shared across fragments.
       */
      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.getApiInterfaceForPostProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideFoodDetailDaoProvider.get(),
            DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
      }

      @Override
      public void inject(MyFavoritesFoodFragment fragment) {
        injectMyFavoritesFoodFragment(fragment);
      }

      private MyFavoritesFoodFragment injectMyFavoritesFoodFragment(MyFavoritesFoodFragment instance) {
        // Only the presenter and the progress dialog handler are injected into this fragment; it
        // receives no snack bar handler.
        MyFavoritesFoodFragment_MembersInjector.injectMSavedFoodPresenter(instance, getSavedFoodPresenter());
        MyFavoritesFoodFragment_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    private final class MyFavoritesFoodFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent.Builder {
      private MyFavoritesFoodFragment seedInstance;

      @Override
      public SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent build() {
        // Building without a seeded fragment throws IllegalStateException instead of returning a
        // subcomponent that has nothing to inject.
        if (seedInstance == null) {
          throw new IllegalStateException(MyFavoritesFoodFragment.class.getCanonicalName() + " must be set");
        }
        return new MyFavoritesFoodFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyFavoritesFoodFragment instance) {
        // Null is rejected here, so the seed, once set, is never null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FavoriteFoodsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent {
      private FavoriteFoodsFragmentSubcomponentImpl(
          FavoriteFoodsFragmentSubcomponentBuilder builder) {}

      /**
       * Each fragment gets its own presenter; only the providers behind the arguments are shared
       * through the enclosing component.
       */
      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.getApiInterfaceForPostProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideFoodDetailDaoProvider.get(),
            DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
      }

      @Override
      public void inject(FavoriteFoodsFragment fragment) {
        injectFavoriteFoodsFragment(fragment);
      }

      /**
       * Sets three fields: presenter, progress dialog handler, and food-detail DAO.
       */
      private FavoriteFoodsFragment injectFavoriteFoodsFragment(
          FavoriteFoodsFragment instance) {
        FavoriteFoodsFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        FavoriteFoodsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        FavoriteFoodsFragment_MembersInjector.injectMFoodDetailDao(
            instance, provideFoodDetailDaoProvider.get());
        return instance;
      }
    }

    private final class FavoriteFoodsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent.Builder {
      private FavoriteFoodsFragment seedInstance;

      @Override
      public void seedInstance(FavoriteFoodsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FavoriteFoodsFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoriteFoodsFragmentSubcomponentImpl(this);
      }
    }

    private final class FrequentFoodsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent.Builder {
      private FrequentFoodsFragment seedInstance;

      @Override
      public void seedInstance(FrequentFoodsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FrequentFoodsFragment.class.getCanonicalName() + " must be set");
        }
        return new FrequentFoodsFragmentSubcomponentImpl(this);
      }
    }

    private final class FrequentFoodsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent {
      private FrequentFoodsFragmentSubcomponentImpl(
          FrequentFoodsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FrequentFoodsFragment fragment) {
        injectFrequentFoodsFragment(fragment);
      }

      private SavedFoodPresenter getSavedFoodPresenter() {
        // Built fresh per injection. The same six providers, in the same order, feed the matching
        // presenter in the saved-food fragment, so a change to the constructor must be made in
        // both places.
        return new SavedFoodPresenter(
            getApiInterfaceProvider.get(),
            getApiInterfaceForPostProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideFoodDetailDaoProvider.get(),
            provideCustomFoodDaoProvider.get());
      }

      private FrequentFoodsFragment injectFrequentFoodsFragment(
          FrequentFoodsFragment instance) {
        FrequentFoodsFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        FrequentFoodsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    private final class MyCustomFoodsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent.Builder {
      private MyCustomFoodsFragment seedInstance;

      @Override
      public void seedInstance(MyCustomFoodsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyCustomFoodsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyCustomFoodsFragmentSubcomponentImpl(this);
      }
    }

    private final class MyCustomFoodsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent {
      private MyCustomFoodsFragmentSubcomponentImpl(
          MyCustomFoodsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MyCustomFoodsFragment fragment) {
        injectMyCustomFoodsFragment(fragment);
      }

      private CustomFoodPresenter getCustomFoodPresenter() {
        return new CustomFoodPresenter(provideMainSchedulersProvider.get(),
            provideCustomFoodDaoProvider.get());
      }

      /**
       * Only the scheduler and the custom-food DAO are needed here. This presenter never touches
       * the network interfaces or the database.
       */
      private MyCustomFoodsFragment injectMyCustomFoodsFragment(
          MyCustomFoodsFragment instance) {
        MyCustomFoodsFragment_MembersInjector.injectMCustomFoodPresenter(
            instance, getCustomFoodPresenter());
        MyCustomFoodsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    private final class SFFM_CRFN_RecipeFragmentNewSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent.Builder {
      private RecipeFragmentNew seedInstance;

      @Override
      public void seedInstance(RecipeFragmentNew instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RecipeFragmentNew.class.getCanonicalName() + " must be set");
        }
        return new SFFM_CRFN_RecipeFragmentNewSubcomponentImpl(this);
      }
    }

    private final class SFFM_CRFN_RecipeFragmentNewSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent {
      private SFFM_CRFN_RecipeFragmentNewSubcomponentImpl(
          SFFM_CRFN_RecipeFragmentNewSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RecipeFragmentNew fragment) {
        injectRecipeFragmentNew(fragment);
      }

      private RecipeFragmentPresenter getRecipeFragmentPresenter() {
        // This presenter draws on the recipes database and the recipe-fragment DAO, while the
        // presenter below uses the main database and the hits DAO. Swapping either pair would put
        // recipe data in the wrong store.
        return new RecipeFragmentPresenter(
            getApiInterfaceProvider.get(),
            provideRecipesDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideRecipeFragmentDaoProvider.get());
      }

      private AllRecipePresenter getAllRecipePresenter() {
        // A separate instance from the recipe-fragment presenter above. The fragment receives two
        // presenters, and each call to inject builds both again.
        return new AllRecipePresenter(
            getApiInterfaceProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideUserDaoProvider.get());
      }

      /**
       * The fragment gets its recipe presenter through the field setter named for the
       * main-activity presenter. Field and presenter type differ in name, so keep that in mind
       * when renaming either one.
       */
      private RecipeFragmentNew injectRecipeFragmentNew(RecipeFragmentNew instance) {
        RecipeFragmentNew_MembersInjector.injectMMainActivityPresenter(
            instance, getRecipeFragmentPresenter());
        RecipeFragmentNew_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        RecipeFragmentNew_MembersInjector.injectMAllRecipePresenter(
            instance, getAllRecipePresenter());
        return instance;
      }
    }

    private final class SFFM_CSRF_SavedRecipeFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent.Builder {
      private SavedRecipeFragment seedInstance;

      @Override
      public void seedInstance(SavedRecipeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SavedRecipeFragment.class.getCanonicalName() + " must be set");
        }
        return new SFFM_CSRF_SavedRecipeFragmentSubcomponentImpl(this);
      }
    }

    private final class SFFM_CSRF_SavedRecipeFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent {
      private SFFM_CSRF_SavedRecipeFragmentSubcomponentImpl(
          SFFM_CSRF_SavedRecipeFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SavedRecipeFragment fragment) {
        injectSavedRecipeFragment(fragment);
      }

      private SavedRecipePresenter getSavedRecipePresenter() {
        return new SavedRecipePresenter(
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideUserDaoProvider.get());
      }

      /**
       * Only the presenter is set. This fragment receives no progress dialog handler, unlike the
       * other saved-food fragments.
       */
      private SavedRecipeFragment injectSavedRecipeFragment(SavedRecipeFragment instance) {
        SavedRecipeFragment_MembersInjector.injectMSavedRecipePresenter(
            instance, getSavedRecipePresenter());
        return instance;
      }
    }

    private final class SFFM_CSFF_SavedFoodFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder {
      private SavedFoodFragment seedInstance;

      @Override
      public void seedInstance(SavedFoodFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SavedFoodFragment.class.getCanonicalName() + " must be set");
        }
        return new SFFM_CSFF_SavedFoodFragmentSubcomponentImpl(this);
      }
    }

    private final class SFFM_CSFF_SavedFoodFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent {
      private SFFM_CSFF_SavedFoodFragmentSubcomponentImpl(
          SFFM_CSFF_SavedFoodFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SavedFoodFragment fragment) {
        injectSavedFoodFragment(fragment);
      }

      private SavedFoodPresenter getSavedFoodPresenter() {
        // Mirrors the frequent-foods presenter. Both fragments get separate instances, so state
        // held in one presenter is never visible to the other.
        return new SavedFoodPresenter(
            getApiInterfaceProvider.get(),
            getApiInterfaceForPostProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideFoodDetailDaoProvider.get(),
            provideCustomFoodDaoProvider.get());
      }

      /**
       * Sets the same three fields as the favorite-foods fragment, with the food-detail DAO taken
       * directly from its provider.
       */
      private SavedFoodFragment injectSavedFoodFragment(SavedFoodFragment instance) {
        SavedFoodFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        SavedFoodFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        SavedFoodFragment_MembersInjector.injectMFoodDetailDao(
            instance, provideFoodDetailDaoProvider.get());
        return instance;
      }
    }
  }

  private final class AddGoalActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAddGoalActivity.AddGoalActivitySubcomponent {
    private AddGoalActivitySubcomponentImpl(AddGoalActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(AddGoalActivity activity) {
      injectAddGoalActivity(activity);
    }

    /**
     * Only the snack-bar handler is injected. The same activity instance is returned so calls can
     * be chained.
     */
    private AddGoalActivity injectAddGoalActivity(AddGoalActivity instance) {
      AddGoalActivity_MembersInjector.injectMSnackBarHandler(
          instance, getSnackBarHandlerProvider.get());
      return instance;
    }
  }

  private final class AddCustomFoodActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeAddCustomFoodActivity.AddCustomFoodActivitySubcomponent.Builder {
    private AddCustomFoodActivity seedInstance;

    @Override
    public void seedInstance(AddCustomFoodActivity instance) {
      // Rejects null at once, so a bad argument fails here rather than later at build time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesInjectorModule_ContributeAddCustomFoodActivity.AddCustomFoodActivitySubcomponent build() {
      // build() refuses to run until seedInstance has been called. The message names the missing
      // type through its canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(AddCustomFoodActivity.class.getCanonicalName() + " must be set");
      }
      return new AddCustomFoodActivitySubcomponentImpl(this);
    }
  }

  private final class AddCustomFoodActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAddCustomFoodActivity.AddCustomFoodActivitySubcomponent {
    /**
     * The builder is accepted but nothing is read from it. The seeded instance serves only to pass
     * the check in build().
     */
    private AddCustomFoodActivitySubcomponentImpl(AddCustomFoodActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(AddCustomFoodActivity activity) {
      injectAddCustomFoodActivity(activity);
    }

    private CustomExercisePresenter getCustomExercisePresenter() {
      // A new presenter is built on every call, so each injected activity gets its own instance
      // and no presenter state is shared between screens; the provider arguments are passed in the
      // order the constructor takes them.
      return new CustomExercisePresenter(
          provideDbProvider.get(),
          provideMainSchedulersProvider.get(),
          provideCustomActivityDaoProvider.get(),
          provideCustomFoodDaoProvider.get());
    }

    /**
     * The snack-bar handler is set before the presenter. Each call takes a fresh handler from the
     * provider and builds a new presenter.
     */
    private AddCustomFoodActivity injectAddCustomFoodActivity(
        AddCustomFoodActivity instance) {
      AddCustomFoodActivity_MembersInjector.injectMSnackBarHandler(
          instance, getSnackBarHandlerProvider.get());
      AddCustomFoodActivity_MembersInjector.injectMCustomExercisePresenter(
          instance, getCustomExercisePresenter());
      return instance;
    }
  }

  private final class AddCustomExerciseActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeAddCustomExerciseActivity.AddCustomExerciseActivitySubcomponent.Builder {
    private AddCustomExerciseActivity seedInstance;

    @Override
    public void seedInstance(AddCustomExerciseActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesInjectorModule_ContributeAddCustomExerciseActivity.AddCustomExerciseActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddCustomExerciseActivity.class.getCanonicalName() + " must be set");
      }
      return new AddCustomExerciseActivitySubcomponentImpl(this);
    }
  }

  private final class AddCustomExerciseActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAddCustomExerciseActivity.AddCustomExerciseActivitySubcomponent {
    private AddCustomExerciseActivitySubcomponentImpl(AddCustomExerciseActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(AddCustomExerciseActivity activity) {
      injectAddCustomExerciseActivity(activity);
    }

    private CustomExercisePresenter getCustomExercisePresenter() {
      return new CustomExercisePresenter(
          provideDbProvider.get(),
          provideMainSchedulersProvider.get(),
          provideCustomActivityDaoProvider.get(),
          provideCustomFoodDaoProvider.get());
    }

    /**
     * The order here is presenter first, then snack-bar handler. Each setter writes its own field
     * independently.
     */
    private AddCustomExerciseActivity injectAddCustomExerciseActivity(
        AddCustomExerciseActivity instance) {
      AddCustomExerciseActivity_MembersInjector.injectMCustomExercisePresenter(
          instance, getCustomExercisePresenter());
      AddCustomExerciseActivity_MembersInjector.injectMSnackBarHandler(
          instance, getSnackBarHandlerProvider.get());
      return instance;
    }
  }

  private final class AddFoodFromPlansActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeAddFoodFromPlansActivity.AddFoodFromPlansActivitySubcomponent.Builder {
    private AddFoodFromPlansActivity seedInstance;

    @Override
    public void seedInstance(AddFoodFromPlansActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesInjectorModule_ContributeAddFoodFromPlansActivity.AddFoodFromPlansActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddFoodFromPlansActivity.class.getCanonicalName() + " must be set");
      }
      return new AddFoodFromPlansActivitySubcomponentImpl(this);
    }
  }

  /**
   * Builder for the AddGoalActivity subcomponent. It follows the same seed-then-build rule as the
   * other builders in this class.
   */
  private final class AddGoalActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeAddGoalActivity.AddGoalActivitySubcomponent.Builder {
    private AddGoalActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeAddGoalActivity.AddGoalActivitySubcomponent build() {
      // build() refuses to run until seedInstance has been called. Trying to build a subcomponent
      // with no target activity fails right away with the class name, not later inside inject.
      if (seedInstance == null) {
        throw new IllegalStateException(AddGoalActivity.class.getCanonicalName() + " must be set");
      }
      return new AddGoalActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddGoalActivity activity) {
      // Null is turned away here, so the only way seedInstance can still be null in build() is if
      // this method was never called.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for AddWorkoutActivity. It gets its dependencies from the enclosing component's
   * providers, so how often values are shared depends on how those providers are scoped.
   */
  private final class AddWorkoutActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAddWorkoutActivity.AddWorkoutActivitySubcomponent {
    private AddWorkoutActivitySubcomponentImpl(AddWorkoutActivitySubcomponentBuilder builder) {}

    /**
     * A new presenter is made for each call, so each injected activity gets its own instance. The
     * argument order must match the CustomExercisePresenter constructor: database, main scheduler,
     * custom activity DAO, custom food DAO.
     */
    private CustomExercisePresenter getCustomExercisePresenter() {
      return new CustomExercisePresenter(
          DaggerAppComponent.this.provideDbProvider.get(),
          DaggerAppComponent.this.provideMainSchedulersProvider.get(),
          DaggerAppComponent.this.provideCustomActivityDaoProvider.get(),
          DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
    }

    @Override
    public void inject(AddWorkoutActivity activity) {
      injectAddWorkoutActivity(activity);
    }

    /**
     * Fields are set in call order, presenter first and then the progress dialog handler. The same
     * instance is returned so the call can be chained.
     */
    private AddWorkoutActivity injectAddWorkoutActivity(AddWorkoutActivity instance) {
      AddWorkoutActivity_MembersInjector.injectMCustomExercisePresenter(instance, getCustomExercisePresenter());
      AddWorkoutActivity_MembersInjector.injectMProgressDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class AddWorkoutActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeAddWorkoutActivity.AddWorkoutActivitySubcomponent.Builder {
    private AddWorkoutActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeAddWorkoutActivity.AddWorkoutActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddWorkoutActivity.class.getCanonicalName() + " must be set");
      }
      return new AddWorkoutActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddWorkoutActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class AddWeightActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAddWeightActivity.AddWeightActivitySubcomponent {
    private AddWeightActivitySubcomponentImpl(AddWeightActivitySubcomponentBuilder builder) {}

    /**
     * A new WeightLoggerPresenter is made per injection, built from the database, the main
     * scheduler and the weight DAO, in that order.
     */
    private WeightLoggerPresenter getWeightLoggerPresenter() {
      return new WeightLoggerPresenter(
          DaggerAppComponent.this.provideDbProvider.get(),
          DaggerAppComponent.this.provideMainSchedulersProvider.get(),
          DaggerAppComponent.this.providesWeightDaoProvider.get());
    }

    @Override
    public void inject(AddWeightActivity activity) {
      injectAddWeightActivity(activity);
    }

    /**
     * Sets the presenter first, then the snack bar handler, on the given activity.
     */
    private AddWeightActivity injectAddWeightActivity(AddWeightActivity instance) {
      AddWeightActivity_MembersInjector.injectMWeightLoggerPresenter(instance, getWeightLoggerPresenter());
      AddWeightActivity_MembersInjector.injectMSnackBarHandler(instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
      return instance;
    }
  }

  private final class AddWeightActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeAddWeightActivity.AddWeightActivitySubcomponent.Builder {
    private AddWeightActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeAddWeightActivity.AddWeightActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddWeightActivity.class.getCanonicalName() + " must be set");
      }
      return new AddWeightActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddWeightActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for GoalsInfoActivity. It injects only a snack bar handler and creates no
   * presenter.
   */
  private final class GoalsInfoActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeGoalsInfoActivity.GoalsInfoActivitySubcomponent {
    private GoalsInfoActivitySubcomponentImpl(GoalsInfoActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(GoalsInfoActivity activity) {
      injectGoalsInfoActivity(activity);
    }

    private GoalsInfoActivity injectGoalsInfoActivity(GoalsInfoActivity instance) {
      GoalsInfoActivity_MembersInjector.injectMSnackBarHandler(instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
      return instance;
    }
  }

  private final class GoalsInfoActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeGoalsInfoActivity.GoalsInfoActivitySubcomponent.Builder {
    private GoalsInfoActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeGoalsInfoActivity.GoalsInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GoalsInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new GoalsInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GoalsInfoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class CalculateDailyCalorieActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeCalculateDailyCalorieActivity.CalculateDailyCalorieActivitySubcomponent {
    private CalculateDailyCalorieActivitySubcomponentImpl(
        CalculateDailyCalorieActivitySubcomponentBuilder builder) {}

    /**
     * Unlike the other presenters, this one takes a Context as its first argument. It also reuses
     * the weight DAO provider, the same one AddWeightActivity uses.
     */
    private CalculateCaloriePresenter getCalculateCaloriePresenter() {
      return new CalculateCaloriePresenter(
          DaggerAppComponent.this.provideContextProvider.get(),
          DaggerAppComponent.this.provideDbProvider.get(),
          DaggerAppComponent.this.providesWeightDaoProvider.get());
    }

    @Override
    public void inject(CalculateDailyCalorieActivity activity) {
      injectCalculateDailyCalorieActivity(activity);
    }

    private CalculateDailyCalorieActivity injectCalculateDailyCalorieActivity(
        CalculateDailyCalorieActivity instance) {
      CalculateDailyCalorieActivity_MembersInjector.injectMCalculateCaloriePresenter(instance, getCalculateCaloriePresenter());
      CalculateDailyCalorieActivity_MembersInjector.injectMSnackBarHandler(instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
      return instance;
    }
  }

  private final class CalculateDailyCalorieActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeCalculateDailyCalorieActivity.CalculateDailyCalorieActivitySubcomponent.Builder {
    private CalculateDailyCalorieActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeCalculateDailyCalorieActivity.CalculateDailyCalorieActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CalculateDailyCalorieActivity.class.getCanonicalName() + " must be set");
      }
      return new CalculateDailyCalorieActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CalculateDailyCalorieActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for AddFromSavedActivity. It owns the nested fragment subcomponents, so the
   * fragments it hosts can be injected through the activity's dispatching injector.
   */
  private final class AddFromSavedActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAddFromSavedActivity.AddFromSavedActivitySubcomponent {
    /**
     * One builder provider per fragment type. All nine are filled in by initialize and are used
     * only to build the fragment map.
     */
    private Provider<SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder> savedFoodFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent.Builder> savedRecipeFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent.Builder> myCustomFoodsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent.Builder> recipeFragmentNewSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent.Builder> frequentFoodsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent.Builder> favoriteFoodsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent.Builder> myFavoritesFoodFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent.Builder> myMealsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent.Builder> filterMyFoodAndMealFragmentSubcomponentBuilderProvider;

    /**
     * All nine builder providers are assigned in initialize, so they are non-null before inject
     * can reach getMapOfClassOfAndProviderOfFactoryOf. The map must not be built before this runs.
     */
    private AddFromSavedActivitySubcomponentImpl(AddFromSavedActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built on each call, so every AddFromSavedActivity gets its
      // own map of fragment factories. It can only inject the nine fragment classes keyed in the
      // map. Any other fragment type has no factory here.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    // Raw Provider casts: each builder provider is typed to its own subcomponent builder.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // MapBuilder is given 9 as its expected size, the number of put calls below, so keep the two
      // in step when a fragment is added or removed. Each class key may appear only once; a
      // duplicate key would not give two injectors for one fragment type.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(9).put(SavedFoodFragment.class, (Provider) savedFoodFragmentSubcomponentBuilderProvider).put(SavedRecipeFragment.class, (Provider) savedRecipeFragmentSubcomponentBuilderProvider).put(MyCustomFoodsFragment.class, (Provider) myCustomFoodsFragmentSubcomponentBuilderProvider).put(RecipeFragmentNew.class, (Provider) recipeFragmentNewSubcomponentBuilderProvider).put(FrequentFoodsFragment.class, (Provider) frequentFoodsFragmentSubcomponentBuilderProvider).put(FavoriteFoodsFragment.class, (Provider) favoriteFoodsFragmentSubcomponentBuilderProvider).put(MyFavoritesFoodFragment.class, (Provider) myFavoritesFoodFragmentSubcomponentBuilderProvider).put(MyMealsFragment.class, (Provider) myMealsFragmentSubcomponentBuilderProvider).put(FilterMyFoodAndMealFragment.class, (Provider) filterMyFoodAndMealFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Each field is an anonymous Provider whose get() makes a fresh builder on every call.
     * Builders hold a seed instance, so sharing one between two fragments would let the second
     * seed replace the first. Nothing here reads the builder argument.
     */
    private void initialize(final AddFromSavedActivitySubcomponentBuilder builder) {
      this.savedFoodFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder get() {
          return new SFFM_CSFF_SavedFoodFragmentSubcomponentBuilder();
        }
      };
      this.savedRecipeFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent.Builder get() {
          return new SFFM_CSRF_SavedRecipeFragmentSubcomponentBuilder();
        }
      };
      this.myCustomFoodsFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent.Builder get() {
          return new MyCustomFoodsFragmentSubcomponentBuilder();
        }
      };
      this.recipeFragmentNewSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent.Builder get() {
          return new SFFM_CRFN_RecipeFragmentNewSubcomponentBuilder();
        }
      };
      this.frequentFoodsFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent.Builder get() {
          return new FrequentFoodsFragmentSubcomponentBuilder();
        }
      };
      this.favoriteFoodsFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent.Builder get() {
          return new FavoriteFoodsFragmentSubcomponentBuilder();
        }
      };
      this.myFavoritesFoodFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent.Builder get() {
          return new MyFavoritesFoodFragmentSubcomponentBuilder();
        }
      };
      this.myMealsFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent.Builder get() {
          return new MyMealsFragmentSubcomponentBuilder();
        }
      };
      this.filterMyFoodAndMealFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent.Builder get() {
          return new FilterMyFoodAndMealFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(AddFromSavedActivity activity) {
      injectAddFromSavedActivity(activity);
    }

    /**
     * The activity gets only a dispatching injector. Its fragments get their own fields later,
     * when they ask that injector to inject them.
     */
    private AddFromSavedActivity injectAddFromSavedActivity(AddFromSavedActivity instance) {
      AddFromSavedActivity_MembersInjector.injectMDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for the filter fragment's subcomponent. It is nested here so it can reach the
     * enclosing component's providers. It applies the same seed-then-build check as the activity
     * builders.
     */
    private final class FilterMyFoodAndMealFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent.Builder {
      private FilterMyFoodAndMealFragment seedInstance;

      @Override
      public SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FilterMyFoodAndMealFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterMyFoodAndMealFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilterMyFoodAndMealFragment fragment) {
        // Null is refused here, which keeps build() from making a subcomponent with no fragment to
        // inject.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class FilterMyFoodAndMealFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent {
      private FilterMyFoodAndMealFragmentSubcomponentImpl(
          FilterMyFoodAndMealFragmentSubcomponentBuilder builder) {}

      /**
       * A new SavedFoodPresenter is made per injection. The argument order must match its
       * constructor: GET API, POST API, database, scheduler, food detail DAO, custom food DAO.
       */
      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.getApiInterfaceForPostProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideFoodDetailDaoProvider.get(),
            DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
      }

      @Override
      public void inject(FilterMyFoodAndMealFragment fragment) {
        injectFilterMyFoodAndMealFragment(fragment);
      }

      /**
       * The food detail DAO is injected on its own here, in addition to being passed into the
       * presenter. Both come from the same provider.
       */
      private FilterMyFoodAndMealFragment injectFilterMyFoodAndMealFragment(
          FilterMyFoodAndMealFragment instance) {
        FilterMyFoodAndMealFragment_MembersInjector.injectMSavedFoodPresenter(instance, getSavedFoodPresenter());
        FilterMyFoodAndMealFragment_MembersInjector.injectMProgressDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        FilterMyFoodAndMealFragment_MembersInjector.injectMFoodDetailDao(instance, DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
        return instance;
      }
    }

    private final class FrequentFoodsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent.Builder {
      private FrequentFoodsFragment seedInstance;

      @Override
      public void seedInstance(FrequentFoodsFragment frequentFoodsFragment) {
        this.seedInstance = Preconditions.checkNotNull(frequentFoodsFragment);
      }

      @Override
      public SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FrequentFoodsFragment.class.getCanonicalName() + " must be set");
        }
        return new FrequentFoodsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Each inject call builds a fresh SavedFoodPresenter, so two injected fragments never share
     * presenter state through this path.
     */
    private final class FrequentFoodsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent {
      private FrequentFoodsFragmentSubcomponentImpl(
          FrequentFoodsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FrequentFoodsFragment fragment) {
        injectFrequentFoodsFragment(fragment);
      }

      /**
       * Presenter is injected before the progress dialog handler. The order matters only if a
       * setter relies on the other field; plain field injection does not.
       */
      private FrequentFoodsFragment injectFrequentFoodsFragment(FrequentFoodsFragment instance) {
        FrequentFoodsFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        FrequentFoodsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        return instance;
      }

      /**
       * Constructor argument order must match SavedFoodPresenter's parameters: GET API, POST API,
       * database, scheduler, food-detail DAO, custom-food DAO. The two API types and the two DAO
       * types differ, so a swap fails to compile rather than binding wrongly.
       */
      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            getApiInterfaceProvider.get(),
            getApiInterfaceForPostProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideFoodDetailDaoProvider.get(),
            provideCustomFoodDaoProvider.get());
      }
    }

    private final class FavoriteFoodsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent.Builder {
      private FavoriteFoodsFragment seedInstance;

      @Override
      public void seedInstance(FavoriteFoodsFragment favoriteFoodsFragment) {
        this.seedInstance = Preconditions.checkNotNull(favoriteFoodsFragment);
      }

      @Override
      public SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FavoriteFoodsFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoriteFoodsFragmentSubcomponentImpl(this);
      }
    }

    private final class FavoriteFoodsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent {
      private FavoriteFoodsFragmentSubcomponentImpl(
          FavoriteFoodsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FavoriteFoodsFragment fragment) {
        injectFavoriteFoodsFragment(fragment);
      }

      /**
       * Unlike FrequentFoodsFragment, this fragment also receives the FoodDetailDao directly, in
       * addition to the one inside its presenter.
       */
      private FavoriteFoodsFragment injectFavoriteFoodsFragment(FavoriteFoodsFragment instance) {
        FavoriteFoodsFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        FavoriteFoodsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        FavoriteFoodsFragment_MembersInjector.injectMFoodDetailDao(
            instance, provideFoodDetailDaoProvider.get());
        return instance;
      }

      /**
       * Duplicate of the other SavedFoodPresenter factories. Changing a constructor parameter
       * means editing every copy in this class.
       */
      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            getApiInterfaceProvider.get(),
            getApiInterfaceForPostProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideFoodDetailDaoProvider.get(),
            provideCustomFoodDaoProvider.get());
      }
    }

    private final class MyFavoritesFoodFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent.Builder {
      private MyFavoritesFoodFragment seedInstance;

      @Override
      public void seedInstance(MyFavoritesFoodFragment myFavoritesFoodFragment) {
        this.seedInstance = Preconditions.checkNotNull(myFavoritesFoodFragment);
      }

      @Override
      public SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyFavoritesFoodFragment.class.getCanonicalName() + " must be set");
        }
        return new MyFavoritesFoodFragmentSubcomponentImpl(this);
      }
    }

    private final class MyFavoritesFoodFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent {
      private MyFavoritesFoodFragmentSubcomponentImpl(
          MyFavoritesFoodFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MyFavoritesFoodFragment fragment) {
        injectMyFavoritesFoodFragment(fragment);
      }

      private MyFavoritesFoodFragment injectMyFavoritesFoodFragment(MyFavoritesFoodFragment instance) {
        MyFavoritesFoodFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        MyFavoritesFoodFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        return instance;
      }

      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            getApiInterfaceProvider.get(),
            getApiInterfaceForPostProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideFoodDetailDaoProvider.get(),
            provideCustomFoodDaoProvider.get());
      }
    }

    private final class MyMealsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent.Builder {
      private MyMealsFragment seedInstance;

      @Override
      public void seedInstance(MyMealsFragment myMealsFragment) {
        this.seedInstance = Preconditions.checkNotNull(myMealsFragment);
      }

      @Override
      public SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyMealsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyMealsFragmentSubcomponentImpl(this);
      }
    }

    private final class MyMealsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent {
      private MyMealsFragmentSubcomponentImpl(MyMealsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MyMealsFragment fragment) {
        injectMyMealsFragment(fragment);
      }

      /**
       * The only fragment here that receives a SnackBarHandler. getSnackBarHandlerProvider must be
       * assigned before the first inject call, or that call throws a NullPointerException.
       */
      private MyMealsFragment injectMyMealsFragment(MyMealsFragment instance) {
        MyMealsFragment_MembersInjector.injectMyMealsPresenter(instance, getMyMealsPresenter());
        MyMealsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        MyMealsFragment_MembersInjector.injectMSnackBarHandler(
            instance, getSnackBarHandlerProvider.get());
        return instance;
      }

      /**
       * MyMealsPresenter takes only the scheduler and the meal DAO, with no network or database
       * handle.
       */
      private MyMealsPresenter getMyMealsPresenter() {
        return new MyMealsPresenter(provideMainSchedulersProvider.get(), provideMealDaoProvider.get());
      }
    }

    /**
     * Prefixed class name. Its methods match the unprefixed builders: seed, then build, or
     * IllegalStateException is thrown.
     */
    private final class SFFM_CSFF_SavedFoodFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder {
      private SavedFoodFragment seedInstance;

      @Override
      public void seedInstance(SavedFoodFragment savedFoodFragment) {
        this.seedInstance = Preconditions.checkNotNull(savedFoodFragment);
      }

      @Override
      public SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SavedFoodFragment.class.getCanonicalName() + " must be set");
        }
        return new SFFM_CSFF_SavedFoodFragmentSubcomponentImpl(this);
      }
    }

    private final class SFFM_CSFF_SavedFoodFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent {
      private SFFM_CSFF_SavedFoodFragmentSubcomponentImpl(
          SFFM_CSFF_SavedFoodFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SavedFoodFragment fragment) {
        injectSavedFoodFragment(fragment);
      }

      /**
       * Injects the same three fields as FavoriteFoodsFragment: presenter, dialog handler and
       * FoodDetailDao.
       */
      private SavedFoodFragment injectSavedFoodFragment(SavedFoodFragment instance) {
        SavedFoodFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        SavedFoodFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        SavedFoodFragment_MembersInjector.injectMFoodDetailDao(
            instance, provideFoodDetailDaoProvider.get());
        return instance;
      }

      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            getApiInterfaceProvider.get(),
            getApiInterfaceForPostProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideFoodDetailDaoProvider.get(),
            provideCustomFoodDaoProvider.get());
      }
    }

    private final class MyCustomFoodsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent.Builder {
      private MyCustomFoodsFragment seedInstance;

      @Override
      public void seedInstance(MyCustomFoodsFragment myCustomFoodsFragment) {
        this.seedInstance = Preconditions.checkNotNull(myCustomFoodsFragment);
      }

      @Override
      public SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyCustomFoodsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyCustomFoodsFragmentSubcomponentImpl(this);
      }
    }

    private final class MyCustomFoodsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent {
      private MyCustomFoodsFragmentSubcomponentImpl(
          MyCustomFoodsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MyCustomFoodsFragment fragment) {
        injectMyCustomFoodsFragment(fragment);
      }

      private MyCustomFoodsFragment injectMyCustomFoodsFragment(MyCustomFoodsFragment instance) {
        MyCustomFoodsFragment_MembersInjector.injectMCustomFoodPresenter(
            instance, getCustomFoodPresenter());
        MyCustomFoodsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        return instance;
      }

      /**
       * CustomFoodPresenter reads only local custom foods, through the scheduler and
       * CustomFoodDao.
       */
      private CustomFoodPresenter getCustomFoodPresenter() {
        return new CustomFoodPresenter(provideMainSchedulersProvider.get(), provideCustomFoodDaoProvider.get());
      }
    }

    private final class SFFM_CRFN_RecipeFragmentNewSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent.Builder {
      private RecipeFragmentNew seedInstance;

      @Override
      public void seedInstance(RecipeFragmentNew recipeFragmentNew) {
        this.seedInstance = Preconditions.checkNotNull(recipeFragmentNew);
      }

      @Override
      public SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RecipeFragmentNew.class.getCanonicalName() + " must be set");
        }
        return new SFFM_CRFN_RecipeFragmentNewSubcomponentImpl(this);
      }
    }

    private final class SFFM_CRFN_RecipeFragmentNewSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent {
      private SFFM_CRFN_RecipeFragmentNewSubcomponentImpl(
          SFFM_CRFN_RecipeFragmentNewSubcomponentBuilder builder) {}

      @Override
      public void inject(RecipeFragmentNew fragment) {
        injectRecipeFragmentNew(fragment);
      }

      /**
       * Two presenters are injected here. They use different database handles:
       * RecipeFragmentPresenter takes RecipesDb, and AllRecipePresenter takes AppDatabase.
       */
      private RecipeFragmentNew injectRecipeFragmentNew(RecipeFragmentNew instance) {
        RecipeFragmentNew_MembersInjector.injectMMainActivityPresenter(
            instance, getRecipeFragmentPresenter());
        RecipeFragmentNew_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        RecipeFragmentNew_MembersInjector.injectMAllRecipePresenter(
            instance, getAllRecipePresenter());
        return instance;
      }

      /**
       * Needs provideRecipesDbProvider and provideRecipeFragmentDaoProvider, both declared at the
       * end of this class. Declaration order has no effect, but both must be assigned before this
       * runs.
       */
      private RecipeFragmentPresenter getRecipeFragmentPresenter() {
        return new RecipeFragmentPresenter(
            getApiInterfaceProvider.get(),
            provideRecipesDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideRecipeFragmentDaoProvider.get());
      }

      /**
       * Pairs AppDatabase with the HitsDao provider, not with RecipeForFragmentDao.
       */
      private AllRecipePresenter getAllRecipePresenter() {
        return new AllRecipePresenter(
            getApiInterfaceProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideUserDaoProvider.get());
      }
    }

    private final class SFFM_CSRF_SavedRecipeFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent.Builder {
      private SavedRecipeFragment seedInstance;

      @Override
      public void seedInstance(SavedRecipeFragment savedRecipeFragment) {
        this.seedInstance = Preconditions.checkNotNull(savedRecipeFragment);
      }

      @Override
      public SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SavedRecipeFragment.class.getCanonicalName() + " must be set");
        }
        return new SFFM_CSRF_SavedRecipeFragmentSubcomponentImpl(this);
      }
    }

    private final class SFFM_CSRF_SavedRecipeFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent {
      private SFFM_CSRF_SavedRecipeFragmentSubcomponentImpl(
          SFFM_CSRF_SavedRecipeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SavedRecipeFragment fragment) {
        injectSavedRecipeFragment(fragment);
      }

      /**
       * SavedRecipeFragment gets no ProgressDialogHandler, unlike the other fragments, so that
       * field stays whatever the fragment sets itself.
       */
      private SavedRecipeFragment injectSavedRecipeFragment(SavedRecipeFragment instance) {
        SavedRecipeFragment_MembersInjector.injectMSavedRecipePresenter(
            instance, getSavedRecipePresenter());
        return instance;
      }

      /**
       * Built from AppDatabase, the scheduler and HitsDao, the same inputs AllRecipePresenter uses
       * apart from the API.
       */
      private SavedRecipePresenter getSavedRecipePresenter() {
        return new SavedRecipePresenter(
            provideDbProvider.get(), provideMainSchedulersProvider.get(), provideUserDaoProvider.get());
      }
    }
  }

  /**
   * Builder for the activity-level subcomponent. It must be seeded before build(), or build()
   * throws IllegalStateException naming the activity class.
   */
  private final class AddFromSavedActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeAddFromSavedActivity.AddFromSavedActivitySubcomponent.Builder {
    private AddFromSavedActivity seedInstance;

    @Override
    public void seedInstance(AddFromSavedActivity addFromSavedActivity) {
      // Rejects null at seeding time, so build() only reaches its own check when seedInstance was
      // never called.
      this.seedInstance = Preconditions.checkNotNull(addFromSavedActivity);
    }

    @Override
    public ActivitiesInjectorModule_ContributeAddFromSavedActivity.AddFromSavedActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddFromSavedActivity.class.getCanonicalName() + " must be set");
      }
      // The seeded instance is not passed on; the subcomponent keeps nothing from the builder.
      return new AddFromSavedActivitySubcomponentImpl(this);
    }
  }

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
      return (Map) MapBuilder
          .<Class<? extends Fragment>, Provider>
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

    /**
     * Fills every builder provider. Each get() returns a fresh builder, so two fragments of the
     * same type never share seed state. Any of these fields used before this runs is still null.
     */
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.savedRecipeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent.Builder
                get() {
              // A new builder on each call. Builders keep the seeded fragment and are not reused.
              return new FBM_CRF_SavedRecipeFragmentSubcomponentBuilder();
            }
          };
      this.calenderFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCalenderFragment
                    .CalenderFragmentSubcomponent.Builder
                get() {
              return new CalenderFragmentSubcomponentBuilder();
            }
          };
      this.calorieViewFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCalorieViewFragment.CalorieViewFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCalorieViewFragment
                    .CalorieViewFragmentSubcomponent.Builder
                get() {
              return new CalorieViewFragmentSubcomponentBuilder();
            }
          };
      this.savedFoodFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSavedFoodFragment
                    .SavedFoodFragmentSubcomponent.Builder
                get() {
              return new FBM_CSFF_SavedFoodFragmentSubcomponentBuilder();
            }
          };
      this.exerciseFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeExerciseFragment.ExerciseFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeExerciseFragment
                    .ExerciseFragmentSubcomponent.Builder
                get() {
              return new ExerciseFragmentSubcomponentBuilder();
            }
          };
      this.weightLoggerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWeightLoggerFragment.WeightLoggerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWeightLoggerFragment
                    .WeightLoggerFragmentSubcomponent.Builder
                get() {
              return new WeightLoggerFragmentSubcomponentBuilder();
            }
          };
      this.progressFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeProgressFragment
                    .ProgressFragmentSubcomponent.Builder
                get() {
              return new ProgressFragmentSubcomponentBuilder();
            }
          };
      this.calorieViewProgressFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCalorieViewProgressFragment.CalorieViewProgressFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCalorieViewProgressFragment
                    .CalorieViewProgressFragmentSubcomponent.Builder
                get() {
              return new CalorieViewProgressFragmentSubcomponentBuilder();
            }
          };
      this.dietPlansFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributePlansFragment.DietPlansFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributePlansFragment
                    .DietPlansFragmentSubcomponent.Builder
                get() {
              return new FBM_CPF_DietPlansFragmentSubcomponentBuilder();
            }
          };
      this.dietPlanFragmentNewUISubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributePlansFragmentNewUI.DietPlanFragmentNewUISubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributePlansFragmentNewUI
                    .DietPlanFragmentNewUISubcomponent.Builder
                get() {
              return new FBM_CPFNUI_DietPlanFragmentNewUISubcomponentBuilder();
            }
          };
      this.goalsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeGoalsFragment
                    .GoalsFragmentSubcomponent.Builder
                get() {
              return new GoalsFragmentSubcomponentBuilder();
            }
          };
      this.workOutProgressFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWorkOutProgressFragment.WorkOutProgressFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWorkOutProgressFragment
                    .WorkOutProgressFragmentSubcomponent.Builder
                get() {
              return new WorkOutProgressFragmentSubcomponentBuilder();
            }
          };
      this.stepsHistoryFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeStepsHistoryFragment.StepsHistoryFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeStepsHistoryFragment
                    .StepsHistoryFragmentSubcomponent.Builder
                get() {
              return new StepsHistoryFragmentSubcomponentBuilder();
            }
          };
      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSettingsFragment
                    .SettingsFragmentSubcomponent.Builder
                get() {
              return new SettingsFragmentSubcomponentBuilder();
            }
          };
      this.weightManagerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWeightManagerFragment.WeightManagerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWeightManagerFragment
                    .WeightManagerFragmentSubcomponent.Builder
                get() {
              return new WeightManagerFragmentSubcomponentBuilder();
            }
          };
      this.bodyMeasurementFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWeightMeasurementFragment.BodyMeasurementFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWeightMeasurementFragment
                    .BodyMeasurementFragmentSubcomponent.Builder
                get() {
              return new BodyMeasurementFragmentSubcomponentBuilder();
            }
          };
      this.carasoulFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCarasoulFragment.CarasoulFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCarasoulFragment
                    .CarasoulFragmentSubcomponent.Builder
                get() {
              return new CarasoulFragmentSubcomponentBuilder();
            }
          };
      this.chooseDietTypeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ConsChooseDietTypeFragment.ChooseDietTypeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ConsChooseDietTypeFragment.ChooseDietTypeFragmentSubcomponent.Builder get() {
              return new ChooseDietTypeFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point used for the activity. It delegates to injectMainActivity so that the members
     * are set in one place.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The presenter is injected first, then the fragment injector. Both are set before the
     * activity goes on to inject its fragments, which depend on the dispatching injector.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // A new presenter is obtained for each inject call through getMainActivityPresenter.
      MainActivity_MembersInjector.injectMMainActivityPresenter(
          instance, getMainActivityPresenter());
      // Gives the activity the injector it uses to route fragment injection to the builders filled
      // in initialize.
      MainActivity_MembersInjector.injectMDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for the workout progress subcomponent. It only holds the seed field.
     */
    private final class WorkOutProgressFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWorkOutProgressFragment
            .WorkOutProgressFragmentSubcomponent.Builder {
      /**
       * Stays null until seedInstance is called. build() checks it, so a builder used without
       * seeding fails at build time instead of producing a subcomponent with no fragment.
       */
      private WorkOutProgressFragment seedInstance;

      /**
       * Enforces the seed-before-build order. If build() runs first, it throws
       * IllegalStateException naming the fragment class.
       */
      @Override
      public FragmentBuildersModule_ContributeWorkOutProgressFragment.WorkOutProgressFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              WorkOutProgressFragment.class.getCanonicalName() + " must be set");
        }
        return new WorkOutProgressFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null at the call site through Preconditions.checkNotNull. A null fragment
       * therefore fails here, not later in build().
       */
      @Override
      public void seedInstance(WorkOutProgressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The constructor ignores the builder, so the seeded fragment is not kept by the subcomponent.
     */
    private final class WorkOutProgressFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWorkOutProgressFragment
            .WorkOutProgressFragmentSubcomponent {
      private WorkOutProgressFragmentSubcomponentImpl(
          WorkOutProgressFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WorkOutProgressFragment fragment) {}
    }

    private final class StepsHistoryFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeStepsHistoryFragment
            .StepsHistoryFragmentSubcomponent.Builder {
      private StepsHistoryFragment seedInstance;

      /**
       * Rejects null right away through checkNotNull, so build() can rely on a non-null seed.
       */
      @Override
      public void seedInstance(StepsHistoryFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * build() fails with IllegalStateException when seedInstance was never called. The message
       * names the fragment class, for example "...StepsHistoryFragment must be set".
       */
      @Override
      public FragmentBuildersModule_ContributeStepsHistoryFragment.StepsHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              StepsHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new StepsHistoryFragmentSubcomponentImpl(this);
      }
    }

    private final class StepsHistoryFragmentSubcomponentImpl
        implements 
            FragmentBuildersModule_ContributeStepsHistoryFragment.StepsHistoryFragmentSubcomponent {
      private StepsHistoryFragmentSubcomponentImpl(
          StepsHistoryFragmentSubcomponentBuilder builder) {}

      /**
       * Builds a new presenter on every call, from the root's scheduler, database and steps DAO,
       * in that argument order.
       */
      private WorkoutHistoryPresenter getWorkoutHistoryPresenter() {
        return new WorkoutHistoryPresenter(
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideStepsDaoProvider.get());
      }

      @Override
      public void inject(StepsHistoryFragment fragment) {
        injectStepsHistoryFragment(fragment);
      }

      /**
       * The presenter is injected before the progress dialog handler. Each call to inject creates
       * a new presenter, while the handler comes from the root's shared provider.
       */
      private StepsHistoryFragment injectStepsHistoryFragment(StepsHistoryFragment instance) {
        StepsHistoryFragment_MembersInjector.injectMWorkoutHistoryPresenter(
            instance, getWorkoutHistoryPresenter());
        // The unqualified progressDialogHandlerProvider resolves to the outer DaggerAppComponent
        // field, because no inner class declares one.
        StepsHistoryFragment_MembersInjector.injectMProgressBarDialogHandler(
            instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent
            .Builder {
      private SettingsFragment seedInstance;

      /**
       * Same null rule as the other builders: a null fragment fails here, not in build().
       */
      @Override
      public void seedInstance(SettingsFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * Throws if no fragment was seeded. Otherwise it returns a subcomponent that keeps nothing
       * from the builder.
       */
      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }
    }

    private final class SettingsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SettingsFragment fragment) {}
    }

    private final class WeightManagerFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWeightManagerFragment
            .WeightManagerFragmentSubcomponent.Builder {
      private WeightManagerFragment seedInstance;

      /**
       * A non-null seed is required before build(). A second call replaces the earlier fragment.
       */
      @Override
      public void seedInstance(WeightManagerFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * The seed check guards creation only. The built subcomponent does not reference the
       * fragment.
       */
      @Override
      public FragmentBuildersModule_ContributeWeightManagerFragment.WeightManagerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              WeightManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new WeightManagerFragmentSubcomponentImpl(this);
      }
    }

    private final class WeightManagerFragmentSubcomponentImpl
        implements 
            FragmentBuildersModule_ContributeWeightManagerFragment.WeightManagerFragmentSubcomponent {
      private WeightManagerFragmentSubcomponentImpl(
          WeightManagerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WeightManagerFragment fragment) {}
    }

    private final class BodyMeasurementFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWeightMeasurementFragment
            .BodyMeasurementFragmentSubcomponent.Builder {
      private BodyMeasurementFragment seedInstance;

      /**
       * Stores the fragment after checkNotNull. A null argument throws there instead of being
       * saved.
       */
      @Override
      public void seedInstance(BodyMeasurementFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeWeightMeasurementFragment.BodyMeasurementFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BodyMeasurementFragment.class.getCanonicalName() + " must be set");
        }
        return new BodyMeasurementFragmentSubcomponentImpl(this);
      }
    }

    private final class BodyMeasurementFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWeightMeasurementFragment
            .BodyMeasurementFragmentSubcomponent {
      private BodyMeasurementFragmentSubcomponentImpl(
          BodyMeasurementFragmentSubcomponentBuilder builder) {}

      /**
       * Argument order here is DAO, scheduler, database. This differs from
       * WorkoutHistoryPresenter, which takes the scheduler first.
       */
      private BodyMeasurementPresenter getBodyMeasurementPresenter() {
        return new BodyMeasurementPresenter(
            DaggerAppComponent.this.provideBodyMeasurementDaoProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get());
      }

      @Override
      public void inject(BodyMeasurementFragment fragment) {
        injectBodyMeasurementFragment(fragment);
      }

      /**
       * Sets only the presenter. Each inject call gets a separate presenter instance.
       */
      private BodyMeasurementFragment injectBodyMeasurementFragment(
          BodyMeasurementFragment instance) {
        BodyMeasurementFragment_MembersInjector.injectMBodyMeasurementPresenter(
            instance, getBodyMeasurementPresenter());
        return instance;
      }
    }

    private final class CarasoulFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCarasoulFragment
            .CarasoulFragmentSubcomponent.Builder {
      private CarasoulFragment seedInstance;

      /**
       * Null is rejected at seeding time, which keeps the null check in build() only for the case
       * where the seed was never set.
       */
      @Override
      public void seedInstance(CarasoulFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCarasoulFragment.CarasoulFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CarasoulFragment.class.getCanonicalName() + " must be set");
        }
        return new CarasoulFragmentSubcomponentImpl(this);
      }
    }

    private final class CarasoulFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCarasoulFragment.CarasoulFragmentSubcomponent {
      private CarasoulFragmentSubcomponentImpl(CarasoulFragmentSubcomponentBuilder builder) {}

      /**
       * Takes the same body measurement DAO, scheduler and database as BodyMeasurementPresenter,
       * in the same order, but builds its own separate instance.
       */
      private CarasoulPresenter getCarasoulPresenter() {
        return new CarasoulPresenter(
            DaggerAppComponent.this.provideBodyMeasurementDaoProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get());
      }

      @Override
      public void inject(CarasoulFragment fragment) {
        injectCarasoulFragment(fragment);
      }

      /**
       * Each inject call creates a new presenter, so reinjecting a fragment replaces its previous
       * presenter.
       */
      private CarasoulFragment injectCarasoulFragment(CarasoulFragment instance) {
        CarasoulFragment_MembersInjector.injectMCarasoulPresenter(
            instance, getCarasoulPresenter());
        return instance;
      }
    }

    private final class ChooseDietTypeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ConsChooseDietTypeFragment
            .ChooseDietTypeFragmentSubcomponent.Builder {
      private ChooseDietTypeFragment seedInstance;

      /**
       * A non-null fragment is required here. build() then throws if this was never called.
       */
      @Override
      public void seedInstance(ChooseDietTypeFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * The canonical class name in the exception identifies which fragment's builder was left
       * unseeded.
       */
      @Override
      public FragmentBuildersModule_ConsChooseDietTypeFragment.ChooseDietTypeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ChooseDietTypeFragment.class.getCanonicalName() + " must be set");
        }
        return new ChooseDietTypeFragmentSubcomponentImpl(this);
      }
    }

    private final class ChooseDietTypeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ConsChooseDietTypeFragment.ChooseDietTypeFragmentSubcomponent {
      private ChooseDietTypeFragmentSubcomponentImpl(
          ChooseDietTypeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ChooseDietTypeFragment fragment) {}
    }

    private final class GoalsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent {
      /**
       * The builder argument is accepted but not read, so the seeded fragment is not kept by the
       * subcomponent. The instance to fill is whatever is passed to inject.
       */
      private GoalsFragmentSubcomponentImpl(GoalsFragmentSubcomponentBuilder builder) {}

      /**
       * Injects nothing, so GoalsFragment receives no fields from this component. Any field it
       * expects to be injected would stay at its default value.
       */
      @Override
      public void inject(GoalsFragment fragment) {}
    }

    private final class GoalsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent.Builder {
      private GoalsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GoalsFragment.class.getCanonicalName() + " must be set");
        }
        return new GoalsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GoalsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FBM_CPFNUI_DietPlanFragmentNewUISubcomponentImpl
        implements FragmentBuildersModule_ContributePlansFragmentNewUI.DietPlanFragmentNewUISubcomponent {
      private FBM_CPFNUI_DietPlanFragmentNewUISubcomponentImpl(
          FBM_CPFNUI_DietPlanFragmentNewUISubcomponentBuilder builder) {}

      /**
       * Builds a new DietPlanPresenter on every call instead of caching one. Each injected
       * fragment therefore gets its own presenter. The argument order must match the presenter's
       * constructor: api, database, main scheduler, diet-plan/exercise DAO, then the HitsDao from
       * provideUserDaoProvider.
       */
      private DietPlanPresenter getDietPlanPresenter() {
        return new DietPlanPresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get(),
            DaggerAppComponent.this.provideUserDaoProvider.get());
      }

      @Override
      public void inject(DietPlanFragmentNewUI fragment) {
        injectDietPlanFragmentNewUI(fragment);
      }

      /**
       * Sets nine fields, one per call. Every get() is evaluated during this call, so each
       * provider is consulted once for each fragment injected. For example, the fragment's own DAO
       * field and the presenter's DAO come from two separate get() calls.
       */
      private DietPlanFragmentNewUI injectDietPlanFragmentNewUI(DietPlanFragmentNewUI instance) {
        // The presenter comes from getDietPlanPresenter(), so it is created fresh for this
        // fragment and not shared with DietPlansFragment.
        DietPlanFragmentNewUI_MembersInjector.injectMDietPlanPresenter(instance, getDietPlanPresenter());
        DietPlanFragmentNewUI_MembersInjector.injectMSnackBarHandler(instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMProgressDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        // This is a separate get() from the one used inside the presenter. Whether the fragment
        // and its presenter hold the same DAO object depends on the provider's scoping.
        DietPlanFragmentNewUI_MembersInjector.injectMDietPlanAndExerciseDao(instance, DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMApiInterfaceForPost(instance, DaggerAppComponent.this.getApiInterfaceForPostProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMApiInterface(instance, DaggerAppComponent.this.getApiInterfaceProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMAppDatabase(instance, DaggerAppComponent.this.provideDbProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMFoodDetailDao(instance, DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMStepsDao(instance, DaggerAppComponent.this.provideStepsDaoProvider.get());
        return instance;
      }
    }

    private final class FBM_CPFNUI_DietPlanFragmentNewUISubcomponentBuilder
        extends FragmentBuildersModule_ContributePlansFragmentNewUI.DietPlanFragmentNewUISubcomponent.Builder {
      private DietPlanFragmentNewUI seedInstance;

      @Override
      public FragmentBuildersModule_ContributePlansFragmentNewUI.DietPlanFragmentNewUISubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DietPlanFragmentNewUI.class.getCanonicalName() + " must be set");
        }
        return new FBM_CPFNUI_DietPlanFragmentNewUISubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DietPlanFragmentNewUI instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FBM_CPF_DietPlansFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePlansFragment.DietPlansFragmentSubcomponent {
      private FBM_CPF_DietPlansFragmentSubcomponentImpl(
          FBM_CPF_DietPlansFragmentSubcomponentBuilder builder) {}

      /**
       * Same construction as the new-UI diet-plan fragment. The two fragment types each build
       * their own presenter, so state held in one presenter is not visible to the other.
       */
      private DietPlanPresenter getDietPlanPresenter() {
        return new DietPlanPresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get(),
            DaggerAppComponent.this.provideUserDaoProvider.get());
      }

      @Override
      public void inject(DietPlansFragment fragment) {
        injectDietPlansFragment(fragment);
      }

      /**
       * Sets only the presenter, snackbar handler and progress dialog handler. This fragment
       * receives none of the DAO or API fields that DietPlanFragmentNewUI gets directly.
       */
      private DietPlansFragment injectDietPlansFragment(DietPlansFragment instance) {
        DietPlansFragment_MembersInjector.injectMDietPlanPresenter(instance, getDietPlanPresenter());
        DietPlansFragment_MembersInjector.injectMSnackBarHandler(instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
        DietPlansFragment_MembersInjector.injectMProgressDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        return instance;
      }
    }

    private final class FBM_CPF_DietPlansFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributePlansFragment.DietPlansFragmentSubcomponent.Builder {
      private DietPlansFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributePlansFragment.DietPlansFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DietPlansFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CPF_DietPlansFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DietPlansFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CalorieViewProgressFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCalorieViewProgressFragment.CalorieViewProgressFragmentSubcomponent {
      private CalorieViewProgressFragmentSubcomponentImpl(
          CalorieViewProgressFragmentSubcomponentBuilder builder) {}

      /**
       * Argument order here is scheduler, database, food-detail DAO. This differs from
       * CalorieViewPresenter, which takes database, scheduler, DAO, so the two constructors cannot
       * be swapped.
       */
      private CalorieTimeLinePresenter getCalorieTimeLinePresenter() {
        return new CalorieTimeLinePresenter(
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
      }

      @Override
      public void inject(CalorieViewProgressFragment fragment) {
        injectCalorieViewProgressFragment(fragment);
      }

      /**
       * Fills the presenter field and the progress dialog handler. The presenter is a new instance
       * per inject.
       */
      private CalorieViewProgressFragment injectCalorieViewProgressFragment(
          CalorieViewProgressFragment instance) {
        CalorieViewProgressFragment_MembersInjector.injectMCalorieProgressViewPresenter(instance, getCalorieTimeLinePresenter());
        CalorieViewProgressFragment_MembersInjector.injectMProgressDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        return instance;
      }
    }

    private final class CalorieViewProgressFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCalorieViewProgressFragment
            .CalorieViewProgressFragmentSubcomponent.Builder {
      private CalorieViewProgressFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeCalorieViewProgressFragment.CalorieViewProgressFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CalorieViewProgressFragment.class.getCanonicalName() + " must be set");
        }
        return new CalorieViewProgressFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalorieViewProgressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ProgressFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent {
      /**
       * As with the goals subcomponent, the builder is ignored and inject leaves ProgressFragment
       * untouched.
       */
      private ProgressFragmentSubcomponentImpl(ProgressFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ProgressFragment fragment) {}
    }

    private final class ProgressFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent.Builder {
      private ProgressFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ProgressFragment.class.getCanonicalName() + " must be set");
        }
        return new ProgressFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProgressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class WeightLoggerFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWeightLoggerFragment.WeightLoggerFragmentSubcomponent {
      private WeightLoggerFragmentSubcomponentImpl(
          WeightLoggerFragmentSubcomponentBuilder builder) {}

      /**
       * Created new for each inject with database, main scheduler and weight DAO, in that order.
       */
      private WeightLoggerPresenter getWeightLoggerPresenter() {
        return new WeightLoggerPresenter(DaggerAppComponent.this.provideDbProvider.get(), DaggerAppComponent.this.provideMainSchedulersProvider.get(), DaggerAppComponent.this.providesWeightDaoProvider.get());
      }

      @Override
      public void inject(WeightLoggerFragment fragment) {
        injectWeightLoggerFragment(fragment);
      }

      /**
       * WeightLoggerFragment gets only its presenter. The database and DAO reach it solely through
       * that presenter.
       */
      private WeightLoggerFragment injectWeightLoggerFragment(WeightLoggerFragment instance) {
        WeightLoggerFragment_MembersInjector.injectMWeightLoggerPresenter(instance, getWeightLoggerPresenter());
        return instance;
      }
    }

    private final class WeightLoggerFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWeightLoggerFragment.WeightLoggerFragmentSubcomponent.Builder {
      private WeightLoggerFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeWeightLoggerFragment.WeightLoggerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              WeightLoggerFragment.class.getCanonicalName() + " must be set");
        }
        return new WeightLoggerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WeightLoggerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ExerciseFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeExerciseFragment.ExerciseFragmentSubcomponent {
      private ExerciseFragmentSubcomponentImpl(ExerciseFragmentSubcomponentBuilder builder) {}

      /**
       * Argument order is scheduler, database, steps DAO, diet-plan/exercise DAO. Both DAOs are
       * typed differently, so a swap would be caught by the types, but swapping the scheduler and
       * database positions would not compile either.
       */
      private ExercisePresenter getExercisePresenter() {
        return new ExercisePresenter(
            DaggerAppComponent.this.provideMainSchedulersProvider.get(), DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideStepsDaoProvider.get(), DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get());
      }

      @Override
      public void inject(ExerciseFragment fragment) {
        injectExerciseFragment(fragment);
      }

      /**
       * The presenter is injected before the API interface. Each call sets one independent field,
       * and neither call reads the other's result.
       */
      private ExerciseFragment injectExerciseFragment(ExerciseFragment instance) {
        ExerciseFragment_MembersInjector.injectMExercisePresenter(instance, getExercisePresenter());
        ExerciseFragment_MembersInjector.injectMApiInterface(instance, DaggerAppComponent.this.getApiInterfaceProvider.get());
        return instance;
      }
    }

    private final class ExerciseFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeExerciseFragment.ExerciseFragmentSubcomponent.Builder {
      private ExerciseFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeExerciseFragment.ExerciseFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ExerciseFragment.class.getCanonicalName() + " must be set");
        }
        return new ExerciseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ExerciseFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FBM_CSFF_SavedFoodFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent {
      private FBM_CSFF_SavedFoodFragmentSubcomponentImpl(
          FBM_CSFF_SavedFoodFragmentSubcomponentBuilder builder) {}

      /**
       * Takes both API interfaces, the post one second, followed by database, scheduler,
       * food-detail DAO and custom-food DAO. A new presenter is built per inject.
       */
      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.getApiInterfaceForPostProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideFoodDetailDaoProvider.get(),
            DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
      }

      @Override
      public void inject(SavedFoodFragment fragment) {
        injectSavedFoodFragment(fragment);
      }

      /**
       * The fragment also receives its own food-detail DAO alongside the one inside the presenter.
       * Each comes from its own get() call.
       */
      private SavedFoodFragment injectSavedFoodFragment(SavedFoodFragment instance) {
        SavedFoodFragment_MembersInjector.injectMSavedFoodPresenter(instance, getSavedFoodPresenter());
        SavedFoodFragment_MembersInjector.injectMProgressDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        SavedFoodFragment_MembersInjector.injectMFoodDetailDao(instance, DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
        return instance;
      }
    }

    private final class FBM_CSFF_SavedFoodFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSavedFoodFragment
            .SavedFoodFragmentSubcomponent.Builder {
      private SavedFoodFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SavedFoodFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CSFF_SavedFoodFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SavedFoodFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CalorieViewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCalorieViewFragment.CalorieViewFragmentSubcomponent {
      private CalorieViewFragmentSubcomponentImpl(
          CalorieViewFragmentSubcomponentBuilder builder) {}

      /**
       * Argument order is database, scheduler, food-detail DAO. The calorie timeline presenter
       * above takes the scheduler first.
       */
      private CalorieViewPresenter getCalorieViewPresenter() {
        return new CalorieViewPresenter(
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
      }

      @Override
      public void inject(CalorieViewFragment fragment) {
        injectCalorieViewFragment(fragment);
      }

      /**
       * CalorieViewFragment gets only its presenter. It has no progress dialog handler, unlike
       * CalorieViewProgressFragment.
       */
      private CalorieViewFragment injectCalorieViewFragment(CalorieViewFragment instance) {
        CalorieViewFragment_MembersInjector.injectMCalorieViewPresenter(instance, getCalorieViewPresenter());
        return instance;
      }
    }

    private final class CalorieViewFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCalorieViewFragment.CalorieViewFragmentSubcomponent.Builder {
      private CalorieViewFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeCalorieViewFragment.CalorieViewFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CalorieViewFragment.class.getCanonicalName() + " must be set");
        }
        return new CalorieViewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalorieViewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Declares no inject method of its own. It keeps only the builder-taking constructor, and that
     * argument is unused.
     */
    private final class CalenderFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent {
      private CalenderFragmentSubcomponentImpl(CalenderFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CalenderFragment fragment) {
        injectCalenderFragment(fragment);
      }

      /**
       * Sets three presenters on the fragment in a fixed order; each getter builds a new object,
       * so repeated injection replaces all three.
       */
      private CalenderFragment injectCalenderFragment(CalenderFragment instance) {
        CalenderFragment_MembersInjector.injectMyFeedPresenter(instance, getMyFeedPresenter());
        CalenderFragment_MembersInjector.injectMExercisePresenter(
            instance, getExercisePresenter());
        CalenderFragment_MembersInjector.injectMNewMeasurementPreseneter(
            instance, getNewMeasurementPreseneter());
        return instance;
      }

      private MyFeedPresenter getMyFeedPresenter() {
        // Argument order must match the MyFeedPresenter constructor exactly, since several
        // parameters are DAOs and a swap of two compatible types would still compile.
        return new MyFeedPresenter(
            getApiInterfaceProvider.get(),
            getApiInterfaceForPostProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideFoodDetailDaoProvider.get(),
            provideWaterDaoProvider.get(),
            provideUserDaoProvider.get());
      }

      private ExercisePresenter getExercisePresenter() {
        // The scheduler comes first here but second in MyFeedPresenter, so the order follows each
        // presenter's own constructor and is not shared.
        return new ExercisePresenter(
            provideMainSchedulersProvider.get(),
            provideDbProvider.get(),
            provideStepsDaoProvider.get(),
            provideDietPlanAndExerciseDaoProvider.get());
      }

      private NewMeasurementPreseneter getNewMeasurementPreseneter() {
        return new NewMeasurementPreseneter(
            newMeasurementDaoProvider.get(), providesWeightDaoProvider.get());
      }
    }
    private final class FBM_CRF_SavedRecipeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent {
      private FBM_CRF_SavedRecipeFragmentSubcomponentImpl(
          FBM_CRF_SavedRecipeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SavedRecipeFragment fragment) {
        injectSavedRecipeFragment(fragment);
      }

      /**
       * Returns the same instance it was given, so callers may chain on it; the fragment's
       * presenter field is set before inject returns.
       */
      private SavedRecipeFragment injectSavedRecipeFragment(SavedRecipeFragment instance) {
        SavedRecipeFragment_MembersInjector.injectMSavedRecipePresenter(
            instance, getSavedRecipePresenter());
        return instance;
      }

      /**
       * Builds a new SavedRecipePresenter on each call, so each injected fragment gets its own
       * presenter instance even if the Provider fields hand back shared objects.
       */
      private SavedRecipePresenter getSavedRecipePresenter() {
        return new SavedRecipePresenter(
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideUserDaoProvider.get());
      }
    }

    private final class FBM_CRF_SavedRecipeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent
            .Builder {
      private SavedRecipeFragment seedInstance;

      @Override
      public void seedInstance(SavedRecipeFragment instance) {
        // Null is rejected here, so build() can fail only when seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent build() {
        // Fails fast with the fragment's class name when the builder is used without a seed
        // instance.
        if (seedInstance == null) {
          throw new IllegalStateException(
              SavedRecipeFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CRF_SavedRecipeFragmentSubcomponentImpl(this);
      }
    }

    private final class CalenderFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent
            .Builder {
      private CalenderFragment seedInstance;

      @Override
      public void seedInstance(CalenderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CalenderFragment.class.getCanonicalName() + " must be set");
        }
        return new CalenderFragmentSubcomponentImpl(this);
      }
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

  private final class MainActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // build() throws IllegalStateException unless seedInstance was called first with a non-null
      // MainActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Collects the Application and an optional AppModule before creating the component.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // A missing AppModule is replaced by a default instance, unlike the Application, which has
      // no default.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The Application must be supplied through application(); a null one was already rejected
      // there, so this catches only the never-called case.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
