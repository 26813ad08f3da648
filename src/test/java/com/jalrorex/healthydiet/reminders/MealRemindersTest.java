/*
 * Robolectric tests that drive MainActivity and its Settings tab, then read the scheduled alarms
 * from the shadow AlarmManager and the posted notifications from the shadow NotificationManager.
 * Before each test, userWithGoal prepares the process and stores a calorie goal and macro index,
 * so the alarm logic that runs when openHome starts the activity sees those prefs. The helpers
 * turn alarm trigger times into "yyyy-MM-dd H:m" strings and build expected values the same way,
 * so checks compare date and minute, not milliseconds. An alarm is fired by sending its
 * PendingIntent and idling, and the notification that results is then inspected.
 */
package com.jalrorex.healthydiet.reminders;

import static com.jalrorex.healthydiet.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.Ui;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.SplashActivity;
import com.jalrorex.healthydiet.fragments.SettingsFragment;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** The daily meal reminders, set on start and from Settings. */
@RunWith(RobolectricTestRunner.class)
public class MealRemindersTest {

    /**
     * Shared Application; every pref and system service in these tests is read through it.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by openHome, so any test that touches views or settings() must call openHome first.
     */
    MainActivity main;

    @Before
    public void userWithGoal() throws Exception {
        // Runs before each test, so these prefs are in place before any activity start reads them.
        Ui.startProcess(app);
        Prefs.setDailyCalorieGoalValue(app, 2000);
        Prefs.setMacrosIndex(app, 0);
    }

    void openHome() {
        // setup() drives create, start and resume; idle() then runs posted work so alarms set
        // during start exist before any assertion.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        idle();
    }

