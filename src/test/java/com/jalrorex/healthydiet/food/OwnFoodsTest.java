/*
 * Covers foods entered by hand. The notFound helper searches a term that finds nothing and checks
 * the placeholder that offers quick add and create. The quick-add tests fill the quick screen and
 * read back the logged diary row, including a kilojoule entry and a refusal when calories are
 * missing. The created-food tests insert or create a CustomFood and reach it through the
 * created-foods page of the search screen. They check that it is stored per unit and logged as the
 * amount times the per-unit values, into the diary and into a planner day.
 */
package com.jalrorex.healthydiet.food;

import static com.jalrorex.healthydiet.Ui.idle;
import static com.jalrorex.healthydiet.Ui.idleFor;
import static com.jalrorex.healthydiet.Ui.next;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.text;
import static com.jalrorex.healthydiet.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddCustomFoodActivity;
import com.jalrorex.healthydiet.activities.AddFoodNewActivity;
import com.jalrorex.healthydiet.activities.FoodDetailCustomFoodActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForCounterActivity;
import com.jalrorex.healthydiet.activities.QuickAddActivity;
import com.jalrorex.healthydiet.fragments.MyCustomFoodsFragment;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A food the database lacks is quick-added or created, then logged. */
@RunWith(RobolectricTestRunner.class)
public class OwnFoodsTest extends FoodTestBase {

    /** Searches a food nobody serves; the screen says so and offers create and quick add. */
    private AddFoodNewActivity notFound(String meal) throws Exception {
        // The term is expected to find nothing, so the placeholder layout appears instead of a
        // result list.
        AddFoodNewActivity search = search(diary(meal), "granny pie");
        Await.until(() -> search.findViewById(R.id.place_holder_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.quick_add).getVisibility());
        assertTrue(text(search, R.id.add_food_place_holder_text).startsWith("Food not found"));
        return search;
    }

    private String customFood(String column) {
        // Reads through the open helper with raw SQL rather than the DAO, so a column's stored
        // text is seen as is; only the first row is read, and null comes back when the table has
        // no row.
        Cursor c = db().getOpenHelper().getReadableDatabase().query("SELECT " + column + " FROM CustomFood");
        String value = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return value;
    }

    @Test
    public void quickAddedCaloriesAndMacrosAreLogged() throws Exception {
        AddFoodNewActivity search = notFound("Dinner");
        search.findViewById(R.id.quick_add).performClick();
        QuickAddActivity quick = start(QuickAddActivity.class, next(search));
        type(quick, R.id.foodname, "Granny pie");
        type(quick, R.id.expected_calorie, "320");
        type(quick, R.id.expected_fat, "12");
        quick.findViewById(R.id.quick_track).performClick();
        // Saving is over once the quick screen finishes, so the test polls isFinishing before it
        // reads the database.
        Await.until(quick::isFinishing);

        List<FoodDetail> logged = db().foodDetailDao().findFoodItems(TODAY + "$Dinner");
        assertEquals(1, logged.size());
        assertEquals("Granny pie", logged.get(0).getCustomFood().getCustomfood());
        assertEquals(320, logged.get(0).getCalories());
        // Fat typed as "12" is stored as the text "12.0", and carbs left blank are stored as
        // "0.0".
        assertEquals("12.0", logged.get(0).getCustomFood().getFat());
        assertEquals("0.0", logged.get(0).getCustomFood().getCarb());
    }

    @Test
    public void quickAddedKilojoulesAreLoggedAsCalories() throws Exception {
        // With the calorie unit set to kilojoules, the typed 500 is read as kJ; 500 / 4.184 is
        // about 119.5, and the row is expected to hold 119 calories.
        Prefs.setSelectedCalorieUnit(RuntimeEnvironment.getApplication(), "KJ");
        AddFoodNewActivity search = notFound("Dinner");
        search.findViewById(R.id.quick_add).performClick();
        QuickAddActivity quick = start(QuickAddActivity.class, next(search));
        type(quick, R.id.foodname, "Granny pie");
        type(quick, R.id.expected_calorie, "500");
        quick.findViewById(R.id.quick_track).performClick();
        Await.until(quick::isFinishing);

        List<FoodDetail> logged = db().foodDetailDao().findFoodItems(TODAY + "$Dinner");
        assertEquals(1, logged.size());
        assertEquals(119, logged.get(0).getCalories());
    }

