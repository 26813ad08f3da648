/*
 * Robolectric tests for logging exercise against the day's burn goal on WorkoutDashboardActivity.
 * Each test sets a workout goal of 300 and a steps goal of 10,000. It then walks the screens the
 * user would: the dashboard's add button, the workout or custom-activity list, and the minutes
 * screen that saves a row. Outcomes are checked in two places: today's stored rows through
 * ExerciseScreens.log(today()), and the dashboard's ring, total and placeholder after a pause and
 * resume refresh. Further tests cover editing and deleting a logged workout, stepping between
 * days, the date picker's earliest day, the day pager's first page and the layout shown when no
 * goal is set.
 */
package com.jalrorex.healthydiet.exercise;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.text;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.await;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.dashboard;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.db;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.idle;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.next;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddStepsActivity;
import com.jalrorex.healthydiet.activities.AddWorkoutActivity;
import com.jalrorex.healthydiet.activities.ExerciseAddActivity;
import com.jalrorex.healthydiet.activities.WorkoutDashboardActivity;
import com.jalrorex.healthydiet.fragments.ExerciseViewPagerFragment;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** Logging workouts and custom activities against the day's burn goal. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class ExerciseLogTest {

    /**
     * Runs before every test; withoutAGoalTheRingGivesWayToAddGoal overrides both values with zero
     * before opening the dashboard.
     */
    @Before
    public void goals() {
        // 300 from workouts plus 10,000 steps at 0.045 calories a step: 750 to burn.
        Prefs.setDailyWorkoutGoalValue(app(), 300);
        Prefs.setDailyStepsGoalValue(app(), 10000);
    }

    /**
     * row is a child index among the laid-out list views, not an adapter position. The tall screen
     * qualifier keeps the rows used here laid out.
     */
    private static AddStepsActivity pickWorkout(WorkoutDashboardActivity dashboard, int row) {
        dashboard.findViewById(R.id.add_workout).performClick();
        AddWorkoutActivity list = next(dashboard, AddWorkoutActivity.class);
        ((RecyclerView) list.findViewById(R.id.workout_list)).getChildAt(row).performClick();
        return next(list, AddStepsActivity.class);
    }

    /**
     * Reads the stored rows for today's date, so assertions check what was saved rather than what
     * a screen displays.
     */
    private static List<StepsAndExerciseData> todaysLog() {
        return ExerciseScreens.log(today());
    }

    @Test
    public void loggedMinutesCountTowardsTheDaysBurnedCalories() throws Exception {
        ActivityController<WorkoutDashboardActivity> controller = dashboard();
        WorkoutDashboardActivity dashboard = controller.get();
        // With nothing logged, the ring shows the full 750 still to burn.
        assertEquals("750", text(dashboard, R.id.imageViewAvatar));
        // The placeholder stands in for an empty workout list.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.add_workout_place_holder).getVisibility());

        // Row 1 of the workout list is Running.
        AddStepsActivity minutes = pickWorkout(dashboard, 1);
        assertEquals("Running", text(minutes, R.id.weight_lose_header_info));
        ((EditText) minutes.findViewById(R.id.time)).setText("30");
        // Running burns 515 calories an hour: 257 in 30 minutes, before and after saving.
        assertEquals("257", text(minutes, R.id.calorie_burned));
        // Saving finishes the minutes screen, which the next line waits for.
        minutes.findViewById(R.id.save).performClick();
        await(minutes::isFinishing);
        // 515 × 30 / 60 = 257.5, stored as 257; the half is dropped.
        assertEquals(257, todaysLog().get(0).getCalorie());

        // The dashboard refreshes its totals on resume, so a pause and resume stand in for
        // returning to it.
        controller.pause().resume();
        await(() -> "257".equals(text(dashboard, R.id.total_calorie_burnt_by_workout)));
        // 750 − 257 = 493 left to burn.
        assertEquals("493", text(dashboard, R.id.imageViewAvatar));
        // Once a workout is logged, the placeholder is removed from the layout.
        assertEquals(View.GONE, dashboard.findViewById(R.id.add_workout_place_holder).getVisibility());
    }

    @Test
    public void customActivityIsCreatedThenLogged() throws Exception {
        WorkoutDashboardActivity dashboard = dashboard().get();
        dashboard.findViewById(R.id.add_workout).performClick();
        AddWorkoutActivity list = next(dashboard, AddWorkoutActivity.class);
        ((EditText) list.findViewById(R.id.custom_activity_name)).setText("Rowing");
        ((EditText) list.findViewById(R.id.custom_activity_calorie)).setText("600");
        // The name and calories fields together create a custom activity rated at 600 calories an
        // hour.
        list.findViewById(R.id.add_custom_activity).performClick();
        RecyclerView custom = list.findViewById(R.id.custom_workout_list);
        // The new activity appears as the only row of the custom list once it is stored.
        await(() -> custom.getChildCount() == 1);
        assertEquals("Activity added", ShadowToast.getTextOfLatestToast());

        // Tapping the custom row opens the same minutes screen that built-in workouts use.
        custom.getChildAt(0).performClick();
        AddStepsActivity minutes = next(list, AddStepsActivity.class);
        ((EditText) minutes.findViewById(R.id.time)).setText("20");
        minutes.findViewById(R.id.save).performClick();
        await(() -> !todaysLog().isEmpty());
        // Only one row was logged today, so index 0 is the rowing entry.
        StepsAndExerciseData logged = todaysLog().get(0);
        // The stored exercise text starts with the activity name followed by a colon.
        assertTrue(logged.getExercise().startsWith("Rowing:"));
        // 600 an hour × 20 / 60 = 200 calories.
        assertEquals(200, logged.getCalorie());
        assertEquals(20, logged.getDuration());
    }

    @Test
    public void emptyFieldsSaveNothing() {
        WorkoutDashboardActivity dashboard = dashboard().get();
        dashboard.findViewById(R.id.add_workout).performClick();
        AddWorkoutActivity list = next(dashboard, AddWorkoutActivity.class);
        ((EditText) list.findViewById(R.id.custom_activity_name)).setText("Rowing");
        // Only the name is filled, so adding is refused with a toast.
        list.findViewById(R.id.add_custom_activity).performClick();
        idle();
        assertEquals("Please add the activity name and its calories", ShadowToast.getTextOfLatestToast());
        // No custom activity is stored for the refused input.
        assertTrue(db(db -> db.customActivityDao().findCustomActivity()).isEmpty());

        ((RecyclerView) list.findViewById(R.id.workout_list)).getChildAt(0).performClick();
        AddStepsActivity minutes = next(list, AddStepsActivity.class);
        // Saving with an empty time leaves the screen open and logs nothing.
        minutes.findViewById(R.id.save).performClick();
        idle();
        assertFalse(minutes.isFinishing());
        assertTrue(todaysLog().isEmpty());
    }

    @Test
    public void loggedWorkoutIsChangedThenDeleted() throws Exception {
        ActivityController<WorkoutDashboardActivity> controller = dashboard();
        WorkoutDashboardActivity dashboard = controller.get();
        // Row 1 is Running, as in the first test.
        AddStepsActivity minutes = pickWorkout(dashboard, 1);
        ((EditText) minutes.findViewById(R.id.time)).setText("30");
        minutes.findViewById(R.id.save).performClick();
        // No wait after saving; the await below covers the row appearing after the resume refresh.
        controller.pause().resume();
        RecyclerView log = dashboard.findViewById(R.id.workout_list);
        await(() -> log.getChildCount() == 1);

        // Tapping a logged row opens the edit screen, filled with the saved 30 minutes.
        log.getChildAt(0).performClick();
        ExerciseAddActivity entry = next(dashboard, ExerciseAddActivity.class);
        assertEquals("30", text(entry, R.id.time));
        ((EditText) entry.findViewById(R.id.time)).setText("60");
        // Changing 30 to 60 minutes recomputes the calories: 515 × 60 / 60 = 515.
        assertEquals("515", text(entry, R.id.calorie_burned));
        entry.findViewById(R.id.save).performClick();
        await(entry::isFinishing);
        // The edit replaces the stored value; the single row now holds 515.
        assertEquals(515, todaysLog().get(0).getCalorie());

        // Refresh again so the list row, and its click target, reflect the edited entry.
        controller.pause().resume();
        await(() -> "515".equals(text(dashboard, R.id.total_calorie_burnt_by_workout)));
        log.getChildAt(0).performClick();
        ExerciseAddActivity again = next(dashboard, ExerciseAddActivity.class);
        // Deleting from the edit screen removes the row from today's log.
        again.findViewById(R.id.delete).performClick();
        await(() -> todaysLog().isEmpty());
    }

    @Test
    public void dayButtonsStepFromTodayToTheDaysAround() {
        WorkoutDashboardActivity dashboard = dashboard().get();
        Calendar day = Calendar.getInstance();
        // One step back from today.
        dashboard.findViewById(R.id.previous_day).performClick();
        idle();
        day.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals(DateUtils.dateFormat(day.getTime()), text(dashboard, R.id.date_time));

        dashboard.findViewById(R.id.next_day).performClick();
        // Two steps forward from yesterday land on tomorrow, so the dashboard moves past today.
        dashboard.findViewById(R.id.next_day).performClick();
        idle();
        // −1 + 2 = +1 day relative to when the test started.
        day.add(Calendar.DAY_OF_YEAR, 2);
        assertEquals(DateUtils.dateFormat(day.getTime()), text(dashboard, R.id.date_time));
    }

    @Test
    public void previousDayStaysOnTheFirstDayOfTheCalendar() {
        WorkoutDashboardActivity dashboard = dashboard().get();
        dashboard.findViewById(R.id.date_picker).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picks the date the test treats as the calendar's first day.
        picker.updateDate(2020, Calendar.JANUARY, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String first = text(dashboard, R.id.date_time);
        dashboard.findViewById(R.id.previous_day).performClick();
        idle();
        // Stepping back from that first day leaves the shown date unchanged.
        assertEquals(first, text(dashboard, R.id.date_time));
    }

    @Test
    public void lastWorkoutOfTheListBurnsItsOwnCalories() {
        WorkoutDashboardActivity dashboard = dashboard().get();
        dashboard.findViewById(R.id.add_workout).performClick();
        AddWorkoutActivity list = next(dashboard, AddWorkoutActivity.class);
        RecyclerView workouts = list.findViewById(R.id.workout_list);
        // The last adapter position, taken from the adapter rather than from the laid-out
        // children.
        int last = workouts.getAdapter().getItemCount() - 1;
        // Scrolling first puts the last row on screen, so its holder exists when looked up by
        // adapter position.
        workouts.scrollToPosition(last);
        idle();
        workouts.findViewHolderForAdapterPosition(last).itemView.performClick();
        AddStepsActivity minutes = next(list, AddStepsActivity.class);
        // The last workout of the list is Yoga.
        assertEquals("Yoga", text(minutes, R.id.weight_lose_header_info));
        ((EditText) minutes.findViewById(R.id.time)).setText("60");
        // Yoga burns 184 calories an hour.
        assertEquals("184", text(minutes, R.id.calorie_burned));
    }

    @Test
    public void dayPagerOpensOnToday() {
        WorkoutDashboardActivity dashboard = dashboard().get();
        // The pager fragment is placed into the dashboard directly, and commitNow makes it attach
        // before the lookup.
        ExerciseViewPagerFragment pager = new ExerciseViewPagerFragment();
        dashboard.getSupportFragmentManager().beginTransaction()
                .replace(R.id.workout_fragment, pager).commitNow();
        idle();
        Fragment shown = null;
        // The pager leaves only its current page menu-visible, so the loop keeps that page. If
        // none matches, shown stays null and the test fails.
        for (Fragment page : pager.getChildFragmentManager().getFragments()) {
            if (page.isMenuVisible()) {
                shown = page;
            }
        }
        // Each page's "tag" argument names its day; the first page shown must be today's.
        assertEquals(today(), shown.getArguments().getString("tag"));
    }

    @Test
    public void withoutAGoalTheRingGivesWayToAddGoal() {
        // Both goals are cleared before the dashboard opens and reads them.
        Prefs.setDailyWorkoutGoalValue(app(), 0);
        Prefs.setDailyStepsGoalValue(app(), 0);
        WorkoutDashboardActivity dashboard = dashboard().get();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.add_goal_layout).getVisibility());
        // INVISIBLE rather than GONE keeps the ring's space in the layout.
        assertEquals(View.INVISIBLE, dashboard.findViewById(R.id.arc_view).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.change_goal).getVisibility());
    }
}
