/*
 * Each test builds home through SettingsScreens, opens Settings or its sub-screens by tapping
 * rows, and checks the intent a tap starts, the state of a view, or the prefs a screen wrote. Some
 * tests follow a setting past Settings: units into the planner, the measurement form and food
 * search; Google Fit through the Google sign-in result and a timed disconnect. Time moves only
 * when a test idles the main looper's shadow for a set span, so delayed work such as the search
 * after typing or the five-second disconnect runs only then.
 */
package com.jalrorex.healthydiet.settings;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.idle;
import static com.jalrorex.healthydiet.Ui.text;
import static com.jalrorex.healthydiet.settings.SettingsScreens.home;
import static com.jalrorex.healthydiet.settings.SettingsScreens.open;
import static com.jalrorex.healthydiet.settings.SettingsScreens.settings;
import static com.jalrorex.healthydiet.settings.SettingsScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddFoodNewActivity;
import com.jalrorex.healthydiet.activities.AddGoalActivity;
import com.jalrorex.healthydiet.activities.AddMeasurementActivity;
import com.jalrorex.healthydiet.activities.CustomMacrosActivity;
import com.jalrorex.healthydiet.activities.DietPlanJoinNowActivity;
import com.jalrorex.healthydiet.activities.ExludeAndIncludeActivity;
import com.jalrorex.healthydiet.activities.FoodDiarySettingsActivity;
import com.jalrorex.healthydiet.activities.FoodieTypeActivity;
import com.jalrorex.healthydiet.activities.GoalsInfoActivity;
import com.jalrorex.healthydiet.activities.HowAppWorksActivity;
import com.jalrorex.healthydiet.activities.MacrosActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.PersonalSettingsActivity;
import com.jalrorex.healthydiet.activities.SelectCuisineTypeActivity;
import com.jalrorex.healthydiet.activities.UnitsSettings;
import com.jalrorex.healthydiet.activities.WeightGoalActivity;
import com.jalrorex.healthydiet.activities.WhyDietChartScreenActivity;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** The Settings tab, personal settings, units and food-diary settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void unitsChosenInPersonalSettingsAreUsedByTheScreens() throws Exception {
        MainActivity main = settings();
        PersonalSettingsActivity personal = open(main, R.id.personal_settings, PersonalSettingsActivity.class);
        UnitsSettings units = open(personal, R.id.units_settings, UnitsSettings.class);
        // The stored choices are highlighted: calories, inches and grams at first.
        assertEquals(Color.WHITE, ((Button) units.findViewById(R.id.calories)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((Button) units.findViewById(R.id.inch)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((Button) units.findViewById(R.id.gram_ml)).getCurrentTextColor());

        // Each tap stores its unit at once; no save step comes before the prefs are read.
        units.findViewById(R.id.kilojoules).performClick();
        units.findViewById(R.id.centimeter).performClick();
        units.findViewById(R.id.oz_fl).performClick();
        assertEquals("KJ", Prefs.getSelectedCalorieUnit(app()));
        assertEquals("Cm", Prefs.getSelectedLengthUnit(app()));
        assertEquals("Oz", Prefs.getServingUnit(app()));
        // The highlight moves with the choice: ounces turn white and grams black.
        assertEquals(Color.WHITE, ((Button) units.findViewById(R.id.oz_fl)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((Button) units.findViewById(R.id.gram_ml)).getCurrentTextColor());

        // The planner shows the 2000 kcal goal in kilojoules.
        MainActivity planner = home();
        // 2000 kcal × 4.184 = 8368 kJ, shown with a grouping separator.
        assertEquals("8,368", text(planner, R.id.calorie_burnt));
        assertEquals("KJ", text(planner, R.id.kcal_label));

        // The body measurement form asks in centimetres.
        AddMeasurementActivity measure = Robolectric.buildActivity(AddMeasurementActivity.class,
                new Intent(app(), AddMeasurementActivity.class)).setup().get();
        ListView parts = measure.findViewById(R.id.measurement_list);
        // Builds the first row through the adapter directly and reads its hint, which names the
        // length unit.
        assertTrue(((EditText) parts.getAdapter().getView(0, null, parts).findViewById(R.id.measure_edittext))
                .getHint().toString().endsWith(" in Centimeter"));

        // Searched foods show their energy in KJ and their serving in ounces.
        Intent search = new Intent(app(), AddFoodNewActivity.class);
        search.putExtra("tag", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "$Lunch");
        search.putExtra("type_of_recipe", "Food");
        AddFoodNewActivity food = Robolectric.buildActivity(AddFoodNewActivity.class, search).setup().get();
        ((EditText) food.findViewById(R.id.search_food)).setText("lentils");
        // Advances the main looper 1.1 s after typing so the delayed search can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        RecyclerView results = food.findViewById(R.id.searched_item_recyclerview);
        // Results arrive later; Await polls until the adapter has at least one row.
        Await.until(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        // The list is measured and laid out by hand at 1080 px wide so that rows exist as
        // children; without it getChildAt(0) finds nothing.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        results.layout(0, 0, 1080, results.getMeasuredHeight());
        View row = results.getChildAt(0);
        // A cup of cooked lentils (198 g at 116 kcal per 100 g).
        assertEquals("960 KJ", ((TextView) row.findViewById(R.id.calorie_in_food)).getText().toString());
        assertEquals(", 1 Cup (6.99 Oz)", ((TextView) row.findViewById(R.id.per_item)).getText().toString());
    }

    @Test
    public void foodDiarySettingsAreSavedAtOnceAndKept() {
        PersonalSettingsActivity personal = open(settings(), R.id.personal_settings, PersonalSettingsActivity.class);
        FoodDiarySettingsActivity diary = open(personal, R.id.food_diary_settings, FoodDiarySettingsActivity.class);
        Switch exclude = diary.findViewById(R.id.exclude_burned_switch);
        Switch water = diary.findViewById(R.id.water_tracker_switch);
        // Both switches are on before the user has changed anything.
        assertTrue(exclude.isChecked());
        assertTrue(water.isChecked());
        exclude.performClick();
        water.performClick();
        // The clicks alone stored both settings; the screen has no save step.
        assertFalse(Prefs.getIsExcludeBurnedKCAL(app()));
        assertFalse(Prefs.isShowWaterTracker(app()));

        // A new screen reads the stored values back, so the switches come up off.
        diary = open(personal, R.id.food_diary_settings, FoodDiarySettingsActivity.class);
        assertFalse(((Switch) diary.findViewById(R.id.exclude_burned_switch)).isChecked());
        assertFalse(((Switch) diary.findViewById(R.id.water_tracker_switch)).isChecked());
        ((Switch) diary.findViewById(R.id.exclude_burned_switch)).performClick();
        assertTrue(Prefs.getIsExcludeBurnedKCAL(app()));
    }

    @Test
    public void settingsShowTheWeightUnitAndTheWeightLossGoalOnlyToThoseLosingWeight() {
        // With "Kg" stored, the weight switch is checked and the kg label shown.
        Prefs.setWightMeasure(app(), "Kg");
        // With "maintain_weight" the weight-goal rows in Settings and Personal settings are
        // hidden.
        Prefs.setWeightLossType(app(), "maintain_weight");
        MainActivity main = settings();
        assertTrue(((Switch) main.findViewById(R.id.weight_switch)).isChecked());
        assertEquals(View.VISIBLE, main.findViewById(R.id.kg_label).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.pound_label).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.change_weight_goal_layout).getVisibility());
        PersonalSettingsActivity personal = open(main, R.id.personal_settings, PersonalSettingsActivity.class);
        assertEquals(View.GONE, personal.findViewById(R.id.my_weight_loss_goal).getVisibility());

        Prefs.setWightMeasure(app(), "Pound");
        Prefs.setWeightLossType(app(), "lose_weight");
        // A new home, so the changed prefs decide which views show.
        main = settings();
        assertFalse(((Switch) main.findViewById(R.id.weight_switch)).isChecked());
        assertEquals(View.VISIBLE, main.findViewById(R.id.pound_label).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.kg_label).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.change_weight_goal_layout).getVisibility());
        personal = open(main, R.id.personal_settings, PersonalSettingsActivity.class);
        // The goal screen gets the stored weight-loss type as an extra.
        Intent goal = tap(personal, R.id.my_weight_loss_goal, GoalsInfoActivity.class);
        assertEquals("lose_weight", goal.getStringExtra("selected_weight_goal"));
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        MainActivity main = settings();
        // Calculate opens the weight-goal screen flagged as coming from goals.
        assertTrue(tap(main, R.id.calculate, WeightGoalActivity.class).getBooleanExtra("is_from_goals", false));
        tap(main, R.id.change_goal, AddGoalActivity.class);
        tap(main, R.id.change_workout_goal, AddGoalActivity.class);
        Intent plan = tap(main, R.id.create_diet_plan_by_self, WhyDietChartScreenActivity.class);
        // The self-made diet plan opens on today's breakfast.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "$Breakfast", plan.getStringExtra("tag"));
        HowAppWorksActivity how = open(main, R.id.how_app_works, HowAppWorksActivity.class);
        assertEquals(6, ((RecyclerView) how.findViewById(R.id.steps_list)).getAdapter().getItemCount());
        main.findViewById(R.id.privacy_policy).performClick();
        // The privacy policy opens as a VIEW intent with a web address, not as an app screen, so
        // tap() can't be used.
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("http://nutrition-site.example/privacy-policy/"), privacy.getData());

        PersonalSettingsActivity personal = open(main, R.id.personal_settings, PersonalSettingsActivity.class);
        tap(personal, R.id.my_goal_type, WeightGoalActivity.class);
        tap(personal, R.id.my_diet_type, MacrosActivity.class);
        tap(personal, R.id.my_allergies, ExludeAndIncludeActivity.class);
        tap(personal, R.id.my_cuisine_type, SelectCuisineTypeActivity.class);
        assertTrue(tap(personal, R.id.my_food_type, FoodieTypeActivity.class).getBooleanExtra("is_navigated_from_settings", false));
        // The calorie goal opens the macro split it was made with: custom (index 5) or a preset.
        assertEquals(0, tap(personal, R.id.my_calorie_goal, DietPlanJoinNowActivity.class).getIntExtra("selected_macros_index", -1));
        Prefs.setMacrosIndex(app(), 5);
        // Index 5, the custom split, opens CustomMacrosActivity instead.
        assertEquals(5, tap(personal, R.id.my_calorie_goal, CustomMacrosActivity.class).getIntExtra("selected_macros_index", -1));
    }

    @Test
    public void googleFitConnectsAfterSignInAndDisconnectsAfterAWhile() {
        // Granted on the shadow application before the tap, so the connect flow runs with the
        // permission held.
        shadowOf(app()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        MainActivity main = settings();
        Button fit = main.findViewById(R.id.connect);
        assertEquals("CONNECT", fit.getText().toString());
        fit.performClick();
        idle();
        // This is the dialog's own connect button, which has the same id as the Settings button.
        ShadowDialog.getLatestDialog().findViewById(R.id.connect).performClick();
        idle();
        // No account has the step permission yet, so Google's sign-in asks for it.
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.getComponent().getClassName());
        // A Fitbit flag is set before the sign-in result returns; afterwards Google Fit is
        // connected and Fitbit is not enabled.
        Prefs.setIsFitBitConnect(app(), true);
        // Delivers the sign-in result to the activity as Google's screen would on success.
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        idle();
        assertTrue(Prefs.getIsGoogleFitConnected(app()));
        assertFalse(Prefs.getIsFitBITEnabled(app()));
        assertEquals("DISCONNECT", fit.getText().toString());
        // A dialog is still showing after the connection.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Disconnecting shows the progress dialog for five seconds.
        ShadowDialog.getLatestDialog().dismiss();
        // The button now reads DISCONNECT, so this tap starts the disconnect and shows a progress
        // dialog.
        fit.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Five seconds on the main looper run the delayed disconnect, which closes the dialog and
        // clears the flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(Prefs.getIsGoogleFitConnected(app()));
        assertEquals("CONNECT", fit.getText().toString());
    }

    @Test
    public void leavingSettingsRightAfterDisconnectingGoogleFitStillDisconnectsIt() {
        // The user starts connected, so the first tap disconnects.
        Prefs.setIsGoogleFitConnected(app(), true);
        MainActivity main = settings();
        main.findViewById(R.id.connect).performClick();
        idle();
        // Leaves the Settings tab before the five seconds are up.
        main.findViewById(R.id.action_favorites).performClick();
        // The delayed disconnect still runs after Settings is no longer shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(Prefs.getIsGoogleFitConnected(app()));
    }

    @Test
    public void googleFitCantBeConnectedOffline() {
        MainActivity main = settings();
        // No active network, so the connect tap finds no connection.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.findViewById(R.id.connect).performClick();
        // Only a toast appears, and Google Fit stays disconnected.
        assertEquals("Please connect to internet", ShadowToast.getTextOfLatestToast());
        assertFalse(Prefs.getIsGoogleFitConnected(app()));
    }
}
