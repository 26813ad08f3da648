/*
 * Robolectric tests for the workout plan and challenge screens reached from the dashboard's start
 * button. The suggestions() helper walks dashboard, then type decider, then the suggestion screen,
 * and each test branches from there. One test adds a challenge day's three workouts to today's log
 * twice. Another adds a workout to today's weekday plan and reads it back from the plan table. The
 * third opens the workout-type screen directly to check the first row of one segment. Results are
 * checked through the shared ExerciseScreens helpers for the database and today's log.
 */
package com.jalrorex.healthydiet.exercise;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.text;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.await;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.dashboard;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.db;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.idle;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.log;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.next;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddStepsActivity;
import com.jalrorex.healthydiet.activities.AddWorkoutActivity;
import com.jalrorex.healthydiet.activities.ChallengeScreenActivity;
import com.jalrorex.healthydiet.activities.WorkoutDashboardActivity;
import com.jalrorex.healthydiet.activities.WorkoutPlanActivity;
import com.jalrorex.healthydiet.activities.WorkoutPlanDetailActivity;
import com.jalrorex.healthydiet.activities.WorkoutSuggestionActivity;
import com.jalrorex.healthydiet.activities.WorkoutTypeActivity;
import com.jalrorex.healthydiet.activities.WorkoutTypeDeciderActivity;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Workout plans and the 14, 21 and 28 day challenges. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class WorkoutPlansTest {

    /**
     * Reaches the suggestion screen through the dashboard's start button and the decider's first
     * button, the route each plan test shares.
     */
    private static WorkoutSuggestionActivity suggestions() {
        WorkoutDashboardActivity dashboard = dashboard().get();
        dashboard.findViewById(R.id.start_activity).performClick();
        WorkoutTypeDeciderActivity decider = next(dashboard, WorkoutTypeDeciderActivity.class);
        decider.findViewById(R.id.button_first).performClick();
        return next(decider, WorkoutSuggestionActivity.class);
    }

    @Test
    public void challengeDayIsAddedToTodaysLog() throws Exception {
        WorkoutSuggestionActivity suggestions = suggestions();
        // Opens the challenge whose list has 21 days.
        suggestions.findViewById(R.id.challenge_seocnd).performClick();
        ChallengeScreenActivity challenge = next(suggestions, ChallengeScreenActivity.class);
        RecyclerView days = challenge.findViewById(R.id.challenge_list);
        // One row per challenge day.
        assertEquals(21, days.getAdapter().getItemCount());
        assertEquals("Day 1", text(days.getChildAt(0), R.id.day_name));

        // Day 1 opens a detail screen listing that day's workouts.
        days.getChildAt(0).performClick();
        WorkoutPlanDetailActivity day = next(challenge, WorkoutPlanDetailActivity.class);
        RecyclerView workouts = day.findViewById(R.id.suggestion_workout_recyclerview);
        // Day 1 holds three workouts; the first is Jumping Jacks for 10 minutes.
        assertEquals(3, workouts.getChildCount());
        assertEquals("Jumping Jacks", text(workouts.getChildAt(0), R.id.workout_name));
        assertEquals("10 min", text(workouts.getChildAt(0), R.id.time));

        // Adding to the tracker stores each of the day's workouts as its own row in today's log.
        day.findViewById(R.id.add_to_tracker).performClick();
        await(() -> log(today()).size() == 3);
        // 10 minutes each at 588, 279 and 257 calories an hour: 98, 46 and 42.
        int burned = 0;
        // Every stored row keeps the 10 minute duration, and the calories are summed to check them
        // together.
        for (StepsAndExerciseData workout : log(today())) {
            assertEquals(10, workout.getDuration());
            burned += workout.getCalorie();
        }
        // 98 + 46 + 42 = 186 calories in total.
        assertEquals(98 + 46 + 42, burned);

        // The same day once more keeps the first three entries.
        day.findViewById(R.id.add_to_tracker).performClick();
        // 3 + 3 = 6 rows: the second add appends a copy of each workout rather than replacing the
        // first ones.
        await(() -> log(today()).size() == 6);
    }

    @Test
    public void workoutAddedToTodaysPlan() throws Exception {
        WorkoutSuggestionActivity suggestions = suggestions();
        // Opens the plan screen whose first card is titled Morning workout.
        suggestions.findViewById(R.id.burn_first).performClick();
        WorkoutPlanActivity plan = next(suggestions, WorkoutPlanActivity.class);
        assertEquals("Morning workout", text(plan.findViewById(R.id.breakfast), R.id.title));

        // The add button inside that card opens the shared workout list.
        plan.findViewById(R.id.breakfast).findViewById(R.id.add).performClick();
        AddWorkoutActivity list = next(plan, AddWorkoutActivity.class);
        ((RecyclerView) list.findViewById(R.id.workout_list)).getChildAt(2).performClick();
        AddStepsActivity minutes = next(list, AddStepsActivity.class);
        // Row 2 of the list is Walking.
        assertEquals("Walking", text(minutes, R.id.weight_lose_header_info));
        ((EditText) minutes.findViewById(R.id.time)).setText("45");
        minutes.findViewById(R.id.save).performClick();
        await(minutes::isFinishing);

        // The plan is keyed by the full weekday name in the default locale, for the day the
        // workout was added.
        String weekday = new SimpleDateFormat("EEEE").format(new Date());
        List<DietAndExercisePlan> day = db(db -> db.dietPlanAndExerciseDao().getDietAndExercisePlansForSelectedDay(weekday));
        // Exactly one entry, the walk, is stored for today's weekday.
        assertEquals(1, day.size());
        StepsAndExerciseData workout = day.get(0).getStepsAndExerciseData();
        // Stored exercise text begins with the workout name and a colon, as in the daily log.
        assertTrue(workout.getExercise().startsWith("Walking:"));
        assertEquals(45, workout.getDuration());
    }

    @Test
    public void loseWeightFastSegmentShowsItsOwnWorkouts() {
        // Built on its own rather than through the decider; idle() then lets its lists fill.
        WorkoutTypeActivity screen = Robolectric.buildActivity(WorkoutTypeActivity.class).setup().get();
        idle();
        // The segment is an included layout, so the list is found inside it.
        RecyclerView fast = screen.findViewById(R.id.lose_weight_fast_workout).findViewById(R.id.recyclerview);
        // Position 0 is the header row, so the second workout of lose_weight_fast.json comes first.
        assertEquals("Rope Jumping", text(fast.findViewHolderForAdapterPosition(1).itemView, R.id.workout_name));
    }
}
