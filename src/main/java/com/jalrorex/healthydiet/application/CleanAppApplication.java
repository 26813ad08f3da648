package com.jalrorex.healthydiet.application;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps its context for the static helpers (FireBaseAnalyticsHandler) that
 * have none of their own.
 */
public class CleanAppApplication extends Application {
    private static Context mAppContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return mAppContext;
    }
}
