package com.jalrorex.healthydiet.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jalrorex.healthydiet.reciever.DietPlanReceiver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Schedules a daily DietPlanReceiver broadcast near 23:55.
 */
public class DietPlanAlarmHandler {
    private AlarmManager alarmMgr;
    private PendingIntent alarmIntent;

    public void setAlarm(Context context) {

        alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        Date d = new Date();
        // Day name in the default locale, e.g. "Monday", as of setting the alarm; the receiver
        // reads the plan of the day it runs on.
        String dayOfTheWeek = sdf.format(d);

        // Set the alarm to start at 11:55 p.m.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        // Seconds are left as they are; if 23:55 has already passed, the past start time makes the
        // alarm fire right away.
        calendar.set(Calendar.MINUTE, 55);

        Intent intent = new Intent(context, DietPlanReceiver.class);
        intent.putExtra("selected_day", dayOfTheWeek);
        alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        alarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, alarmIntent);
    }
}
