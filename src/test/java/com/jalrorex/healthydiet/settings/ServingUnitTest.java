/*
 * Goes through the onboarding end screen, DietPlanJoinNowActivity, with Join now and the dialog's
 * "no" button into MainActivity, then opens Personal settings and Units. It checks that grams is
 * the highlighted serving unit (white text, with black on ounces) and that "Gram" is the stored
 * one.
 */
package com.jalrorex.healthydiet.settings;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.click;
import static com.jalrorex.healthydiet.Ui.next;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.settings.SettingsScreens.open;
import static com.jalrorex.healthydiet.settings.SettingsScreens.settings;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.widget.Button;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.DietPlanJoinNowActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.PersonalSettingsActivity;
import com.jalrorex.healthydiet.activities.UnitsSettings;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The serving unit picked at onboarding is the one the Units screen shows. */
@RunWith(RobolectricTestRunner.class)
public class ServingUnitTest {

    @Test
    public void gramsPickedAtOnboardingAreHighlightedInUnits() {
        // The goal is stored and also passed as an extra, so the join screen and the later home
        // screen see the same 2000.
        Prefs.setDailyCalorieGoalValue(app(), 2000);
        DietPlanJoinNowActivity join = start(DietPlanJoinNowActivity.class, new Intent(app(), DietPlanJoinNowActivity.class)
                .putExtra("slected_goals_cal", 2000).putExtra("is_fresh", true));
        click(join, R.id.join_now);
        // The dialog's "no" button goes on to the home screen, which next checks was started.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        next(join, MainActivity.class);

        // settings() builds a new home with the Settings tab shown, from which Personal settings
        // is opened.
        PersonalSettingsActivity personal = open(settings(), R.id.personal_settings, PersonalSettingsActivity.class);
        UnitsSettings units = open(personal, R.id.units_settings, UnitsSettings.class);
        assertEquals(Color.WHITE, ((Button) units.findViewById(R.id.gram_ml)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((Button) units.findViewById(R.id.oz_fl)).getCurrentTextColor());
        assertEquals("Gram", Prefs.getServingUnit(app()));
    }
}
