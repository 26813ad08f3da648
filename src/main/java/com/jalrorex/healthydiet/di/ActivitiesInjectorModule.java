/*
 * Registers the app's screens with Dagger's Android injection. Each abstract method's return type
 * names an activity, and for each one Dagger builds a subcomponent and binds a factory for it into
 * a map keyed by that activity class. When an activity is injected, its class is looked up in that
 * map, a new subcomponent is built around the instance, and its fields are filled. A module named
 * in an entry's annotation adds its bindings to that activity's subcomponent only. Every
 * subcomponent can also use bindings from whichever component installs this module.
 */
package com.jalrorex.healthydiet.di;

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

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Holds only abstract declarations and is never instantiated; all of its effect comes from the
 * annotations Dagger reads at build time. Each activity type may appear as a return type only
 * once, because two entries for the same class would put a duplicate key into the injector map and
 * the build would fail.
 */
@Module
public abstract class ActivitiesInjectorModule {

    /**
     * An empty annotation gives the subcomponent no modules of its own, so SplashActivity can only
     * receive bindings visible from the parent component. App code never calls the method; only
     * its return type, the key under which the factory is stored, matters.
     */
    @ContributesAndroidInjector()
    abstract SplashActivity contributeSplashActivity ();


    /**
     * Installs FragmentBuildersModule into MainActivity's subcomponent, so that module's bindings
     * exist alongside the parent's while anything is injected through this subcomponent; removing
     * the module here removes them for MainActivity.
     */
    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract MainActivity contributeMainActivity ();


    /**
     * Each injection of a FoodieTypeActivity instance builds a fresh subcomponent, so objects it
     * creates without a scope are not shared between two instances of the screen.
     */
    @ContributesAndroidInjector()
    abstract FoodieTypeActivity contributeFoodieTypeActivity ();

    /**
     * GoalsInfoActivity can be injected only because of this entry; without it no factory sits
     * under that class key, and the lookup at injection time throws instead of skipping the
     * activity.
     */
    @ContributesAndroidInjector()
    abstract GoalsInfoActivity contributeGoalsInfoActivity ();

    @ContributesAndroidInjector()
    abstract MacrosActivity contributeMacrosActivity ();

    @ContributesAndroidInjector()
    abstract WhyMacrosActivity contributeWhyMacrosActivity ();


    @ContributesAndroidInjector()
    abstract DietPlanTipsActivity contributeDietPlanTipsActivity ();

    /**
     * The method name setUpDietPlanActivity plays no part in lookup; the binding is keyed by the
     * return type SetUpDietPlanActivity, so a rename keeps the registration as long as the name
     * stays unique among these parameterless methods.
     */
    @ContributesAndroidInjector()
    abstract SetUpDietPlanActivity setUpDietPlanActivity ();

    @ContributesAndroidInjector()
    abstract SelectedMealPlanInfoActivity selectedMealPlanInfoActivity ();

    @ContributesAndroidInjector()
    abstract SelectedMacrosInfoActivity selectedMacrosInfoActivity ();

    @ContributesAndroidInjector()
    abstract CustomMacrosActivity customMacrosActivity ();

    /**
     * PersonlisedDietPlanFragmentModule is installed only in this activity's subcomponent, so its
     * bindings are visible while injecting through PersonlisedDietPlanActivity's subcomponent and
     * not to sibling activities.
     */
    @ContributesAndroidInjector(modules = PersonlisedDietPlanFragmentModule.class)
    abstract PersonlisedDietPlanActivity personlisedDietPlanActivity ();

    /**
     * DietPlanFragmentModule is confined to HealthyDietPlanActivity's subcomponent in the same
     * way, and no other entry names it.
     */
    @ContributesAndroidInjector(modules = DietPlanFragmentModule.class)
    abstract HealthyDietPlanActivity contibuteHealthyDietPlanActivity();


    /**
     * WeightLossForDietPlanActivity and the diet-plan screens after it take no extra module, so
     * everything they inject has to come from the parent component.
     */
    @ContributesAndroidInjector()
    abstract WeightLossForDietPlanActivity contibuteWeightLossForDietPlanActivity();

