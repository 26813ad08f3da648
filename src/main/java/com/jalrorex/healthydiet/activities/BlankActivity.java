/*
 * Posts one app notification as soon as the activity starts, then closes itself without showing
 * any content. Tapping the notification opens MainActivity in a fresh task, and the notification
 * dismisses itself on tap. On Android 8.0 and later it first registers a high-importance channel
 * and posts through NotificationManager. On older versions it posts through
 * NotificationManagerCompat without a channel.
 */
package com.jalrorex.healthydiet.activities;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jalrorex.healthydiet.R;

public class BlankActivity extends AppCompatActivity {

    @Override
    protected void onStart() {
        super.onStart();
        // This fixed text becomes the notification's body text.
        String whichFragment = "fgdh";
        raiseNotification(whichFragment);
    }

    /**
     * Builds the tap action, picks the posting path by SDK level, posts the notification, then
     * calls finish so the activity never stays on screen.
     */
    private void raiseNotification(String whichFragment){
        Intent notifyintent = new Intent(getApplicationContext(), MainActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the task MainActivity starts in, so a tap
        // always lands on a fresh MainActivity rather than on whatever stack was there.
        notifyintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent mIntent = PendingIntent.getActivity(getApplicationContext(), 0, notifyintent, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName =  getApplicationContext().getString(R.string.app_name) ;
            String channelId = "live_data_notification_channel123dfhgf";
            // NotificationManager accepts registering the same channel id again, so creating the
            // channel on every start does not fail.
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_HIGH);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.diety_icon_circle)
                    .setContentTitle(getApplicationContext().getString(R.string.app_name))
                    .setContentText(whichFragment)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setChannelId(channelId)
                    .setContentIntent(mIntent)
                    .setAutoCancel(true);

            NotificationManager notificationManager =
                    (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.createNotificationChannel(mChannel);

            Notification notification = builder.build();
            // The two branches post under different ids, 13 and 12. A repeated start on the same
            // branch therefore replaces its earlier notification instead of adding another one.
            notificationManager.notify(13, notification);

        }  else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.diety_icon_circle)
                    .setContentTitle(getApplicationContext().getString(R.string.app_name))
                    .setContentText(whichFragment)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setContentIntent(mIntent)
                    .setAutoCancel(true);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());

            Notification notification = builder.build();
            notificationManager.notify(12, notification);
        }

        // finish runs on both paths, after the notification is posted.
        finish();


    }
}
