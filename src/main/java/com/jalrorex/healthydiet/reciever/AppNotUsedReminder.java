/*
 * Runs as a WorkManager worker: each run logs an analytics event, posts a reminder to track food
 * and water, and reports success. raiseNotification builds a tap target that opens SplashActivity
 * marked as coming from a notification. It posts through a channel on Android O and later and
 * through NotificationManagerCompat on older releases.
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
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.SplashActivity;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;

import java.util.Random;

public class AppNotUsedReminder extends Worker {


    public AppNotUsedReminder(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Every run reports success and no failure or retry result is ever returned, so WorkManager
     * treats each run as completed.
     */
    @Override
    public Result doWork() {
        FireBaseAnalyticsHandler.logEvent("notification_app_not_used","notification_water");

        raiseNotification(getApplicationContext(), "Its too long you have not tracked food and water intake.");

        // Indicate whether the work finished successfully with the Result
        return Result.success();
    }


    private void raiseNotification(Context context, String text) {
        Intent showTaskIntent = new Intent(context, SplashActivity.class);
        showTaskIntent.setAction("Track");
        showTaskIntent.putExtra("is_from_notification", true);
        showTaskIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |

                Intent.FLAG_ACTIVITY_CLEAR_TASK);


        // This uses request code 0 and no flags. ReminderReceiver builds its SplashActivity
        // PendingIntent the same way but with a different action, and Intent matching compares
        // actions, so the two are kept apart.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, showTaskIntent, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // AlarmBroadCastReceiver uses the same channel id, so notifications from both appear
            // under one channel in system settings.
            final String NOTIFICATION_CHANNEL_ID = "live_data_notification_channel";
            CharSequence name = context.getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.diety_icon_circle)
                    .setColor(Color.parseColor("#ff593a"))
                    .setContentTitle(context.getString(R.string.app_name))
                     .setContentText(text)
                     .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setChannelId(NOTIFICATION_CHANNEL_ID)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                    .setContentIntent(contentIntent)
                    .addAction(R.drawable.ic_add_white, "Track", contentIntent)
                    .setAutoCancel(true);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


            notificationManager.createNotificationChannel(mChannel);

            // nextInt(999999) gives an id from 0 to 999998, so successive reminders normally stack
            // as separate notifications. Only a repeated id replaces an earlier one.
            notificationManager.notify(new Random().nextInt(999999), builder.build());
            FireBaseAnalyticsHandler.logEvent("notify_called","lunch_notification");
        } else {

            // Before O the notification has no accent color, no expanded text style and no action
            // button, and it uses PRIORITY_DEFAULT instead of PRIORITY_HIGH.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.diety_icon_circle)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(text)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true);


            NotificationManagerCompat.from(context).notify(new Random().nextInt(999999), builder.build());
            FireBaseAnalyticsHandler.logEvent("notify_called","lunch_notification");

        }


    }
}
