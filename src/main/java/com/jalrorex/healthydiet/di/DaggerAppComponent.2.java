package com.jalrorex.healthydiet.di;

import javax.inject.Provider;

/**
 * Root component implementing AppComponent; instances come only from builder(), since the
 * constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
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

}