    @ContributesAndroidInjector()
    abstract FilterRecipeForDietPlanActivity filterRecipeForDietPlanActivity ();

    @ContributesAndroidInjector()
    abstract DietPlanJoinNowActivity dietPlanJoinNowActivity ();

    @ContributesAndroidInjector()
    abstract DietPlanInfoActivity contibuteDietPlanInfoActivity();

    @ContributesAndroidInjector()
    abstract DietPlanDurationActivity contibuteDietPlanDurationActivity();

    @ContributesAndroidInjector()
    abstract DietPlanNutritionInfoActivity contibuteDietPlanNutritionInfoActivity();

    @ContributesAndroidInjector()
    abstract BMIandIdealWeightActivity contibuteBmIandIdealWeightActivity();

    @ContributesAndroidInjector()
    abstract MealPlannerOverViewActivity mealPlannerOverViewActivity ();

    @ContributesAndroidInjector()
    abstract WhyToBMIActivity contibuteWhyToBMIActivity();

    /**
     * CalorieGoalActivity, TargetWeightActivity and CalculateHeightActivity are independent
     * entries; the order of methods in this class has no effect on which factory an activity gets.
     */
    @ContributesAndroidInjector()
    abstract CalorieGoalActivity calorieGoalActivity ();

    @ContributesAndroidInjector()
    abstract TargetWeightActivity targetWeightActivity ();

    @ContributesAndroidInjector()
    abstract CalculateHeightActivity calculateHeightActivity();

    @ContributesAndroidInjector()
    abstract ShowGraphViewForNutritionActivity showGraphViewForNutritionActivity();

    @ContributesAndroidInjector()
    abstract SmartFoodChoiceLearnMoreActivity smartFoodChoiceLearnMoreActivity ();


    @ContributesAndroidInjector()
    abstract MealsDetailActivity mealsDetailActivity ();

    @ContributesAndroidInjector()
    abstract AddFoodToMealActivity addFoodToMealActivity ();

    /**
     * RecipeDetailActivity is registered apart from RecipeDetailNewActivity and
     * RecipeDetailForIdentifierActivity further down. The map is looked up by the activity's own
     * runtime class, so an entry for one class does not cover a subclass or a similarly named
     * screen.
     */
    @ContributesAndroidInjector()
    abstract RecipeDetailActivity contributeRecipeDetailActivity ();

    @ContributesAndroidInjector()
    abstract PreviousDayReportActivity previousDayReportActivity ();

    @ContributesAndroidInjector()
    abstract DietPlanCompletedActivity contibuteDietPlanCompletedActivity();

    @ContributesAndroidInjector()
    abstract PersonalSettingsActivity personalSettingsActivity ();

    @ContributesAndroidInjector()
    abstract WhyDietChartScreenActivity whyDietChartScreenActivity ();



    /**
     * ViewResultsActivityModule adds bindings for this subcomponent alone, and this is the only
     * entry that names it.
     */
    @ContributesAndroidInjector(modules = ViewResultsActivityModule.class)
    abstract ViewResultsActivity contributeViewResultsActivity ();


    @ContributesAndroidInjector()
    abstract CreateMealActivity createMealActivity ();

    @ContributesAndroidInjector()
    abstract SearchFoodItemActivity contributeSearchFoodItemActivity ();


    @ContributesAndroidInjector()
    abstract QuickAddActivity quickAddActivity ();


    /**
     * SavedFoodFragmentModule is listed by three entries: this one, AddFoodNewActivity and
     * AddFromSavedActivity. Each gets its own subcomponent with a separate set of that module's
     * bindings, so nothing unscoped created from it is shared between these activities.
     */
    @ContributesAndroidInjector(modules = SavedFoodFragmentModule.class)
    abstract AddFoodFromPlansActivity contributeAddFoodFromPlansActivity ();

    @ContributesAndroidInjector()
    abstract MealBreakUpActivity addMealBreakUpActivity ();

    @ContributesAndroidInjector()
    abstract FoodDetailActivity contributeFoodDetailActivity ();

