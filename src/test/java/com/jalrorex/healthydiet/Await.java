package com.jalrorex.healthydiet;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Lets the app's background work (RxJava io threads, the replacement servers) finish while the
 * main looper runs what it posts, until the condition holds.
 */
public final class Await {
    private Await() {
    }

    public static void until(Callable<Boolean> condition) throws Exception {
        // Ten-second deadline; the loop always idles and checks at least once.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idle first so main-looper callbacks posted by background threads have run before
            // each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            // A short sleep leaves the background threads time to progress.
            Thread.sleep(10);
        }
    }
}
