package com.jalrorex.healthydiet.settings;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.click;
import static com.jalrorex.healthydiet.Ui.idle;
import static com.jalrorex.healthydiet.Ui.next;
import static com.jalrorex.healthydiet.Ui.start;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.startup.InitializationProvider;

import com.google.android.material.navigation.NavigationView;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.robolectric.Robolectric;

/** Opens the area's screens the way the app does: home, its Settings tab and drawer, and the screens they start. */
final class SettingsScreens {
    private SettingsScreens() {
    }

    /** The home screen of a user who has set a calorie goal. */
    static MainActivity home() {
        // Runs the androidx.startup initializers the manifest registers, as process start would on
        // a device.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Prefs.setDailyCalorieGoalValue(app(), 2000);
        Prefs.setMacrosIndex(app(), 0);
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        // Drains what home started by itself, so later getNextStartedActivity() calls see only
        // what the test tapped.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the home screen opened by itself
        }
        return main;
    }

    /** Home with the bottom navigation's Settings tab shown. */
    static MainActivity settings() {
        MainActivity main = home();
        click(main, R.id.timeline);
        return main;
    }

    /** Taps a drawer item and returns what it started, or null. */
    static Intent drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // The item's action runs as a tap would, without opening the drawer; idle() lets its
        // posted work run first.
        idle();
        // Null when the item starts nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps the view and checks which screen it starts. */
    static Intent tap(Activity from, int id, Class<? extends Activity> expected) {
        click(from, id);
        // next() checks the started screen is of the expected type.
        return next(from, expected);
    }

    /** Taps the view and starts the screen it opens. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        // Builds and starts the screen from the very intent the tap produced.
        return start(type, tap(from, id, type));
    }
}
