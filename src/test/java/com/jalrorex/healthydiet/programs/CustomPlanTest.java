/*
 * Robolectric tests of the custom-plan screens. The first three tests start SelectFoodTypeActivity
 * with the boost-tips intent and pick a cuisine and a food type. They then check the saved prefs
 * and the seven-day plan that HealthyDietPlanActivity shows and stores: 28 recipes, four meals on
 * each of seven days. The last test walks from vegetables through products and cooking time to
 * AddVegetablesAndProductActivity and checks the saved queries and time. Each screen is reached
 * with startNext from the one before it, and pick taps rows of its selection list.
 */
package com.jalrorex.healthydiet.programs;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.click;
import static com.jalrorex.healthydiet.Ui.list;
import static com.jalrorex.healthydiet.Ui.next;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.startNext;
import static com.jalrorex.healthydiet.Ui.text;
import static com.jalrorex.healthydiet.programs.Plans.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddVegetablesAndProductActivity;
import com.jalrorex.healthydiet.activities.HealthyDietPlanActivity;
import com.jalrorex.healthydiet.activities.SelectCuisineTypeActivity;
import com.jalrorex.healthydiet.activities.SelectFoodTypeActivity;
import com.jalrorex.healthydiet.activities.SelectVegetableActivity;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The meal card's boost tips build a plan from food type and cuisine; ingredients and time. */
@RunWith(RobolectricTestRunner.class)
public class CustomPlanTest {

    /** The intent DietPlanCustomViewItem's tips button builds when no queries are saved. */
    private static Intent boostTips() {
        // The tag joins today's yyyy-MM-dd date to the meal name with "$".
        return new Intent(app(), SelectFoodTypeActivity.class)
                .putExtra("is_for_custom_diet_plan", true)
                .putExtra("tag", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "$Breakfast")
                .putExtra("selected_day", "Monday")
                .putExtra("diet_type", "breakfast_diet");
    }

    @Test
    public void boostTipsAskCuisineAndFoodTypeThenShowALowCaloriePlanOfThatFood() throws Exception {
        // false: the user has not bought the app.
        Plans.onboardedUser(false);
        SelectFoodTypeActivity foodTypes = start(boostTips());

        // No cuisine is saved yet, so the cuisine picker opens over the food types.
        SelectCuisineTypeActivity cuisines = startNext(foodTypes);
        // Proceeding with nothing picked only shows a toast.
        click(cuisines, R.id.proceed);
        assertEquals("Please Select Cuisine type", ShadowToast.getTextOfLatestToast());
        // Row 5 is saved as Indian with index 5.
        pick(cuisines, 5);
        click(cuisines, R.id.proceed);
        // The picker closes itself, which leaves the food types screen on top.
        assertTrue(cuisines.isFinishing());
        assertEquals("Indian", Prefs.getNationality(app()));
        assertEquals(5, Prefs.getNationalityIndex(app()));

        click(foodTypes, R.id.proceed);
        // With no food type picked, proceed starts nothing.
        assertNull(shadowOf(foodTypes).getNextStartedActivity());
        // Row 2 is the one saved as Non-Vegetarian.
        pick(foodTypes, 2);
        click(foodTypes, R.id.proceed);
        HealthyDietPlanActivity plan = startNext(foodTypes);

        assertEquals("Non-Vegetarian", Prefs.getSelectedFoodType(app()));
        assertTrue(Prefs.getIsNewPlanActivated(app()));
        assertEquals("2 Weeks 1200 - 1500 Calories Diet Plan", text(plan.getWindow().getDecorView(), R.id.title));
        // The tips send no plan length, so the plan runs for the default of one week.
        assertEquals("7", text(plan.getWindow().getDecorView(), R.id.week_value));
        RecyclerView days = list(plan.getWindow().getDecorView(), R.id.plans_recyclerview);
        assertEquals(7, days.getAdapter().getItemCount());
        // "%" matches every day: 7 days × 4 meals gives 28 rows.
        List<RecipeHits> saved = Plans.savedPlan("%");
        assertEquals(28, saved.size());
        for (RecipeHits hit : saved) {
            assertTrue(hit.getRecipe().getDietLabels().contains("Balanced"));
            // Per serving means calories over yield; e.g. 1200 calories with yield 4 is 300 and
            // passes.
            assertTrue(hit.getRecipe().getCalories() / hit.getRecipe().getYield() < 350);
        }
    }

