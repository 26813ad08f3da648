/*
 * Writes the custom-plan prefs of a vegetarian user with two saved queries, then starts
 * AddVegetablesAndProductActivity with the boost-tips extras. Once its list has an adapter, the
 * test checks that every found recipe is laid out as a row, with rows stacked top to bottom, and
 * that the names match what the two searches return.
 */
package com.jalrorex.healthydiet.programs;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.list;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddVegetablesAndProductActivity;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The meal card's boost tips list the server's recipes for the saved custom-plan queries. */
@RunWith(RobolectricTestRunner.class)
public class SavedQueryRecipesTest {

    @Test
    public void theRecipesOfTheSavedQueriesAreShownAsRows() throws Exception {
        Plans.onboardedUser(false);
        // As the custom-plan screens save them (nothing in the app opens those screens).
        Prefs.setSelectedFoodType(app(), "Vegetarian");
        // The saved time range and two queries, broccoli and spinach, each searched separately.
        Prefs.setSelectedTime(app(), "1-120");
        Prefs.setSelectedQueriesDietPlan(app(), new HashSet<>(Arrays.asList("broccoli", "spinach")));
        // Macro split 0 for the custom plan, set with the other prefs before the screen starts.
        Prefs.setSelectedDietPlanIndex(app(), 0);
        // The intent DietPlanCustomViewItem's tips button builds once queries are saved.
        AddVegetablesAndProductActivity boost = start(new Intent(app(), AddVegetablesAndProductActivity.class)
                .putExtra("is_for_custom_diet_plan", true)
                .putExtra("selected_day", "Monday")
                .putExtra("diet_type", "breakfast_diet"));
        Await.until(() -> ((RecyclerView) boost.findViewById(R.id.recyclerview)).getAdapter() != null);

        RecyclerView recipes = list(boost, R.id.recyclerview);
        // Child count equals item count, so every row is laid out and none is off screen.
        assertEquals(recipes.getAdapter().getItemCount(), recipes.getChildCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recipes.getChildCount(); i++) {
            View row = recipes.getChildAt(i);
            names.add(text(row, R.id.recipe_name));
            // Each row starts at or below the bottom of the one before, so rows never overlap.
            if (i > 0) assertTrue(row.getTop() >= recipes.getChildAt(i - 1).getBottom());
        }
        // The two searches answer in either order.
        assertEquals(new HashSet<>(Arrays.asList("Chickpea Spinach Curry", "Detox Lentil Salad",
                "Baked Potato with Broccoli and Cheddar")), new HashSet<>(names));
    }
}
