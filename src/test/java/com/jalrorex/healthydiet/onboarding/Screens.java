package com.jalrorex.healthydiet.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;

/**
 * Starts screens the way the app does and reads what the user sees.
 */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The screen the activity opened next, checked to be the expected one. */
    static Intent next(Activity activity, Class<? extends Activity> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Text of the snackbar shown on the screen, or null. */
    static String snackbar(Activity activity) {
        View text = activity.getWindow().getDecorView()
                .findViewById(com.jalrorex.healthydiet.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
