/*
 * Turns a daily broadcast into one step-log row. onReceive exits at once unless Fitbit is enabled,
 * otherwise it requests today's steps from Fitbit on the IO scheduler while goAsync keeps the
 * broadcast open. A 200 reply passes the first day's count to saveSteps, which builds a workout
 * entry and inserts it through a Room database opened just for that write; any other status or an
 * error is only logged. The reply and error handlers each call finish when they complete.
 */
package com.jalrorex.healthydiet.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.room.Room;

import com.jalrorex.healthydiet.api.LoginService;
import com.jalrorex.healthydiet.api.ServiceGenerator;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.model.fitbit.ActivitiesStepsItem;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.ValueUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.schedulers.Schedulers;

/**
 * Receiver of StepsSaverAlarm (about 23:50): when Fitbit is connected, reads today's step count
 * from Fitbit and saves it in the exercise log as a "Steps" entry, the way
 * ExercisePresenter.addExercise stores steps: the count as its duration and 0.045 calories a step.
 */
public class StepsSaverReceiver extends BroadcastReceiver {

    /**
     * Calories per 1000 steps; ExerciseFragment counts 0.045 a step.
     */
    private static final int CALORIE_PER_THOUSAND_STEPS = 45;

    @Override
    public void onReceive(Context context, Intent intent) {
        FireBaseAnalyticsHandler.logEvent("steps_saver_on_receive", "steps_saver_on_receive");
        if (!Prefs.getIsFitBITEnabled(context)) {
            return;
        }
        // The reply arrives after onReceive has returned, so the application context is kept
        // rather than the receiver's own context.
        final Context appContext = context.getApplicationContext();
        // Date in yyyy-MM-dd form for the device's current day, used both as the requested day and
        // as the stored entry date.
        final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The broadcast stays active after onReceive returns until finish is called, so the
        // process is not treated as idle during the request.
        final PendingResult pendingResult = goAsync();
        ServiceGenerator.createServiceForSteps(LoginService.class, Prefs.getFitBitToken(appContext))
                .getFitBitStepsForOneDay(Prefs.getFitbitUserId(appContext), today)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.code() == 200) {
                        List<ActivitiesStepsItem> items = response.body().getActivitiesSteps();
                        // Only the first entry of the one-day reply is read, and its text value is
                        // parsed as an int.
                        saveSteps(appContext, today, Integer.parseInt(items.get(0).getValue()));
                    } else {
                        FireBaseAnalyticsHandler.logEvent("steps_saver_failed", String.valueOf(response.code()));
                    }
                    pendingResult.finish();
                }, throwable -> {
                    FireBaseAnalyticsHandler.logEvent("steps_saver_failed", throwable.toString());
                    pendingResult.finish();
                });
    }

    /**
     * Opens mymeal.db the way AppModule does, as a receiver has no injector of its own.
     */
    private void saveSteps(Context context, String date, int steps) {
        StepsAndExerciseData stepsAndExerciseData = new StepsAndExerciseData();
        stepsAndExerciseData.setExerciseType("Workout");
        stepsAndExerciseData.setDate(date);
        // The exercise name is the table key, so the token after "Steps:" is what tells this row
        // apart from other steps entries.
        stepsAndExerciseData.setExercise("Steps:" + ValueUtils.getToken(10));
        stepsAndExerciseData.value = steps;
        stepsAndExerciseData.setDuration(steps);
        // For steps this field carries calories per 1000 steps, not per hour.
        stepsAndExerciseData.setCaloriePerHour(CALORIE_PER_THOUSAND_STEPS);
        // Dividing as a float first keeps the fraction: 8000 steps give 45 / 1000 * 8000 = 360,
        // and the cast truncates, so 999 steps give 44.955 stored as 44.
        stepsAndExerciseData.setCalorie((long) (CALORIE_PER_THOUSAND_STEPS / 1000f * steps));
        // Main-thread queries are allowed because the insert below runs synchronously; the
        // destructive fallback drops and recreates the tables when the schema version changes
        // without a migration.
        AppDatabase appDatabase = Room.databaseBuilder(context, AppDatabase.class, "mymeal.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        appDatabase.stepsDao().insert(stepsAndExerciseData);
        // Closing releases this separately opened instance once its single insert is done.
        appDatabase.close();
        FireBaseAnalyticsHandler.logEvent("steps_saved", String.valueOf(steps));
    }
}