    @ContributesAndroidInjector()
    abstract FoodDetailNewActivity contributeFoodDetailNewActivity ();


    @ContributesAndroidInjector()
    abstract FoodDetailForAddFoodActivity foodDetailForAddFoodActivity ();


    /**
     * Keyed by FoodDetailForCounterActivity; the method name contibuteFoodDetailNewActivity
     * differs from contributeFoodDetailNewActivity above, which keeps the two methods distinct
     * while the return type alone decides the activity.
     */
    @ContributesAndroidInjector()
    abstract FoodDetailForCounterActivity contibuteFoodDetailNewActivity ();


    @ContributesAndroidInjector()
    abstract FoodDetailForDietActivity contrDetailForDietActivity ();


    @ContributesAndroidInjector()
    abstract FoodDetailCustomFoodActivity contrFoodDetailCustomFoodActivity ();

    @ContributesAndroidInjector()
    abstract AddFoodActivity addFoodActivity ();

    @ContributesAndroidInjector()
    abstract AddCustomFoodActivity contributeAddCustomFoodActivity ();

    @ContributesAndroidInjector()
    abstract AddCustomFoodIntoMealActivity addCustomFoodIntoMealActivity ();


    /**
     * Same module as the AddFoodFromPlansActivity entry.
     * ActivitiesInjectorModule_AddFoodNewActivity declares an AddFoodNewActivity subcomponent
     * listing SavedFoodFragmentModule in the same way.
     */
    @ContributesAndroidInjector(modules = SavedFoodFragmentModule.class)
    abstract AddFoodNewActivity addFoodNewActivity ();


    @ContributesAndroidInjector()
    abstract FoodDiarySettingsActivity foodDiarySettingsActivity ();

    @ContributesAndroidInjector()
    abstract AddMeasurementActivity contributeAddMeasurementActivity ();


    @ContributesAndroidInjector()
    abstract AddGoalActivity contributeAddGoalActivity ();

    @ContributesAndroidInjector()
    abstract AddGoalForDietPlanActivity contributeAddGoalForDietPlanActivity ();

    /**
     * Third entry with SavedFoodFragmentModule, so a change to that module affects
     * AddFoodFromPlansActivity, AddFoodNewActivity and AddFromSavedActivity at once.
     */
    @ContributesAndroidInjector(modules = SavedFoodFragmentModule.class)
    abstract AddFromSavedActivity contributeAddFromSavedActivity ();


    /*--------------------------- MY MEALS ACTIVITIES SUBCOMPONNENT --------------------*/


    @ContributesAndroidInjector()
    abstract MyMealsActivity myMealsActivity ();

    /*--------------------------- MEASUREMENT ACTIVITIES SUBCOMPONNENT --------------------*/


    @ContributesAndroidInjector()
    abstract AddWeightActivity contributeAddWeightActivity ();

    /**
     * The measurement screens, like AddWeightActivity before them, add no modules. The section
     * headers are only comments and do not group anything for Dagger.
     */
    @ContributesAndroidInjector()
    abstract MeasurementTimeLineActivity measurementTimeLineActivity ();

    @ContributesAndroidInjector()
    abstract NewMeasurementsActivity newMeasurementsActivity ();

    @ContributesAndroidInjector()
    abstract WeightGoalActivity weightGoalActivity ();

    @ContributesAndroidInjector()
    abstract WaterGoalTimeLineActivity waterGoalTimeLineActivity ();

    /*--------------------------- FITNESS ACTIVITIES SUBCOMPONNENT --------------------*/


        @ContributesAndroidInjector()
        abstract AddWorkoutActivity contributeAddWorkoutActivity ();

        @ContributesAndroidInjector()
        abstract WorkoutDetailActivity contributeWorkoutDetailActivity ();

        /**
         * Installs FragmentBuildersModule, the module MainActivity's entry also uses. The two
         * subcomponents each hold their own copy, so objects injected inside
         * WorkoutDashboardActivity come from bindings built for this activity rather than shared
         * with MainActivity.
         */
        @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
        abstract WorkoutDashboardActivity contributeWorkoutDashboardActivity ();

