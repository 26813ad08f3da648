package com.jalrorex.healthydiet.food;

import static com.jalrorex.healthydiet.Ui.idleFor;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.type;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddFoodNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search screen's brand checkbox lets branded packaged foods into the results. */
@RunWith(RobolectricTestRunner.class)
public class BrandCheckboxTest extends FoodTestBase {

    @Test
    public void withBrandsCheckedABrandedFoodIsFound() throws Exception {
        // "Snacs" is used as the meal tag exactly as the screens spell it.
        AddFoodNewActivity search = start(AddFoodNewActivity.class, diary("Snacs"));
        // Brands are on until the user turns them off.
        assertTrue(((CheckBox) search.findViewById(R.id.brand_checkbox)).isChecked());
        type(search, R.id.search_food, "hummus");
        // 1100 ms lets the screen's one-second typing delay pass with 100 ms to spare.
        idleFor(1100);
        // The one hit, a branded packaged food, is kept, and so few hits are shown from FatSecret.
        assertNotNull(row(filledList(search, R.id.fat_secret_recycler_view), "Classic Hummus"));
    }
}
