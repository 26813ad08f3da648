/*
 * Exercises the recipe filter screen and the tab's filter sheet under Robolectric for a user
 * prepared by Screens.onboardedUser. openFilter reaches the filter screen from the "Lunch" tab.
 * tap and calories set choices, results submits and waits for a list or the placeholder, and names
 * collects the shown recipe names as a set. Expected results are compared as sets, so order does
 * not matter. Purchase and food type are set in Prefs before the screens open.
 */
package com.jalrorex.healthydiet.recipes;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.click;
import static com.jalrorex.healthydiet.Ui.clickOffline;
import static com.jalrorex.healthydiet.Ui.list;
import static com.jalrorex.healthydiet.Ui.next;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.startNext;
import static com.jalrorex.healthydiet.recipes.Screens.column;
import static com.jalrorex.healthydiet.recipes.Screens.recipes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.FilterActivity;
import com.jalrorex.healthydiet.activities.FilterResultsRecipeActivity;
import com.jalrorex.healthydiet.activities.RecipeActivity;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Filter recipes by diet, health label, allergy, cuisine and calories on the recipe server. */
@RunWith(RobolectricTestRunner.class)
public class RecipeFilterTest {

    @Before
    public void setUp() {
        Screens.onboardedUser();
    }

    /**
     * Always opened from the "Lunch" tab, whose intent comes from Screens.recipes.
     */
    private static FilterActivity openFilter() throws Exception {
        RecipeActivity recipes = start(recipes("Lunch"));
        click(recipes, R.id.filter_button);
        return startNext(recipes);
    }

