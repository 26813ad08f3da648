package com.jalrorex.healthydiet.programs;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.idleFor;
import static com.jalrorex.healthydiet.Ui.list;
import static com.jalrorex.healthydiet.Ui.row;
import static com.jalrorex.healthydiet.Ui.text;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.db.DietPlanDb;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

/** Starts the programs' screens the way their callers do and taps what a user taps. */
final class Plans {
    private Plans() {
    }

    /** A user past onboarding: 2000 Calories a day in a balanced split. */
    static void onboardedUser(boolean purchased) {
        // Only the purchase flag differs between callers; programsNeedPro passes false to hit the
        // Pro gates.
        Prefs.setDailyCalorieGoalValue(app(), 2000);
        Prefs.setDailyProtienGoalValue(app(), 100);
        Prefs.setDailyCarbsGoalValue(app(), 250);
        Prefs.setDailyFatGoalValue(app(), 75);
        Prefs.setIsAppPurchased(app(), purchased);
    }

    static void idle() {
        // Runs the work each tap posts, so a tap's effect is in place before the next one.
        idleFor(500);
    }

    /** Taps the rows of a selection screen (food type, vegetables, time...). */
    static void pick(Activity activity, int... positions) {
        RecyclerView list = list(activity, R.id.recyclerview);
        for (int position : positions) {
            row(list, position).performClick();
            // Idling after every tap keeps multi-row picks in order, each selection applied before
            // the next.
            idle();
        }
    }

    /** The recipe names of one day row of a plan. */
    static List<String> meals(RecyclerView days, int day) {
        RecyclerView meals = list(row(days, day), R.id.recyclerview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < meals.getAdapter().getItemCount(); i++) {
            names.add(text(row(meals, i), R.id.recipe_name));
        }
        return names;
    }

    /** The plan's recipes saved in mymealdietplan.db ("%" for every day). */
    static List<RecipeHits> savedPlan(String day) {
        // Opens its own handle on the app's plan database by file name. Main-thread queries are
        // allowed because tests read from the main thread, and the handle is closed before
        // returning.
        DietPlanDb db = Room.databaseBuilder(app(), DietPlanDb.class, "mymealdietplan.db").allowMainThreadQueries().build();
        List<RecipeHits> hits = db.dietPlanDao().findRecipesAccordingToDay(day);
        db.close();
        return hits;
    }

    /** The recipe searches cached in mymeal.db under a query key pattern. */
    static List<Hits> cachedHits(String query) {
        // The query is a pattern over cache keys, such as "breakfast-balanced-%" for every cached
        // balanced breakfast search.
        AppDatabase db = Room.databaseBuilder(app(), AppDatabase.class, "mymeal.db").allowMainThreadQueries().build();
        List<Hits> hits = db.hitsDao().findHits(query);
        db.close();
        return hits;
    }
}
