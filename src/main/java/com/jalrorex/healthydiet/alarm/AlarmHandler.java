/*
 * Schedules and cancels daily reminder broadcasts to ReminderReceiver through AlarmManager, each
 * alarm keyed by a request code. setAlarm and setBeakfastAlarm build the same PendingIntent,
 * carrying the message and the request code, and differ only in when the first trigger falls.
 * cancelAlarm rebuilds an intent with the same receiver, action and code so it can find that
 * PendingIntent and cancel it. The two fields hold the manager and PendingIntent last used by any
 * of the three methods.
 */
package com.jalrorex.healthydiet.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jalrorex.healthydiet.reciever.ReminderReceiver;

import java.util.Calendar;
import java.util.Date;

public class AlarmHandler {

    /**
     * 1000 ms × 60 × 60 × 24 = 86,400,000 ms, which is one day. The L suffix makes the result a
     * long.
     */
    public static final long ONE_DAY_INTERVAL = 1000 * 60 * 60 * 24L;
    private AlarmManager alarmMgr;
    private PendingIntent alarmIntent;


    public void setAlarm(Context context, int hour, int mins, String message, int reqCode) {

        alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, ReminderReceiver.class);
        intent.setAction("android.alarm.receiver1");
        intent.putExtra("message", message);
        intent.putExtra("request_code", reqCode);
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same code, so the new
        // message extra takes effect. Different codes give independent alarms.
        alarmIntent = PendingIntent.getBroadcast(context, reqCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, mins);

        // If the time has already passed today, start tomorrow
        if (calendar.getTimeInMillis() < (new Date().getTime())) {
            // For example, at 20:00 with hour 8 and mins 30, today's 08:30 has already passed, so
            // the first trigger moves to 08:30 tomorrow. The hour and minute are set again after
            // the day change.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, mins);
        }

        // Below API 19 the alarm is set once and fires only once. On API 19 to 22 it repeats daily
        // but inexactly, so the system may shift it. On API 23 and up it repeats daily.
        if (Build.VERSION.SDK_INT < 19) {
            alarmMgr.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
        } else if (19 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 23) {
            alarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), ONE_DAY_INTERVAL, alarmIntent);
        } else if (Build.VERSION.SDK_INT >= 23) {
            alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), ONE_DAY_INTERVAL, alarmIntent);
        }
    }




    public void setBeakfastAlarm(Context context, int hour, int mins, String message, int reqCode) {
        alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, ReminderReceiver.class);
        intent.setAction("android.alarm.receiver1");
        intent.putExtra("message", message);
        intent.putExtra("request_code", reqCode);
        alarmIntent = PendingIntent.getBroadcast(context, reqCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        Calendar calendar = Calendar.getInstance();
        // The first trigger is always tomorrow at the given time, even when that time is still
        // ahead today.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, mins);

        if (Build.VERSION.SDK_INT < 19) {
            alarmMgr.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
        } else if (19 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 23) {
            alarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), ONE_DAY_INTERVAL, alarmIntent);
        } else if (Build.VERSION.SDK_INT >= 23) {
            alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), ONE_DAY_INTERVAL, alarmIntent);
        }
    }



    public void cancelAlarm(Context context, int reqCode){
        Intent intent = new Intent(context, ReminderReceiver.class);
        intent.setAction("android.alarm.receiver1");
        // Intent matching ignores extras, so this finds the PendingIntent that setAlarm or
        // setBeakfastAlarm built with the same action and request code.
        alarmIntent = PendingIntent.getBroadcast(context, reqCode,intent, 0);
        alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmMgr.cancel(alarmIntent);
    }
}
