/*
 * Stand-in for Firebase Analytics (no Google services config or network here): accepts the
 * app's events and user properties and keeps the last ones, so the calls run.
 */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics sInstance;
    private final Map<String, String> mUserProperties = new HashMap<>();
    private String mLastEvent;
    private String mCurrentScreen;

    public static final class Param {
        public static final String ITEM_NAME = "item_name";
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    /**
     * The params are dropped and nothing is sent, while Firebase records and uploads each event.
     */
    public void logEvent(String name, Bundle params) {
        mLastEvent = name;
    }

    public void setUserProperty(String name, String value) {
        mUserProperties.put(name, value);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        mCurrentScreen = screenName;
    }
}