    @Test
    public void quickAddWithoutCaloriesIsRefused() throws Exception {
        AddFoodNewActivity search = notFound("Dinner");
        search.findViewById(R.id.quick_add).performClick();
        QuickAddActivity quick = start(QuickAddActivity.class, next(search));
        type(quick, R.id.foodname, "Granny pie");
        quick.findViewById(R.id.quick_track).performClick();
        // idle runs the pending main-thread work; afterwards there is neither a diary row nor a
        // CustomFood row, so the refusal comes before any save.
        idle();
        assertTrue(db().foodDetailDao().findAllFoodItems().isEmpty());
        assertEquals(null, customFood("customfood"));
    }

    @Test
    public void createdFoodIsLoggedIntoAPlannerDay() throws Exception {
        // A 300-calorie food per slice, with one unit recorded in numbers.
        CustomFood pie = new CustomFood("Granny pie", 300, "Slice", "15.0", "4.0", "35.0");
        pie.numbers = "1.0";
        db().customFoodDao().insert(pie);
        AddFoodNewActivity planner = start(AddFoodNewActivity.class, plannerLunch());
        ((ViewPager) planner.findViewById(R.id.pager)).setCurrentItem(4);
        // Lets the pager's move to index 4 settle before the created-foods page is looked up among
        // the fragments.
        idle();
        // Started from the planner intent, a tap on the created food opens the counter detail
        // screen, not the diary one.
        Intent open = tapRow(planner, filledList(page(planner, MyCustomFoodsFragment.class), R.id.custom_food_recyclerview), "Granny pie");
        assertEquals(FoodDetailForCounterActivity.class.getName(), open.getComponent().getClassName());
        FoodDetailForCounterActivity detail = start(FoodDetailForCounterActivity.class, open);
        // Two slices of a 300-calorie food, so the plan entry must hold 2 × 300 = 600.
        type(detail, R.id.number_of_cups, "2");
        detail.findViewById(R.id.add_food).performClick();
        // The entry is looked up by the planner date and diet type that plannerLunch put in the
        // intent.
        Await.until(() -> !db().dietPlanAndExerciseDao().getDietAndExercisePlansBasedOnDate("15 Jan 2024", "lunch_diet").isEmpty());

        List<DietAndExercisePlan> plan = db().dietPlanAndExerciseDao().getDietAndExercisePlansBasedOnDate("15 Jan 2024", "lunch_diet");
        assertEquals(1, plan.size());
        assertEquals("Granny pie", plan.get(0).getCustomFood().getCustomfood());
        assertEquals(600, plan.get(0).getCustomFood().getCalorie());
    }

