/*
 * Robolectric tests for the nutrition report graphs and the calorie timeline, all reading diary
 * rows from the Room database file "mymeal.db". Before each test, setUp sets a 2000 calorie goal
 * and logs two foods today (600 + 900 = 1500 kcal) and one two days ago (1200 kcal). The graphs()
 * helper opens the graph screen the way a user does, from the report screen's three-day button.
 * The tests then check averages, bar heights, purchase gating of the macro charts, timeline rows
 * and one saturated-fat sum for a logged meal. The later tests add their own rows on top of this
 * seed.
 */
package com.jalrorex.healthydiet.diary;

import static com.jalrorex.healthydiet.Ui.idle;
import static com.jalrorex.healthydiet.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.NutritionReportActivity;
import com.jalrorex.healthydiet.activities.ShowGraphViewForNutritionActivity;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class NutritionProgressTest {

    /**
     * Shared with Prefs and Room so every helper works on the same application's preferences and
     * database.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every goal-related assertion below depends on this 2000 kcal goal, for example timeline
        // rows show 2000 − 1500 = 500 for today.
        Prefs.setDailyCalorieGoalValue(app, 2000);
        // Builds against the same file name the screens open. Main-thread queries let the inserts
        // finish on the test thread before any activity starts.
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "mymeal.db").allowMainThreadQueries().build();
        // Today's two rows give 600 + 900 = 1500 kcal, 30 + 40 = 70 g protein, and twice each
        // food's fat and carbs.
        log(db, 0, "Breakfast", 600, "30");
        log(db, 0, "Dinner", 900, "40");
        // Two days back, so today, the empty day between and this day make three distinct timeline
        // and bar cases.
        log(db, 2, "Lunch", 1200, "50");
        // Closed once seeded; the screens under test read these rows back from the same named
        // file.
        db.close();
    }

    /** A custom food logged into a meal of the day that lies daysAgo before today. */
    static void log(AppDatabase db, int daysAgo, String meal, int kcal, String protein) {
        // Starts from the current moment and steps back whole days, so daysAgo 0 is today.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -daysAgo);
        // The yyyy-MM-dd string must match the prefix the tag and the date queries use, or the row
        // falls outside every day.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        // The fourth argument is counted as fat and the sixth as carbs, going by the averages the
        // macro test expects.
        CustomFood food = new CustomFood(meal + " food", kcal, "Serving", "10", protein, "20");
        // A ratio of 1 keeps each nutrient at its listed amount, unlike the butter test below,
        // which doubles it.
        food.setRatioFactor(1);
        FoodDetail detail = new FoodDetail();
        detail.setFood(food.getCustomfood());
        detail.setCustomFood(food);
        detail.setRatioFactor(1);
        // The tag joins the date and the meal name with "$", for example the lunch two days back
        // gets "<that date>$Lunch".
        detail.setTag(date + "$" + meal);
        detail.setDate(date);
        db.foodDetailDao().insert(detail);
    }

    /** The graphs as the report screen opens them. */
    private static ShowGraphViewForNutritionActivity graphs() {
        // setup() runs the report through create, start and resume so its buttons are wired before
        // the click.
        NutritionReportActivity report = Robolectric.buildActivity(NutritionReportActivity.class).setup().get();
        report.findViewById(R.id.three_days).performClick();
        // Captures the intent the click started, so the graph screen is launched with exactly the
        // extras the report chose.
        Intent graph = shadowOf(report).getNextStartedActivity();
        // visible() attaches the window; without it isShown() would be false for every view and
        // the chart checks would mean nothing.
        return Robolectric.buildActivity(ShowGraphViewForNutritionActivity.class, graph).setup().visible().get();
    }

    @Test
    public void reportShowsTheLastWeeksCaloriesFromTheDiary() throws Exception {
        ShowGraphViewForNutritionActivity graphs = graphs();
        TextView average = graphs.findViewById(R.id.average_kcl);
        // The average label is filled after loading, so the test waits for its prefix before
        // comparing the whole text.
        Await.until(() -> average.getText().toString().startsWith("Average :"));
        // (1500 + 1200) / 2 = 1350: only the two days that have entries count, not all seven.
        assertEquals("Average : 1350 calories", average.getText().toString());
        IBarDataSet bars = ((BarChart) graphs.findViewById(R.id.chart1)).getData().getDataSetByIndex(0);
        // Seven bars; the last index, 6, is today.
        assertEquals(7, bars.getEntryCount());
        BarEntry todayBar = bars.getEntryForIndex(6);
        assertEquals(1500f, todayBar.getY(), 0.01);
        // Index 4 is two days before today (6 − 2), holding the single 1200 kcal lunch.
        assertEquals(1200f, bars.getEntryForIndex(4).getY(), 0.01);
        assertEquals("Daily Calories Goal : 2000", ((TextView) graphs.findViewById(R.id.daily_kcl_goal)).getText().toString());
    }

    @Test
    public void proteinCarbAndFatChartsShowOnlyToProUsers() throws Exception {
        int[] charts = {R.id.chart2, R.id.chart3, R.id.chart4};
        ShowGraphViewForNutritionActivity graphs = graphs();
        for (int chart : charts) {
            // Without a purchase the three macro charts are not shown at all.
            assertFalse(graphs.findViewById(chart).isShown());
        }
        // Each locked macro's button must lead to the purchase screen rather than revealing a
        // chart.
        for (int pro : new int[] {R.id.protein_pro, R.id.carb_pro, R.id.fat_pro}) {
            graphs.findViewById(pro).performClick();
            assertEquals(BuyAppActivity.class.getName(), shadowOf(graphs).getNextStartedActivity().getComponent().getClassName());
        }

        // The flag is read when a graph screen opens, so a fresh screen is built after setting it.
        Prefs.setIsAppPurchased(app, true);
        ShowGraphViewForNutritionActivity paid = graphs();
        // Waits for all three averages, since each label fills on its own.
        Await.until(() -> text(paid, R.id.average_protein).startsWith("Average :")
                && text(paid, R.id.carb_average).startsWith("Average :") && text(paid, R.id.average_fat).startsWith("Average :"));
        for (int chart : charts) {
            assertTrue(paid.findViewById(chart).isShown());
        }
        // The protein lock disappears once the app counts as purchased.
        assertFalse(paid.findViewById(R.id.protein_pro).isShown());
        // Today 70 g protein, 40 g carbs, 20 g fat; two days ago 50, 20 and 10.
        assertEquals("Average : 60 g", text(paid, R.id.average_protein));
        assertEquals("Average : 30 g", text(paid, R.id.carb_average));
        assertEquals("Average : 15 g", text(paid, R.id.average_fat));
    }

    @Test
    public void timelineNutrientsTabShowsEachOfTheLast30DaysAgainstTheGoal() throws Exception {
        // WorkManager.getInstance throws IllegalStateException when nothing has initialised it;
        // the catch then initialises it with a default configuration. Initialising when it already
        // exists would throw instead.
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException e) {
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
        // Fixes the macros preference at index 0 before MainActivity reads it.
        Prefs.setMacrosIndex(app, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigateToCalorieProgressView(true);
        idle();
        ViewPager pages = main.findViewById(R.id.viewpager_workout);
        // The calorie progress view is page 1 of the pager.
        assertEquals(1, pages.getCurrentItem());
        RecyclerView days = main.findViewById(R.id.calorie_progress_list);
        Await.until(() -> days.getAdapter() != null);
        // One row per day for the last 30 days, including days with nothing logged.
        assertEquals(30, days.getAdapter().getItemCount());
        days.measure(0, 0);
        // A tall layout binds every row on screen, so findViewHolderForAdapterPosition returns
        // holders instead of null.
        days.layout(0, 0, 1000, 10000);
        View today = days.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(DateUtils.dateFormat(new Date()), ((TextView) today.findViewById(R.id.day_name)).getText().toString());
        // Row 0 is today: goal 2000 − consumed 1500 = 500.
        assertEquals("500", ((TextView) today.findViewById(R.id.kcl_value)).getText().toString());
        // Yesterday has no entries, so its row shows the no-data view.
        assertEquals(View.VISIBLE, days.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.no_data_found).getVisibility());
        // Two days ago: 2000 − 1200 = 800.
        assertEquals("800", ((TextView) days.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.kcl_value)).getText().toString());
    }

    @Test
    public void timelineCardShowsTheCaloriesConsumedAgainstTheCalorieGoal() throws Exception {
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException e) {
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigateToCalorieProgressView(true);
        idle();
        RecyclerView days = main.findViewById(R.id.calorie_progress_list);
        Await.until(() -> days.getAdapter() != null);
        days.measure(0, 0);
        days.layout(0, 0, 1000, 10000);
        View today = days.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Calorie Consumed", text(today, R.id.calorie_consumed_label));
        // The card shows the consumed total, 600 + 900 = 1500, not the remainder.
        assertEquals("1500", text(today, R.id.total_consumed_calorie));
        // The bar's maximum is the 2000 kcal goal set in setUp.
        assertEquals(2000, ((ProgressBar) today.findViewById(R.id.progress_bar)).getMax());
    }

    @Test
    public void aMealsFoodOfTwoServingsCountsTwiceItsSaturatedFatInTheReport() throws Exception {
        // A saved meal of one created food put in as 2 servings (3 g saturated fat each), logged today.
        CustomFood butter = new CustomFood("Butter", 200, "Serving", "8", "0", "0");
        // Saturated fat is set per serving; it is not a constructor argument.
        butter.setSaturatedfat("3");
        butter.setRatioFactor(2);
        FoodDetail item = new FoodDetail();
        item.setFood("Butter");
        item.setCustomFood(butter);
        // The detail inside the meal also carries ratio 2; this is the serving count that doubles
        // the 3 g.
        item.setRatioFactor(2);
        Meal meal = new Meal();
        meal.setMealName("Toast");
        meal.setCalorie(200);
        // A meal ratio of 1 leaves the food's amounts unscaled at the meal level.
        meal.setRatio(1);
        meal.setFoodDetailList(new ArrayList<>(Arrays.asList(item)));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The diary row holds only the meal; its nutrients come from the food list inside it.
        FoodDetail entry = new FoodDetail();
        entry.setFood("Toast");
        entry.setMeal(meal);
        // A breakfast tag for today puts this meal beside setUp's rows on the same day.
        entry.setTag(today + "$Breakfast");
        entry.setDate(today);
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "mymeal.db").allowMainThreadQueries().build();
        db.foodDetailDao().insert(entry);
        db.close();
        ShowGraphViewForNutritionActivity graphs = graphs();
        Await.until(() -> text(graphs, R.id.average_other_nutients).startsWith("Average :"));
        // 3 g × 2 servings × meal ratio 1 = 6 g, printed with two decimals.
        assertEquals("Average : 6.00 g", text(graphs, R.id.average_other_nutients));
    }
}
