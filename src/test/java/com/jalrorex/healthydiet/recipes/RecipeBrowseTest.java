/*
 * Drives the recipe screens under Robolectric for a user prepared by Screens.onboardedUser, then
 * checks what appears on screen and what lands in the app's Room database. The helpers chain
 * screens together. openFirstSalad goes from the recipes tab through the salad list to a detail
 * screen, addAmount fills and saves the amount dialog, reopen rebuilds a detail screen from a
 * stored diary entry, and search runs a name search through the filter screen. Assertions on
 * stored rows or search results first poll with Await.until, because these need not be ready when
 * the click that triggers them returns. Whether Prefs marks the app purchased decides which gates
 * a test meets.
 */
package com.jalrorex.healthydiet.recipes;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.click;
import static com.jalrorex.healthydiet.Ui.clickOffline;
import static com.jalrorex.healthydiet.Ui.list;
import static com.jalrorex.healthydiet.Ui.next;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.startNext;
import static com.jalrorex.healthydiet.Ui.text;
import static com.jalrorex.healthydiet.recipes.Screens.TODAY;
import static com.jalrorex.healthydiet.recipes.Screens.column;
import static com.jalrorex.healthydiet.recipes.Screens.recipes;
import static com.jalrorex.healthydiet.recipes.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AllRecipeActivity;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.FilterActivity;
import com.jalrorex.healthydiet.activities.NewRecipeActivity;
import com.jalrorex.healthydiet.activities.RecipeActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailNewActivity;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Browse a category, search by name, open a recipe, add it to the diary or a planner day. */
@RunWith(RobolectricTestRunner.class)
public class RecipeBrowseTest {

    /**
     * Opened fresh before each test and closed after it. The tests read through it the rows that
     * the screens write.
     */
    private AppDatabase db;

    @Before
    public void setUp() {
        Screens.onboardedUser();
        // It uses the database file name that the assertions expect the screens to write to.
        // Main-thread queries are allowed so the test thread can call the DAOs directly, including
        // inside Await.until lambdas.
        db = Room.databaseBuilder(app(), AppDatabase.class, "mymeal.db").allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        // Closing here releases the connection, so the next test's setUp opens its own.
        db.close();
    }

    /** Recipes tab → salad card → first salad. */
    private static RecipeDetailNewActivity openFirstSalad(Intent recipesIntent) throws Exception {
        // The intent decides which meal tab the recipes screen belongs to, and so which meal tag
        // or planner day later saves use.
        RecipeActivity recipes = start(recipesIntent);
        click(recipes, R.id.salad_diet);
        NewRecipeActivity salads = startNext(recipes);
        tapRow(list(salads, R.id.all_recipe_recycler_view), 0);
        return startNext(salads);
    }

