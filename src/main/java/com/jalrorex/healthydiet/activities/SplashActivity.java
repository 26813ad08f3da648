/*
 * Launch screen that shows a white-themed splash layout for one second and then hands off to
 * WhyToBMIActivity, closing itself so it does not stay on the back stack. Before that, if it was
 * opened with the notification flag extra, it logs an analytics event. It also seeds an empty
 * nationality preference when none has been recorded as added. The base context is wrapped with
 * ViewPump so inflated views pass through its interceptors.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class SplashActivity
        extends AppCompatActivity {
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set after super.onCreate but before setContentView, so the splash layout is
        // inflated with this theme.
        setTheme(R.style.AppThemeWhite);
        // The extra defaults to false, so a normal launch skips the analytics event.
        if (getIntent().getBooleanExtra("is_from_notification", false)) {
            System.out.println("is_notification_clciked");
            FireBaseAnalyticsHandler.logEvent("notification_clicked", "notification_clicked");
        }
        setContentView(R.layout.splash_screen);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Only writes when the "added" flag is false, so a nationality that was already saved is
        // not overwritten with the empty string.
        if (!Prefs.getIsNationalityAdded(this)) {
            Prefs.setNationality(this, "");
        }
        // The no-argument Handler binds to the current thread's looper, which is the main thread
        // here, so the runnable runs on the UI thread after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, WhyToBMIActivity.class);
                startActivity(intent);
                // finish() after startActivity removes the splash from the back stack, so pressing
                // back from the next screen does not return here.
                finish();
            }
        }, 1000);

    }

    /**
     * Writes a fixed profile: selected index 2, daily goals of 1746 calories, 87 protein, 218
     * carbs and 65 fat, macros index 0, and current weight 70 with measure "Kg".
     */
    private void setPrefsForTesting() {
        Prefs.setSelectedIndexValue(this, 2);
        Prefs.setDailyCalorieGoalValue(getApplicationContext(), 1746);
        Prefs.setDailyProtienGoalValue(getApplicationContext(), 87);
        Prefs.setDailyCarbsGoalValue(getApplicationContext(), 218);
        Prefs.setDailyFatGoalValue(getApplicationContext(), 65);
        Prefs.setMacrosIndex(getApplicationContext(), 0);
        Prefs.setCurrentWeightValue(getApplicationContext(), 70f);
        Prefs.setWightMeasure(getApplicationContext(), "Kg");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
