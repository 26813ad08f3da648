/*
 * Robolectric tests for the saved-food tabs of AddFoodNewActivity and the saved-items screen. Most
 * tests first log lentils into today's lunch through a normal search. They then open the search
 * screen for another meal on a given pager tab: 0 recent, 1 frequent, 2 favorites, 4 created
 * foods. From that tab they log the food again, mark it favourite, or search among the user's
 * foods. Outcomes are read from the food detail and custom food tables by the "<date>$<meal>" tag
 * or the "true" favourite flag. Helpers such as search, tapRow, filledList, page, row and detail
 * come from FoodTestBase.
 */
package com.jalrorex.healthydiet.food;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.idle;
import static com.jalrorex.healthydiet.Ui.idleFor;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddFoodNewActivity;
import com.jalrorex.healthydiet.activities.AddFromSavedActivity;
import com.jalrorex.healthydiet.activities.FoodDetailCustomFoodActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForAddFoodActivity;
import com.jalrorex.healthydiet.activities.FoodDetailNewActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailActivity;
import com.jalrorex.healthydiet.fragments.FilterMyFoodAndMealFragment;
import com.jalrorex.healthydiet.fragments.FrequentFoodsFragment;
import com.jalrorex.healthydiet.fragments.MyCustomFoodsFragment;
import com.jalrorex.healthydiet.fragments.MyFavoritesFoodFragment;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeResponseNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The RECENT, FREQUENT and FAVORITES tabs of the search screen log a food again. */
@RunWith(RobolectricTestRunner.class)
public class SavedFoodsTest extends FoodTestBase {

    /** Logs one serving of lentils into today's lunch through search. */
    private void logLentils() throws Exception {
        // Searching "cooked" from the lunch diary intent lists Lentils, cooked among the results.
        AddFoodNewActivity search = search(diary("Lunch"), "cooked");
        FoodDetailForAddFoodActivity detail = detail(FoodDetailForAddFoodActivity.class,
                tapRow(search, filledList(search, R.id.searched_item_recyclerview), "Lentils, cooked"));
        // Adding from the detail screen stores a row tagged with today's date and Lunch.
        detail.findViewById(R.id.add_food).performClick();
        // Waits until that row is stored, so later tabs find lentils in the history.
        Await.until(() -> !db().foodDetailDao().findFoodItems(TODAY + "$Lunch").isEmpty());
    }

    private static AddFoodNewActivity tab(String meal, int position) {
        // The diary intent decides which meal a relogged food is tagged with.
        AddFoodNewActivity screen = start(AddFoodNewActivity.class, diary(meal));
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(position);
        // Lets the selected page load its list before callers look it up.
        idle();
        return screen;
    }

    /** Opens the food from the tab's list and logs it with the detail screen's amount. */
    private FoodDetailNewActivity relog(AddFoodNewActivity screen, RecyclerView list) throws Exception {
        // Rows on the saved tabs open FoodDetailNewActivity, unlike search results.
        Intent open = tapRow(screen, list, "Lentils, cooked");
        assertEquals(FoodDetailNewActivity.class.getName(), open.getComponent().getClassName());
        FoodDetailNewActivity detail = detail(FoodDetailNewActivity.class, open);
        detail.findViewById(R.id.add_food).performClick();
        // Waits on the tag carried in the detail's own intent, so the helper serves whichever meal
        // opened the tab.
        Await.until(() -> !db().foodDetailDao().findFoodItems(detail.getIntent().getStringExtra("tag")).isEmpty());
        return detail;
    }

    @Test
    public void recentFoodIsLoggedAgainAndThenListedAsFrequent() throws Exception {
        logLentils();
        // Dinner opened on tab 0, the recent foods.
        AddFoodNewActivity recent = tab("Dinner", 0);
        relog(recent, filledList(page(recent, SavedFoodFragment.class), R.id.saved_food_recyclerview));
        List<FoodDetail> dinner = db().foodDetailDao().findFoodItems(TODAY + "$Dinner");
        // Relogging stores exactly one dinner row.
        assertEquals(1, dinner.size());
        // The stored name is capitalised differently from the list label it was tapped on.
        assertEquals("Lentils, Cooked", dinner.get(0).getFood());

        // "Snacs" is the tag spelling used for that meal; after two logs, lentils appear on tab 1,
        // the frequent list.
        AddFoodNewActivity frequent = tab("Snacs", 1);
        relog(frequent, filledList(page(frequent, FrequentFoodsFragment.class), R.id.saved_food_recyclerview));
        assertEquals(1, db().foodDetailDao().findFoodItems(TODAY + "$Snacs").size());
    }

    @Test
    public void foodMarkedFavouriteIsListedUnderFavorites() throws Exception {
        logLentils();
        AddFoodNewActivity recent = tab("Dinner", 0);
        Intent open = tapRow(recent, filledList(page(recent, SavedFoodFragment.class), R.id.saved_food_recyclerview), "Lentils, cooked");
        FoodDetailNewActivity detail = detail(FoodDetailNewActivity.class, open);
        // The detail screen's favourite menu item sets the food's favourite flag.
        shadowOf(detail).clickMenuItem(R.id.action_favorite_detail);
        // Favourite foods are looked up by the string flag "true".
        Await.until(() -> !db().foodDetailDao().findFavoriteFoods("true").isEmpty());
        assertEquals(1, db().foodDetailDao().findFavoriteFoods("true").size());

        // Tab 2 lists favourites; relogging from it fills breakfast.
        AddFoodNewActivity favorites = tab("Breakfast", 2);
        relog(favorites, filledList(page(favorites, MyFavoritesFoodFragment.class), R.id.saved_food_recyclerview));
        assertEquals(1, db().foodDetailDao().findFoodItems(TODAY + "$Breakfast").size());
    }

