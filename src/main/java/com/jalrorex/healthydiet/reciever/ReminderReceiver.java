/*
 * Schedules and handles meal reminder alarms. setAlarm arms an AlarmManager broadcast back to this
 * receiver carrying a message and a request code. onReceive logs analytics per request code,
 * records the notification time in Prefs and, when both reminder settings allow it, calls
 * raiseNotification. On days marked in Prefs for intermittent fasting, raiseNotification swaps the
 * message for a fasting notice. The notification takes its title from the message text and opens
 * SplashActivity.
 */
package com.jalrorex.healthydiet.reciever;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.SplashActivity;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.prefs.Prefs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.Set;

public class ReminderReceiver extends BroadcastReceiver {

    public static final String TAG = "StepCounter";
    private Context mContext;
    private static final int REQUEST_OAUTH_REQUEST_CODE = 0x1001;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stored here because isIntermittentFastingDay and raiseNotification read mContext instead
        // of taking a parameter.
        mContext = context;
        FireBaseAnalyticsHandler.logEvent("notification_on_recieve","notification_on_recieve");
        String message = intent.getStringExtra("message");
        // When the extra is missing this falls back to 1, so such an intent takes the
        // request-code-1 branch.
        int requestCode = intent.getIntExtra("request_code", 1);

        if (requestCode == 1) {
            FireBaseAnalyticsHandler.logEvent("lunch_notification","lunch_notification");
            if(isIntermittentFastingDay()){

            }
        } else if (requestCode == 2) {
            if(!isIntermittentFastingDay()){
                FireBaseAnalyticsHandler.logEvent("snack_notification","snacks_notification");
            }

        } else if (requestCode == 3) {
            if(!isIntermittentFastingDay()){
                FireBaseAnalyticsHandler.logEvent("dinner_notification","dinner_notification");
            }
        }else if(requestCode==4){
            if(!isIntermittentFastingDay()){
                FireBaseAnalyticsHandler.logEvent("lunch_notification","lunch_notification");
            }
        }
        // Both branches record the time and post under the same two Prefs checks, and only the
        // non-fasting branch also logs a notification event. getIsAllReminderEnabled gates
        // recording the time. getIsAllReminderEnabledSwitch additionally gates posting.
        if(isIntermittentFastingDay()){
            if (Prefs.getIsAllReminderEnabled(context)) {
                Prefs.setLastTimeOfNotification(context, new Date().getTime());

                if (Prefs.getIsAllReminderEnabledSwitch(context)) {

                    raiseNotification(message);
                }
            }
        }else{
            if (Prefs.getIsAllReminderEnabled(context)) {
                FireBaseAnalyticsHandler.logEvent("notification","lunch_notification");
                Prefs.setLastTimeOfNotification(context, new Date().getTime());

                if (Prefs.getIsAllReminderEnabledSwitch(context)) {
                        raiseNotification(message);

                }
            }
        }


    }

    /**
     * True only when fasting is enabled and today's weekday name is in the stored set. The name is
     * formatted with EEEE in the default locale, so stored names must match exactly, including
     * case and language. contains is only reached when fasting is on.
     */
    private boolean isIntermittentFastingDay() {
        boolean isIntermittentFasting = Prefs.getIsIntermittentFasting(mContext);
        Set<String> daysList = Prefs.getIsDaysList(mContext);

        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE");
        String format = simpleDateformat.format(new Date());

        if(isIntermittentFasting && daysList.contains(format)){
            return true;
        }else{
            return false;
        }

    }

    public void setAlarm(Context context, int hour, int minute, String message, int requestCode) {
        AlarmManager am = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, ReminderReceiver.class);
        intent.setAction("android.alarm.receiver1");
        intent.putExtra("message", message);
        intent.putExtra("request_code", requestCode);
        // The PendingIntent is keyed by requestCode, and FLAG_CANCEL_CURRENT discards any earlier
        // one with that code. Calling again with the same code therefore replaces that alarm and
        // its message, while different codes keep separate alarms.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        // Seconds and milliseconds keep their current values, so the alarm lands on the given
        // minute plus the current second. For example, hour 13 and minute 0 requested at 14:00
        // gives 13:00 tomorrow, and hour 15 stays today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // A time already past today is moved to tomorrow; a later time today keeps today's date.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Only API 19 to 22 get a daily repeat. Below 19 and from 23 upward the alarm fires once.
        if (Build.VERSION.SDK_INT < 19) {
            am.set(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(), pendingIntent);
        } else if (19 <= Build.VERSION.SDK_INT
                && Build.VERSION.SDK_INT < 23) {
            am.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                    pendingIntent);
        } else if (Build.VERSION.SDK_INT >= 23) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(), pendingIntent);
        }
    }

    private void raiseNotification(String input) {
        String message = input;
        // The fasting check runs again at posting time, and on a fasting day the incoming message
        // is ignored.
        if(isIntermittentFastingDay()){
             message = "You are on intermittent fasting, eat very low calorie food";
         }
        String contentTitle;
        // Keywords are checked case-sensitively in this order and the first match wins, so a
        // message holding both lunch and snacks gets Log Lunch. The fasting text contains none of
        // them and gets the default title.
        if (message.contains("breakfast")) {
            contentTitle = "Log Breakfast";
        } else if (message.contains("lunch")) {
            contentTitle = "Log Lunch";
        } else if (message.contains("snacks")) {
            contentTitle = "Log Snacks";
        } else if (message.contains("dinner")) {
            contentTitle = "Log Dinner";
        } else {
            contentTitle = "Diety";
        }

        Intent showTaskIntent = new Intent(mContext, SplashActivity.class);
        showTaskIntent.setAction("Track Food");
        showTaskIntent.putExtra("is_from_notification", true);
        showTaskIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |

                Intent.FLAG_ACTIVITY_CLEAR_TASK);


        // This uses request code 0 and no flags. Intent matching compares actions, so this
        // PendingIntent stays separate from the one AppNotUsedReminder builds with action Track.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, showTaskIntent, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This channel id differs from the one the other two notifiers use, so these reminders
            // appear under their own channel.
            final String NOTIFICATION_CHANNEL_ID = "diety_app_notification_channel";
            CharSequence name = mContext.getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext)
                    .setSmallIcon(R.drawable.diety_icon_circle)
                    .setColor(Color.parseColor("#ff593a"))
                    .setContentTitle(contentTitle)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setContentText(message)

                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setChannelId(NOTIFICATION_CHANNEL_ID)
                    .setContentIntent(contentIntent)
                    .addAction(R.drawable.ic_add_white, "Track Now",
                            contentIntent)
                    .setAutoCancel(true);
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);


            notificationManager.createNotificationChannel(mChannel);

            // A random id from 0 to 999998 makes reminders stack rather than replace one another,
            // unless an id happens to repeat.
            notificationManager.notify(new Random().nextInt(999999), builder.build());
            FireBaseAnalyticsHandler.logEvent("notify_called","lunch_notification");
        } else {

            // Before O the notification has no accent color, no expanded text and no Track Now
            // action.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext)
                    .setSmallIcon(R.drawable.diety_icon_circle)
                    .setContentTitle(contentTitle)
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true);




            NotificationManagerCompat.from(mContext).notify(new Random().nextInt(999999), builder.build());
            FireBaseAnalyticsHandler.logEvent("notify_called","lunch_notification");
        }


    }

}
