package com.jalrorex.healthydiet.food;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.idle;
import static com.jalrorex.healthydiet.Ui.idleFor;
import static com.jalrorex.healthydiet.Ui.next;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.type;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddFoodNewActivity;
import com.jalrorex.healthydiet.db.AppDatabase;

import org.junit.After;
import org.junit.Before;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Starts the food screens as their callers do, types, taps and reads the app's database. */
abstract class FoodTestBase {
    /**
     * Diary tags are this date plus "$" plus the meal, for example "2024-01-15$Breakfast". The
     * value is computed once, when the class loads.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    private AppDatabase db;

    /** Spinners select as on a device: a selection fires its listener on layout, never for -1. */
    @Before
    public void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void closeDb() {
        // Cleared so the property does not carry over into later tests in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        // The database is opened only if a test asked for it.
        if (db != null) db.close();
    }

    AppDatabase db() {
        if (db == null) {
            // The file name must match the one the screens use, so rows they save show up here.
            // Room throws on main-thread queries unless they are allowed, and the tests query from
            // the main thread.
            db = Room.databaseBuilder(app(), AppDatabase.class, "mymeal.db")
                    .allowMainThreadQueries().build();
        }
        return db;
    }

    /** The diary card's "add" button: tag "<date>$<meal>". */
    static Intent diary(String meal) {
        Intent intent = new Intent(app(), AddFoodNewActivity.class);
        intent.putExtra("tag", TODAY + "$" + meal);
        // Every food screen is started with this recipe type.
        intent.putExtra("type_of_recipe", "Food");
        return intent;
    }

    /** The planner's "add food" of a day's lunch. */
    static Intent plannerLunch() {
        Intent intent = new Intent(app(), AddFoodNewActivity.class);
        intent.putExtra("type_of_recipe", "Food");
        // The planner keys entries by the selected date text and diet type; OwnFoodsTest queries
        // with the same pair.
        intent.putExtra("selected_day", "Monday");
        intent.putExtra("selected_date", "15 Jan 2024");
        intent.putExtra("diet_type", "lunch_diet");
        intent.putExtra("diet_tag", "Lunch");
        return intent;
    }

    /** Types the term and lets the screen's one-second typing delay pass. */
    static AddFoodNewActivity search(Intent intent, String term) {
        AddFoodNewActivity screen = start(AddFoodNewActivity.class, intent);
        type(screen, R.id.search_food, term);
        idleFor(1100);
        return screen;
    }

    static RecyclerView filledList(Activity screen, int id) throws Exception {
        return filledList(screen.getWindow().getDecorView(), id);
    }

    static RecyclerView filledList(View screen, int id) throws Exception {
        RecyclerView list = screen.findViewById(id);
        // The adapter may still be null, or empty, until the screen's data arrives.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The view of a tab page of the search screen. */
    static View page(AddFoodNewActivity screen, Class<? extends Fragment> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // Returns the first matching fragment, whose view is null if it was never created.
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Lays the list out in full and returns the row showing the text (ignoring case). */
    static View row(RecyclerView list, String text) {
        // Measured 1080 px wide with unlimited height, so every row becomes a laid-out child, not
        // only those a screen would fit. Returns null when no row matches.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // Case-insensitive substring match, searching the whole row's view tree depth first.
        if (view instanceof TextView && ((TextView) view).getText().toString().toLowerCase().contains(text.toLowerCase())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Taps the row and returns the screen it starts. */
    static Intent tapRow(Activity screen, RecyclerView list, String text) {
        View row = row(list, text);
        assertNotNull("no row " + text, row);
        row.performClick();
        // Lets the click's work run before the started intent is read.
        idle();
        return next(screen);
    }

    /** Waits for the detail screen's nutrients (its add button shows once they are in). */
    static <T extends Activity> T detail(Class<T> type, Intent intent) throws Exception {
        T screen = start(type, intent);
        Await.until(() -> screen.findViewById(R.id.add_food).getVisibility() == View.VISIBLE);
        return screen;
    }
}
