/*
 * Robolectric tests seed diet goals and a Room database, then host CalorieViewFragment in a newly
 * built MainActivity. They check the day's totals, meal cards, water tracker and the water and
 * calorie timelines. setUp makes sure WorkManager exists, sets a 2000 kcal goal with protein, carb
 * and fat gram goals, and logs three foods. Those are a 300 breakfast and a 400 dinner today, and
 * a 500 lunch one day earlier. openDiary keeps its controller in diary so a test can pause and
 * resume the host. Other screens are built from the intents the diary or recipe screens start.
 */
package com.jalrorex.healthydiet.diary;

import static com.jalrorex.healthydiet.Ui.idle;
import static com.jalrorex.healthydiet.Ui.list;
import static com.jalrorex.healthydiet.Ui.row;
import static com.jalrorex.healthydiet.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.MealBreakUpActivity;
import com.jalrorex.healthydiet.activities.NewRecipeActivity;
import com.jalrorex.healthydiet.activities.RecipeActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailNewActivity;
import com.jalrorex.healthydiet.activities.WaterGoalTimeLineActivity;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.fragments.CalorieViewFragment;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The food diary of a day (CalorieViewFragment with its calories tab, CalenderFragment) hosted
 * in MainActivity, as MainActivity's navigate methods host its other pages.
 */
@RunWith(RobolectricTestRunner.class)
public class DiaryDayViewTest {

    private Application app;
    private AppDatabase db;
    /**
     * Dates use the yyyy-MM-dd form of the diary's meal tags, which join the date and meal name,
     * e.g. today + "$Lunch".
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // WorkManager may already be set up from an earlier test; it is initialized only when
        // getInstance throws because it is not.
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException e) {
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
        Prefs.setMacrosIndex(app, 0);
        Prefs.setDailyCalorieGoalValue(app, 2000);
        Prefs.setDailyProtienGoalValue(app, 100);
        Prefs.setDailyCarbsGoalValue(app, 250);
        Prefs.setDailyFatGoalValue(app, 70);
        // Opens the same database file the app uses; tearDown closes it.
        db = Room.databaseBuilder(app, AppDatabase.class, "mymeal.db").allowMainThreadQueries().build();
        // The last argument is protein in grams: 10 + 40 today gives the 50/100 g checked later.
        NutritionProgressTest.log(db, 0, "Breakfast", 300, "10");
        NutritionProgressTest.log(db, 0, "Dinner", 400, "40");
        NutritionProgressTest.log(db, 1, "Lunch", 500, "25");
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Kept so a test can pause and resume the hosted diary.
     */
    private ActivityController<MainActivity> diary;

    private MainActivity openDiary() {
        diary = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = diary.get();
        Bundle args = new Bundle();
        // Calorie goal argument, equal to the 2000 set in prefs, as in the summaries' "out of
        // 2000".
        args.putInt("slected_goals_cal", 2000);
        CalorieViewFragment fragment = new CalorieViewFragment();
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously so its views exist when openDiary returns.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        idle();
        return main;
    }

