/*
 * These tests drive the goal-setting screens through the shared Ui helpers and check what ends up
 * in Prefs. One test saves steps, workout and water goals, then reopens the screen to see it
 * prefilled and saves a partial edit. Another saves an untouched form and expects a snackbar and
 * an open screen. The last walks the activity level, target weight and calorie goal screens in
 * order, starting each from the intent the previous one produced, and checks the stored calorie
 * goal and weight-loss type.
 */
package com.jalrorex.healthydiet.onboarding;

import static com.jalrorex.healthydiet.Ui.click;
import static com.jalrorex.healthydiet.Ui.next;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.type;
import static com.jalrorex.healthydiet.onboarding.Screens.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddGoalActivity;
import com.jalrorex.healthydiet.activities.CalorieGoalActivity;
import com.jalrorex.healthydiet.activities.DietPlanJoinNowActivity;
import com.jalrorex.healthydiet.activities.GetPhysicalIntensityLevelActivity;
import com.jalrorex.healthydiet.activities.TargetWeightActivity;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The steps, workout-burn, water and target-weight goals. */
@RunWith(RobolectricTestRunner.class)
public class GoalsTest {

    /**
     * The screens started below run in this application, so Prefs read through it see whatever
     * they saved.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void userSetsStepsWorkoutAndWaterGoals() {
        AddGoalActivity goals = start(AddGoalActivity.class, new Intent(app, AddGoalActivity.class));
        type(goals, R.id.steps_goal_edit_text, "8000");
        type(goals, R.id.workout_goal_edit_text, "400");
        type(goals, R.id.water_goal_edit_text, "10");
        click(goals, R.id.save);
        // An accepted save closes the screen, so isFinishing is the sign that the three values
        // were taken.
        assertTrue(goals.isFinishing());
        assertEquals(8000, Prefs.getDailyStepsGoalValue(app));
        assertEquals(400, Prefs.getDailyWorkoutGoalValue(app));
        assertEquals(10, Prefs.getWaterGoalValue(app));
        // Saving a workout goal also raises this flag, besides storing the 400.
        assertTrue(Prefs.getIsDailyWorkoutGoalAdded(app));

        // Reopened, the screen shows the saved goals; a blank field keeps its goal.
        goals = start(AddGoalActivity.class, new Intent(app, AddGoalActivity.class));
        assertEquals("8000", ((TextView) goals.findViewById(R.id.steps_goal_edit_text)).getText().toString());
        // Steps is cleared and water is changed in the same save, so both cases are checked at
        // once: steps stays 8000 and water goes from 10 to 8.
        type(goals, R.id.steps_goal_edit_text, "");
        type(goals, R.id.water_goal_edit_text, "8");
        click(goals, R.id.save);
        assertEquals(8000, Prefs.getDailyStepsGoalValue(app));
        assertEquals(8, Prefs.getWaterGoalValue(app));
    }

    @Test
    public void blankFormIsRejected() {
        AddGoalActivity goals = start(AddGoalActivity.class, new Intent(app, AddGoalActivity.class));
        // Nothing has been typed, so the save must be refused with the add_goal_empty text and the
        // screen must stay open.
        click(goals, R.id.save);
        assertEquals(app.getString(R.string.add_goal_empty), snackbar(goals));
        assertFalse(goals.isFinishing());
    }

    @Test
    public void targetWeightGivesACalorieGoal() {
        GetPhysicalIntensityLevelActivity level = start(GetPhysicalIntensityLevelActivity.class,
                new Intent(app, GetPhysicalIntensityLevelActivity.class));
        // This is the activity level whose 1.55 factor appears in the maintain figure checked
        // below.
        click(level, R.id.active_radio_button);
        click(level, R.id.calculate);
        TargetWeightActivity target = start(TargetWeightActivity.class, next(level, TargetWeightActivity.class));
        type(target, R.id.current_weight, "80");
        type(target, R.id.target_weight, "70");
        // The second pace option is the one that takes 520 kcal off the maintain figure.
        click(target, R.id.second_radio_button);
        click(target, R.id.calculate);
        CalorieGoalActivity goal = start(CalorieGoalActivity.class, next(target, CalorieGoalActivity.class));
        // 80 kg * 24 * 1.55 = 2976 to keep the weight; 0.5 kg a week less is 520 kcal
        assertEquals("2976", ((TextView) goal.findViewById(R.id.maintain_calorie)).getText().toString());
        // 2976 - 520 = 2456, the goal shown here and stored once the user saves.
        assertEquals("2456", ((TextView) goal.findViewById(R.id.goal_calorie)).getText().toString());
        click(goal, R.id.save);
        // Saving moves on to the join-now screen, and the stored daily goal is the reduced 2456
        // rather than 2976.
        next(goal, DietPlanJoinNowActivity.class);
        assertEquals(2456, Prefs.getDailyCalorieValue(app));
        assertEquals("lose_weight", Prefs.getWeightLossType(app));
    }
}
