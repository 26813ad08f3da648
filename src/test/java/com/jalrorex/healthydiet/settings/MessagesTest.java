/*
 * Opens QuickAddActivity from the food search screen the way the diary does, fills in a name but
 * no calories, and taps track. The snackbar's message view is found inside the screen's
 * coordinator layout, and the screen must stay open after the failed check.
 */
package com.jalrorex.healthydiet.settings;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.idle;
import static com.jalrorex.healthydiet.settings.SettingsScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddFoodNewActivity;
import com.jalrorex.healthydiet.activities.QuickAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SnackBarHandler as a screen that sets it up shows its message. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void quickAddWithoutCaloriesAsksToFillAllFields() {
        Intent diary = new Intent(app(), AddFoodNewActivity.class);
        // The tag is a date and a meal joined by "$"; a fixed date is enough here.
        diary.putExtra("tag", "2024-01-15$Lunch");
        diary.putExtra("type_of_recipe", "Food");
        AddFoodNewActivity search = Robolectric.buildActivity(AddFoodNewActivity.class, diary).setup().get();
        // open taps the quick-add view, checks that it starts QuickAddActivity, and builds that
        // activity.
        QuickAddActivity quick = open(search, R.id.quick_add, QuickAddActivity.class);
        ((EditText) quick.findViewById(R.id.foodname)).setText("Soup");
        quick.findViewById(R.id.quick_track).performClick();
        idle();
        CoordinatorLayout layout = quick.findViewById(R.id.coordinate_layout);
        // snackbar_text is the Material snackbar's message view, found under the layout the
        // snackbar was shown in.
        TextView message = layout.findViewById(R.id.snackbar_text);
        assertEquals("Please fill all fields", message.getText().toString());
        // A failed field check keeps the screen open.
        assertFalse(quick.isFinishing());
    }
}
