/*
 * Opens the lunch recipes screen as an onboarded user, taps the detox card and checks that
 * NewRecipeActivity is titled "Mediterranean Recipes" and lists its two recipes.
 */
package com.jalrorex.healthydiet.recipes;

import static com.jalrorex.healthydiet.Ui.click;
import static com.jalrorex.healthydiet.Ui.list;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.startNext;
import static com.jalrorex.healthydiet.recipes.Screens.column;
import static com.jalrorex.healthydiet.recipes.Screens.recipes;
import static org.junit.Assert.assertEquals;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.NewRecipeActivity;
import com.jalrorex.healthydiet.activities.RecipeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The recipes tab's detox card opens its list. */
@RunWith(RobolectricTestRunner.class)
public class DetoxCardTest {

    @Test
    public void detoxCardOpensTheMediterraneanList() throws Exception {
        Screens.onboardedUser();
        RecipeActivity recipes = start(recipes("Lunch"));
        click(recipes, R.id.detox_diet);
        NewRecipeActivity detox = startNext(recipes);
        assertEquals("Mediterranean Recipes", detox.getSupportActionBar().getTitle().toString());
        // List.of checks the order of the names as well as the names themselves.
        assertEquals(List.of("Grilled Chicken Salad", "Lemon Garlic Salmon with Broccoli"),
                column(list(detox, R.id.all_recipe_recycler_view), R.id.recipe_name));
    }
}
