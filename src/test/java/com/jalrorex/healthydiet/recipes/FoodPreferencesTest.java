/*
 * Robolectric tests of the food preference screens for an onboarded user. They cover choosing a
 * cuisine and food type from the recipes tab, the prompt when no type is chosen, the non-veg item
 * picker with the recipes and cached rows it leads to, and allergy picks. Each test writes prefs,
 * starts a screen, taps through with the Ui and Screens helpers and checks the saved prefs, the
 * next screen and the lists shown.
 */
package com.jalrorex.healthydiet.recipes;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.click;
import static com.jalrorex.healthydiet.Ui.list;
import static com.jalrorex.healthydiet.Ui.next;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.startNext;
import static com.jalrorex.healthydiet.recipes.Screens.column;
import static com.jalrorex.healthydiet.recipes.Screens.recipes;
import static com.jalrorex.healthydiet.recipes.Screens.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.ExludeAndIncludeActivity;
import com.jalrorex.healthydiet.activities.FoodieTypeActivity;
import com.jalrorex.healthydiet.activities.NonVegFromRecipeFragmentActivity;
import com.jalrorex.healthydiet.activities.RecipeActivity;
import com.jalrorex.healthydiet.activities.SelectCuisineTypeActivity;
import com.jalrorex.healthydiet.activities.SelectNonVegItemActivity;
import com.jalrorex.healthydiet.db.DietPlanDb;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Food type, cuisine, allergies and non-veg items, and the recipes they ask for. */
@RunWith(RobolectricTestRunner.class)
public class FoodPreferencesTest {

    @Before
    public void setUp() {
        Screens.onboardedUser();
    }

    @Test
    public void choosingCuisineAndFoodTypeFromTheRecipesTab() throws Exception {
        RecipeActivity recipes = start(recipes("Lunch"));
        click(recipes, R.id.food_type);
        FoodieTypeActivity foodie = startNext(recipes);

        // No cuisine saved yet: the cuisine picker opens over the food types.
        SelectCuisineTypeActivity cuisine = startNext(foodie);
        // Row 5 is saved as Indian with index 5.
        tapItem(list(cuisine, R.id.recyclerview), 5);
        click(cuisine, R.id.proceed);
        assertTrue(cuisine.isFinishing());
        assertEquals("Indian", Prefs.getNationality(app()));
        assertEquals(5, Prefs.getNationalityIndex(app()));

        // The second button saves non-veg, closes food types and reopens the recipes tab for
        // today's lunch.
        click(foodie, R.id.button_second);
        assertEquals("non-veg", Prefs.getFoodType(app()));
        assertTrue(foodie.isFinishing());
        RecipeActivity again = startNext(foodie);
        assertEquals(Screens.TODAY + "$Lunch", again.getIntent().getStringExtra("tag"));
        // Non-veg users get the search field instead of the header.
        assertEquals(View.GONE, again.findViewById(R.id.arc_view_recipe).getVisibility());
    }

    @Test
    public void proceedingWithoutAFoodTypeAsksForOne() throws Exception {
        Prefs.setNationality(app(), "Indian");
        FoodieTypeActivity foodie = start(new Intent(app(), FoodieTypeActivity.class)
                .putExtra("is_navigated_from_settings", true).putExtra("tag", Screens.TODAY + "$Lunch"));
        // With no type picked, proceed shows a message, starts nothing and leaves the food type
        // unset.
        click(foodie, R.id.proceed);
        assertTrue(Screens.shows(foodie.getWindow().getDecorView(), foodie.getString(R.string.please_select_type)));
        assertNull(shadowOf(foodie).getNextStartedActivity());
        assertEquals("", Prefs.getFoodType(app()));
    }

    @Test
    public void chosenNonVegItemsAreWhatTheRecipesAskFor() throws Exception {
        Prefs.setMacrosIndex(app(), 2); // high protein
        Prefs.setFoodType(app(), "non-veg");
        RecipeActivity recipes = start(recipes("Lunch"));
        click(recipes, R.id.non_veg);
        SelectNonVegItemActivity items = startNext(recipes);
        // The picker is told it was opened from the recipes screen.
        assertTrue(items.getIntent().getBooleanExtra("is_from_recipe", false));
        tapItem(list(items, R.id.recyclerview), 0); // Chicken
        click(items, R.id.proceed);
        // Only the tapped item, Chicken, is saved as a non-veg query.
        assertEquals(Set.of("Chicken"), Prefs.getSelectedQuriesNonVeg(app()));

        NonVegFromRecipeFragmentActivity found = startNext(items);
        Await.until(() -> ((RecyclerView) found.findViewById(R.id.recipe_list)).getAdapter() != null);
        assertEquals(Set.of("Grilled Chicken Salad", "Chicken Fried Rice"),
                new HashSet<>(column(list(found, R.id.recipe_list), R.id.recipe_name)));
        // The answer is kept for the same search.
        DietPlanDb db = Room.databaseBuilder(app(), DietPlanDb.class, "mymealdietplan.db").allowMainThreadQueries().build();
        List<RecipeHits> cached = db.dietPlanDao().findAll();
        db.close();
        // Both found recipes are stored in mymealdietplan.db, tagged non-veg.
        assertEquals(2, cached.size());
        assertEquals("non-veg", cached.get(0).foodType);

        // Once items are saved, the card goes straight to the recipes.
        RecipeActivity later = start(recipes("Lunch"));
        // With Chicken already saved, the non-veg card skips the picker.
        click(later, R.id.non_veg);
        assertEquals(NonVegFromRecipeFragmentActivity.class.getName(),
                next(later).getComponent().getClassName());
    }

    @Test
    public void allergiesPickedInSettingsAreSaved() throws Exception {
        ExludeAndIncludeActivity allergies = start(new Intent(app(), ExludeAndIncludeActivity.class));
        GridView grid = allergies.findViewById(R.id.allergies_grid_view);
        // Position 0 is Peanut and 4 is Egg; the second Egg tap cancels the first, so only
        // peanut-free is saved.
        grid.performItemClick(grid.getChildAt(0), 0, 0); // Peanut
        grid.performItemClick(grid.getChildAt(4), 4, 4); // Egg
        grid.performItemClick(grid.getChildAt(4), 4, 4); // Egg again: unticked
        click(allergies, R.id.proceed);

        assertEquals(Set.of("peanut-free"), Prefs.getSavedAllergiesList(app()));
        // Saving closes the screen without opening another.
        assertTrue(allergies.isFinishing());
        assertNull(shadowOf(allergies).getNextStartedActivity());
    }
}
