/*
 * Checks the search screen that queries only FatSecret. The test starts it with the diary's snack
 * intent redirected to that class, types "apple", and expects a visible, filled result list with
 * an Apple row.
 */
package com.jalrorex.healthydiet.food;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.idleFor;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.type;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.NewSearchFoodActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The FatSecret-only search screen, which no screen opens; started as the diary's add would be. */
@RunWith(RobolectricTestRunner.class)
public class OlderSearchTest extends FoodTestBase {

    @Test
    public void theFoundFoodsAreShown() throws Exception {
        // setClass keeps the diary extras, such as the tag, and changes only the target screen.
        NewSearchFoodActivity search = start(NewSearchFoodActivity.class, diary("Snacs").setClass(app(), NewSearchFoodActivity.class));
        type(search, R.id.search_food, "apple");
        // Advances 1.6 s of looper time, longer than the 1.1 s the other searches use, before
        // polling the list.
        idleFor(1600);
        RecyclerView results = filledList(search, R.id.searched_item_recyclerview);
        assertTrue(results.isShown());
        assertNotNull(row(results, "Apple"));
    }
}
