/*
 * These tests check the nightly copy of the day's plan into the food diary. Each test builds a day
 * through PlannerTestBase: either kept under the weekday name, as the weekly planner keeps it, or
 * under today's date with a workout from the exercise card. It then turns on the auto-sync switch
 * and fires the scheduled DietPlanReceiver alarm directly. A shared check waits for the diary and
 * steps tables to fill and matches each diary row against the planned recipe. The negative cases
 * check that non-pro users are sent to the purchase screen without an alarm, and that a broadcast
 * with sync off copies nothing.
 */
package com.jalrorex.healthydiet.planner;

import static com.jalrorex.healthydiet.Ui.alarmFor;
import static com.jalrorex.healthydiet.Ui.idle;
import static com.jalrorex.healthydiet.Ui.next;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddStepsActivity;
import com.jalrorex.healthydiet.activities.AddWorkoutActivity;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.reciever.DietPlanReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

/** The nightly copy of the day's plan into the food diary. */
@RunWith(RobolectricTestRunner.class)
public class AutoSyncTest extends PlannerTestBase {

    /**
     * This is the weekday name in the default locale, taken when the test instance is created. The
     * planToday rows are keyed by this name.
     */
    final String weekday = new SimpleDateFormat("EEEE").format(new Date());
    /**
     * The yyyy-MM-dd form is the prefix of diary tags and the date of the copied workout, as
     * asserted below.
     */
    final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** A generated day, kept as the weekly planner keeps it: under its weekday name only. */
    void planToday() {
        // The generated day is kept under the weekday name, then its date-keyed rows are deleted.
        // The copy can therefore only find the day through the weekday. The Running workout is
        // inserted by hand as an exercise_plan row for the same weekday.
        openHome();
        generateDay();
        keepTodayAs(weekday);
        planner.mDietPlanAndExerciseDao.deleteAndExercisePlansForSelectedDate(date(0));
        StepsAndExerciseData run = new StepsAndExerciseData();
        run.setExercise("Running");
        run.setCalorie(300);
        DietAndExercisePlan exercise = new DietAndExercisePlan();
        exercise.setDayName(weekday);
        exercise.setDietType("exercise_plan");
        exercise.setStepsAndExerciseData(run);
        planner.mDietPlanAndExerciseDao.insert(exercise);
    }

    @Test
    public void switchingAutoSyncOnCopiesTheDaysPlanIntoTheDiaryEveryNight() throws Exception {
        Prefs.setIsAppPurchased(app, true);
        planToday();
        // After the click, idle runs the queued work, so the flag and the alarm are in place
        // before they are read.
        planner.getView().findViewById(R.id.auto_sync_switch).performClick();
        idle();
        assertTrue(Prefs.getIsAutoSyncEnabled(app));

        ScheduledAlarm alarm = alarmFor(DietPlanReceiver.class);
        // The alarm repeats daily and is first set for 23:55 local time.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(23, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(55, at.get(Calendar.MINUTE));

        // Sending the pending intent fires the receiver now instead of moving the clock forward to
        // 23:55.
        alarm.operation.send();
        assertDiaryHoldsTheDay(meal -> planner.mDietPlanAndExerciseDao.getDietAndExercisePlans(weekday, meal));
    }

    /** Waits for the nightly copy: each meal's recipe in today's diary under its meal, and the run. */
    void assertDiaryHoldsTheDay(Function<String, List<DietAndExercisePlan>> planned) throws Exception {
        // This polls until there is one steps row and four food rows, one per meal, instead of
        // asserting right after send.
        Await.until(() -> planner.mStepsDao.getAllData().size() == 1
                && planner.mFoodDetailDao.findAllFoodItems().size() == 4);
        List<String> diary = new ArrayList<>();
        for (FoodDetail food : planner.mFoodDetailDao.findFoodByDateWiseItems(today)) {
            diary.add(food.getTag() + "=" + food.getHits().getRecipe().getLabel());
        }
        // These diary tags pair by index with MEALS, so both arrays must list the meals in the
        // same order. Each diary tag reads as today, then $, then the meal.
        String[] diaryMeals = {"Breakfast", "Lunch", "Snacs", "Dinner"};
        for (int i = 0; i < MEALS.length; i++) {
            String label = planned.apply(MEALS[i]).get(0).getHints().getRecipe().getLabel();
            // The diary list is the failure message, so a mismatch prints everything that was
            // copied.
            assertTrue(diary.toString(), diary.contains(today + "$" + diaryMeals[i] + "=" + label));
        }
        StepsAndExerciseData workout = planner.mStepsDao.getAllData().get(0);
        // The exercise card names its workouts "<name>:<token>".
        assertEquals("Running", workout.getExercise().split(":")[0]);
        assertEquals(today, workout.date);
    }

    /** The home screen keeps a day's meals under its date and adds its workout through the exercise card. */
    @Test
    public void theNightlyRunCopiesTheDayPlannedOnTheHomeScreen() throws Exception {
        Prefs.setIsAppPurchased(app, true);
        openHome();
        generateDay();
        click(R.id.add_exercise);
        AddWorkoutActivity workouts = start(AddWorkoutActivity.class, next(main, AddWorkoutActivity.class));
        ((RecyclerView) workouts.findViewById(R.id.workout_list)).getChildAt(1).performClick();
        AddStepsActivity minutes = start(AddStepsActivity.class, next(workouts, AddStepsActivity.class));
        type(minutes, R.id.time, "30");
        minutes.findViewById(R.id.save).performClick();
        // The save finishes the screen once the workout is stored, so waiting for isFinishing
        // orders it before the switch is flipped.
        Await.until(minutes::isFinishing);

        click(R.id.auto_sync_switch);
        alarmFor(DietPlanReceiver.class).operation.send();
        // This day's meals are kept under today's date, so the expected recipes are read by date
        // rather than by weekday.
        assertDiaryHoldsTheDay(meal -> plan(date(0), meal));
    }

    @Test
    public void autoSyncIsForProUsersOnly() {
        openHome();
        Switch autoSync = planner.getView().findViewById(R.id.auto_sync_switch);
        autoSync.performClick();
        idle();
        assertFalse(autoSync.isChecked());
        assertFalse(Prefs.getIsAutoSyncEnabled(app));
        // The refusal sends the user to BuyAppActivity and schedules no DietPlanReceiver alarm.
        assertEquals(BuyAppActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(alarmFor(DietPlanReceiver.class));
    }

    @Test
    public void withAutoSyncOffTheNightlyRunCopiesNothing() throws Exception {
        planToday();
        // The broadcast is sent without turning auto-sync on.
        app.sendBroadcast(new Intent(app, DietPlanReceiver.class));
        // Nothing is expected to change, so there is no condition to poll for. The loop gives
        // background work about a second, in twenty rounds of idle and 50 ms sleep, before
        // checking that both tables are still empty.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(planner.mFoodDetailDao.findAllFoodItems().isEmpty());
        assertTrue(planner.mStepsDao.getAllData().isEmpty());
    }
}