    /** The meal alarm with this request code (1 breakfast .. 4 dinner), or null. */
    ScheduledAlarm alarm(int requestCode) {
        // Scans every scheduled alarm and matches on the saved intent's "request_code" extra; a
        // missing extra reads as 0, so code 0 would match such alarms.
        for (ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("request_code", 0) == requestCode) {
                return alarm;
            }
        }
        // Tests use null to check that an alarm was cancelled or never set.
        return null;
    }

    static String at(ScheduledAlarm alarm) {
        // "H:m" leaves hour and minute unpadded: 9:30 prints as "9:30", but 7:05 would print
        // "7:5", so expected strings must use the same form.
        return new SimpleDateFormat("yyyy-MM-dd H:m").format(new Date(alarm.triggerAtTime));
    }

    static String day(int fromToday, String time) {
        // Adding days through Calendar rolls month and year over, e.g. day(1, ...) on Dec 31 gives
        // Jan 1 of the next year.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd ").format(calendar.getTime()) + time;
    }

    /** Today's time, or tomorrow's once it has passed, as AlarmHandler.setAlarm starts. */
    static String next(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Only hour and minute are replaced; seconds and milliseconds keep their current values
        // before the comparison.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // At 15:00, next(14, 30) finds 14:30 already past and gives tomorrow's date with "14:30";
        // hour + ":" + minute stays unpadded to match at().
        return day(calendar.getTimeInMillis() < System.currentTimeMillis() ? 1 : 0, hour + ":" + minute);
    }

    List<Notification> notifications() {
        // Every notification posted so far in this test, in the order the shadow reports them.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    static String title(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void startSetsTheFourMealAlarmsAndTheBreakfastAlarmPostsItsNotification() throws Exception {
        openHome();
        assertTrue(Prefs.getIsAllReminderEnabled(app));
        assertEquals("9:30", Prefs.getBreakFastTime(app));
        ScheduledAlarm breakfast = alarm(1);
        assertEquals(day(1, "9:30"), at(breakfast));
        // The breakfast alarm repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, breakfast.interval);
        assertEquals(next(14, 30), at(alarm(2)));
        assertEquals(next(17, 30), at(alarm(3)));
        assertEquals(next(21, 30), at(alarm(4)));

        // Taken before firing, so a stored time at or after it shows that this firing updated it.
        long before = System.currentTimeMillis();
        // Sending the PendingIntent does what the alarm would do when it goes off.
        breakfast.operation.send();
        idle();
        Notification notification = notifications().get(0);
        assertEquals("Log Breakfast", title(notification));
        assertEquals("Time to add your breakfast", text(notification));
        // The saved intent of the content intent shows which screen a tap on the notification
        // opens.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("is_from_notification", false));
        assertTrue(Prefs.getLastTimeOfNotification(app) >= before);
    }

    @Test
    public void onAFastingDayTheReminderTellsToEatLowCalorieFood() throws Exception {
        openHome();
        Prefs.setIsIntermittentFasting(app, true);
        // "EEEE" formats today's weekday name in the default locale; storing it as the only
        // fasting day makes today a fasting day.
        Prefs.setDaysList(app, Collections.singleton(new SimpleDateFormat("EEEE").format(new Date())));
        // Code 2 is the lunch alarm; the fasting text replaces the usual meal text.
        alarm(2).operation.send();
        idle();
        Notification notification = notifications().get(0);
        assertEquals("Diety", title(notification));
        assertEquals("You are on intermittent fasting, eat very low calorie food", text(notification));
    }

    @Test
    public void withTheMasterSwitchOffAlarmsPostNothingAndStartSetsNone() throws Exception {
        openHome();
        // R.id.timeline is the bottom navigation item that shows Settings.
        main.findViewById(R.id.timeline).performClick();
        idle();
        Switch all = settings().getView().findViewById(R.id.all_reminder_switch);
        assertTrue(all.isChecked());
        // performClick toggles the master switch off and stores the change.
        all.performClick();
        idle();
        assertFalse(Prefs.getIsAllReminderEnabledSwitch(app));

        long firedBefore = Prefs.getLastTimeOfNotification(app);
        alarm(4).operation.send();
        idle();
        assertTrue(notifications().isEmpty());
        // The alarms still count as delivered, so they are not reset on the next start.
        assertTrue(Prefs.getLastTimeOfNotification(app) > firedBefore);

        // Reopened, Settings shows the switch as the user left it.
        main.findViewById(R.id.action_favorites).performClick();
        // Leaving for another tab and coming back makes Settings build its views again from the
        // stored prefs.
        main.findViewById(R.id.timeline).performClick();
        idle();
        assertFalse(((Switch) settings().getView().findViewById(R.id.all_reminder_switch)).isChecked());

        // A day without notifications: the next start clears the alarms and sets none.
        Prefs.setLastTimeOfNotification(app, System.currentTimeMillis() - 25 * 60 * 60 * 1000L);
        openHome();
        // With the switch left off, the start turns reminders off, and the loop below finds none
        // of the four alarms.
        assertFalse(Prefs.getIsAllReminderEnabled(app));
        for (int code = 1; code <= 4; code++) {
            assertNull(alarm(code));
        }
    }

    @Test
    public void aDayWithoutNotificationsResetsTheAlarmsToTheDefaultTimes() {
        // Reminders are turned on explicitly, since no earlier start has run in this test.
        Prefs.setIsAllReminderEnabled(app, true);
        Prefs.setBreakfastTime(app, "7:15");
        // Two days since the last notification makes the start reset the custom 7:15 to the
        // default time.
        Prefs.setLastTimeOfNotification(app, System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L);
        openHome();
        assertEquals("9:30", Prefs.getBreakFastTime(app));
        assertEquals(day(1, "9:30"), at(alarm(1)));

        // Within a day of the last notification a start leaves the user's alarms as they are.
        Prefs.setLastTimeOfNotification(app, System.currentTimeMillis());
        // The custom time is stored again after the reset, so the next check shows the start
        // leaving it alone.
        Prefs.setBreakfastTime(app, "7:15");
        openHome();
        assertEquals("7:15", Prefs.getBreakFastTime(app));
    }

    SettingsFragment settings() {
        // Whatever fragment fills R.id.container; the cast fails unless the Settings tab is the
        // one shown.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return (SettingsFragment) shown;
    }

    @Test
    public void settingsSwitchCancelsAMealAlarmAndThePickerSetsANewTime() {
        openHome();
        main.findViewById(R.id.timeline).performClick();
        idle();
        SettingsFragment settings = settings();
        TextView breakfastTime = settings.getView().findViewById(R.id.breakfast_time);
        assertEquals("9:30", breakfastTime.getText().toString());
        Switch breakfast = settings.getView().findViewById(R.id.breakfast_switch);
        assertTrue(breakfast.isChecked());

        breakfast.performClick();
        // Turning breakfast off removes only its alarm; lunch stays scheduled.
        assertNull(alarm(1));
        assertEquals(next(14, 30), at(alarm(2)));

        breakfastTime.performClick();
        idle();
        // Tapping the time label opened the picker, which is the latest dialog.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 15);
        // The positive button stores the picked time.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("7:15", Prefs.getBreakFastTime(app));
        // The switch is off: the new time is kept, and the alarm waits until it is on again.
        assertNull(alarm(1));
        breakfast.performClick();
        // Turning the switch back on schedules breakfast at the stored 7:15.
        assertEquals(next(7, 15), at(alarm(1)));
    }

    @Test
    public void mealSwitchesTurnedOffStayOffWhenSettingsReopens() {
        openHome();
        main.findViewById(R.id.timeline).performClick();
        idle();
        // Breakfast, lunch, snacks and dinner switches, each turned off once below.
        int[] switches = {R.id.breakfast_switch, R.id.lunch_switch, R.id.snacs_switch, R.id.dinner_switch};
        for (int id : switches) {
            ((Switch) settings().getView().findViewById(id)).performClick();
        }

        // Away and back again so the switches are read from the prefs, not from the old views.
        main.findViewById(R.id.action_favorites).performClick();
        main.findViewById(R.id.timeline).performClick();
        idle();
        for (int id : switches) {
            assertFalse(((Switch) settings().getView().findViewById(id)).isChecked());
        }
    }
}
