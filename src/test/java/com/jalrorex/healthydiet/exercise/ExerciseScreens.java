package com.jalrorex.healthydiet.exercise;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.idleFor;
import static com.jalrorex.healthydiet.Ui.start;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.room.Room;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.Ui;
import com.jalrorex.healthydiet.activities.ConnectToFitBitActivity;
import com.jalrorex.healthydiet.activities.WorkoutDashboardActivity;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The exercise screens as the app opens them: the workout dashboard (ExerciseFragment), the
 * Fitbit sign-in with the browser's redirect, and the log database.
 */
final class ExerciseScreens {
    private ExerciseScreens() {
    }

    /** Runs what the main looper has due, including the ring's short animations. */
    static void idle() {
        // Two seconds of main-looper time, enough for the ring's animations. A shorter time can
        // leave labels mid-animation.
        idleFor(2000);
    }

    static String today() {
        // Same yyyy-MM-dd form the app uses for the date column, so log(today()) finds today's
        // rows.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Reads the app's mymeal.db with its own DAOs. */
    static <T> T db(java.util.function.Function<AppDatabase, T> query) {
        // A fresh instance per query. The finally block closes it even if the query throws, so no
        // connection stays open between steps.
        AppDatabase db = Room.databaseBuilder(app(), AppDatabase.class, "mymeal.db").allowMainThreadQueries().build();
        try {
            return query.apply(db);
        } finally {
            db.close();
        }
    }

    /** The day's log: the workouts and saved steps of one date. */
    static List<StepsAndExerciseData> log(String date) {
        // Only rows of type "Workout" for that date, which is where both workouts and saved steps
        // are stored.
        return db(db -> db.stepsDao().getSavedWorkoutOnSelectedDay(date, "Workout"));
    }

    static ActivityController<WorkoutDashboardActivity> dashboard() {
        ActivityController<WorkoutDashboardActivity> controller = Robolectric.buildActivity(
                WorkoutDashboardActivity.class, new Intent(app(), WorkoutDashboardActivity.class)).setup();
        idle();
        return controller;
    }

    /** Taps the next screen the activity started and opens it with the intent it was given. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        T activity = start(expected, Ui.next(from, expected));
        idle();
        return activity;
    }

    /**
     * Signs in to the replacement Fitbit server: the connect button opens the sign-in page, whose
     * redirect brings the code and the state back to the same screen.
     */
    static ActivityController<ConnectToFitBitActivity> connectFitbit(boolean sameState) throws Exception {
        ActivityController<ConnectToFitBitActivity> controller = Robolectric.buildActivity(
                ConnectToFitBitActivity.class, new Intent(app(), ConnectToFitBitActivity.class)).setup();
        controller.get().findViewById(R.id.connect).performClick();
        Intent signIn = shadowOf(controller.get()).getNextStartedActivity();
        // The state sent to the sign-in page is echoed back, or replaced by a different value to
        // test refusal.
        String state = sameState ? signIn.getData().getQueryParameter("state") : "forged";
        // The redirect comes to the same screen through newIntent, as a browser returning to a
        // running activity would deliver it.
        controller.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("healthydiet://fitbit?code=c0de&state=" + state)));
        return controller;
    }

    static void await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        Await.until(condition);
    }
}