        @ContributesAndroidInjector()
        abstract WorkoutTypeActivity contributeWorkoutTypeActivity ();

        @ContributesAndroidInjector()
        abstract WorkoutTypeDeciderActivity contributeWorkoutTypeDeciderActivity ();

        /**
         * ExerciseAddActivity, SelectTimeActivity and the other fitness entries rely only on
         * parent bindings, because none of them names a module.
         */
        @ContributesAndroidInjector()
        abstract ExerciseAddActivity contributeExerciseAddActivity ();

        @ContributesAndroidInjector()
        abstract SelectTimeActivity selectTimeActivity ();


        @ContributesAndroidInjector()
        abstract ExerciseSuggestionActivity contributeExerciseSuggestionActivity ();

        @ContributesAndroidInjector()
        abstract ConnectToFitBitActivity connectToFitBitActivity ();


        @ContributesAndroidInjector()
        abstract WorkoutSuggestionActivity contributeWorkoutSuggestionActivity ();

        @ContributesAndroidInjector()
        abstract AddCustomExerciseActivity contributeAddCustomExerciseActivity ();

    /*--------------------------- WORKOUT PLAN ACTIVITIES SUBCOMPONNENT --------------------*/


        @ContributesAndroidInjector(modules = WorkoutPlanFragmentModule.class)
        abstract WorkoutPlanActivity contributeWorkoutPlanActivity();

        /**
         * Unlike WorkoutPlanActivity just above, this entry names no module, so
         * WorkoutPlanFragmentModule's bindings are not part of WorkoutPlanDetailActivity's
         * subcomponent.
         */
        @ContributesAndroidInjector()
        abstract WorkoutPlanDetailActivity contributeWorkoutPlanDetailActivity();

        @ContributesAndroidInjector()
        abstract GetPhysicalIntensityLevelActivity getPhysicalIntensityLevelActivity ();



    /*--------------------------- Recipe ACTIVITIES SUBCOMPONNENT --------------------*/


    @ContributesAndroidInjector()
    abstract RecipesScreenActivity recipesScreenActivity ();

    /**
     * RecipeFragmentModule is installed only for RecipeActivity; the recipe screens that follow
     * register without it.
     */
    @ContributesAndroidInjector(modules = RecipeFragmentModule.class)
    abstract RecipeActivity contributeRecipeActivity();

    @ContributesAndroidInjector()
    abstract AllRecipeActivity contributeAllRecipeActivity();

    @ContributesAndroidInjector()
    abstract SeeMoreActivity seeMoreActivity();

    @ContributesAndroidInjector()
    abstract FavoriteRecipeActivity favoriteRecipeActivity();

    @ContributesAndroidInjector()
    abstract MyRecipesActivity myRecipesActivity ();

    @ContributesAndroidInjector()
    abstract RecipeDetailForIdentifierActivity recipeDetailForIdentifierActivity ();

    @ContributesAndroidInjector()
    abstract SelectFoodTypeActivity selectFoodTypeActivity ();

    /**
     * Each selection screen in this run (food type, ingredients, vegetables, products, non-veg
     * items, meat, cuisine) needs its own entry, even though several serve the same recipe flow.
     */
    @ContributesAndroidInjector()
    abstract NonVegRecipeListActivity nonVegRecipeListActivity ();

    @ContributesAndroidInjector()
    abstract SelectIngredActivity selectIngredActivity ();

    @ContributesAndroidInjector()
    abstract AddVegetablesAndProductActivity addVegetablesAndProductActivity ();


    @ContributesAndroidInjector()
    abstract SelectVegetableActivity selectVegetableActivity ();

    @ContributesAndroidInjector()
    abstract SelectProductActivity selectProductActivity ();


    @ContributesAndroidInjector()
    abstract SelectNonVegItemActivity selectNonVegItemActivity ();

    @ContributesAndroidInjector()
    abstract SelectMeatForKetoActivity selectMeatForKetoActivity ();

    @ContributesAndroidInjector()
    abstract NonVegFromRecipeFragmentActivity nonVegFromRecipeFragmentActivity ();

