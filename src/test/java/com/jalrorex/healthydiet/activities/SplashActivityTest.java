/*
 * Checks that the launcher intent opens SplashActivity. It then advances main-looper time to show
 * that nothing starts within 900 ms and that, by 1000 ms, WhyToBMIActivity is started and the
 * splash screen is finishing, which pins the delay between those two bounds.
 */
package com.jalrorex.healthydiet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsTheBmiScreenAfterOneSecond() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        // peek leaves the queue untouched, so a start within the first 900 ms would still be
        // caught below.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Reading the next started activity here also removes it from the queue.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WhyToBMIActivity.class.getName(), next.getComponent().getClassName());
        // The splash screen must finish so that Back does not return to it.
        assertTrue(splash.isFinishing());
    }
}
