/*
 * Handles each queued work item by posting a notification and then booking an alarm clock that
 * sends a broadcast to AlarmBroadCastReceiver about 10 seconds later. raiseNotification builds a
 * notification that opens MainActivity in a fresh task. On Android 8.0 and later it posts through
 * a high-importance channel, and before that it posts a plain compat notification. Every handled
 * intent posts and books again. The alarm PendingIntent always uses request code 102, so a new
 * booking updates the earlier one rather than adding a second.
 */
package com.jalrorex.healthydiet.alarm;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.reciever.AlarmBroadCastReceiver;

public class AlarmJobIntentService extends JobIntentService {

    String TAG = "AlarmJobIntentService";

    @Override
    protected void onHandleWork(Intent intent) {
        // A null intent is skipped, so nothing is posted or scheduled.
        if (intent != null) {
            raiseNotification("New Messagedfh");

            AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent alarmIntent = new Intent(this, AlarmBroadCastReceiver.class);
            alarmIntent.setAction("android.alarm.receiver");
            // FLAG_UPDATE_CURRENT keeps a single PendingIntent for code 102 and refreshes its
            // extras, so repeated bookings don't pile up.
            PendingIntent sender = PendingIntent.getBroadcast(this, 102, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent showIntent = alarmIntent;

            // Schedule the next alarm 10 seconds from now
            PendingIntent showOperation = PendingIntent.getActivity(getApplicationContext(), 0, showIntent, 0);
            // The show operation is the PendingIntent the system uses from its alarm clock
            // display. The trigger is an absolute wall-clock time: now plus 10,000 ms.
            AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(System.currentTimeMillis() + 10000, showOperation);
            manager.setAlarmClock(alarmClockInfo, sender);

            // This logs the action of the incoming work intent, not of the alarm intent.
            Log.d(TAG, "Intent action:: " + intent.getAction());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
    }



    private void raiseNotification(String message) {

        Intent repeaterIntent = new Intent(getApplicationContext(), MainActivity.class);
        // NEW_TASK together with CLEAR_TASK opens MainActivity in an emptied task. NEW_TASK is
        // required when starting an activity from a non-activity context.
        repeaterIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                repeaterIntent, 0);


        // Notification channels exist from API 26. On those versions the channel's importance, not
        // setPriority, decides how the notification is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String appName = getApplicationContext().getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel;
            String CHANNEL_ID = "live_data_notification_channel123dfhgf";
            mChannel = new NotificationChannel(CHANNEL_ID, appName, importance);

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.diety_icon_circle)
                    .setContentTitle(getApplicationContext().getString(R.string.app_name))
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setChannelId(CHANNEL_ID)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);

            int NOTIFICATION_ID = 13;

            NotificationManager mNotificationManager = (NotificationManager) getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists does nothing, so calling this on every
            // post still leaves just one channel.
            mNotificationManager.createNotificationChannel(mChannel);
            // The fixed id 13 makes each new notification replace the previous one instead of
            // stacking.
            mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());

        } else {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.diety_icon_circle)
                    .setContentTitle(getApplicationContext().getString(R.string.app_name))
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
            // This branch posts with id 12, so here too each new post replaces the last one.
            notificationManager.notify(12, mBuilder.build());
        }


    }
}
