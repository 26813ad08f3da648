package com.jalrorex.healthydiet.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.google.android.material.navigation.NavigationView;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the area's screens the way the app does: home, its Settings tab and drawer, and the screens they start. */
final class SettingsScreens {
    private SettingsScreens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home screen of a user who has set a calorie goal. */
    static MainActivity home() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        Prefs.setDailyCalorieGoalValue(app(), 2000);
        Prefs.setMacrosIndex(app(), 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().get();
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the home screen opened by itself
        }
        return main;
    }

    /** Home with the bottom navigation's Settings tab shown. */
    static MainActivity settings() {
        MainActivity main = home();
        main.findViewById(R.id.timeline).performClick();
        idle();
        return main;
    }

    /** Taps a drawer item and returns what it started, or null. */
    static Intent drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps the view and checks which screen it starts. */
    static Intent tap(Activity from, int id, Class<? extends Activity> expected) {
        from.findViewById(id).performClick();
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the view and starts the screen it opens. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        T screen = Robolectric.buildActivity(type, tap(from, id, type)).setup().get();
        idle();
        return screen;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