    /**
     * Passes the grid's child at that position as the clicked view, and uses the position as both
     * position and id.
     */
    private static void tap(FilterActivity filter, int gridId, int position) {
        GridView grid = filter.findViewById(gridId);
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    /**
     * Both bounds are typed as text, and an empty string leaves that field blank.
     */
    private static void calories(FilterActivity filter, String from, String to) {
        ((EditText) filter.findViewById(R.id.calorie_from)).setText(from);
        ((EditText) filter.findViewById(R.id.calorie_to)).setText(to);
    }

    /**
     * Waits until either an adapter is set or the placeholder is visible, so callers can assert on
     * either outcome.
     */
    private static FilterResultsRecipeActivity results(FilterActivity filter) throws Exception {
        click(filter, R.id.filter);
        FilterResultsRecipeActivity results = startNext(filter);
        Await.until(() -> ((RecyclerView) results.findViewById(R.id.all_recipe_recycler_view)).getAdapter() != null
                || results.findViewById(R.id.place_holder_layout).getVisibility() == View.VISIBLE);
        return results;
    }

    /**
     * The HashSet drops duplicate names, so its size counts distinct recipes.
     */
    private static Set<String> names(FilterResultsRecipeActivity results) {
        return new HashSet<>(column(list(results, R.id.all_recipe_recycler_view), R.id.recipe_name));
    }

    @Test
    public void filtersByDietHealthLabelAndCaloriesPerServing() throws Exception {
        FilterActivity filter = openFilter();
        tap(filter, R.id.diet_grid_view, 1);   // High Protein
        tap(filter, R.id.health_grid_view, 2); // Pescatarian
        calories(filter, "100", "300");
        // Comparing sets checks exactly which recipes are shown, in any order. A missing recipe or
        // an extra one both fail.
        assertEquals(Set.of("Greek Yogurt Berry Bowl", "Tofu Veggie Scramble", "Tuna Avocado Salad",
                "Hard Boiled Eggs with Cucumber", "Broccoli Cheddar Egg Bake", "Fromage Blanc with Strawberries and Oats",
                "Oeufs Mimosa", "Greek Yogurt with Walnuts", "Hiyayakko (Chilled Tofu with Soy Sauce)"), names(results(filter)));
    }

    @Test
    public void theTappedDietIsShownSelected() throws Exception {
        FilterActivity filter = openFilter();
        tap(filter, R.id.diet_grid_view, 1);
        // Idles so the grid redraws before the colors are read.
        Screens.idle();
        GridView diets = filter.findViewById(R.id.diet_grid_view);
        TextView chosen = diets.getChildAt(1).findViewById(R.id.item);
        TextView other = diets.getChildAt(0).findViewById(R.id.item);
        // Selection is detected only by a differing text color between row 1 and row 0.
        assertNotEquals(other.getCurrentTextColor(), chosen.getCurrentTextColor());
    }

    @Test
    public void anAllergyLeavesOutRecipesContainingIt() throws Exception {
        FilterActivity filter = openFilter();
        tap(filter, R.id.health_grid_view, 0);    // Vegan
        tap(filter, R.id.allergies_grid_view, 0); // Peanut
        assertEquals(Set.of("Chickpea Spinach Curry", "Black Bean Burrito Bowl", "Banana Blueberry Oatmeal",
                "Black Bean Dip with Carrot Sticks", "Sweet Potato and Black Bean Tacos", "Three Bean Vegetarian Chili",
                "Tofu Fajita Skillet with Avocado", "Crudites with White Bean Dip", "Ratatouille with White Beans",
                "French Lentil Salad", "Provencal Vegetable and Bean Soup", "Braised French Lentils with Carrots",
                "Hummus Toast with Cucumber and Tomato", "Chickpea Cucumber Salad Cup", "Vegetable Couscous with Chickpeas",
                "Baked Giant Beans in Tomato Sauce", "Chickpea and Spinach Stew", "Ful Medames", "Baba Ganoush with Toast",
                "Chickpea Tabbouleh"), names(results(filter)));
    }

    @Test
    public void theSavedCuisineNarrowsTheResults() throws Exception {
        Prefs.setNationality(app(), "Indian");
        // With nothing tapped on the filter screen, the saved nationality alone narrows the
        // results to these two.
        assertEquals(Set.of("Chickpea Spinach Curry", "Paneer Tikka"), names(results(openFilter())));
    }

    @Test
    public void nothingMatchingShowsThePlaceholder() throws Exception {
        FilterActivity filter = openFilter();
        // No recipe falls in the range 2000 to 3000, so the placeholder is shown.
        calories(filter, "2000", "3000");
        assertEquals(View.VISIBLE, results(filter).findViewById(R.id.place_holder_layout).getVisibility());
    }

    @Test
    public void loadingMoreResultsIsPro() throws Exception {
        Prefs.setFoodType(app(), "non-veg");
        FilterActivity filter = openFilter();
        calories(filter, "0", "2000");
        FilterResultsRecipeActivity results = results(filter);
        List<String> firstPage = column(list(results, R.id.all_recipe_recycler_view), R.id.recipe_name);
        // The first page holds 20 names, and load_more is offered below them.
        assertEquals(20, firstPage.size());
        assertEquals(View.VISIBLE, results.findViewById(R.id.load_more).getVisibility());

        click(results, R.id.load_more);
        // An unpaid load-more tap opens BuyAppActivity instead of loading.
        assertEquals(BuyAppActivity.class.getName(), next(results).getComponent().getClassName());
    }

    @Test
    public void aLoadMoreTapMadeOfflineSkipsNoResults() throws Exception {
        Prefs.setFoodType(app(), "non-veg");
        Prefs.setIsAppPurchased(app(), true);
        FilterActivity filter = openFilter();
        calories(filter, "0", "2000");
        FilterResultsRecipeActivity results = results(filter);
        // The offline tap must not use up a page. The online taps after it then grow the list from
        // 20 to more than 20, and then to more than 30.
        clickOffline(results, R.id.load_more);
        click(results, R.id.load_more);
        Await.until(() -> list(results, R.id.all_recipe_recycler_view).getAdapter().getItemCount() > 20);
        assertEquals(View.VISIBLE, results.findViewById(R.id.load_more).getVisibility());

        click(results, R.id.load_more);
        Await.until(() -> list(results, R.id.all_recipe_recycler_view).getAdapter().getItemCount() > 30);
        // Forty distinct names after two successful loads means two full pages of 20, with no page
        // skipped or repeated.
        assertEquals(40, names(results).size());
    }

    @Test
    public void theTabsFilterSheetNarrowsTheBundledRecipesByMealAndCalories() throws Exception {
        RecipeActivity recipes = start(recipes("Lunch"));
        click(recipes, R.id.filter_icon);
        // The filter icon opens a sheet as a dialog, unlike filter_button, which opens
        // FilterActivity.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((GridView) sheet.findViewById(R.id.meal_type_grid_view)).performItemClick(null, 1, 1); // Lunch
        ((GridView) sheet.findViewById(R.id.calories_grid_view)).performItemClick(null, 3, 3);  // 200-400
        sheet.findViewById(R.id.search).performClick();
        // Idles so the search's list update is applied before the asserts.
        Screens.idle();

        assertEquals(View.GONE, recipes.findViewById(R.id.content_layout).getVisibility());
        RecyclerView found = list(recipes, R.id.all_recipe_recycler_view);
        List<String> meals = column(found, R.id.recipe_publisher);
        assertTrue(meals.size() > 0);
        // The publisher column carries each recipe's meal tag, and every one must read
        // "#lunch/dinner".
        for (String meal : meals) assertEquals("#lunch/dinner", meal);
        for (String kcal : column(found, R.id.calorie)) {
            // The text before the first space is parsed as the calories per serving. A label
            // beginning "250 " gives 250, which passes the check of 200 to 400 inclusive.
            int perServing = Integer.parseInt(kcal.split(" ")[0]);
            assertTrue(kcal, perServing >= 200 && perServing <= 400);
        }
    }
}