    @Test
    public void dayViewShowsEachMealsFoodsAndTheMacrosAgainstTheGoalsThenAnotherDate() throws Exception {
        MainActivity main = openDiary();
        // Today's total is 300 + 400 = 700; the lunch from the day before is not counted.
        Await.until(() -> text(main.getWindow().getDecorView(), R.id.calorie_summary).startsWith("You have consumed 700 out of 2000"));
        assertTrue(text(main.getWindow().getDecorView(), R.id.calorie_summary).startsWith("You have consumed 700 out of 2000"));
        View breakfast = main.findViewById(R.id.breakfast);
        assertEquals("Total 300 Calories Consumed", text(breakfast, R.id.total_cal_consumed));
        assertEquals(1, ((RecyclerView) breakfast.findViewById(R.id.food_list_recyclerview)).getAdapter().getItemCount());
        assertEquals("Total 400 Calories Consumed", text(main.findViewById(R.id.diner), R.id.total_cal_consumed));
        // Lunch has nothing today, so its card shows the placeholder.
        assertEquals(View.VISIBLE, main.findViewById(R.id.lunch).findViewById(R.id.place_holder_layout).getVisibility());
        assertEquals("50/100 g", text(main.getWindow().getDecorView(), R.id.total_protien));

        breakfast.findViewById(R.id.analyze).performClick();
        // The analyze button starts the meal break-up screen, which is built from that intent so
        // it gets the breakfast extras.
        Intent breakUp = shadowOf(main).getNextStartedActivity();
        MealBreakUpActivity meal = Robolectric.buildActivity(MealBreakUpActivity.class, breakUp).setup().get();
        Await.until(() -> text(meal.getWindow().getDecorView(), R.id.total_cal_eaten).equals("300 Calories"));
        assertEquals("300 Calories", text(meal.getWindow().getDecorView(), R.id.total_cal_eaten));

        main.findViewById(R.id.date_picker).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Picking yesterday reloads the diary for that date, where only the 500 lunch is logged.
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both the fragment summary and the header total must update before asserting.
        Await.until(() -> text(main.getWindow().getDecorView(), R.id.calorie_summary).startsWith("You have consumed 500 out of 2000")
                && text(main, R.id.total_calorie).equals("You have consumed 500 out of 2000"));
        assertTrue(text(main.getWindow().getDecorView(), R.id.calorie_summary).startsWith("You have consumed 500 out of 2000"));
        assertEquals("You have consumed 500 out of 2000", text(main, R.id.total_calorie));
        assertEquals("Total 500 Calories Consumed", text(main.findViewById(R.id.lunch), R.id.total_cal_consumed));
        assertEquals(View.VISIBLE, main.findViewById(R.id.breakfast).findViewById(R.id.place_holder_layout).getVisibility());
    }

