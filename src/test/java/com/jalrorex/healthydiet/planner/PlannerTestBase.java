/*
 * Shared setup for Robolectric planner tests. Before each test the user gets a 2000-Calorie goal
 * and macros index 0. openHome() builds MainActivity and stores it, with its
 * DietPlanFragmentNewUI, in fields, and the other helpers act on that fragment, so openHome() must
 * run before them. Results are read back through the fragment's DAO by a "dd MMM yyyy" date and a
 * meal key, or from Recipes.json in the app's assets.
 */
package com.jalrorex.healthydiet.planner;

import static com.jalrorex.healthydiet.Ui.idle;
import static com.jalrorex.healthydiet.Ui.idleFor;
import static com.jalrorex.healthydiet.Ui.text;


import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.fragments.DietPlanFragmentNewUI;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.RecipeHitsDetail;
import com.jalrorex.healthydiet.model.RecipeHitsForFragment;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Starts the home screen as the app does and drives its day planner. */
public abstract class PlannerTestBase {

    /**
     * The four meal keys plan rows are stored under; totalOf and keepTodayAs walk them in this
     * order.
     */
    static final String[] MEALS = {"breakfast_diet", "lunch_diet", "snacs_diet", "dinner_diet"};
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * home, main and planner stay null until openHome() runs.
     */
    ActivityController<MainActivity> home;
    MainActivity main;
    DietPlanFragmentNewUI planner;

    @Before
    public void userWithGoal() {
        // On a device the startup provider sets up WorkManager before any activity starts.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // Both values are saved before openHome() builds the activity.
        Prefs.setDailyCalorieGoalValue(app, 2000);
        Prefs.setMacrosIndex(app, 0);
    }

    /** MainActivity as WhyToBMIActivity opens it for a user with a calorie goal. */
    DietPlanFragmentNewUI openHome() {
        Intent intent = new Intent(app, MainActivity.class).putExtra("slected_goals_cal", 2000);
        // setup() takes the activity through create, start and resume before the fragment is
        // looked up.
        home = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = home.get();
        idle();
        // The cast fails if another fragment sits in R.id.container, and planner is null if there
        // is none.
        planner = (DietPlanFragmentNewUI) main.getSupportFragmentManager().findFragmentById(R.id.container);
        return planner;
    }

    /**
     * The date an offset away from today, e.g. -1 for yesterday; tests pass this string to plan()
     * as the stored date key.
     */
    static String date(int daysFromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, daysFromToday);
        return new SimpleDateFormat("dd MMM yyyy").format(calendar.getTime());
    }

    void click(int id) {
        // Looks the id up in the fragment's own view, so a view outside it gives null and the
        // click throws.
        planner.getView().findViewById(id).performClick();
        idle();
    }

    /** The explanation dialog's "got it"; it shows only the first time. */
    static void gotIt() {
        // Returns null if no dialog was ever shown, so callers use this right after a click that
        // opens one.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // On later runs the explanation no longer shows, and then this does nothing.
        if (dialog.isShowing() && dialog.findViewById(R.id.got_it) != null) {
            dialog.findViewById(R.id.got_it).performClick();
            idle();
        }
    }

    void generateDay() {
        click(R.id.view_result);
        gotIt();
        idleFor(5000);
    }

    /** Taps a date in the strip: position 45 is today. */
    void selectDate(int daysFromToday) {
        RecyclerView strip = planner.getView().findViewById(R.id.main_single_row_calendar);
        // Today is position 45, so an offset maps straight to a position: -2 gives 43 and +3 gives
        // 48.
        int position = 45 + daysFromToday;
        strip.scrollToPosition(position);
        // Measure and layout are run by hand so that the scrolled-to row has a view holder before
        // it is looked up.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        strip.layout(0, 0, 1080, strip.getMeasuredHeight());
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    void menu(int id) {
        ((Toolbar) planner.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    List<DietAndExercisePlan> plan(String date, String meal) {
        return planner.mDietPlanAndExerciseDao.getDietAndExercisePlansBasedOnDate(date, meal);
    }

    /** The recipe names a meal card lists. */
    String cardFoods(int card) {
        RecyclerView list = planner.getView().findViewById(card).findViewById(R.id.food_list_recyclerview);
        StringBuilder names = new StringBuilder();
        // Only attached rows are read, and none while the list is hidden, so a hidden card gives
        // "". Names are joined as "a;b;" and lowercased.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            names.append(text(list.getChildAt(i), R.id.recipe_name)).append(';');
        }
        return names.toString().toLowerCase();
    }

    String snackbar() {
        TextView message = planner.getView().findViewById(R.id.snackbar_text);
        return message == null ? null : message.getText().toString();
    }

    List<RecipeHitsDetail> assetRecipes() throws Exception {
        List<RecipeHitsForFragment> hits = new Gson().fromJson(new InputStreamReader(app.getAssets().open("Recipes.json")),
                new TypeToken<List<RecipeHitsForFragment>>() {
                }.getType());
        List<RecipeHitsDetail> recipes = new ArrayList<>();
        for (RecipeHitsForFragment hit : hits) {
            recipes.add(hit.recipe);
        }
        return recipes;
    }

    /**
     * Matches the label exactly and is case-sensitive; a missing label fails the test instead of
     * returning null.
     */
    static RecipeHitsDetail find(List<RecipeHitsDetail> recipes, String label) {
        for (RecipeHitsDetail recipe : recipes) {
            if (recipe.label.equals(label)) {
                return recipe;
            }
        }
        throw new AssertionError("not in Recipes.json: " + label);
    }

    int totalOf(String date) {
        int total = 0;
        for (String meal : MEALS) {
            for (DietAndExercisePlan row : plan(date, meal)) {
                // Calories per serving, truncated; e.g. 950 calories with yield 4 adds 237.
                total += (int) (row.getHints().getRecipe().getCalories() / row.getHints().getRecipe().getYield());
            }
        }
        return total;
    }

    /** Keeps today's generated meals the way the weekly planner keeps a day: under its weekday name. */
    void keepTodayAs(String weekday) {
        for (String meal : MEALS) {
            // get(0) throws if generateDay() has not filled that meal for today.
            DietAndExercisePlan row = plan(date(0), meal).get(0);
            // The copy keeps the meal's recipe but drops today's key and date, so it is stored
            // under the weekday name alone.
            row.key = 0;
            row.setSelecteddate(null);
            row.setDayName(weekday);
            planner.mDietPlanAndExerciseDao.insert(row);
        }
    }
}
