/*
 * Drives the macro split screens under Robolectric and checks what each choice writes to Prefs.
 * Each test starts an activity and clicks or types on its views. It then starts the activity that
 * the previous screen launched, so the intents chain one screen to the next. Assertions read both
 * the views and the stored carb, protein and fat grams. The 2000-calorie goal set before each test
 * is the base of every gram figure checked here, and Prefs is read and written through the
 * application held in the field.
 */
package com.jalrorex.healthydiet.onboarding;

import static com.jalrorex.healthydiet.Ui.click;
import static com.jalrorex.healthydiet.Ui.next;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.startup.InitializationProvider;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.CustomMacrosActivity;
import com.jalrorex.healthydiet.activities.DietPlanJoinNowActivity;
import com.jalrorex.healthydiet.activities.MacrosActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.MealPlannerOverViewActivity;
import com.jalrorex.healthydiet.activities.SelectedMacrosInfoActivity;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Choosing a macro split, preset or custom. */
@RunWith(RobolectricTestRunner.class)
public class MacrosTest {

    /**
     * Application context from Robolectric, passed to Prefs both to seed state and to read the
     * results.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test: a chosen goal of 2000 calories with a weight loss type, so the split
     * screens have a calorie total to turn percentages into grams.
     */
    @Before
    public void setGoal() {
        Prefs.setDailyCalorieGoalValue(app, 2000);
        Prefs.setIsDailyCalorieGoalSelected(app, true);
        Prefs.setWeightLossType(app, "lose_weight");
    }

    @Test
    public void userPicksBalancedSplit() {
        // MainActivity opens the split choice while no macros index is saved.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // The 2000 goal is also passed as an intent extra, under its key exactly as written.
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("slected_goals_cal", 2000));
        // next gives the intent that MainActivity started, and start launches it, so the test
        // follows the app's own navigation.
        MacrosActivity macros = start(MacrosActivity.class, next(main, MacrosActivity.class));
        TextView carbs = macros.findViewById(R.id.balanced_card).findViewById(R.id.total_carbs);
        // 50% of 2000 calories is 1000, and at 4 calories per gram of carbohydrate that is 250 g.
        assertEquals("50%(250g)", carbs.getText().toString());
        // Applying the card leads to the info screen; the stored index and grams are checked only
        // after both join buttons are pressed.
        macros.findViewById(R.id.balanced_card).findViewById(R.id.apply).performClick();

        SelectedMacrosInfoActivity info = start(SelectedMacrosInfoActivity.class, next(macros, SelectedMacrosInfoActivity.class));
        // The info screen titles the split "Balanced Diet", while the join screen below shows
        // "Balanced".
        assertEquals("Balanced Diet", ((TextView) info.findViewById(R.id.title_of_diet)).getText().toString());
        click(info, R.id.join_now);

