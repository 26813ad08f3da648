package com.jalrorex.healthydiet.body;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.click;
import static com.jalrorex.healthydiet.Ui.idle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The way a user reaches this area: the main screen, its bottom "timeline" tab (settings), then
 * the weight logger entry.
 */
final class BodyScreens {
    private BodyScreens() {
    }

    static ActivityController<MainActivity> openWeightLogger() {
        // Startup initializers must run before the main screen is built.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class)).setup();
        idle();
        ((BottomNavigationView) main.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.timeline);
        idle();
        // Each call removes one intent, so this drains the queue; callers then see only what the
        // weight logger started.
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            // screens the main screen opened by itself
        }
        // click idles, so the started screen is already queued for the caller.
        click(main.get(), R.id.weight_logger);
        return main;
    }
}