    @Test
    public void createdFoodIsKeptPerUnitAndLoggedFromCreatedFoods() throws Exception {
        Prefs.setIsAppRated(RuntimeEnvironment.getApplication(), true);
        AddFoodNewActivity search = notFound("Lunch");
        search.findViewById(R.id.create_food).performClick();
        AddCustomFoodActivity create = start(AddCustomFoodActivity.class, next(search));
        type(create, R.id.foodname, "Granny pie");
        type(create, R.id.expected_calorie, "600");
        type(create, R.id.expected_fat, "30");
        type(create, R.id.expected_protien, "8");
        type(create, R.id.expected_carbs, "70");
        type(create, R.id.measure_spinner, "Slice");
        // A ratio factor of 2 means the typed totals cover two slices; the saved row keeps
        // per-slice values, 600 / 2 = 300 calories and 30 / 2 = 15.0 fat.
        type(create, R.id.ratio_factor, "2");
        create.findViewById(R.id.add_custom_food).performClick();
        // The screen moves on 1.7 s after the save, which ends on a background thread.
        Await.until(() -> {
            // Each poll advances the main looper by 100 ms, so the delayed move fires after about
            // 17 polls once the background save is done.
            idleFor(100);
            return create.isFinishing();
        });
        assertEquals("300", customFood("calorie"));
        assertEquals("15.0", customFood("fat"));

        // The intent the create screen starts leads back to the search screen, which then lists
        // the new food.
        AddFoodNewActivity back = start(AddFoodNewActivity.class, next(create));
        ((ViewPager) back.findViewById(R.id.pager)).setCurrentItem(4);
        idle();
        RecyclerView created = filledList(page(back, MyCustomFoodsFragment.class), R.id.custom_food_recyclerview);
        Intent open = tapRow(back, created, "Granny pie");
        // Started from the diary intent, the created food opens its own detail screen.
        assertEquals(FoodDetailCustomFoodActivity.class.getName(), open.getComponent().getClassName());
        FoodDetailCustomFoodActivity detail = start(FoodDetailCustomFoodActivity.class, open);
        detail.findViewById(R.id.add_food).performClick();
        Await.until(() -> !db().foodDetailDao().findFoodItems(TODAY + "$Lunch").isEmpty());

        List<FoodDetail> logged = db().foodDetailDao().findFoodItems(TODAY + "$Lunch");
        assertEquals(1, logged.size());
        assertEquals("Granny pie", logged.get(0).getCustomFood().getCustomfood());
        // The logged row keeps the unit count 2 and the total of 2 × 300 = 600 calories.
        assertEquals(2f, logged.get(0).getRatioFactor(), 0f);
        assertEquals(600, logged.get(0).getCalories());
    }

    @Test
    public void editingACreatedFoodKeepsItsTotalsAndPerUnitValues() throws Exception {
        CustomFood pie = new CustomFood("Granny pie", 300, "Slice", "15.0", "4.0", "35.0");
        // Stored per slice with a count of 2, so the edit screen must show totals: 300 × 2 =
        // 600.00 calories and 15 × 2 = 30.00 fat.
        pie.numbers = "2.0";
        pie.kclInString = "300.0";
        db().customFoodDao().insert(pie);
        AddFoodNewActivity search = start(AddFoodNewActivity.class, diary("Lunch"));
        ((ViewPager) search.findViewById(R.id.pager)).setCurrentItem(4);
        idle();
        // edit is called only on the created-foods page; the other fragments in the manager are
        // skipped.
        for (Fragment page : search.getSupportFragmentManager().getFragments()) {
            // the row's "Edit" menu item
            if (page instanceof MyCustomFoodsFragment) ((MyCustomFoodsFragment) page).edit(pie);
        }
        AddCustomFoodActivity edit = start(AddCustomFoodActivity.class, next(search));
        assertEquals("600.00", text(edit, R.id.expected_calorie));
        assertEquals("30.00", text(edit, R.id.expected_fat));
        // Saving without changes must turn the shown totals back into per-slice values, leaving
        // 300 and 15.0 in place.
        edit.findViewById(R.id.add_custom_food).performClick();
        idle();

        assertEquals("300", customFood("calorie"));
        assertEquals("15.0", customFood("fat"));
    }

    @Test
    public void aLoneDecimalPointAsTheAmountOfACreatedFoodIsNotLogged() throws Exception {
        CustomFood pie = new CustomFood("Granny pie", 300, "Slice", "15.0", "4.0", "35.0");
        pie.numbers = "1.0";
        db().customFoodDao().insert(pie);
        AddFoodNewActivity search = start(AddFoodNewActivity.class, diary("Lunch"));
        ((ViewPager) search.findViewById(R.id.pager)).setCurrentItem(4);
        idle();
        Intent open = tapRow(search, filledList(page(search, MyCustomFoodsFragment.class), R.id.custom_food_recyclerview), "Granny pie");
        FoodDetailCustomFoodActivity detail = start(FoodDetailCustomFoodActivity.class, open);
        // A lone "." is typed as the amount; pressing add must leave the detail screen open and
        // the diary empty.
        type(detail, R.id.number_of_cups, ".");
        detail.findViewById(R.id.add_food).performClick();
        idle();
        assertFalse(detail.isFinishing());
        assertTrue(db().foodDetailDao().findAllFoodItems().isEmpty());
    }
}