    /**
     * Taps add, types the amount into the newest dialog and presses save, then idles so the save's
     * effects run before the caller asserts. The dialog is returned so callers can check whether
     * it closed.
     */
    private static Dialog addAmount(RecipeDetailNewActivity detail, String amount) {
        click(detail, R.id.add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.number_of_cups)).setText(amount);
        dialog.findViewById(R.id.save).performClick();
        Screens.idle();
        return dialog;
    }

    @Test
    public void saladCardListsTheSaladsAndOpensTheTappedOne() throws Exception {
        RecipeActivity recipes = start(recipes("Lunch"));
        click(recipes, R.id.salad_diet);
        NewRecipeActivity salads = startNext(recipes);
        assertEquals("Salad Recipes", salads.getSupportActionBar().getTitle().toString());
        RecyclerView list = list(salads, R.id.all_recipe_recycler_view);
        List<String> names = column(list, R.id.recipe_name);
        assertFalse(names.isEmpty());
        // Every listed name must contain "salad" in any letter case. The name is the assertion
        // message, so a failure reports the offending recipe.
        for (String name : names) assertTrue(name, name.toLowerCase().contains("salad"));

        tapRow(list, 0);
        RecipeDetailNewActivity detail = startNext(salads);
        // The detail screen's title must match the tapped row, which is row 0.
        assertEquals(names.get(0), text(detail, R.id.title));
    }

    @Test
    public void addsTheRecipeToTodaysDiaryUnderTheTabsMeal() throws Exception {
        Prefs.setIsAppPurchased(app(), true);
        RecipeDetailNewActivity detail = openFirstSalad(recipes("Lunch"));
        Dialog dialog = addAmount(detail, "2");

        assertFalse(dialog.isShowing());
        // The insert may finish after the dialog has closed, so this polls until the diary is
        // non-empty before reading it.
        Await.until(() -> !db.foodDetailDao().findAllFoodItems().isEmpty());
        List<FoodDetail> diary = db.foodDetailDao().findAllFoodItems();
        assertEquals(1, diary.size());
        // The tag joins today's date and the tab's meal with "$". With "Lunch" from the intent it
        // is TODAY + "$Lunch".
        assertEquals(TODAY + "$Lunch", diary.get(0).getTag());
        assertEquals(TODAY, diary.get(0).getDate());
        // The typed "2" is stored as "2.0".
        assertEquals("2.0", diary.get(0).getNewdata());
        assertEquals(text(detail, R.id.title), diary.get(0).getHits().getRecipe().getLabel());
    }

    @Test
    public void anEmptyAmountOrALoneDecimalPointIsRefused() throws Exception {
        Prefs.setIsAppPurchased(app(), true);
        // The two inputs are checked one at a time, each on a freshly opened detail screen, so one
        // refusal cannot affect the next.
        for (String amount : new String[] {"", "."}) {
            RecipeDetailNewActivity detail = openFirstSalad(recipes("Lunch"));
            Dialog dialog = addAmount(detail, amount);

            // A refused amount keeps the dialog open, shows the plz_add_valid_value text and
            // writes nothing to the diary.
            assertTrue(dialog.isShowing());
            assertTrue(Screens.shows(detail.getWindow().getDecorView(), detail.getString(R.string.plz_add_valid_value)));
            assertTrue(db.foodDetailDao().findAllFoodItems().isEmpty());
        }
    }

    /** Opens a recipe entry of the diary as a diary meal row does. */
    private static RecipeDetailNewActivity reopen(FoodDetail entry) throws Exception {
        // The extras mirror the stored entry: its recipe, its hits, the entry itself, its tag, and
        // both viewed flags set to true.
        return start(new Intent(app(), RecipeDetailNewActivity.class)
                .putExtra("recipe", entry.getHits().getRecipe()).putExtra("hits", entry.getHits())
                .putExtra("is_diet_viewed", true).putExtra("food_detail", entry)
                .putExtra("tag", entry.getTag()).putExtra("is_food_viewed", true));
    }

    @Test
    public void aSnackRecipeStaysASnackWhenItsAmountIsChanged() throws Exception {
        Prefs.setIsAppPurchased(app(), true);
        // "Snacs" is the meal name as the tab intent spells it, and the stored tag must carry that
        // same spelling.
        addAmount(openFirstSalad(recipes("Snacs")), "2");
        Await.until(() -> !db.foodDetailDao().findAllFoodItems().isEmpty());
        FoodDetail entry = db.foodDetailDao().findAllFoodItems().get(0);
        assertEquals(TODAY + "$Snacs", entry.getTag());

        RecipeDetailNewActivity detail = reopen(entry);
        addAmount(detail, "3");
        // This waits for the edit to land as "3.0", then checks that the tag still ends in
        // "$Snacs" and was not switched to another meal.
        Await.until(() -> "3.0".equals(db.foodDetailDao().findAllFoodItems().get(0).getNewdata()));
        assertEquals(TODAY + "$Snacs", db.foodDetailDao().findAllFoodItems().get(0).getTag());
    }

    @Test
    public void aDiaryRecipeReopensToChangeItsAmountOrBeDeleted() throws Exception {
        Prefs.setIsAppPurchased(app(), true);
        addAmount(openFirstSalad(recipes("Lunch")), "2");
        Await.until(() -> !db.foodDetailDao().findAllFoodItems().isEmpty());
        FoodDetail entry = db.foodDetailDao().findAllFoodItems().get(0);
        // As a diary meal row opens a recipe entry.
        RecipeDetailNewActivity detail = reopen(entry);
        addAmount(detail, "3");
        Await.until(() -> "3.0".equals(db.foodDetailDao().findAllFoodItems().get(0).getNewdata()));
        assertEquals("3.0", db.foodDetailDao().findAllFoodItems().get(0).getNewdata());

        // Delete needs two steps, the menu item and then the delete button of the confirmation
        // dialog. The row disappearing proves both steps ran.
        shadowOf(detail).clickMenuItem(R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        Await.until(() -> db.foodDetailDao().findAllFoodItems().isEmpty());
    }

    @Test
    public void addsTheRecipeToThePlannerDayOfTheMealCard() throws Exception {
        // As a planner meal card's add_recipe opens the recipes: a date and no diary tag meal change.
        Intent fromMealCard = recipes("Breakfast").putExtra("selected_day", "")
                .putExtra("selected_date", "05 Jan 2024").putExtra("diet_type", "breakfast_diet");
        // This test never sets the purchased flag, yet add must still be visible on this path. On
        // the plain diary path, in unpaidUsersMeetTheProGatesOnARecipe, an unpaid user finds add
        // hidden.
        RecipeDetailNewActivity detail = openFirstSalad(fromMealCard);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.add).getVisibility());
        addAmount(detail, "1");

        // The plan row is looked up by the selected_date and the diet_type passed in the intent.
        // The typed "1" is stored as "1.0".
        Await.until(() -> !db.dietPlanAndExerciseDao().getDietAndExercisePlansBasedOnDate("05 Jan 2024", "breakfast_diet").isEmpty());
        List<DietAndExercisePlan> plan = db.dietPlanAndExerciseDao()
                .getDietAndExercisePlansBasedOnDate("05 Jan 2024", "breakfast_diet");
        assertEquals(1, plan.size());
        assertEquals(text(detail, R.id.title), plan.get(0).getHints().getRecipe().getLabel());
        assertEquals("1.0", plan.get(0).getHints().getNumberplate());
        // Saving from a meal card writes only to the plan, so the diary stays empty.
        assertTrue(db.foodDetailDao().findAllFoodItems().isEmpty());
    }

    @Test
    public void aRecipeOpenedWithoutATagIsAddedToTodayUnderThePickedMeal() throws Exception {
        Prefs.setIsAppPurchased(app(), true);
        // The detail screen is opened only to take the recipe and hits extras from its intent.
        Intent shown = openFirstSalad(recipes("Lunch")).getIntent();
        // As a plan's meal row opens a saved recipe: no tag and no day.
        RecipeDetailActivity detail = start(new Intent(app(), RecipeDetailActivity.class)
                .putExtra("recipe", shown.getSerializableExtra("recipe")).putExtra("hits", shown.getSerializableExtra("hits")));
        click(detail, R.id.add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.number_of_cups)).setText("2");
        ((GridView) dialog.findViewById(R.id.diet_type_listview)).performItemClick(null, 3, 3);
        dialog.findViewById(R.id.save).performClick();

        Await.until(() -> !db.foodDetailDao().findAllFoodItems().isEmpty());
        assertEquals(TODAY + "$Dinner", db.foodDetailDao().findAllFoodItems().get(0).getTag());
    }

    @Test
    public void unpaidUsersMeetTheProGatesOnARecipe() throws Exception {
        RecipeDetailNewActivity detail = openFirstSalad(recipes("Lunch"));
        // Without a purchase, both add and the instruction label are hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.add).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.instruction_label).getVisibility());

        click(detail, R.id.add_to_shoppinglist);
        // For an unpaid user, the shopping-list button opens BuyAppActivity.
        assertEquals(BuyAppActivity.class.getName(), next(detail).getComponent().getClassName());

        click(detail, R.id.view_full_recipe);
        // View full recipe first shows a dialog, and its unlock button opens BuyAppActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.unlock).performClick();
        assertEquals(BuyAppActivity.class.getName(), next(detail).getComponent().getClassName());
    }

    /** Recipes tab → filter → a name typed in the search field, sent to the recipe server. */
    private static AllRecipeActivity search(String words) throws Exception {
        // Search always starts from the "Lunch" tab.
        RecipeActivity recipes = start(recipes("Lunch"));
        click(recipes, R.id.filter_button);
        FilterActivity filter = startNext(recipes);
        EditText field = filter.findViewById(R.id.search_food);
        field.setText(words);
        // The search is sent by the keyboard's search action, not by a button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AllRecipeActivity found = startNext(filter);
        // Waits until either a list adapter is set or the placeholder becomes visible. Both
        // outcomes end the wait, so the caller can assert on either.
        Await.until(() -> ((RecyclerView) found.findViewById(R.id.all_recipe_recycler_view)).getAdapter() != null
                || found.findViewById(R.id.place_holder_layout).getVisibility() == View.VISIBLE);
        return found;
    }

    @Test
    public void searchingByNameFindsTheServersRecipes() throws Exception {
        // With food type "pescatarian", searching "salmon" must list exactly one recipe, in this
        // order.
        Prefs.setFoodType(app(), "pescatarian");
        AllRecipeActivity found = search("salmon");
        assertEquals(List.of("Lemon Garlic Salmon with Broccoli"),
                column(list(found, R.id.all_recipe_recycler_view), R.id.recipe_name));
    }

    @Test
    public void paidUsersOpenTheRecipesSourceInACustomTab() throws Exception {
        Prefs.setIsAppPurchased(app(), true);
        Prefs.setFoodType(app(), "pescatarian");
        AllRecipeActivity found = search("salmon");
        tapRow(list(found, R.id.all_recipe_recycler_view), 0);
        RecipeDetailNewActivity detail = startNext(found);
        click(detail, R.id.view_full_recipe);
        Intent tab = next(detail);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        // The tab's URL must start with the value of the healthydiet.stub.host system property
        // followed by "/get?rId=".
        assertTrue(tab.getDataString(), tab.getDataString().startsWith(System.getProperty("healthydiet.stub.host") + "/get?rId="));
    }

    @Test
    public void aLoadMoreTapMadeOfflineSkipsNoResults() throws Exception {
        Prefs.setIsAppPurchased(app(), true);
        Prefs.setFoodType(app(), "non-veg");
        AllRecipeActivity found = search("");
        // The first load-more tap is made offline. The online tap after it must still add a page
        // instead of skipping one.
        clickOffline(found, R.id.load_more);
        click(found, R.id.load_more);
        // The list must grow past 40 items, and load_more must stay visible for further pages.
        Await.until(() -> list(found, R.id.all_recipe_recycler_view).getAdapter().getItemCount() > 40);
        assertEquals(View.VISIBLE, found.findViewById(R.id.load_more).getVisibility());
    }

    @Test
    public void aVegetarianSearchLeavesOutFish() throws Exception {
        // No food type is set here, and the same "salmon" search that finds a recipe for
        // "pescatarian" must show the placeholder.
        AllRecipeActivity found = search("salmon");
        assertEquals(View.VISIBLE, found.findViewById(R.id.place_holder_layout).getVisibility());
    }

    @Test
    public void theTabsSearchFieldFiltersTheBundledRecipes() throws Exception {
        RecipeActivity recipes = start(recipes("Lunch"));
        EditText field = recipes.findViewById(R.id.find_non_veg_or_pescatarian);
        field.setText("salad");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search on the tab hides content_layout and shows the filtered bundled list in its
        // place.
        assertEquals(View.GONE, recipes.findViewById(R.id.content_layout).getVisibility());
        List<String> names = column(list(recipes, R.id.all_recipe_recycler_view), R.id.recipe_name);
        assertFalse(names.isEmpty());
        for (String name : names) assertTrue(name, name.toLowerCase().contains("salad"));

        field.setText("no such dish");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // When nothing matches, the list is hidden and the placeholder is shown.
        assertEquals(View.GONE, recipes.findViewById(R.id.all_recipe_recycler_view).getVisibility());
        assertEquals(View.VISIBLE, recipes.findViewById(R.id.place_holder_layout).getVisibility());
    }
}
