package com.jalrorex.healthydiet.programs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.db.DietPlanDb;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the programs' screens the way their callers do and taps what a user taps. */
final class Plans {
    private Plans() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A user past onboarding: 2000 Calories a day in a balanced split. */
    static void onboardedUser(boolean purchased) {
        Prefs.setDailyCalorieGoalValue(app(), 2000);
        Prefs.setDailyProtienGoalValue(app(), 100);
        Prefs.setDailyCarbsGoalValue(app(), 250);
        Prefs.setDailyFatGoalValue(app(), 75);
        Prefs.setIsAppPurchased(app(), purchased);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return intent;
    }

    static <T extends Activity> T startNext(Activity from) throws Exception {
        return start(next(from));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Lays the list out on a tall screen so every row is bound. */
    static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the rows of a selection screen (food type, vegetables, time...). */
    static void pick(Activity activity, int... positions) {
        RecyclerView list = list(activity.getWindow().getDecorView(), R.id.recyclerview);
        for (int position : positions) {
            row(list, position).performClick();
            idle();
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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
        DietPlanDb db = Room.databaseBuilder(app(), DietPlanDb.class, "mymealdietplan.db").allowMainThreadQueries().build();
        List<RecipeHits> hits = db.dietPlanDao().findRecipesAccordingToDay(day);
        db.close();
        return hits;
    }

    /** The recipe searches cached in mymeal.db under a query key pattern. */
    static List<Hits> cachedHits(String query) {
        AppDatabase db = Room.databaseBuilder(app(), AppDatabase.class, "mymeal.db").allowMainThreadQueries().build();
        List<Hits> hits = db.hitsDao().findHits(query);
        db.close();
        return hits;
    }
}
