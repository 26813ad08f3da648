/*
 * Builds a water reminder text from string resources and the stored goal, then hands it with an
 * action name to raiseNotification, which sets up the launch intent, the channel and the
 * notification builder before posting. Both steps log an analytics event. The worker returns
 * success on every run, so WorkManager never retries it.
 */
package com.jalrorex.healthydiet.reciever;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.SplashActivity;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.prefs.Prefs;

import java.util.Random;

/**
 * WorkManager worker for the water reminder (tag "dietywater", daily at 11:00, 18:00 and 20:00):
 * posts a notification to drink and log water, with the daily water goal when one is set.
 * Tapping it opens the app through SplashActivity, like the other reminders.
 */
public class ReminderWorker extends Worker {

    /**
     * A channel keeps the importance it was first created with; later createNotificationChannel
     * calls with this id do not change it.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "live_data_notification_channel";

    public ReminderWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        FireBaseAnalyticsHandler.logEvent("notification_water", "notification_water");
        Context context = getApplicationContext();
        int waterGoal = Prefs.getWaterGoalValue(context);
        String text = context.getString(R.string.water_reminder_text);
        // The goal part is added only for a positive goal: goal 2000 appends the goal label, then
        // 2000, then the selected measure, each separated by a space.
        if (waterGoal > 0) {
            text = text + " " + context.getString(R.string.water_reminder_goal) + " " + waterGoal + " "
                    + Prefs.getSelectedWaterMeasure(context);
        }
        // The action string names the intent and is also sent as the value of the "notify_called"
        // event.
        raiseNotification(context, text, "Track Water");
        // Success is reported whether or not the user allows notifications, so the work is not
        // rescheduled as a retry.
        return Result.success();
    }

    /**
     * Posts the reminder on the channel the app-not-used reminder uses, with a random id so
     * reminders do not replace each other.
     */
    protected void raiseNotification(Context context, String text, String action) {
        Intent showTaskIntent = new Intent(context, SplashActivity.class);
        // PendingIntents are matched by action among other intent fields, so reminders with
        // different actions get separate PendingIntents even though all use request code 0.
        showTaskIntent.setAction(action);
        showTaskIntent.putExtra("is_from_notification", true);
        // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK
        // removes any existing task so the app opens at the splash screen.
        showTaskIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, showTaskIntent, 0);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O; older versions post without one, and
        // calling this again for an existing channel just keeps it in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.diety_icon_circle)
                .setColor(Color.parseColor("#ff593a"))
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // Ids are drawn from 0 to 999998.
        notificationManager.notify(new Random().nextInt(999999), builder.build());
        FireBaseAnalyticsHandler.logEvent("notify_called", action);
    }
}
