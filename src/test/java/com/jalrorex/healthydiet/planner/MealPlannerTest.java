/*
 * Exercises the home screen's day planner inside MainActivity through the helpers of
 * PlannerTestBase, which open home, generate a day, select dates and read the stored plan rows for
 * a date and meal. Each test acts on the planner fragment's views. It then checks the rows stored
 * through its DAOs, the texts on the meal cards, or the intent started next. Dates are given as
 * day offsets from today, so the rows and titles move with the clock. Paste, the result menu and
 * the weekly planner finish after the tap, so those tests wait with idleFor or Await.until before
 * reading.
 */
package com.jalrorex.healthydiet.planner;

import static com.jalrorex.healthydiet.Ui.idle;
import static com.jalrorex.healthydiet.Ui.idleFor;
import static com.jalrorex.healthydiet.Ui.next;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.text;
import static com.jalrorex.healthydiet.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddFoodNewActivity;
import com.jalrorex.healthydiet.activities.AddWorkoutActivity;
import com.jalrorex.healthydiet.activities.HowToCreateDietPlanActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.MealPlannerOverViewActivity;
import com.jalrorex.healthydiet.activities.PersonlisedDietPlanActivity;
import com.jalrorex.healthydiet.activities.QuickAddActivity;
import com.jalrorex.healthydiet.activities.RecipeActivity;
import com.jalrorex.healthydiet.activities.ViewResultsActivity;
import com.jalrorex.healthydiet.activities.WhyDietChartScreenActivity;
import com.jalrorex.healthydiet.fragments.DietPlanFragmentNewUI;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.RecipeHitsDetail;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The home screen's day planner. */
@RunWith(RobolectricTestRunner.class)
public class MealPlannerTest extends PlannerTestBase {

