/*
 * Posts a fixed-text notification that opens MainActivity, then re-arms itself through
 * AlarmManager so the same receiver fires again fifteen minutes later, and each delivery schedules
 * the next. onReceive stores the Context in mContext before anything else, because
 * raiseNotification reads it from there. On Android O and later the notification goes through a
 * channel that is registered just before posting. On older releases it goes through
 * NotificationManagerCompat. Both branches post under the same id.
 */
package com.jalrorex.healthydiet.reciever;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.MainActivity;

public class AlarmBroadCastReceiver extends BroadcastReceiver {

    String TAG = "AlarmReceiverdsfdgdf";
    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        Log.d(TAG, "Intent action:: " + intent.getAction());
        Intent intent1 = new Intent();
        intent1.setAction("JOB INTENT SERVICE");
        raiseNotification("fgfhfjgh");
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);


        // Reschedule this receiver to fire again in 15 minutes
        Intent alarmIntent = new Intent(mContext, AlarmBroadCastReceiver.class);
        alarmIntent.setAction("android.alarm.receiver");
        // Request code 100 with FLAG_UPDATE_CURRENT makes every run update one and the same
        // PendingIntent instead of adding another. So at most one pending alarm for this receiver
        // exists at a time, and each reschedule replaces the previous one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 100, alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // The delay is 1000 * 60 * 15 = 900000 ms from now. Below API 23 (M) nothing is scheduled
        // here, so on those releases this delivery is the last one in the chain.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + (1000 * 60 * 15), pendingIntent);
        }
    }


    private void raiseNotification(String message) {

        Intent mainActivityIntent = new Intent(mContext, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK makes MainActivity open as the root of a fresh task,
        // and whatever the app's task held before is dropped.
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |

                Intent.FLAG_ACTIVITY_CLEAR_TASK);


        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, mainActivityIntent, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String NOTIFICATION_CHANNEL_ID = "live_data_notification_channel";
            CharSequence name = mContext.getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // On O and later the channel's IMPORTANCE_HIGH decides how the notification is shown.
            // The builder's PRIORITY_DEFAULT only takes effect on older releases.
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext)
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setContentTitle(mContext.getString(R.string.app_name))
                    .setContentText(message)

                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setChannelId(NOTIFICATION_CHANNEL_ID)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true);
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);


            // The channel has to be registered before notify posts to its id.
            notificationManager.createNotificationChannel(mChannel);

            // A fixed id means each new notification replaces the one still showing instead of
            // stacking beside it.
            int notificationId = 12;
            notificationManager.notify(notificationId, builder.build());
        } else {

            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext)
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setContentTitle(mContext.getString(R.string.app_name))
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true);


            int notificationId = 12;
            NotificationManagerCompat.from(mContext).notify(notificationId, builder.build());

        }


    }


}