    @ContributesAndroidInjector()
    abstract SelectCuisineTypeActivity selectCuisineTypeActivity ();


    @ContributesAndroidInjector()
    abstract FilterResultsRecipeActivity filterResultsRecipeActivity ();

    @ContributesAndroidInjector()
    abstract FilterActivity contributeFilterActivity ();


    @ContributesAndroidInjector()
    abstract FilterScreenActivity filterScreenActivity();

    /**
     * The binding is keyed by PermissionRationalActivity; the method name filterScreenAcxfxtivity
     * only has to differ from filterScreenActivity above it.
     */
    @ContributesAndroidInjector()
    abstract PermissionRationalActivity filterScreenAcxfxtivity();

    @ContributesAndroidInjector()
    abstract SwapRecipeActivity swapRecipeActivity ();

    @ContributesAndroidInjector()
    abstract TryAnotherRecipeActivity contibuteAnotherRecipeActivity();

    @ContributesAndroidInjector()
    abstract AddStepsActivity addStepsActivity ();


    @ContributesAndroidInjector()
    abstract AddInstructionIntoRecipeActivity addInstructionIntoRecipeActivity ();

    @ContributesAndroidInjector()
    abstract NewRecipeActivity newRecipeActivity();

    @ContributesAndroidInjector()
    abstract RecipeDetailNewActivity recipeDetailNewActivity ();

    @ContributesAndroidInjector()
    abstract NewSwapRecipeActivity newSwapRecipeActivity();


    /*--------------------------- OTHER ACTIVITIES SUBCOMPONNENT --------------------*/

    @ContributesAndroidInjector()
    abstract LearnMoreAboutDietActivity contributeLearnMoreAboutDietActivity ();

    @ContributesAndroidInjector()
    abstract ShoppingListActivity shoppingListActivity ();

    @ContributesAndroidInjector()
    abstract NutritionReportActivity nutritionReportActivity ();

    /**
     * UnitsSettings is registered the same way as the classes named with an Activity suffix, and
     * the key is the UnitsSettings class itself.
     */
    @ContributesAndroidInjector()
    abstract UnitsSettings unitsSettings();

    @ContributesAndroidInjector()
    abstract IntermittentFastingDaysActivity intermittentFastingDaysActivity ();

    @ContributesAndroidInjector()
    abstract IntermittentFastingGoalInfoActivity intermittentFastingGoalInfoActivity ();

    @ContributesAndroidInjector()
    abstract HowToCreateDietPlanActivity contributeHowToCreateDietPlanActivity ();

    @ContributesAndroidInjector()
    abstract HowAppWorksActivity howAppWorksActivity ();

    @ContributesAndroidInjector()
    abstract BuyAppActivity contributeBuyAppActivity ();

    @ContributesAndroidInjector()
    abstract ChallengeScreenActivity contributeChallengeScreenActivity ();

    @ContributesAndroidInjector()
    abstract CalculateDailyCalorieActivity contributeCalculateDailyCalorieActivity();

    @ContributesAndroidInjector()
    abstract NewSearchFoodActivity newSearchFoodActivity ();

    /**
     * AddFoodWithFatSeretAPIActivity and AddFoodIntoMealFatSeretAPIActivity are separate keys, so
     * each builds its own subcomponent from parent bindings only.
     */
    @ContributesAndroidInjector()
    abstract AddFoodWithFatSeretAPIActivity addFoodWithFatSeretAPIActivity ();

    @ContributesAndroidInjector()
    abstract ExludeAndIncludeActivity exludeAndIncludeActivity ();

    @ContributesAndroidInjector()
    abstract AddFoodIntoMealFatSeretAPIActivity addFoodIntoMealFatSeretAPIActivity ();

    @ContributesAndroidInjector()
    abstract BarCodeScannerActivity barCodeScannerActivity ();

    /**
     * Last entry. A new screen needs its own method here, or in another module installed in the
     * same component, before it can be injected.
     */
    @ContributesAndroidInjector()
    abstract BarCodeScanFoodResultActivity barCodeScanFoodResultActivity ();
}
