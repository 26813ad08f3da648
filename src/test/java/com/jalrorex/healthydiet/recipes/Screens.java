package com.jalrorex.healthydiet.recipes;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.idleFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.RecipeActivity;
import com.jalrorex.healthydiet.prefs.Prefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Starts the area's screens the way their callers do and taps what a user taps. */
final class Screens {
    /**
     * Fixed once when the class loads, in the default time zone. A run that crosses midnight would
     * compare against yesterday's date.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    private Screens() {
    }

    /** A user past onboarding: balanced macros and daily goals, nothing bought. */
    static void onboardedUser() {
        // Index 0 is balanced, so tests that need other macros set them after this.
        Prefs.setMacrosIndex(app(), 0);
        Prefs.setDailyCalorieGoalValue(app(), 2000);
        Prefs.setDailyProtienGoalValue(app(), 100);
        Prefs.setDailyCarbsGoalValue(app(), 250);
        Prefs.setDailyFatGoalValue(app(), 70);
    }

    static void idle() {
        // Gives the work a tap posts a fixed 500 ms to run.
        idleFor(500);
    }

    /** RecipeActivity as the bottom navigation opens it (tag = today$meal). */
    static Intent recipes(String meal) {
        // The tag joins date and meal with "$", for example "2024-01-05$Lunch". The screens save
        // entries under it.
        return new Intent(app(), RecipeActivity.class).putExtra("tag", TODAY + "$" + meal);
    }

    /** Taps a recipe card (the view the recipe lists listen on) in a row. */
    static void tapRow(RecyclerView list, int position) {
        tapRow(list, position, R.id.cardview);
    }

    /** Taps a whole row (picker lists listen on it). */
    static void tapItem(RecyclerView list, int position) {
        // The row must be laid out. An off-screen position has no holder and throws here.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static void tapRow(RecyclerView list, int position, int viewId) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        idle();
    }

    /** The texts of one view id in every row. */
    static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Reads every adapter position, so the whole list must fit on screen, or a missing holder
        // throws.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Whether a visible view of the screen (a snackbar included) shows the text. */
    static boolean shows(View root, String text) {
        // A hidden parent hides its whole subtree, so nothing below it counts.
        if (root.getVisibility() != View.VISIBLE) return false;
        // contentEquals compares characters only, so styled or spanned text still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
