package com.jalrorex.healthydiet.utils;

import android.content.Context;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.prefs.Prefs;

/**
 * Energy in the unit the user picked in the units settings. Values are stored in kilocalories;
 * with "KJ" chosen they are shown in kilojoules (1 kcal = 4.184 KJ).
 */
public class CalUtils {

    private static final float KJ_PER_KCAL = 4.184f;

    private static boolean isKiloJoule(Context context) {
        // Any other value, null included, means kilocalories; calling equals on the literal keeps
        // null from throwing.
        return "KJ".equals(Prefs.getSelectedCalorieUnit(context));
    }

    /**
     * The unit label: "KJ", or the calories label for any other setting.
     */
    public static String getCalUnit(Context context) {
        return isKiloJoule(context) ? "KJ" : context.getString(R.string.calories);
    }

    /**
     * kcal in the chosen unit, truncated toward zero: 500 kcal gives 2092 KJ.
     */
    public static int getConvertedCalorie(Context context, int calorie) {
        return isKiloJoule(context) ? (int) (calorie * KJ_PER_KCAL) : calorie;
    }

    public static float getConvertedCalorieInFloat(Context context, float calorie) {
        // No truncation here: 100.5 kcal gives about 420.49 KJ.
        return isKiloJoule(context) ? calorie * KJ_PER_KCAL : calorie;
    }

    public static float getConvertedCalorieWithFloat(Context context, double calorie) {
        // Computed in double, then narrowed to float.
        return (float) (isKiloJoule(context) ? calorie * KJ_PER_KCAL : calorie);
    }
}
