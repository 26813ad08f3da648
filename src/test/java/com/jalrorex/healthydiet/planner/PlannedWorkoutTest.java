/*
 * These tests plan a workout on the home screen's exercise card, reopen it from today's list and
 * save it again unchanged, checking that the stored calorie burn stays the same.
 */
package com.jalrorex.healthydiet.planner;

import static com.jalrorex.healthydiet.Ui.next;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddStepsActivity;
import com.jalrorex.healthydiet.activities.AddWorkoutActivity;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A workout planned on the home screen's exercise card, opened again to change it. */
@RunWith(RobolectricTestRunner.class)
public class PlannedWorkoutTest extends PlannerTestBase {

    /**
     * This reads the first exercise_plan row kept under today's date; each check expects exactly
     * the one workout planned here.
     */
    private StepsAndExerciseData plannedWorkout() {
        return planner.mDietPlanAndExerciseDao.getDietAndExercisePlans(date(0), "exercise_plan").get(0).getStepsAndExerciseData();
    }

    @Test
    public void reopenedWorkoutKeepsTheCaloriesItWasPlannedWith() throws Exception {
        openHome();
        View exercise = planner.getView().findViewById(R.id.exercise);
        exercise.findViewById(R.id.add_exercise).performClick();
        AddWorkoutActivity list = start(AddWorkoutActivity.class, next(main, AddWorkoutActivity.class));
        ((RecyclerView) list.findViewById(R.id.workout_list)).getChildAt(2).performClick();
        AddStepsActivity minutes = start(AddStepsActivity.class, next(list, AddStepsActivity.class));
        assertEquals("Walking", text(minutes, R.id.weight_lose_header_info));
        ((EditText) minutes.findViewById(R.id.time)).setText("30");
        minutes.findViewById(R.id.save).performClick();
        Await.until(minutes::isFinishing);
        // Walking burns 294 calories an hour: 147 in 30 minutes.
        assertEquals(147, plannedWorkout().getCalorie());

        // Reselecting today reloads the exercise list, which then must show exactly the saved
        // workout before its row is clicked.
        selectDate(0);
        RecyclerView workouts = exercise.findViewById(R.id.exercise_list);
        Await.until(() -> workouts.getChildCount() == 1);
        workouts.getChildAt(0).performClick();
        AddStepsActivity again = start(AddStepsActivity.class, next(main, AddStepsActivity.class));
        assertEquals("30", text(again, R.id.time));
        // The reopened screen is prefilled from the stored row: 30 minutes and 147 kcal.
        assertEquals("147", text(again, R.id.calorie_burned));
        again.findViewById(R.id.save).performClick();
        Await.until(again::isFinishing);
        // Saving again without edits must leave the stored burn at 147.
        assertEquals(147, plannedWorkout().getCalorie());
    }
}
