/*
 * Lists twenty fragments that each get their own injector through @ContributesAndroidInjector. For
 * each method a companion module named after the method, such as
 * FragmentBuildersModule_ConsChooseDietTypeFragment, binds a subcomponent builder into the map of
 * fragment injector factories keyed by fragment class. The return type decides which fragment is
 * registered; the method name matters only for the companion module's name. Adding a fragment that
 * needs injection means adding one more abstract method here.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.fragments.BodyMeasurementFragment;
import com.jalrorex.healthydiet.fragments.CalenderFragment;
import com.jalrorex.healthydiet.fragments.CalorieViewFragment;
import com.jalrorex.healthydiet.fragments.CalorieViewProgressFragment;
import com.jalrorex.healthydiet.fragments.CarasoulFragment;
import com.jalrorex.healthydiet.fragments.ChooseDietTypeFragment;
import com.jalrorex.healthydiet.fragments.DietPlanFragmentNewUI;
import com.jalrorex.healthydiet.fragments.DietPlansFragment;
import com.jalrorex.healthydiet.fragments.ExerciseFragment;
import com.jalrorex.healthydiet.fragments.ExerciseViewProgressFragment;
import com.jalrorex.healthydiet.fragments.GoalsFragment;
import com.jalrorex.healthydiet.fragments.ProgressFragment;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment;
import com.jalrorex.healthydiet.fragments.SavedRecipeFragment;
import com.jalrorex.healthydiet.fragments.SettingsFragment;
import com.jalrorex.healthydiet.fragments.StepsHistoryFragment;
import com.jalrorex.healthydiet.fragments.WeightLoggerFragment;
import com.jalrorex.healthydiet.fragments.WeightManagerFragment;
import com.jalrorex.healthydiet.fragments.WorkOutProgressFragment;
import com.jalrorex.healthydiet.fragments.WorkoutHistoryFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FragmentBuildersModule {

    /**
     * Empty parentheses here and the bare annotations further down mean the same: no extra modules
     * are listed for the fragment's subcomponent.
     */
    @ContributesAndroidInjector()
    abstract CalenderFragment contributeCalenderFragment();

    @ContributesAndroidInjector()
    abstract CarasoulFragment contributeCarasoulFragment();

    @ContributesAndroidInjector()
    abstract CalorieViewFragment contributeCalorieViewFragment();

    @ContributesAndroidInjector()
    abstract CalorieViewProgressFragment contributeCalorieViewProgressFragment();

    @ContributesAndroidInjector()
    abstract WeightLoggerFragment contributeWeightLoggerFragment();

    @ContributesAndroidInjector()
    abstract WeightManagerFragment contributeWeightManagerFragment();

    @ContributesAndroidInjector()
    abstract GoalsFragment contributeGoalsFragment();

    /**
     * The companion module takes its name from this method, giving
     * FragmentBuildersModule_ConsChooseDietTypeFragment rather than one named after the fragment.
     */
    @ContributesAndroidInjector()
    abstract ChooseDietTypeFragment consChooseDietTypeFragment();

    @ContributesAndroidInjector()
    abstract ExerciseFragment contributeExerciseFragment();

    @ContributesAndroidInjector()
    abstract ExerciseViewProgressFragment contributeExerciseViewProgressFragment();

    @ContributesAndroidInjector()
    abstract SavedFoodFragment contributeSavedFoodFragment();

    @ContributesAndroidInjector
    abstract DietPlansFragment contributePlansFragment();

    /**
     * Registers DietPlanFragmentNewUI separately from DietPlansFragment above; each fragment class
     * gets its own map entry.
     */
    @ContributesAndroidInjector
    abstract DietPlanFragmentNewUI contributePlansFragmentNewUI();

    @ContributesAndroidInjector
    abstract StepsHistoryFragment contributeStepsHistoryFragment();

    @ContributesAndroidInjector
    abstract WorkOutProgressFragment contributeWorkOutProgressFragment();

    @ContributesAndroidInjector
    abstract WorkoutHistoryFragment contributeWorkoutHistoryFragment();

    /**
     * The method name differs from the fragment type; SavedRecipeFragment is what gets registered,
     * while the name only shapes the companion module's name.
     */
    @ContributesAndroidInjector
    abstract SavedRecipeFragment contributeRecipeFragment();

    @ContributesAndroidInjector
    abstract ProgressFragment contributeProgressFragment();

    @ContributesAndroidInjector
    abstract SettingsFragment contributeSettingsFragment();

    /**
     * Registers BodyMeasurementFragment; the method name does not match the returned type.
     */
    @ContributesAndroidInjector
    abstract BodyMeasurementFragment contributeWeightMeasurementFragment();
}
