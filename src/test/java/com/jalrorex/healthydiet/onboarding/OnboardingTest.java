/*
 * These tests cover how the app routes at start and the BMI questions that set the daily calorie
 * goal. The main test goes from the BMI screen to the weight goal, the calculator, the goal choice
 * and the join-now dialog, each started from the intent the previous screen produced. It then
 * checks the goal, the macro split, the serving unit and the first weight row, which lands in two
 * Room databases. Other tests preset Prefs to check the routing for returning and maintain-weight
 * users, the Oz serving unit, and the calculator's refusal of a blank or implausible answer.
 */
package com.jalrorex.healthydiet.onboarding;

import static com.jalrorex.healthydiet.Ui.click;
import static com.jalrorex.healthydiet.Ui.next;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.type;
import static com.jalrorex.healthydiet.onboarding.Screens.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.room.Room;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.CalculateDailyCalorieActivity;
import com.jalrorex.healthydiet.activities.DietPlanJoinNowActivity;
import com.jalrorex.healthydiet.activities.GoalsInfoActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.MealPlannerOverViewActivity;
import com.jalrorex.healthydiet.activities.PersonalSettingsActivity;
import com.jalrorex.healthydiet.activities.WeightGoalActivity;
import com.jalrorex.healthydiet.activities.WhyToBMIActivity;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.db.NewMeasurementDb;
import com.jalrorex.healthydiet.model.WeightLogger;
import com.jalrorex.healthydiet.model.new_measurements.NewMeasurement;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Routing at start and the BMI questions that set the daily calorie goal. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Robolectric gives every test a fresh application, so Prefs and the database files start
     * empty in each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Answers the calculator for a 30-year-old man, 175 cm, 70 kg, active (1.55). */
    private CalculateDailyCalorieActivity answer(Intent intent, String weight, String age) {
        // Weight and age are passed as strings so that a test can leave one blank. The calculator
        // is returned after calculate is pressed, and the caller checks where it went.
        CalculateDailyCalorieActivity calc = start(CalculateDailyCalorieActivity.class, intent);
        // Centimeters is picked before the height is typed, so 175 is read as cm.
        click(calc, R.id.centimeters);
        type(calc, R.id.height, "175");
        type(calc, R.id.weight, weight);
        type(calc, R.id.age, age);
        click(calc, R.id.active_radio_button_layout);
        click(calc, R.id.calculate);
        return calc;
    }

    @Test
    public void newUserAnswersBmiQuestionsAndGetsCalorieGoal() {
        WhyToBMIActivity bmi = start(WhyToBMIActivity.class, new Intent(app, WhyToBMIActivity.class));
        click(bmi, R.id.calculate_bmi);
        WeightGoalActivity goal = start(WeightGoalActivity.class, next(bmi, WeightGoalActivity.class));
        click(goal, R.id.button_first);
        // The first weight goal leads to the calculator, and answer fills it in with 70 kg and age
        // 30.
        CalculateDailyCalorieActivity calc = answer(next(goal, CalculateDailyCalorieActivity.class), "70", "30");

        // BMR 66.47 + 13.7*70 + 5*175 - 6.8*30 = 1696.47, times 1.55
        assertEquals(2629, Prefs.getDailyCurrentDietValue(app));
        GoalsInfoActivity info = start(GoalsInfoActivity.class, next(calc, GoalsInfoActivity.class));
        assertEquals("2629", ((TextView) info.findViewById(R.id.daily_calorie_needed)).getText().toString());
        // The first option lowers the goal by 260 kcal: 2629 - 260 = 2369.
        click(info, R.id.first_radio_button_layout);
        click(info, R.id.continue_to_dashboard);
        assertEquals(2369, Prefs.getDailyCalorieValue(app));

        DietPlanJoinNowActivity join = start(DietPlanJoinNowActivity.class, next(info, DietPlanJoinNowActivity.class));
        click(join, R.id.join_now);
        // Choosing no in the join-now dialog goes straight to MainActivity and passes the goal in
        // the slected_goals_cal extra.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        Intent main = next(join, MainActivity.class);
        assertEquals(2369, main.getIntExtra("slected_goals_cal", 0));

        // Balanced split of 2369 kcal: 50% carb, 20% protein (4 kcal/g), 30% fat (9 kcal/g)
        assertEquals(296, Prefs.getDailyCarbsValue(app));
        assertEquals(118, Prefs.getDailyProteinValue(app));
        assertEquals(78, Prefs.getDailyFatValue(app));
        assertEquals(0, Prefs.getMacrosIndex(app));
        assertEquals("Gram", Prefs.getServingUnit(app));
        assertTrue(Prefs.getIsDailyCalorieGoalSelected(app));

        // This opens the app's own database file by name to read the row the flow wrote.
        // allowMainThreadQueries is needed because the test calls the DAO on the main thread,
        // which Room otherwise refuses. The database is closed before the asserts, so a failing
        // assert does not leave it open.
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "mymeal.db").allowMainThreadQueries().build();
        List<WeightLogger> weights = db.weightDao().getWeightInserted();
        db.close();
        assertEquals(1, weights.size());
        assertEquals(70f, weights.get(0).getWeight(), 0f);
        assertEquals("Kg", weights.get(0).measureUnit);
        // The same weight is also logged as a tagged measurement in a second database file.
        NewMeasurementDb measurementDb = Room.databaseBuilder(app, NewMeasurementDb.class, "mynewmeasurement.db")
                .allowMainThreadQueries().build();
        List<NewMeasurement> measurements = measurementDb.newMeasurementDao().findMeasurementWithTag("Weight");
        measurementDb.close();
        assertEquals(1, measurements.size());
        assertEquals(70f, measurements.get(0).getValue(), 0f);
    }

    @Test
    public void ozServingUnitLeadsThroughThePlannerOverview() {
        // The goal is stored directly and handed in as an extra, so the test starts at join-now
        // without the calculator.
        Prefs.setDailyCalorieGoalValue(app, 2000);
        Intent intent = new Intent(app, DietPlanJoinNowActivity.class)
                .putExtra("slected_goals_cal", 2000).putExtra("is_fresh", true);
        DietPlanJoinNowActivity join = start(DietPlanJoinNowActivity.class, intent);
        click(join, R.id.join_now);
        // The delete button in the join-now dialog is the choice that sets Oz. Protein stays 2000
        // * 0.2 / 4 = 100, so the unit does not change the gram targets.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        assertEquals("Oz", Prefs.getServingUnit(app));
        assertEquals(100, Prefs.getDailyProteinValue(app));

        MealPlannerOverViewActivity overview = start(MealPlannerOverViewActivity.class,
                next(join, MealPlannerOverViewActivity.class));
        click(overview, R.id.create_meal_plan);
        assertTrue(next(overview, MainActivity.class).getBooleanExtra("is_from_overview", false));
        // This is the library's Prefs class, written out in full because its simple name clashes
        // with the app's Prefs. The overview_done flag is kept in that store.
        assertTrue(com.pixplicity.easyprefs.library.Prefs.getBoolean("overview_done", false));
        assertTrue(Prefs.getIsDietPlanInfoViewed(app));
    }

    @Test
    public void returningUserIsRoutedByTheSavedGoal() {
        Prefs.setDailyCalorieGoalValue(app, 2100);
        Prefs.setWeightLossType(app, "lose_weight");
        // The goal and the lose type are saved, but the pace flag is still unset.
        WhyToBMIActivity bmi = start(WhyToBMIActivity.class, new Intent(app, WhyToBMIActivity.class));
        // A lose goal whose pace was never chosen goes back to the calculator.
        Intent calc = next(bmi, CalculateDailyCalorieActivity.class);
        assertEquals("lose_weight", calc.getStringExtra("selected_weight_goal"));

        // With the pace flag set, the BMI screen forwards at once to MainActivity with the stored
        // 2100 and closes itself.
        Prefs.setIsDailyCalorieGoalSelected(app, true);
        bmi = start(WhyToBMIActivity.class, new Intent(app, WhyToBMIActivity.class));
        assertEquals(2100, next(bmi, MainActivity.class).getIntExtra("slected_goals_cal", 0));
        assertTrue(bmi.isFinishing());

        // Redoing the goals from Settings shows the questions instead.
        Intent redo = new Intent(app, WhyToBMIActivity.class).putExtra("is_from_goals", true);
        bmi = start(WhyToBMIActivity.class, redo);
        // A null next activity means the screen stayed on the questions instead of forwarding.
        assertNull(shadowOf(bmi).getNextStartedActivity());
    }

    @Test
    public void maintainGoalIsSavedWithoutAPace() {
        Intent intent = new Intent(app, CalculateDailyCalorieActivity.class)
                .putExtra("selected_weight_goal", "maintain_weight");
        // A maintain goal skips the pace choice: the calculator goes straight to join-now with the
        // full 2629 and marks the goal as selected.
        CalculateDailyCalorieActivity calc = answer(intent, "70", "30");
        assertEquals(2629, next(calc, DietPlanJoinNowActivity.class).getIntExtra("slected_goals_cal", 0));
        assertTrue(Prefs.getIsDailyCalorieGoalSelected(app));
        assertEquals(2629, Prefs.getDailyCalorieValue(app));
    }

    @Test
    public void maintainUserOpensTheGoalChoiceFromPersonalSettings() {
        Prefs.setWeightLossType(app, "maintain_weight");
        Prefs.setCurrentDietValue(app, 2629);
        PersonalSettingsActivity personal = start(PersonalSettingsActivity.class, new Intent(app, PersonalSettingsActivity.class));
        // For a maintain user, my_weight_loss_goal opens the goal choice showing the stored
        // current diet value.
        click(personal, R.id.my_weight_loss_goal);
        GoalsInfoActivity info = start(GoalsInfoActivity.class, next(personal, GoalsInfoActivity.class));
        assertEquals("2629", ((TextView) info.findViewById(R.id.daily_calorie_needed)).getText().toString());
        click(info, R.id.continue_to_dashboard);
        // Continuing from this choice starts no further screen for a maintain user.
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void emptyWeightIsReportedAndNothingIsSaved() {
        Intent intent = new Intent(app, CalculateDailyCalorieActivity.class)
                .putExtra("selected_weight_goal", "lose_weight");
        // A blank weight is the only empty field here.
        CalculateDailyCalorieActivity calc = answer(intent, "", "30");
        assertEquals(app.getString(R.string.plz_fill_all_fields), snackbar(calc));
        assertNull(shadowOf(calc).getNextStartedActivity());
        // 0 is the unset value, so no goal was stored for the blank answer.
        assertEquals(0, Prefs.getDailyCalorieValue(app));
    }

    @Test
    public void implausibleCalorieAsksToCheckAgain() {
        Intent intent = new Intent(app, CalculateDailyCalorieActivity.class)
                .putExtra("selected_weight_goal", "lose_weight");
        // 20 kg at age 90 gives under 1000 kcal a day
        CalculateDailyCalorieActivity calc = answer(intent, "20", "90");
        assertNull(shadowOf(calc).getNextStartedActivity());
        assertFalse(Prefs.getIsDailyCalorieCalculated(app));
        // check_again only dismisses the warning dialog, so the user stays on the calculator to
        // change the answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.check_again).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