    @Test
    public void homeOpensOnTodayWithTheFourMealCardsAndTheExerciseCard() {
        openHome();
        assertEquals("Your meal plan for " + new SimpleDateFormat("EEE, dd MMM").format(new Date()),
                text(planner.getView(), R.id.selected_day_for_diet));
        // The four card ids are paired by position with their titles; on a fresh home screen each
        // card shows today's add placeholder and no foods.
        int[] cards = {R.id.breakfast, R.id.lunch, R.id.snacs, R.id.diner};
        String[] titles = {"Breakfast", "Lunch", "Snacks", "Dinner"};
        for (int i = 0; i < cards.length; i++) {
            View card = planner.getView().findViewById(cards[i]);
            assertEquals(titles[i], text(card, R.id.title));
            assertEquals("Add Meal For " + date(0), text(card, R.id.add_food_place_holder));
            assertEquals("", cardFoods(cards[i]));
        }
        // The calorie_burnt view shows the 2000 goal with a grouping separator.
        assertEquals("2,000", text(planner.getView(), R.id.calorie_burnt));

        // The exercise card adds a workout to the selected date, whose rows it then lists.
        planner.getView().findViewById(R.id.add_exercise).performClick();
        // The intent is read from MainActivity, the fragment's host, which starts the workout
        // screen.
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(AddWorkoutActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(date(0), add.getStringExtra("selected_day"));
        // The date and the "exercise_plan" diet type travel as extras, so the workout is filed
        // under the selected date.
        assertEquals("exercise_plan", add.getStringExtra("diet_type"));
    }

    @Test
    public void generatingADayFillsEachMealFromRecipesJsonForTheDietAndGoal() throws Exception {
        openHome();
        generateDay();
        // Generating a second time checks that the day is replaced rather than added to.
        generateDay();
        List<RecipeHitsDetail> recipes = assetRecipes();
        // Expected meal types by MEALS position; the fourth meal's recipe is checked for "lunch",
        // and only each recipe's first meal type is looked at.
        String[] mealTypes = {"breakfast", "lunch", "snack", "lunch"};
        int total = 0;
        for (int i = 0; i < MEALS.length; i++) {
            List<DietAndExercisePlan> rows = plan(date(0), MEALS[i]);
            // Generating again replaces the day: still one recipe per meal.
            assertEquals(MEALS[i], 1, rows.size());
            RecipeHitsDetail recipe = find(recipes, rows.get(0).getHints().getRecipe().getLabel());
            assertTrue(recipe.mealType.get(0).contains(mealTypes[i]));
            assertTrue(recipe.dietLabels.contains("Balanced"));
            // Calories per serving are the recipe total over its yield, truncated to an int; for
            // example, 2400 over 4 servings gives 600.
            int perServing = (int) (recipe.calories / recipe.yield);
            total += perServing;
            // Position 2, snacks, is left out of the range check.
            if (i != 2) {
                // A quarter of the 2000 goal, from 100 under to 150 over.
                assertTrue(perServing + " kcal", perServing > 400 && perServing <= 650);
            }
        }
        // Card texts hold the labels in lower case.
        assertTrue(cardFoods(R.id.breakfast).contains(plan(date(0), "breakfast_diet").get(0).getHints().getRecipe().getLabel().toLowerCase()));
        // The consumed total is the sum of the four per-serving values with grouping; for example,
        // 1950 shows as "1,950".
        assertEquals(String.format("%,d", total), text(planner.getView(), R.id.consumed_calorie));
    }

    @Test
    public void highProteinDietGeneratesHighProteinRecipesOnly() throws Exception {
        // Index 2 selects the high protein split before home opens, so generation keeps to that
        // diet label.
        Prefs.setMacrosIndex(app, 2);
        openHome();
        generateDay();
        List<RecipeHitsDetail> recipes = assetRecipes();
        for (String meal : MEALS) {
            String label = plan(date(0), meal).get(0).getHints().getRecipe().getLabel();
            assertTrue(label, find(recipes, label).dietLabels.contains("High-Protein"));
        }
    }

    @Test
    public void choosingAnotherDateShowsThatDatesPlan() {
        openHome();
        // Offset 1 moves both the title and the later generation to tomorrow.
        selectDate(1);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        assertEquals("Your meal plan for " + new SimpleDateFormat("EEE, dd MMM").format(tomorrow.getTime()),
                text(planner.getView(), R.id.selected_day_for_diet));
        generateDay();
        String dinner = plan(date(1), "dinner_diet").get(0).getHints().getRecipe().getLabel().toLowerCase();
        // Generating while tomorrow is selected leaves today empty.
        assertTrue(plan(date(0), "dinner_diet").isEmpty());

        selectDate(0);
        // Switching dates reloads the dinner card with that date's rows.
        assertEquals("", cardFoods(R.id.diner));
        selectDate(1);
        assertTrue(cardFoods(R.id.diner).contains(dinner));
    }

    @Test
    public void aCopiedDayIsPastedOntoAnotherDate() {
        openHome();
        generateDay();
        click(R.id.copy_this_day);
        gotIt();
        assertEquals("Data copied", snackbar());

        selectDate(2);
        // change_goal acts as paste here, applied to the date two days ahead.
        click(R.id.change_goal);
        // Waits 2000 ms so the paste has written its rows before they are read.
        idleFor(2000);
        for (String meal : MEALS) {
            assertEquals(plan(date(0), meal).get(0).getHints().getRecipe().getLabel(),
                    plan(date(2), meal).get(0).getHints().getRecipe().getLabel());
        }
        // The consumed total on screen matches the pasted date's total.
        assertEquals(text(planner.getView(), R.id.consumed_calorie), String.format("%,d", totalOf(date(2))));
    }

    /** Opens the home screen with a 300-calorie run planned on today's date. */
    private void openHomeWithARunPlannedToday() {
        // A running entry of 300 calories, stored as an exercise_plan row for today.
        StepsAndExerciseData run = new StepsAndExerciseData();
        run.setExercise("Running");
        run.setCalorie(300);
        DietAndExercisePlan row = new DietAndExercisePlan();
        row.setDayName(date(0));
        row.setDietType("exercise_plan");
        row.setStepsAndExerciseData(run);
        openHome();
        // Inserted after openHome because the DAO is reached through planner; the screen has
        // already loaded by then, so the row shows once a date is reselected.
        planner.mDietPlanAndExerciseDao.insert(row);
    }

    @Test
    public void aCopiedDaysWorkoutIsPastedWithItsCalories() {
        openHomeWithARunPlannedToday();
        // Moving to tomorrow and back reloads today, so the inserted run is part of what gets
        // copied.
        selectDate(1);
        selectDate(0);
        click(R.id.copy_this_day);
        gotIt();
        assertEquals("Data copied", snackbar());
        selectDate(2);
        click(R.id.change_goal);
        idleFor(2000);
        // The pasted workout keeps its 300 calories.
        assertEquals(300, plan(date(2), "exercise_plan").get(0).getStepsAndExerciseData().getCalorie());
    }

    @Test
    public void aDietWithNoMatchingRecipesGeneratesNoMeals() {
        // With index 1 no recipe matches, so generation stores nothing for any meal.
        Prefs.setMacrosIndex(app, 1);
        openHome();
        generateDay();
        for (String meal : MEALS) {
            assertTrue(plan(date(0), meal).isEmpty());
        }
    }

    @Test
    public void aLunchCardsTipsBuildThePlanForLunch() {
        openHome();
        planner.getView().findViewById(R.id.lunch).findViewById(R.id.tips).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // OK on the lunch card's tips dialog starts an activity that carries lunch_diet.
        assertEquals("lunch_diet", next(main).getStringExtra("diet_type"));
    }

    @Test
    public void aDinnerCardsAddRecipeOpensTheRecipesForDinner() {
        openHome();
        View addRecipe = planner.getView().findViewById(R.id.diner).findViewById(R.id.add_recipe);
        addRecipe.performClick();
        idle();
        gotIt();
        // The first tap shows a dialog before the recipes open for dinner.
        assertEquals("dinner_diet", next(main, RecipeActivity.class).getStringExtra("diet_type"));
        // Once its dialog was seen, the tap opens the recipes at once.
        addRecipe.performClick();
        assertEquals("dinner_diet", next(main, RecipeActivity.class).getStringExtra("diet_type"));
    }

    @Test
    public void copyingAnEmptyDayOrPastingBeforeCopyingIsRefused() {
        openHome();
        // A paste before any copy is refused.
        click(R.id.change_goal);
        assertEquals("Please copy first before paste...", snackbar());
        // Copying an empty day is refused too, so a later paste on another date still has nothing
        // to paste.
        click(R.id.copy_this_day);
        gotIt();
        assertEquals("Please add food first", snackbar());
        selectDate(1);
        click(R.id.change_goal);
        assertEquals("Please copy first before paste...", snackbar());
        for (String meal : MEALS) {
            assertTrue(plan(date(1), meal).isEmpty());
        }
    }

    @Test
    public void deletingThePlanClearsEveryDayAndReopensHome() {
        openHome();
        generateDay();
        selectDate(1);
        generateDay();
        // Sets the personalised plan flag so the test can see the delete clear it.
        Prefs.setIsPersonalisedDietPlanActivated(app, true);

        click(R.id.delete_diet_plan);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        idle();
        for (String meal : MEALS) {
            // "%" stands for any date, so no meal row may be left on any day.
            assertTrue(plan("%", meal).isEmpty());
        }
        assertFalse(Prefs.getIsPersonalisedDietPlanActivated(app));
        // After deletion MainActivity starts itself again and finishes the current instance.
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void resultMenuAddsTheSelectedDayToTheFoodDiary() throws Exception {
        openHome();
        selectDate(1);
        generateDay();
        // The result menu copies the selected day's planned recipes into the food diary.
        menu(R.id.result);
        gotIt();
        // Waits for four food items, one per meal, which are written after the tap returns.
        Await.until(() -> planner.mFoodDetailDao.findAllFoodItems().size() == 4);

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // Diary entries are keyed by a "yyyy-MM-dd" date, unlike the planner's day strings.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime());
        List<String> tags = new ArrayList<>();
        for (FoodDetail food : planner.mFoodDetailDao.findFoodByDateWiseItems(day)) {
            // Each entry's tag joins the date and the diary meal with "$", and it is collected
            // together with its recipe label.
            tags.add(food.getTag() + "=" + food.getHits().getRecipe().getLabel());
            // The week and month fields must be filled as well.
            assertTrue(food.getWeek() != null && food.getMonth() != null);
        }
        // Diary meal names by MEALS position, spelled as the diary stores them.
        String[] diaryMeals = {"Breakfast", "Lunch", "Snacs", "Dinner"};
        for (int i = 0; i < MEALS.length; i++) {
            String label = plan(date(1), MEALS[i]).get(0).getHints().getRecipe().getLabel();
            assertTrue(tags.toString(), tags.contains(day + "$" + diaryMeals[i] + "=" + label));
        }
    }

    @Test
    public void resultMenuOnAnEmptyDayAddsNothing() {
        openHome();
        menu(R.id.result);
        gotIt();
        // The refusal names the empty date.
        assertEquals("No food found for selected " + date(0), snackbar());
        // Waits 6000 ms so that any late write would show before the diary is checked empty.
        idleFor(6000);
        assertTrue(planner.mFoodDetailDao.findAllFoodItems().isEmpty());
    }

    /** The meal card's add food, then quick add, files the food under the card's date. */
    @Test
    public void quickAddFromAMealCardLandsOnThatDatesCard() throws Exception {
        openHome();
        selectDate(1);
        // Add food on tomorrow's lunch card leads, past a dialog, to the food search screen.
        planner.getView().findViewById(R.id.lunch).findViewById(R.id.add_food).performClick();
        idle();
        gotIt();
        AddFoodNewActivity search = start(AddFoodNewActivity.class, next(main, AddFoodNewActivity.class));
        search.findViewById(R.id.quick_add).performClick();
        QuickAddActivity quick = start(QuickAddActivity.class, next(search, QuickAddActivity.class));
        type(quick, R.id.foodname, "Granny pie");
        type(quick, R.id.expected_calorie, "320");
        quick.findViewById(R.id.quick_track).performClick();
        // The quick add screen finishes once the food is stored.
        Await.until(quick::isFinishing);

        // The food is filed on tomorrow's lunch, as a custom food.
        List<DietAndExercisePlan> lunch = plan(date(1), "lunch_diet");
        assertEquals(1, lunch.size());
        assertEquals("Granny pie", lunch.get(0).getCustomFood().getCustomfood());
        // Back on the home screen, that date's lunch card lists it and the day counts its calories.
        home.pause().resume();
        idle();
        RecyclerView card = planner.getView().findViewById(R.id.lunch).findViewById(R.id.food_list_recyclerview);
        assertTrue(text(card.getChildAt(0), R.id.item_name).startsWith("Granny pie"));
        // 320 is under a thousand, so no grouping separator appears.
        assertEquals("320", text(planner.getView(), R.id.consumed_calorie));
    }

    @Test
    public void exerciseCardShowsTheDatesWorkouts() {
        openHomeWithARunPlannedToday();
        selectDate(1);
        View exercise = planner.getView().findViewById(R.id.exercise);
        // Tomorrow has no workout, so the list is hidden.
        assertEquals(View.GONE, exercise.findViewById(R.id.exercise_list).getVisibility());
        selectDate(0);
        // Today's total reads 300 followed by a unit.
        assertTrue(text(exercise, R.id.total_calorie_burned).startsWith("300 "));
        assertEquals(View.VISIBLE, exercise.findViewById(R.id.exercise_list).getVisibility());
    }

    @Test
    public void bottomNavigationAndPlannerHelpOpenTheirScreens() {
        openHome();
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        // The progress tab shows the diets fragment, with the balanced card marked applied.
        navigation.setSelectedItemId(R.id.progress);
        idle();
        View diets = main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertEquals("APPLIED", text(diets.findViewById(R.id.balanced_card), R.id.apply));
        assertEquals("High Protein Diet", text(diets.findViewById(R.id.high_protein_card), R.id.card_title));

        navigation.setSelectedItemId(R.id.calorie_tracker);
        assertEquals(RecipeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The saved tab opens the overview until the diet plan info flag is set, and
        // WhyDietChartScreenActivity after.
        navigation.setSelectedItemId(R.id.action_saved);
        assertEquals(MealPlannerOverViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Prefs.setIsDietPlanInfoViewed(app, true);
        navigation.setSelectedItemId(R.id.action_saved);
        assertEquals(WhyDietChartScreenActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        navigation.setSelectedItemId(R.id.action_favorites);
        idle();
        // The favorites tab replaces the fragment, so planner is fetched again before menu and
        // click use it.
        planner = (DietPlanFragmentNewUI) main.getSupportFragmentManager().findFragmentById(R.id.container);
        menu(R.id.help);
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(MealPlannerOverViewActivity.class.getName(), help.getComponent().getClassName());
        // The help menu marks that it was reached from the plans fragment.
        assertTrue(help.getBooleanExtra("is_navigated_from_plans_fragment", false));
        click(R.id.learn_more_for_diet_plan);
        assertEquals(HowToCreateDietPlanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weeklyPlannerViewsTheResultsOfAFullWeekOnly() throws Exception {
        openHome();
        generateDay();
        // Calories of today's generated plan, the figure each saved weekday is expected to carry.
        int dayTotal = totalOf(date(0));
        String[] week = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
        // Saves today's plan under Monday to Saturday only, leaving Sunday out so the week is
        // part-filled.
        for (int i = 0; i < 6; i++) {
            keepTodayAs(week[i]);
        }
        // With the goal raised to 3000, the final average can match dayTotal only if it comes from
        // the saved days rather than the goal.
        Prefs.setDailyCalorieGoalValue(app, 3000);
        // Until a plan is made, the personalised plan screen shows the weekly planner.
        WhyDietChartScreenActivity why = Robolectric.buildActivity(WhyDietChartScreenActivity.class,
                new Intent(app, WhyDietChartScreenActivity.class)).setup().get();
        why.findViewById(R.id.create_plan).performClick();
        PersonlisedDietPlanActivity personalised = Robolectric.buildActivity(PersonlisedDietPlanActivity.class,
                shadowOf(why).getNextStartedActivity()).setup().get();
        idle();
        View weekly = personalised.getSupportFragmentManager().findFragmentById(R.id.diet_fragment).getView();
        weekly.findViewById(R.id.tuesday).performClick();
        idle();
        assertEquals("Your Planned Meal For Tuesday", text(weekly, R.id.selected_day_for_diet));
        // Tuesday shows the same total as today's plan.
        assertEquals(String.format("%,d", dayTotal), text(weekly, R.id.consumed_calorie));

        weekly.findViewById(R.id.view_result).performClick();
        // A part-filled week asks for the other days instead.
        Await.until(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.no) != null);
        // The part-filled week starts no results screen.
        assertNull(shadowOf(personalised).getNextStartedActivity());

        // Sunday completes the week.
        keepTodayAs("Sunday");
        weekly.findViewById(R.id.view_result).performClick();
        Await.until(() -> shadowOf(personalised).peekNextStartedActivity() != null);
        Intent results = shadowOf(personalised).getNextStartedActivity();
        assertEquals(ViewResultsActivity.class.getName(), results.getComponent().getClassName());
        // Seven equal daily totals average to dayTotal itself.
        assertEquals(dayTotal, results.getIntExtra("avg_calorie", 0));
    }
}
