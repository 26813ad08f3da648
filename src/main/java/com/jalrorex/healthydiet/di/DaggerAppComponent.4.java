package com.jalrorex.healthydiet.di;

import android.app.Activity;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import javax.inject.Provider;

/**
 * Component that maps each Activity class to a provider of its subcomponent builder. When an
 * Activity is injected, the dispatching injector looks up the Activity's runtime class, asks the
 * matching provider for a builder, and uses the resulting subcomponent to fill the Activity's
 * fields. An Activity class with no provider here cannot be injected through this component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One provider field per Activity. Each field's generic type must name exactly the nested
   * Builder declared inside its module class. Several module classes have irregular prefixes or
   * spellings, so match the declared names character for character when adding or renaming
   * entries.
   */
  private Provider<ActivitiesInjectorModule_ContributeAddCustomExerciseActivity.AddCustomExerciseActivitySubcomponent.Builder>
      addCustomExerciseActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAddCustomFoodActivity.AddCustomFoodActivitySubcomponent.Builder>
      addCustomFoodActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_AddFoodActivity.AddFoodActivitySubcomponent.Builder>
      addFoodActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAddFoodFromPlansActivity.AddFoodFromPlansActivitySubcomponent.Builder>
      addFoodFromPlansActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_AddFoodWithFatSeretAPIActivity.AddFoodWithFatSeretAPIActivitySubcomponent.Builder>
      addFoodWithFatSeretAPIActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAddFromSavedActivity.AddFromSavedActivitySubcomponent.Builder>
      addFromSavedActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAddGoalActivity.AddGoalActivitySubcomponent.Builder>
      addGoalActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAddGoalForDietPlanActivity.AddGoalForDietPlanActivitySubcomponent.Builder>
      addGoalForDietPlanActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAddMeasurementActivity.AddMeasurementActivitySubcomponent.Builder>
      addMeasurementActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_AddStepsActivity.AddStepsActivitySubcomponent.Builder>
      addStepsActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_AddVegetablesAndProductActivity.AddVegetablesAndProductActivitySubcomponent.Builder>
      addVegetablesAndProductActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAddWeightActivity.AddWeightActivitySubcomponent.Builder>
      addWeightActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAddWorkoutActivity.AddWorkoutActivitySubcomponent.Builder>
      addWorkoutActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAllRecipeActivity.AllRecipeActivitySubcomponent.Builder>
      allRecipeActivitySubcomponentBuilderProvider;

  /**
   * The module class is spelled ContibuteBmIandIdealWeightActivity, but the Activity and builder
   * keep the BMIandIdealWeight spelling. The field name starts with a lowercase b, as in
   * bMIandIdealWeight..., and initialize must assign it under that same name.
   */
  private Provider<ActivitiesInjectorModule_ContibuteBmIandIdealWeightActivity.BMIandIdealWeightActivitySubcomponent.Builder>
      bMIandIdealWeightActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_BarCodeScanFoodResultActivity.BarCodeScanFoodResultActivitySubcomponent.Builder>
      barCodeScanFoodResultActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_BarCodeScannerActivity.BarCodeScannerActivitySubcomponent.Builder>
      barCodeScannerActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeBuyAppActivity.BuyAppActivitySubcomponent.Builder>
      buyAppActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeCalculateDailyCalorieActivity.CalculateDailyCalorieActivitySubcomponent.Builder>
      calculateDailyCalorieActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_CalculateHeightActivity.CalculateHeightActivitySubcomponent.Builder>
      calculateHeightActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_CalorieGoalActivity.CalorieGoalActivitySubcomponent.Builder>
      calorieGoalActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeChallengeScreenActivity.ChallengeScreenActivitySubcomponent.Builder>
      challengeScreenActivitySubcomponentBuilderProvider;

  /**
   * The module class and builder both use the ConnectToFitBit spelling. Any change to that
   * spelling has to be made in the module class, this field and the assignment in initialize
   * together.
   */
  private Provider<ActivitiesInjectorModule_ConnectToFitBitActivity.ConnectToFitBitActivitySubcomponent.Builder>
      connectToFitBitActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_CustomMacrosActivity.CustomMacrosActivitySubcomponent.Builder>
      customMacrosActivitySubcomponentBuilderProvider;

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

}
