package com.jalrorex.healthydiet.reciever;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;

/**
 * WorkManager worker for the weight reminder (tag "dietyweight", every 48 hours): posts a
 * notification to log today's weight, the same way the water reminder posts its own.
 */
public class WeightReminderWorker extends ReminderWorker {

    public WeightReminderWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        FireBaseAnalyticsHandler.logEvent("notification_weight", "notification_weight");
        // The action "Track Weight" keeps this PendingIntent apart from the water one. The
        // channel, random id and splash intent come from ReminderWorker.
        raiseNotification(getApplicationContext(), getApplicationContext().getString(R.string.weight_reminder_text), "Track Weight");
        return Result.success();
    }
}