    @Test
    public void aRecipeLoggedAsTwoServingsCountsTwoServingsInTheDaysTotal() throws Exception {
        Prefs.setIsAppPurchased(app, true);
        // Recipes tab of the lunch meal, its salad card, the first salad, added as 2 servings.
        RecipeActivity recipes = Robolectric.buildActivity(RecipeActivity.class,
                new Intent(app, RecipeActivity.class).putExtra("tag", today + "$Lunch")).setup().get();
        recipes.findViewById(R.id.salad_diet).performClick();
        NewRecipeActivity salads = Robolectric.buildActivity(NewRecipeActivity.class, shadowOf(recipes).getNextStartedActivity()).setup().get();
        idle();
        row(list(salads, R.id.all_recipe_recycler_view), 0).findViewById(R.id.cardview).performClick();
        RecipeDetailNewActivity detail = Robolectric.buildActivity(RecipeDetailNewActivity.class, shadowOf(salads).getNextStartedActivity()).setup().get();
        idle();
        detail.findViewById(R.id.add).performClick();
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.number_of_cups)).setText("2");
        amount.findViewById(R.id.save).performClick();
        // Waits until the lunch entry appears in the database.
        Await.until(() -> !db.foodDetailDao().findFoodItems(today + "$Lunch").isEmpty());
        List<FoodDetail> lunch = db.foodDetailDao().findFoodItems(today + "$Lunch");
        // Expected calories: the recipe's total over its yield is one serving, times the 2
        // servings typed.
        double recipe = lunch.get(0).getHits().getRecipe().getCalories() / lunch.get(0).getHits().getRecipe().getYield() * 2;

        MainActivity main = openDiary();
        // Added to today's 700 and cut to an int, since the summary shows whole calories, e.g. 700
        // + 412.6 reads 1112.
        String consumed = "You have consumed " + (int) (700 + recipe) + " out of 2000";
        Await.until(() -> text(main, R.id.total_calorie).equals(consumed));
        assertTrue(text(main.getWindow().getDecorView(), R.id.calorie_summary).startsWith(consumed));
    }

    @Test
    public void theHeaderShowsTheFoodsLoggedWhileTheDiaryWasAway() throws Exception {
        MainActivity main = openDiary();
        // A food logged on the add screen; the diary shows again.
        NutritionProgressTest.log(db, 0, "Lunch", 160, "5");
        // Pause and resume let the diary reload after a food is logged outside it: 700 + 160 =
        // 860.
        diary.pause().resume();
        Await.until(() -> text(main, R.id.total_calorie).equals("You have consumed 860 out of 2000"));
        assertEquals("You have consumed 860 out of 2000", text(main, R.id.total_calorie));
    }

    @Test
    public void theMealCardsEmptySuggestionListShowsNoPlaceholderWords() {
        View suggestions = openDiary().findViewById(R.id.breakfast).findViewById(R.id.horizontal_segment_view);
        // With no suggestions, the title and benefit labels must be empty.
        assertEquals("", text(suggestions, R.id.title));
        assertEquals("", text(suggestions, R.id.benefit_label));
    }

    @Test
    public void daysWithNothingLoggedShowNoValuesInTheWaterAndNutrientTimelines() throws Exception {
        // No water is logged, so today's row shows only the no-data day name.
        WaterGoalTimeLineActivity water = Robolectric.buildActivity(WaterGoalTimeLineActivity.class).setup().get();
        idle();
        View noWater = row(list(water, R.id.water_goal_recyclerview), 0);
        assertTrue(noWater.findViewById(R.id.day_name_no_data).isShown());
        assertFalse(noWater.findViewById(R.id.water_consumed).isShown());
        assertFalse(noWater.findViewById(R.id.water_goal).isShown());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigateToCalorieProgressView(true);
        idle();
        Await.until(() -> ((RecyclerView) main.findViewById(R.id.calorie_progress_list)).getAdapter() != null);
        // Row 2 is used because setUp logs food only on days 0 and 1.
        View noFood = row(list(main, R.id.calorie_progress_list), 2);
        assertTrue(noFood.findViewById(R.id.day_name_no_data).isShown());
        assertFalse(noFood.findViewById(R.id.kcl_value).isShown());
        assertFalse(noFood.findViewById(R.id.kcl_increment_decrement).isShown());
    }

    @Test
    public void burnedCaloriesAddToTheRemainingOnlyWhenTheSettingIncludesThem() {
        StepsAndExerciseData run = new StepsAndExerciseData();
        run.setDate(today);
        run.setExercise("Running");
        run.setExerciseType("Workout");
        run.setCalorie(300);
        db.stepsDao().insert(run);
        MainActivity main = openDiary();
        // With the default setting burned calories are left out: 2000 − 700 = 1300.
        assertTrue(text(main.getWindow().getDecorView(), R.id.calorie_summary).endsWith("Remaining: 1300"));

        // Turning the exclusion off adds the 300 burned: 2000 − 700 + 300 = 1600.
        Prefs.setIsExculdeBurnedKCAL(app, false);
        // A new host is built so the summary is worked out with the changed setting.
        main = openDiary();
        assertTrue(text(main.getWindow().getDecorView(), R.id.calorie_summary).endsWith("Remaining: 1600"));
    }

    @Test
    public void logGlassesOfWaterAndSeeThemInTheTimeline() {
        // A goal of 8 glasses; each add-water tap logs one glass into today's water row.
        Prefs.setWaterGoalValue(app, 8);
        MainActivity main = openDiary();
        main.findViewById(R.id.add_water).performClick();
        main.findViewById(R.id.add_water).performClick();
        idle();
        assertEquals("2 / 8 Glass", text(main.getWindow().getDecorView(), R.id.water_glasses));
        assertEquals(2, db.waterDao().getWaterData(today).numberOfGlass);

        WaterGoalTimeLineActivity timeline = Robolectric.buildActivity(WaterGoalTimeLineActivity.class).setup().get();
        idle();
        RecyclerView days = timeline.findViewById(R.id.water_goal_recyclerview);
        // 31 rows, with today at position 0.
        assertEquals(31, days.getAdapter().getItemCount());
        // Measured and laid out by hand so the first rows get view holders.
        days.measure(0, 0);
        days.layout(0, 0, 1000, 5000);
        View todayRow = days.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(new Date()), text(todayRow, R.id.day_name));
        assertEquals("2 Glass", text(todayRow, R.id.water_consumed));
        // Yesterday has no water logged, so its row shows the no-data view.
        assertEquals(View.VISIBLE, days.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.no_data_found).getVisibility());
    }

    @Test
    public void theWaterTrackerHidesWhenTheDiarySettingsTurnItOff() {
        // With the tracker turned off, the whole water layout is GONE, not just invisible.
        Prefs.setisShowWaterTracker(app, false);
        assertEquals(View.GONE, openDiary().findViewById(R.id.water_layout).getVisibility());
    }
}
