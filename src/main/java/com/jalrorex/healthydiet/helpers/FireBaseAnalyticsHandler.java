/*
 * Keeps one shared FirebaseAnalytics object, built from the application context, and offers static
 * helpers to set user properties and log events. Each helper first calls getInstance so the static
 * field is filled before it is used. logEvent puts the value under the standard item-name
 * parameter, logCustomEvent puts it under a "Result" key, and logCustomEventNew sends a bundle the
 * caller has already built.
 */
package com.jalrorex.healthydiet.helpers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalrorex.healthydiet.application.CleanAppApplication;

public class FireBaseAnalyticsHandler {
    // Lazily created FirebaseAnalytics instance.
    private static FirebaseAnalytics mFireBaseAnalytics;

    /**
     * The context is read on every call, but the instance is created only while the field is null,
     * so every later call returns the same object.
     */
    public  static FirebaseAnalytics getInstance(){
        Context mContext=CleanAppApplication.getAppContext();
        if(mFireBaseAnalytics==null){
            mFireBaseAnalytics=FirebaseAnalytics.getInstance(mContext);
        }
        return mFireBaseAnalytics;
    }

    public static void setUserProperty(String key,String value){
        // The return value is ignored; the call is made only so the static field is set before the
        // next line uses it. Without it, the first call would find the field null.
        FireBaseAnalyticsHandler.getInstance();
        mFireBaseAnalytics.setUserProperty(key,value);
    }

    public static void logEvent(String eventName,String value){
        FireBaseAnalyticsHandler.getInstance();
        Bundle firebaseAnalytics = new Bundle();
        firebaseAnalytics.putString (FirebaseAnalytics.Param.ITEM_NAME,value);
        mFireBaseAnalytics.logEvent(eventName,firebaseAnalytics);
    }

    public static void logCustomEvent(String eventName,String value){
        FireBaseAnalyticsHandler.getInstance();
        Bundle firebaseAnalytics = new Bundle();
        firebaseAnalytics.putString ("Result",value);
        mFireBaseAnalytics.logEvent(eventName,firebaseAnalytics);
    }
    public static void logCustomEventNew(String eventName, Bundle firebaseAnalytics){
        FireBaseAnalyticsHandler.getInstance();
        mFireBaseAnalytics.logEvent(eventName,firebaseAnalytics);
    }

    /**
     * Returns this package's versionName, or an empty string when the package lookup throws
     * NameNotFoundException.
     */
    private static String getVersionNumber() {
        String version = "";
        Context mContext = CleanAppApplication.getAppContext();
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }
}
