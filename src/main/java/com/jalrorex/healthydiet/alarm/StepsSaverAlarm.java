/*
 * Schedules a broadcast to StepsSaverReceiver at 23:50 today, using request code 5. The kind of
 * alarm depends on the API level.
 */
package com.jalrorex.healthydiet.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jalrorex.healthydiet.reciever.StepsSaverReceiver;

import java.util.Calendar;

public class StepsSaverAlarm {

    private AlarmManager alarmMgr;
    private PendingIntent alarmIntent;


    public void setAlarm(Context context) {
        alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Calendar calendar = Calendar.getInstance();


        // Set the alarm to start at 11:50 p.m.
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Only the hour and minute are changed, so calling this after 23:50 gives a trigger time
        // in the past, which AlarmManager delivers right away.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 50);


        int reqID = 5;
        Intent intent = new Intent(context, StepsSaverReceiver.class);
        alarmIntent = PendingIntent.getBroadcast(context, reqID, intent, 0);
        // Below API 19 and from API 23 onward the alarm fires only once; only API 19 to 22 get a
        // daily repeat. From API 23 the alarm may also fire while the device is in Doze.
        if (Build.VERSION.SDK_INT < 19) {
            alarmMgr.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
        } else if (19 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 23) {
            alarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
        } else if (Build.VERSION.SDK_INT >= 23) {
            alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
        }
    }


}
