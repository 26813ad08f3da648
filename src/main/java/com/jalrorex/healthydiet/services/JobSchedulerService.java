/*
 * Runs as a scheduled JobService: when started, it waits the number of milliseconds stored in the
 * job's extras under "work_duration_key". It then posts a notification that opens MainActivity and
 * marks the job finished without rescheduling. onStartJob returns at once, and the delayed work
 * runs on the thread that called it, through a Handler. On Android O and newer the notification
 * goes through a high-importance channel created just before posting, while older versions post
 * through NotificationManagerCompat. Both paths use notification id 12, so each new notification
 * replaces the previous one.
 */
package com.jalrorex.healthydiet.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.MainActivity;

public class JobSchedulerService extends JobService {
    private static final String TAG = "JobSchedulerService";


    @Override
    public boolean onStartJob(JobParameters params) {
        Log.i(TAG, "onStartJob:");
        // getLong returns 0 when the key is absent, and the notification then posts on the next
        // pass of the message loop. The value is boxed into Long here and unboxed again for
        // postDelayed.
        Long delay = params.getExtras().getLong("work_duration_key");
        // Show the notification once the requested delay has passed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                raiseNotification("fdsgdfhfg");
                // false asks the scheduler not to reschedule this job, since the notification has
                // been shown.
                jobFinished(params, false);
            }
        }, delay);

        // true tells the scheduler the work is pending until the delayed post calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.i(TAG, "onStopJob:");
        // false means a job stopped by the system is not rescheduled. The pending Runnable is not
        // removed from the Handler, so the notification can still appear after a stop.
        return false;
    }

    private void raiseNotification(String msg) {

        Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class);
        // NEW_TASK together with CLEAR_TASK makes a tap start MainActivity in a fresh task,
        // clearing any activities already in that task.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent intent = PendingIntent.getActivity(getApplicationContext(), 0,
                notificationIntent, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            CharSequence name = getApplicationContext().getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The channel id here must match setChannelId below. Creating a channel whose id
            // already exists leaves that channel in place, so this can run on every notification.
            NotificationChannel mChannel = new NotificationChannel("live_data_notification_channel", name, importance);
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);

            // On O and newer, the channel's IMPORTANCE_HIGH decides how the notification is shown,
            // and setPriority has no effect.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setContentTitle(getApplicationContext().getString(R.string.app_name))
                    .setContentText(msg)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setChannelId("live_data_notification_channel")
                    .setContentIntent(intent)// Set the intent that will fire when the user taps the notification
                    .setAutoCancel(true);

            // The channel must exist before notify. Otherwise the system drops a notification
            // whose channel id is unknown.
            notificationManager.createNotificationChannel(mChannel);
            // Fixed id 12: a second notification replaces the first instead of stacking.
            notificationManager.notify(12, builder.build());
        } else {

            // Below O there are no channels, so setPriority is what controls how prominently the
            // notification is shown.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setContentTitle(getApplicationContext().getString(R.string.app_name))
                    .setContentText(msg)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(intent)
                    .setAutoCancel(true);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
            // Same id 12 as the O-and-newer branch, so repeated jobs keep a single notification.
            notificationManager.notify(12, builder.build());
        }
    }
}
