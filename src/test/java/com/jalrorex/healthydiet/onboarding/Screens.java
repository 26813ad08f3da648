package com.jalrorex.healthydiet.onboarding;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * Reads what the user sees on the onboarding screens.
 */
final class Screens {
    private Screens() {
    }

    /** Text of the snackbar shown on the screen, or null. */
    static String snackbar(Activity activity) {
        // Searches the whole window, so a snackbar under any view of the activity is found; null
        // when none is showing.
        View text = activity.getWindow().getDecorView()
                .findViewById(com.jalrorex.healthydiet.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
