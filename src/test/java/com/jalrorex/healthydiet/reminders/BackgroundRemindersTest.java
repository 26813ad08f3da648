/*
 * Robolectric tests of the app's background reminders: a WorkManager "app not used" reminder
 * scheduled on each start of the home screen, water and weight reminder workers, and a
 * JobScheduler service that posts a reminder after a delay. Before each test a user with a calorie
 * goal is set up. Tests then drive the work either through WorkManager or by calling a job
 * service's onStartJob directly, and check the outcome on pending jobs and on notifications
 * recorded by Robolectric's shadows. Because the work runs asynchronously, results are waited for
 * with Await.until rather than asserted at once.
 */
package com.jalrorex.healthydiet.reminders;

import static com.jalrorex.healthydiet.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.Ui;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.SplashActivity;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.reciever.ReminderWorker;
import com.jalrorex.healthydiet.reciever.WeightReminderWorker;
import com.jalrorex.healthydiet.services.JobSchedulerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The WorkManager reminders (app not used, water, weight). */
@RunWith(RobolectricTestRunner.class)
public class BackgroundRemindersTest {

    /**
     * The Robolectric application, used for system services, WorkManager and the stored prefs.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Before every test, starts the process through Ui and stores a daily calorie goal of 2000 and
     * macros index 0, so each test begins from a configured user.
     */
    @Before
    public void userWithGoal() throws Exception {
        Ui.startProcess(app);
        Prefs.setDailyCalorieGoalValue(app, 2000);
        Prefs.setMacrosIndex(app, 0);
    }

    /**
     * Blocks on the future and returns one state per request under the tag. A replaced request
     * stays listed, for example as CANCELLED next to a new ENQUEUED one, so callers check contains
     * rather than the size.
     */
    List<WorkInfo.State> states(String tag) throws Exception {
        List<WorkInfo.State> states = new ArrayList<>();
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag(tag).get()) {
            states.add(info.getState());
        }
        return states;
    }

    List<Notification> notifications() {
        // The shadow keeps every notification posted during the test, so the list only grows.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    static String text(Notification notification) {
        // Throws NullPointerException if the notification has no EXTRA_TEXT.
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /** The JobScheduler's job for this work, or null. */
    JobInfo job(String workId) {
        // A job is matched to its work by the work spec id stored in its extras under
        // EXTRA_WORK_SPEC_ID. The first match is returned.
        for (JobInfo job : ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs()) {
            if (workId.equals(job.getExtras().getString("EXTRA_WORK_SPEC_ID"))) {
                return job;
            }
        }
        return null;
    }

    void openHome() {
        // setup() runs the activity through create, start and resume, and idle() then runs queued
        // main-looper tasks so the scheduling done on start has happened.
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        idle();
    }

    @Test
    public void theAppNotUsedReminderRunsTwoDaysLaterAt11AndPostsItsNotification() throws Exception {
        // A meal reminder came today, so the start keeps its scheduled work.
        Prefs.setLastTimeOfNotification(app, System.currentTimeMillis());
        openHome();
        openHome();
        // Each start replaces the request: one stays enqueued.
        Await.until(() -> states("mydietyappnotused").contains(WorkInfo.State.ENQUEUED));
        List<WorkInfo> works = WorkManager.getInstance(app).getWorkInfosByTag("mydietyappnotused").get();
        // Drops cancelled requests left by the replaced starts, keeping only the live one.
        works.removeIf(info -> info.getState() != WorkInfo.State.ENQUEUED);
        assertEquals(1, works.size());
        String id = works.get(0).getId().toString();

        // WorkManager hands the work to the JobScheduler, which starts it when it is due.
        Await.until(() -> job(id) != null);
        JobInfo job = job(id);
        // Expected due time is two days on at 11:00, with seconds kept from now. At 14:30:20 on
        // day 1 it is 11:00:20 on day 3, a latency of about 44.5 hours.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DATE, 2);
        due.set(Calendar.HOUR_OF_DAY, 11);
        due.set(Calendar.MINUTE, 0);
        // The one-minute tolerance absorbs the time that passed since scheduling.
        assertEquals(due.getTimeInMillis() - System.currentTimeMillis(), job.getMinLatencyMillis(), 60000);
        assertTrue(notifications().isEmpty());

        // Stands in for the scheduler firing the job: only the job id and extras are given, and
        // the other arguments are left empty.
        Robolectric.setupService(SystemJobService.class).onStartJob(new JobParameters(null, null, job.getId(),
                job.getExtras(), null, null, 0, false, false, false, null, null, null));
        Await.until(() -> !notifications().isEmpty());
        Notification notification = notifications().get(0);
        assertEquals("Its too long you have not tracked food and water intake.", text(notification));
        // The intent wrapped by the notification's PendingIntent, recorded by the shadow.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("is_from_notification", false));
    }

    @Test
    public void aStartADayAfterTheLastNotificationKeepsTheAppNotUsedReminder() throws Exception {
        // Unlike the test above, no last notification time is stored before the start.
        openHome();
        // The reset cancels all work, the reminder too, and enqueues the reminder again.
        Await.until(() -> states("mydietyappnotused").contains(WorkInfo.State.CANCELLED)
                && states("mydietyappnotused").contains(WorkInfo.State.ENQUEUED));
    }

    @Test
    public void waterAndWeightRemindersPostTheirNotifications() throws Exception {
        WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(ReminderWorker.class).addTag("dietywater").build());
        // With no water goal stored, exactly one notification is expected here.
        Await.until(() -> notifications().size() == 1);
        // No water goal set: the reminder alone.
        assertEquals("Time for a glass of water! Drink it and log it in your diary.", text(notifications().get(0)));

        // A goal of 8 is expected to be appended to the water text as "Your daily goal: 8 Glass".
        Prefs.setWaterGoalValue(app, 8);
        WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(ReminderWorker.class).addTag("dietywater").build());
        WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(WeightReminderWorker.class).addTag("dietyweight").build());
        // Three in total, because the first notification stays in the shadow's list.
        Await.until(() -> notifications().size() == 3);
        List<String> texts = new ArrayList<>();
        for (Notification notification : notifications()) {
            texts.add(text(notification));
        }
        // The list of all texts is the failure message, so a mismatch shows what was posted.
        assertTrue(texts.toString(), texts.contains("Time for a glass of water! Drink it and log it in your diary. Your daily goal: 8 Glass"));
        assertTrue(texts.toString(), texts.contains("Weigh yourself today and log your weight to see your progress."));
    }

    @Test
    public void aDelayedReminderJobRunsUntilItsNotificationIsPosted() {
        JobSchedulerService service = Robolectric.setupService(JobSchedulerService.class);
        PersistableBundle extras = new PersistableBundle();
        // The job is given a 60000 ms duration in its extras, matching the time advanced below.
        extras.putLong("work_duration_key", 60000);
        // The scheduler keeps the job (and its process) while onStartJob says work is pending.
        assertTrue(service.onStartJob(new JobParameters(null, null, 1, extras, null, null, 0,
                false, false, false, null, null, null)));
        assertFalse(shadowOf(service).getIsJobFinished());

        // Moving the clock 60000 ms forward runs the delayed work, which then posts one
        // notification and finishes the job.
        Ui.idleFor(60000);
        assertEquals(1, notifications().size());
        assertTrue(shadowOf(service).getIsJobFinished());
    }
}