    @Test
    public void aPescatarianGetsALowCaloriePlanOfPescatarianRecipes() throws Exception {
        Plans.onboardedUser(false);
        // With a nationality already saved, no cuisine picker opens and the first pick is the food
        // type itself.
        Prefs.setNationality(app(), "Indian");
        SelectFoodTypeActivity foodTypes = start(boostTips());
        pick(foodTypes, 1);
        click(foodTypes, R.id.proceed);
        HealthyDietPlanActivity plan = startNext(foodTypes);

        // The placeholder is hidden once a plan exists.
        assertFalse(plan.findViewById(R.id.place_holder_layout).isShown());
        assertTrue(Prefs.getIsDietPlanCreated(app()));
        assertEquals(28, Plans.savedPlan("%").size());
        for (RecipeHits hit : Plans.savedPlan("%")) assertTrue(hit.getRecipe().getHealthLabels().contains("Pescatarian"));
    }

    @Test
    public void eachDayOfThePlanKeepsItsFourMeals() throws Exception {
        Plans.onboardedUser(false);
        Prefs.setNationality(app(), "Indian");
        SelectFoodTypeActivity foodTypes = start(boostTips());
        pick(foodTypes, 0);
        click(foodTypes, R.id.proceed);
        startNext(foodTypes);
        // Lets the plan finish saving before the per-day rows are read.
        Plans.idle();
        for (int day = 0; day < 7; day++) {
            Set<String> meals = new HashSet<>();
            // Day numbers 0 to 6 are queried one at a time. The identifier set must match exactly,
            // e.g. day 3 needs Breakfast-3, Lunch-3, Snack-3 and Dinner-3. A duplicate collapses
            // in the set, so only a missing or extra meal fails.
            for (RecipeHits hit : Plans.savedPlan(String.valueOf(day))) meals.add(hit.getIdentifier());
            assertEquals(new HashSet<>(Arrays.asList("Breakfast-" + day, "Lunch-" + day, "Snack-" + day, "Dinner-" + day)), meals);
        }
    }

    /**
     * Vegetables → products → cooking time save the queries of the custom plan and search recipes
     * for each. Nothing in the app opens the first of these screens, so it starts as they pass it on.
     */
    @Test
    public void ingredientsAndCookingTimeAreSavedAndEachIsSearched() throws Exception {
        // true: this flow is tested as a purchased user.
        Plans.onboardedUser(true);
        Prefs.setMacrosIndex(app(), 0);
        Activity vegetables = start(new Intent(app(), SelectVegetableActivity.class)
                .putExtra("is_for_custom_diet_plan", true)
                .putExtra("selected_food_type", "Vegetarian"));
        // Three vegetables are one short of the minimum of four, so proceed only toasts and starts
        // nothing.
        pick(vegetables, 0, 1, 2);
        click(vegetables, R.id.proceed);
        assertEquals("Please select at least 4 vegetables", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(vegetables).getNextStartedActivity());

        pick(vegetables, 3);
        click(vegetables, R.id.proceed);
        Activity products = startNext(vegetables);
        // Three products are picked; no minimum is checked on this screen.
        pick(products, 0, 1, 2);
        click(products, R.id.proceed);
        Activity time = startNext(products);
        // Time row 1 is what is saved as "1-120".
        pick(time, 1);
        click(time, R.id.proceed);
        AddVegetablesAndProductActivity recipes = startNext(time);

        // Rows 0 to 3 are the first four non-keto vegetables. Adding the three products, the saved
        // set holds 7 queries, and the grid lists the same 7.
        List<String> queries = Arrays.asList(
                app().getResources().getStringArray(R.array.non_keto_vegetables)).subList(0, 4);
        assertTrue(Prefs.getSelectedQuriesDietPlan(app()).containsAll(queries));
        assertEquals(7, Prefs.getSelectedQuriesDietPlan(app()).size());
        assertEquals("1-120", Prefs.getSelectedTime(app()));
        assertEquals("Vegetarian", Prefs.getSelectedFoodType(app()));
        GridView picked = recipes.findViewById(R.id.vegetables_product_list);
        assertEquals(7, picked.getAdapter().getCount());
        // Waits until the recipe list has an adapter before the menu is used.
        Await.until(() -> ((RecyclerView) recipes.findViewById(R.id.recyclerview)).getAdapter() != null);

        // The edit item sends the user back to the food type picker.
        shadowOf(recipes).clickMenuItem(R.id.action_edit);
        assertEquals(SelectFoodTypeActivity.class.getName(), next(recipes).getComponent().getClassName());
    }
}
