/*
 * Tests the main food search from the diary and from the planner. Each test types a term, waits
 * for results, taps a row and follows the detail screen it opens. The logging tests read the diary
 * row or planner entry back from the database and check its quantity, ratio factor and calories.
 * Other tests cover the second page loaded by scrolling, the switch to the FatSecret list when few
 * local foods match, the pro-only micronutrients, and the meal builder's older search path. An
 * empty amount must log nothing.
 */
package com.jalrorex.healthydiet.food;

import static com.jalrorex.healthydiet.Ui.idle;
import static com.jalrorex.healthydiet.Ui.idleFor;
import static com.jalrorex.healthydiet.Ui.next;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.text;
import static com.jalrorex.healthydiet.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddFoodActivity;
import com.jalrorex.healthydiet.activities.AddFoodNewActivity;
import com.jalrorex.healthydiet.activities.AddFoodToMealActivity;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.SearchFoodItemActivity;
import com.jalrorex.healthydiet.activities.AddFoodWithFatSeretAPIActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForAddFoodActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForDietActivity;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Search the food database, page through it, fall back to FatSecret, log a quantity. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndLogTest extends FoodTestBase {

    @Test
    public void searchedFoodIsLoggedWithItsQuantityIntoTodaysMeal() throws Exception {
        AddFoodNewActivity search = search(diary("Lunch"), "cooked");
        RecyclerView results = filledList(search, R.id.searched_item_recyclerview);
        // The first page for "cooked" holds 20 foods; more arrive only on scrolling.
        assertEquals(20, results.getAdapter().getItemCount());
        Intent open = tapRow(search, results, "Lentils, cooked");
        assertEquals(FoodDetailForAddFoodActivity.class.getName(), open.getComponent().getClassName());

        FoodDetailForAddFoodActivity detail = detail(FoodDetailForAddFoodActivity.class, open);
        // The detail screen opens at one serving of 115 calories.
        assertEquals("1", text(detail, R.id.number_of_cups));
        assertEquals("Serving", text(detail, R.id.measure));
        assertEquals("115 Calories", text(detail, R.id.calorie_amount));
        type(detail, R.id.number_of_cups, "2");
        // Typing 2 updates the label at once to 2 × 115 = 230.
        assertEquals("230 Calories", text(detail, R.id.calorie_amount));
        detail.findViewById(R.id.add_food).performClick();
        Await.until(() -> !db().foodDetailDao().findFoodItems(TODAY + "$Lunch").isEmpty());

        List<FoodDetail> logged = db().foodDetailDao().findFoodItems(TODAY + "$Lunch");
        assertEquals(1, logged.size());
        assertEquals("Lentils, Cooked", logged.get(0).getFood());
        assertEquals("Serving", logged.get(0).getMeasure());
        assertEquals(2f, logged.get(0).getRatioFactor(), 0f);
        // The stored calories are 229 while the label showed 230, so the saved value does not come
        // from the rounded figure on screen.
        assertEquals(229, logged.get(0).getCalories());
        // Logging the first food sets the first-food preference.
        assertTrue(Prefs.isFirstFoodAdded(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void searchedFoodIsLoggedIntoAPlannerDay() throws Exception {
        AddFoodNewActivity search = search(plannerLunch(), "cooked");
        Intent open = tapRow(search, filledList(search, R.id.searched_item_recyclerview), "Lentils, cooked");
        // The planner extras make the same row open the diet detail screen instead of the diary
        // one.
        assertEquals(FoodDetailForDietActivity.class.getName(), open.getComponent().getClassName());

        FoodDetailForDietActivity detail = detail(FoodDetailForDietActivity.class, open);
        type(detail, R.id.number_of_cups, "2");
        detail.findViewById(R.id.add_food).performClick();
        // The plan entry is found by the date and diet type that plannerLunch put in the intent.
        Await.until(() -> !db().dietPlanAndExerciseDao().getDietAndExercisePlansBasedOnDate("15 Jan 2024", "lunch_diet").isEmpty());

        List<DietAndExercisePlan> plan = db().dietPlanAndExerciseDao().getDietAndExercisePlansBasedOnDate("15 Jan 2024", "lunch_diet");
        assertEquals(1, plan.size());
        assertEquals("Lentils, Cooked", plan.get(0).getFoodDetail().getFood());
        // The planner entry wraps a FoodDetail that keeps the ratio factor 2.
        assertEquals(2f, plan.get(0).getFoodDetail().getRatioFactor(), 0f);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        AddFoodNewActivity search = search(diary("Dinner"), "cooked");
        RecyclerView results = filledList(search, R.id.searched_item_recyclerview);
        assertEquals(20, results.getAdapter().getItemCount());

        NestedScrollView scroll = search.findViewById(R.id.nested_scroll_view);
        // A short idle before the scroll, which then goes far past the end of the content.
        idleFor(100);
        scroll.scrollTo(0, 100000);
        // A count of 22 means the next page added two foods to the first 20, and tilapia is one of
        // them.
        Await.until(() -> results.getAdapter().getItemCount() == 22);
        assertNotNull(row(results, "Tilapia, cooked"));
    }

    @Test
    public void fewHitsSwitchToTheFatSecretListWhoseFoodIsLogged() throws Exception {
        AddFoodNewActivity search = search(diary("Snacs"), "apple");
        RecyclerView fatSecret = filledList(search, R.id.fat_secret_recycler_view);
        // "apple" finds few local foods, so the FatSecret list is shown and the local list is
        // gone.
        assertEquals(View.VISIBLE, fatSecret.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.searched_item_recyclerview).getVisibility());
        Intent open = tapRow(search, fatSecret, "Apple");
        assertEquals(AddFoodWithFatSeretAPIActivity.class.getName(), open.getComponent().getClassName());

        AddFoodWithFatSeretAPIActivity detail = detail(AddFoodWithFatSeretAPIActivity.class, open);
        type(detail, R.id.number_of_cups, "2");
        detail.findViewById(R.id.add_food).performClick();
        Await.until(() -> !db().foodDetailDao().findFoodItems(TODAY + "$Snacs").isEmpty());

        List<FoodDetail> logged = db().foodDetailDao().findFoodItems(TODAY + "$Snacs");
        assertEquals(1, logged.size());
        assertEquals("Apple", logged.get(0).getFatsecretfood().getFoodName());
        // The FatSecret food keeps the typed amount as the text "2".
        assertEquals("2", logged.get(0).getFatsecretfood().getInputUnit());
    }

    @Test
    public void microNutrientsAreShownOnlyToProUsers() throws Exception {
        AddFoodNewActivity search = search(diary("Lunch"), "cooked");
        Intent open = tapRow(search, filledList(search, R.id.searched_item_recyclerview), "Salmon, cooked");
        // A copy of the intent is started here, so the original is still there for the paid run
        // below.
        FoodDetailForAddFoodActivity unpaid = detail(FoodDetailForAddFoodActivity.class, new Intent(open));
        // Without a purchase, saturated fat reads "PRO", the smart food rating shows, and the pro
        // button opens the buy screen.
        assertEquals("PRO", text(unpaid, R.id.fat_saturated));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.smart_food_rating_layout).getVisibility());
        unpaid.findViewById(R.id.pro_button).performClick();
        assertEquals(BuyAppActivity.class.getName(), next(unpaid).getComponent().getClassName());

        Prefs.setIsAppPurchased(RuntimeEnvironment.getApplication(), true);
        // After the purchase flag is set, the same food shows its saturated fat, hides the rating
        // and shows the high-in-protein layout.
        FoodDetailForAddFoodActivity paid = detail(FoodDetailForAddFoodActivity.class, open);
        assertEquals("2.12 g", text(paid, R.id.fat_saturated));
        assertEquals(View.GONE, paid.findViewById(R.id.smart_food_rating_layout).getVisibility());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.high_in_protein_layout).getVisibility());
    }

    @Test
    public void theMealBuildersOlderSearchOpensTheFoodForTheMeal() throws Exception {
        Meal meal = new Meal();
        meal.setMealName("Soup");
        Intent intent = diary("Lunch");
        intent.setClass(RuntimeEnvironment.getApplication(), AddFoodActivity.class);
        intent.putExtra("is_meal", true);
        // The meal goes along as a serializable extra with is_meal set to true, and it must reach
        // the add-to-meal screen with its name intact.
        intent.putExtra("meal", meal);
        AddFoodActivity options = start(AddFoodActivity.class, intent);
        // On the options screen, search_food is a button that opens the older search screen.
        options.findViewById(R.id.search_food).performClick();
        SearchFoodItemActivity search = start(SearchFoodItemActivity.class, next(options));
        type(search, R.id.search_food, "cooked");
        // The same 1.1 s wait that the search helper uses.
        idleFor(1100);
        Intent open = tapRow(search, filledList(search, R.id.searched_item_recyclerview), "Lentils, cooked");
        assertEquals(AddFoodToMealActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Soup", ((Meal) open.getSerializableExtra("meal")).getMealName());
    }

    @Test
    public void anEmptyQuantityIsNotLogged() throws Exception {
        AddFoodNewActivity search = search(diary("Lunch"), "cooked");
        FoodDetailForAddFoodActivity detail = detail(FoodDetailForAddFoodActivity.class,
                tapRow(search, filledList(search, R.id.searched_item_recyclerview), "Lentils, cooked"));
        // Clearing the amount leaves it empty, and pressing add must then save nothing.
        type(detail, R.id.number_of_cups, "");
        detail.findViewById(R.id.add_food).performClick();
        idle();
        assertTrue(db().foodDetailDao().findAllFoodItems().isEmpty());
    }
}
