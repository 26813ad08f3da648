/*
 * Robolectric tests of favourites and the shopping list for an onboarded pescatarian user.
 * openSalmon goes from the recipes tab through a filter search for "salmon" to the first result's
 * detail screen, and fromMenu picks a recipes-screen menu item and returns the activity it starts.
 * The tests check that a recipe favourited twice is listed once, that empty favourites show a
 * placeholder, and that a recipe's ingredients reach the shopping list, keep a tick across a fresh
 * list and go on delete.
 */
package com.jalrorex.healthydiet.recipes;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.click;
import static com.jalrorex.healthydiet.Ui.list;
import static com.jalrorex.healthydiet.Ui.next;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.startNext;
import static com.jalrorex.healthydiet.Ui.text;
import static com.jalrorex.healthydiet.recipes.Screens.column;
import static com.jalrorex.healthydiet.recipes.Screens.recipes;
import static com.jalrorex.healthydiet.recipes.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AllRecipeActivity;
import com.jalrorex.healthydiet.activities.FavoriteRecipeActivity;
import com.jalrorex.healthydiet.activities.FilterActivity;
import com.jalrorex.healthydiet.activities.RecipeActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailNewActivity;
import com.jalrorex.healthydiet.activities.ShoppingListActivity;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Favourites and the shopping list, both reached from the recipes tab's menu. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesAndShoppingTest {
    private static final String SALMON = "Lemon Garlic Salmon with Broccoli";

    @Before
    public void setUp() {
        Screens.onboardedUser();
        Prefs.setFoodType(app(), "pescatarian");
    }

    /** Recipes tab → filter → search "salmon" on the recipe server → the recipe. */
    private static RecipeDetailNewActivity openSalmon(RecipeActivity recipes) throws Exception {
        click(recipes, R.id.filter_button);
        FilterActivity filter = startNext(recipes);
        EditText field = filter.findViewById(R.id.search_food);
        field.setText("salmon");
        // The search is fired by the keyboard's search action, not by a button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AllRecipeActivity found = startNext(filter);
        // Row 0 is tapped only once the results have an adapter.
        Await.until(() -> ((RecyclerView) found.findViewById(R.id.all_recipe_recycler_view)).getAdapter() != null);
        tapRow(list(found, R.id.all_recipe_recycler_view), 0);
        return startNext(found);
    }

    private static <T extends android.app.Activity> T fromMenu(RecipeActivity recipes, int item) throws Exception {
        shadowOf(recipes).clickMenuItem(item);
        return startNext(recipes);
    }

    @Test
    public void aFavouritedRecipeIsListedOnceInFavourites() throws Exception {
        RecipeActivity recipes = start(recipes("Lunch"));
        RecipeDetailNewActivity detail = openSalmon(recipes);
        click(detail, R.id.add_to_favorite);
        // The second tap must neither add a duplicate nor remove the favourite.
        click(detail, R.id.add_to_favorite);
        // Favourites open only after the added-to-bookmarks message appears.
        Await.until(() -> Screens.shows(detail.getWindow().getDecorView(), detail.getString(R.string.food_added_to_bookmarked)));

        FavoriteRecipeActivity favourites = fromMenu(recipes, R.id.action_favorite);
        Await.until(() -> ((RecyclerView) favourites.findViewById(R.id.all_recipe_recycler_view)).getAdapter() != null);
        RecyclerView list = list(favourites, R.id.all_recipe_recycler_view);
        assertEquals(List.of(SALMON), column(list, R.id.recipe_name));

        tapRow(list, 0);
        // Tapping the only favourite opens a screen titled with its name.
        assertEquals(SALMON, text(startNext(favourites), R.id.title));
    }

    @Test
    public void noFavouritesShowsThePlaceholder() throws Exception {
        FavoriteRecipeActivity favourites = fromMenu(start(recipes("Lunch")), R.id.action_favorite);
        Await.until(() -> favourites.findViewById(R.id.place_holder_layout).getVisibility() == View.VISIBLE);
    }

    private static ListView ingredients(ShoppingListActivity shopping) {
        // The nested ingredient list of the first shopping card; throws if row 0 has no view
        // holder yet.
        return list(shopping, R.id.shopping_list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ingred_item_list);
    }

    private static boolean ticked(ListView ingredients, int position) {
        // Builds a fresh row view from the adapter, so the tick comes from the adapter's data and
        // not from an attached row.
        return ((CheckBox) ingredients.getAdapter().getView(position, null, ingredients).findViewById(R.id.checkbox_day)).isChecked();
    }

    @Test
    public void aRecipesIngredientsGoOnTheShoppingListToTickAndDelete() throws Exception {
        // The shopping list is used as a purchased user.
        Prefs.setIsAppPurchased(app(), true);
        RecipeActivity recipes = start(recipes("Lunch"));
        click(openSalmon(recipes), R.id.add_to_shoppinglist);

        ShoppingListActivity shopping = fromMenu(recipes, R.id.action_shooping);
        RecyclerView shown = shopping.findViewById(R.id.shopping_list);
        Await.until(() -> shown.findViewHolderForAdapterPosition(0) != null);
        // The recipe's card spans the list, so its ingredients can be read.
        assertEquals(shown.getWidth(), shown.findViewHolderForAdapterPosition(0).itemView.getWidth());
        assertEquals(List.of(SALMON), column(list(shopping, R.id.shopping_list), R.id.recipe_name));
        ListView ingredients = ingredients(shopping);
        assertTrue(ingredients.getAdapter().getCount() > 1);
        // Ingredient 1 starts unticked; it is ticked next, and row 0 must stay unticked after
        // reopening.
        assertFalse(ticked(ingredients, 1));

        // Clicks position 1 with id 1 and no view.
        ingredients.performItemClick(null, 1, 1);
        Screens.idle();
        // The tick is stored: a fresh list shows it.
        ShoppingListActivity reopened = fromMenu(recipes, R.id.action_shooping);
        Await.until(() -> ((RecyclerView) reopened.findViewById(R.id.shopping_list)).getAdapter() != null
                && ticked(ingredients(reopened), 1));
        assertFalse(ticked(ingredients(reopened), 0));

        list(reopened, R.id.shopping_list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        // The confirm dialog's own delete button.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        // Deleting the last recipe closes the screen and starts a new one, which must show the
        // placeholder and no rows.
        Await.until(reopened::isFinishing);
        ShoppingListActivity emptied = startNext(reopened);
        Await.until(() -> emptied.findViewById(R.id.place_holder_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) emptied.findViewById(R.id.shopping_list)).getAdapter().getItemCount());
    }
}
