/*
 * Stand-in for Firebase Crashlytics (it needs a Google services config, a build id from its
 * Gradle plugin and network): accepts the reports and keys and writes them to the log.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("Crashlytics", "recorded", throwable);
    }

    /**
     * Only logs the keys; unlike Crashlytics, later reports do not carry them.
     */
    public void setCustomKeys(CustomKeysAndValues keysAndValues) {
        Log.w("Crashlytics", "keys " + keysAndValues.keysAndValues);
    }
}