    @Test
    public void createdFoodMarkedFavouriteIsListedUnderFavoritesWithNoOtherFavourite() throws Exception {
        CustomFood pie = new CustomFood("Granny pie", 300, "Slice", "15.0", "4.0", "35.0");
        // numbers is set on the field directly before the food is stored.
        pie.numbers = "1.0";
        db().customFoodDao().insert(pie);
        // Tab 4 lists foods the user created.
        AddFoodNewActivity created = tab("Lunch", 4);
        FoodDetailCustomFoodActivity detail = start(FoodDetailCustomFoodActivity.class, tapRow(created,
                filledList(page(created, MyCustomFoodsFragment.class), R.id.custom_food_recyclerview), "Granny pie"));
        // Marks the created food favourite from its own detail screen.
        shadowOf(detail).clickMenuItem(R.id.action_favorite_detail);
        // The created-foods table keeps its own favourite flag, separate from logged foods.
        Await.until(() -> db().customFoodDao().findFavCustomFoods("true").size() == 1);

        AddFoodNewActivity favorites = tab("Breakfast", 2);
        // The created food shows in the favourites tab's custom-food list, with no other favourite
        // present.
        assertNotNull(row(filledList(page(favorites, MyFavoritesFoodFragment.class), R.id.custom_food_recyclerview), "Granny pie"));
    }

    @Test
    public void aCapitalisedSearchFindsTheLoggedFoodAmongMyFoods() throws Exception {
        logLentils();
        AddFoodNewActivity screen = start(AddFoodNewActivity.class, diary("Dinner"));
        View mine = page(screen, FilterMyFoodAndMealFragment.class);
        // Waits for the unfiltered list to fill before typing, so the search runs on loaded data.
        filledList(mine, R.id.saved_food_recyclerview);
        type(screen, R.id.search_food, "Lentils");
        // Lets 1100 ms of scheduled work run so the typed search can apply.
        idleFor(1100);
        // The my-foods page stays in view for a matching search.
        assertEquals(View.VISIBLE, mine.getVisibility());
        // "Lentils" with a capital L still finds the row labelled "Lentils, cooked".
        assertNotNull(row(filledList(mine, R.id.saved_food_recyclerview), "Lentils, cooked"));
    }

    @Test
    public void aSecondSearchAmongMyFoodsFindsAFoodTheFirstDidNot() throws Exception {
        logLentils();
        AddFoodNewActivity search = search(diary("Lunch"), "cooked");
        FoodDetailForAddFoodActivity quinoa = detail(FoodDetailForAddFoodActivity.class,
                tapRow(search, filledList(search, R.id.searched_item_recyclerview), "Quinoa, cooked"));
        quinoa.findViewById(R.id.add_food).performClick();
        // Lunch now holds two rows, lentils and quinoa, so both are among the user's foods.
        Await.until(() -> db().foodDetailDao().findFoodItems(TODAY + "$Lunch").size() == 2);

        AddFoodNewActivity screen = start(AddFoodNewActivity.class, diary("Dinner"));
        View mine = page(screen, FilterMyFoodAndMealFragment.class);
        filledList(mine, R.id.saved_food_recyclerview);
        type(screen, R.id.search_food, "Lentils");
        idleFor(1100);
        // A second query typed after the first must replace its results, not filter them further.
        type(screen, R.id.search_food, "Quinoa");
        idleFor(1100);
        assertEquals(View.VISIBLE, mine.getVisibility());
        // Quinoa is found although the first search, for lentils, did not list it.
        assertNotNull(row(filledList(mine, R.id.saved_food_recyclerview), "Quinoa, cooked"));
    }

    @Test
    public void aFrequentRecipeOpensFromTheSavedFoodsScreen() throws Exception {
        RecipeResponseNew salad = new RecipeResponseNew();
        salad.setLabel("Salad");
        FoodDetail first = new FoodDetail();
        // Two diary rows of the same Salad recipe make it appear among the frequent items.
        first.setHits(new Hits(salad, "false", "Lunch"));
        first.setTag(TODAY + "$Lunch");
        FoodDetail second = new FoodDetail();
        second.setHits(new Hits(salad, "false", "Lunch"));
        second.setTag(TODAY + "$Lunch");
        db().foodDetailDao().insertAll(Arrays.asList(first, second));
        // The diary intent is redirected to the saved-items screen, and "frequent" selects which
        // list it shows.
        Intent intent = diary("Lunch").setClass(app(), AddFromSavedActivity.class).putExtra("f_type", "frequent");
        AddFromSavedActivity frequent = start(AddFromSavedActivity.class, intent);
        Intent open = tapRow(frequent, filledList(frequent, R.id.saved_food_recyclerview), "Salad");
        // A recipe row opens the recipe detail screen rather than a food detail screen.
        assertEquals(RecipeDetailActivity.class.getName(), open.getComponent().getClassName());
    }
}
