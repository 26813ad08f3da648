/*
 * Checks step counts read from a signed-in Fitbit account, both on the workout dashboard and in
 * its daily history. It also covers the token refresh, the nightly alarm that saves the day's
 * steps, and Google Fit with no account. signedIn() completes the sign-in by sending the redirect
 * back with the matching state, then waits for the screen to finish. Tests that need Fitbit data
 * call it first. Each test starts with a 300 workout goal and a 10000 step goal.
 */
package com.jalrorex.healthydiet.exercise;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.list;
import static com.jalrorex.healthydiet.Ui.row;
import static com.jalrorex.healthydiet.Ui.text;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.await;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.connectFitbit;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.dashboard;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.idle;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.log;
import static com.jalrorex.healthydiet.exercise.ExerciseScreens.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.ConnectToFitBitActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.WorkoutDashboardActivity;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.reciever.StepsSaverReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

/** Steps from Fitbit (the replacement server's account) and from the Google Fit stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class FitbitStepsTest {

    @Before
    public void goals() {
        Prefs.setDailyWorkoutGoalValue(app(), 300);
        Prefs.setDailyStepsGoalValue(app(), 10000);
    }

    private static void signedIn() throws Exception {
        ActivityController<ConnectToFitBitActivity> connect = connectFitbit(true);
        // Sign-in counts as done once the activity finishes. A refused redirect leaves it open, as
        // redirectWithAnotherStateIsRefused shows.
        await(() -> connect.get().isFinishing());
    }

    private static ShadowAlarmManager.ScheduledAlarm stepsSaverAlarm() {
        // After sign-in, the shadow AlarmManager's next scheduled alarm is the steps saver,
        // returned without firing it.
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    }

    @Test
    public void fitbitIsOfferedToProUsersOnly() {
        // Same path as opening the weight logger: the startup provider, then the timeline tab,
        // then draining the activities the main screen started on its own, so the next read is the
        // one from the Fitbit tap.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class)).setup().get();
        idle();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.timeline);
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the main screen opened by itself
        }
        // Without a purchase the tap leads to BuyAppActivity. The purchase pref is read on each
        // tap, so setting it on the same screen changes the next result.
        main.findViewById(R.id.connect_to_fitbit).performClick();
        assertEquals(BuyAppActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Prefs.setIsAppPurchased(app(), true);
        main.findViewById(R.id.connect_to_fitbit).performClick();
        assertEquals(ConnectToFitBitActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInFitbitGivesTheDaysAndTheMonthsSteps() throws Exception {
        signedIn();
        // Sign-in stores the enabled flag, both tokens with their prefixes and the user id, and
        // leaves Google Fit off.
        assertTrue(Prefs.getIsFitBITEnabled(app()));
        assertTrue(Prefs.getFitBitToken(app()).startsWith("stub-at-"));
        assertTrue(Prefs.getFitBitRefreshToken(app()).startsWith("stub-rt-"));
        assertEquals("4QX7ST", Prefs.getFitbitUserId(app()));
        assertFalse(Prefs.getIsGoogleFitConnected(app()));

        WorkoutDashboardActivity dashboard = dashboard().get();
        // Steps arrive asynchronously, so the wait is on the displayed text.
        await(() -> "8114".equals(text(dashboard, R.id.steps)));
        // 8,114 steps at 0.045 calories a step: 365 of the 750 to burn.
        assertEquals("365", text(dashboard, R.id.total_calorie_burnt_by_steps));
        // 385 is what remains of the 750: 750 − 365.
        assertEquals("385", text(dashboard, R.id.imageViewAvatar));

        dashboard.findViewById(R.id.statistics).performClick();
        idle();
        RecyclerView days = dashboard.findViewById(R.id.steps_tracker_recyclerview);
        await(() -> days.getChildCount() > 1);
        // History rows are newest first and grouped with commas: today's 8,114, then the day
        // before.
        assertEquals("8,114", text(days.getChildAt(0), R.id.data_consumed));
        assertEquals("13,234", text(days.getChildAt(1), R.id.data_consumed));
    }

    @Test
    public void historyReachesTheLastDayOfItsMonth() throws Exception {
        signedIn();
        WorkoutDashboardActivity dashboard = dashboard().get();
        dashboard.findViewById(R.id.statistics).performClick();
        idle();
        RecyclerView days = dashboard.findViewById(R.id.steps_tracker_recyclerview);
        await(() -> days.getChildCount() > 1);
        // 31 rows: today and the 30 days before it.
        assertEquals(31, days.getAdapter().getItemCount());
        // Scrolling binds row 30 before it is read.
        days.scrollToPosition(30);
        // The 31st day, 30 days ago, with the account's steps of that day.
        assertEquals("11,376", text(row(list(dashboard, R.id.steps_tracker_recyclerview), 30), R.id.data_consumed));
    }

    @Test
    public void savedStepsCountOnceOnTheDashboardAndInTheHistory() throws Exception {
        signedIn();
        // Firing the alarm's PendingIntent runs the saver, which writes today's Workout row off
        // the main thread.
        stepsSaverAlarm().operation.send();
        await(() -> log(today()).size() == 1);

        WorkoutDashboardActivity dashboard = dashboard().get();
        await(() -> "8114".equals(text(dashboard, R.id.steps)));
        idle();
        assertEquals("365", text(dashboard, R.id.total_calorie_burnt_by_steps));
        // Saved steps are not counted again as a workout: the workout burn stays 0 and the
        // remaining calories stay 385.
        assertEquals("0", text(dashboard, R.id.total_calorie_burnt_by_workout));
        assertEquals("385", text(dashboard, R.id.imageViewAvatar));

        dashboard.findViewById(R.id.statistics).performClick();
        idle();
        RecyclerView days = dashboard.findViewById(R.id.steps_tracker_recyclerview);
        await(() -> days.getChildCount() > 1);
        // Today's history row also shows 365, not twice that.
        assertEquals("365", text(days.getChildAt(0), R.id.total_burned_calorie));
    }

    @Test
    public void redirectWithAnotherStateIsRefused() throws Exception {
        // A state other than the one in the sign-in link is refused: the status message shows, the
        // screen stays open and Fitbit stays off.
        ConnectToFitBitActivity connect = connectFitbit(false).get();
        idle();
        assertEquals("Fitbit could not be connected, please try again", text(connect, R.id.status));
        assertFalse(connect.isFinishing());
        assertFalse(Prefs.getIsFitBITEnabled(app()));
    }

    @Test
    public void expiredTokenIsRefreshedAndUsedNextTime() throws Exception {
        // A connected account whose token is expired.
        Prefs.setIsFitBitConnect(app(), true);
        Prefs.setFitbitUserId(app(), "4QX7ST");
        Prefs.setFitbitToken(app(), "expired");
        Prefs.setFitbitRefreshToken(app(), "stub-rt-old");
        ActivityController<WorkoutDashboardActivity> controller = dashboard();
        // The first load refreshes the token but shows no steps yet.
        await(() -> Prefs.getFitBitToken(app()).startsWith("stub-at-"));
        assertEquals("0", text(controller.get(), R.id.steps));

        // Resuming loads again with the new token and gets the day's steps.
        controller.pause().resume();
        await(() -> "8114".equals(text(controller.get(), R.id.steps)));
    }

    @Test
    public void nightlySaverStoresTheDaysFitbitSteps() throws Exception {
        // Before sign-in, the saver receiver stores nothing for today.
        app().sendBroadcast(new Intent(app(), StepsSaverReceiver.class));
        idle();
        assertTrue(log(today()).isEmpty());

        signedIn();
        ShadowAlarmManager.ScheduledAlarm alarm = stepsSaverAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // The alarm is set for 23:50 local time.
        assertEquals(23, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(50, at.get(Calendar.MINUTE));

        alarm.operation.send();
        await(() -> log(today()).size() == 1);
        StepsAndExerciseData steps = log(today()).get(0);
        assertTrue(steps.getExercise().startsWith("Steps:"));
        // The saved row keeps the step count in its duration and the calories at 0.045 a step:
        // 8114 × 0.045 ≈ 365.
        assertEquals(8114, steps.getDuration());
        assertEquals(365, steps.getCalorie());
    }

    @Test
    public void googleFitWithoutAnAccountReadsNoSteps() {
        // The permission and the connected flag are both given, yet the dashboard shows 0 steps
        // and the full 750 remaining.
        shadowOf(app()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        Prefs.setIsGoogleFitConnected(app(), true);
        WorkoutDashboardActivity dashboard = dashboard().get();
        assertEquals("0", text(dashboard, R.id.steps));
        assertEquals("750", text(dashboard, R.id.imageViewAvatar));
        // No account has the step permission, so the app asks for a Google sign-in.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