        DietPlanJoinNowActivity join = start(DietPlanJoinNowActivity.class, next(info, DietPlanJoinNowActivity.class));
        assertEquals("Balanced", ((TextView) join.findViewById(R.id.diet_type)).getText().toString());
        click(join, R.id.join_now);
        // Confirming on the join screen ends on the meal planner overview.
        next(join, MealPlannerOverViewActivity.class);
        // Index 0 is the balanced split.
        assertEquals(0, Prefs.getMacrosIndex(app));
        assertEquals(250, Prefs.getDailyCarbsValue(app));
        // 100 g of protein is 400 calories, 20% of 2000.
        assertEquals(100, Prefs.getDailyProteinValue(app));
        // 66 matches 30% of 2000: 600 calories at 9 calories per gram of fat is 66.7, with the
        // fraction dropped.
        assertEquals(66, Prefs.getDailyFatValue(app));
        // A preset split leaves the custom macros flag off.
        assertFalse(Prefs.getIsCustomMacrosEnabled(app));
    }

    @Test
    public void proSplitNeedsPurchaseThenOpens() {
        // No purchase is set, so a tap on the Pro card goes to the buy screen.
        MacrosActivity macros = start(MacrosActivity.class, new Intent(app, MacrosActivity.class));
        macros.findViewById(R.id.high_protein_card).findViewById(R.id.apply).performClick();
        next(macros, BuyAppActivity.class);
        // The index stays at -1: no split is saved when the user is sent to buy.
        assertEquals(-1, Prefs.getMacrosIndex(app));

        Prefs.setIsAppPurchased(app, true);
        // A fresh activity is started once the purchase flag is set, and the same tap now opens
        // the info screen.
        macros = start(MacrosActivity.class, new Intent(app, MacrosActivity.class));
        macros.findViewById(R.id.high_protein_card).findViewById(R.id.apply).performClick();
        Intent chosen = next(macros, SelectedMacrosInfoActivity.class);
        // High protein is index 2, carried to the info screen as an intent extra.
        assertEquals(2, chosen.getIntExtra("selected_macros_index", -1));
        SelectedMacrosInfoActivity info = start(SelectedMacrosInfoActivity.class, chosen);
        // For this index the info screen's join button reads ACTIVATE NOW.
        assertEquals("ACTIVATE NOW", ((TextView) info.findViewById(R.id.join_now)).getText().toString());
    }

    @Test
    public void ketoEasySplitDescribesKetoEasy() {
        // The purchase flag lets the keto easy card open its info screen.
        Prefs.setIsAppPurchased(app, true);
        MacrosActivity macros = start(MacrosActivity.class, new Intent(app, MacrosActivity.class));
        // The card, the info description and the benefit text all come from the low carb string
        // resources.
        assertEquals(app.getString(R.string.what_is_low_carb_diet),
                ((TextView) macros.findViewById(R.id.keto_easy_card).findViewById(R.id.desc)).getText().toString());
        macros.findViewById(R.id.keto_easy_card).findViewById(R.id.apply).performClick();
        SelectedMacrosInfoActivity info = start(SelectedMacrosInfoActivity.class, next(macros, SelectedMacrosInfoActivity.class));
        assertEquals("Low Carb Keto Easy", ((TextView) info.findViewById(R.id.title_of_diet)).getText().toString());
        assertEquals(app.getString(R.string.what_is_low_carb_diet), ((TextView) info.findViewById(R.id.diet_description)).getText().toString());
        assertEquals(app.getString(R.string.benefit_of_low_carb_plan), ((TextView) info.findViewById(R.id.benefit_textview)).getText().toString());
    }

    @Test
    public void appliedSplitIsMarkedReadably() {
        // Saving index 0 beforehand marks the balanced card as the applied one when the screen
        // opens.
        Prefs.setMacrosIndex(app, 0);
        MacrosActivity macros = start(MacrosActivity.class, new Intent(app, MacrosActivity.class));
        Button applied = macros.findViewById(R.id.balanced_card).findViewById(R.id.apply);
        assertEquals("APPLIED", applied.getText().toString());
        // Contrast ratio between the button's text colour and its background tint in its current
        // drawable state; 0 is the fallback colour if the tint list has no entry for that state.
        double contrast = ColorUtils.calculateContrast(applied.getCurrentTextColor(),
                applied.getBackgroundTintList().getColorForState(applied.getDrawableState(), 0));
        // 4.5:1 is the common minimum contrast ratio for normal-size text; the message carries the
        // measured value when it fails.
        assertTrue("contrast " + contrast, contrast >= 4.5);
    }

    @Test
    public void customSplitMustAddUpTo100() {
        MacrosActivity macros = start(MacrosActivity.class, new Intent(app, MacrosActivity.class));
        click(macros, R.id.custom_macros);
        CustomMacrosActivity custom = start(CustomMacrosActivity.class, next(macros, CustomMacrosActivity.class));

        // Create with every field empty gives a toast and stays on the screen.
        click(custom, R.id.create);
        assertEquals("Please add values", ShadowToast.getTextOfLatestToast());

        type(custom, R.id.carb_edit_text, "40");
        type(custom, R.id.protein_edittext, "40");
        // 40 + 40 + 30 = 110, so the sum check rejects it.
        type(custom, R.id.fat_edit_text, "30");
        click(custom, R.id.create);
        assertEquals("Sum of carb, fat, protein should be 100", ShadowToast.getTextOfLatestToast());
        // The rejected sum starts no activity and leaves the custom flag off.
        assertNull(shadowOf(custom).getNextStartedActivity());
        assertFalse(Prefs.getIsCustomMacrosEnabled(app));

        // Replacing fat with 20 makes 40 + 40 + 20 = 100.
        type(custom, R.id.fat_edit_text, "20");
        // The fat row updates while typing: 20% of 2000 is 400 calories, and 400 / 9 = 44.4, shown
        // as 44 g.
        assertEquals("20%(44g)", ((TextView) custom.findViewById(R.id.total_fat)).getText().toString());
        click(custom, R.id.create);
        // The custom split returns to MainActivity with 5 as the index extra, which differs from
        // the stored index checked below.
        assertEquals(5, next(custom, MainActivity.class).getIntExtra("selected_macros_index", 0));
        assertTrue(Prefs.getIsCustomMacrosEnabled(app));
        // The protein percentage is stored as 40, and the daily grams are recomputed: carbs and
        // protein each 800 calories / 4 = 200 g, fat 44 g.
        assertEquals(40, Prefs.getCustomProteinValue(app));
        assertEquals(200, Prefs.getDailyCarbsValue(app));
        assertEquals(200, Prefs.getDailyProteinValue(app));
        assertEquals(44, Prefs.getDailyFatValue(app));
        // carb and protein tie at 40%: the protein check is written last and wins
        assertEquals(2, Prefs.getMacrosIndex(app));
    }
}
