/*
 * Robolectric tests that drive the meal and recipe screens from start to finish. They build meals
 * from searched and "my foods" entries, save meals and recipes, log meals into the day, and check
 * the nutrient figures the detail and breakdown screens show. Each step starts one screen, takes
 * the intent it launched from its shadow, and starts the next screen from that intent, so a step
 * only works if the step before it launched something. Results are read by opening the
 * "mymealmeals.db" meal store and the "mymeal.db" diary store directly with main-thread queries.
 * Diary entries are keyed by a tag made of today's date, "$" and the meal type.
 */
package com.jalrorex.healthydiet.diary;

import static com.jalrorex.healthydiet.Ui.idle;
import static com.jalrorex.healthydiet.Ui.idleFor;
import static com.jalrorex.healthydiet.Ui.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.viewpager.widget.ViewPager;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddCustomFoodIntoMealActivity;
import com.jalrorex.healthydiet.activities.AddFoodActivity;
import com.jalrorex.healthydiet.activities.AddFoodNewActivity;
import com.jalrorex.healthydiet.activities.AddFoodToMealActivity;
import com.jalrorex.healthydiet.activities.AddInstructionIntoRecipeActivity;
import com.jalrorex.healthydiet.activities.CreateMealActivity;
import com.jalrorex.healthydiet.activities.MealBreakUpActivity;
import com.jalrorex.healthydiet.activities.MealsDetailActivity;
import com.jalrorex.healthydiet.activities.MyRecipesActivity;
import com.jalrorex.healthydiet.activities.SearchFoodItemActivity;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.db.MealDb;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.FatSecret.Food;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.TotalNutrients;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MealsTest {

    /**
     * Set again before every test; it is the context for every intent and for each Room builder.
     */
    private Application app;
    /**
     * Formatted once per test instance, with the same pattern that forms the day part of every tag
     * and diary date used below.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every test starts with this flag stored as true, before any screen is launched.
        Prefs.setIsAppRated(app, true);
    }

    /**
     * Takes the oldest intent the activity started and removes it from the shadow's queue. It
     * returns null when nothing was started, which is how the empty-title check asserts that no
     * screen opened.
     */
    private Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A food picked from "my foods" while building a meal, as MyCustomFoodsFragment sends it. */
    private CreateMealActivity addCustomFood(Intent addFoodIntent, String name, int kcal, String protein, String carb, String fat) {
        // Precondition: the meal screen's add button must have asked for AddFoodActivity, because
        // its intent is reused as the template for the custom-food screen.
        assertEquals(AddFoodActivity.class.getName(), addFoodIntent.getComponent().getClassName());
        CustomFood food = new CustomFood(name, kcal, "Serving", fat, protein, carb);
        food.setNumberOfUnits("1");
        // The copy keeps every extra the meal screen sent, so the food screen can hand the meal
        // back. Only the target class changes, at the setClass call below.
        Intent intent = new Intent(addFoodIntent);
        intent.putExtra("food_from_saved", true);
        intent.putExtra("food_name", name);
        intent.putExtra("custom_food", food);
        intent.setClass(app, AddCustomFoodIntoMealActivity.class);
        AddCustomFoodIntoMealActivity add = start(AddCustomFoodIntoMealActivity.class, intent);
        ((EditText) add.findViewById(R.id.number_of_cups)).setText("1");
        add.findViewById(R.id.add_food).performClick();
        // Adding the food is expected to start the meal screen again with the meal in the extras.
        // The caller must go on with the returned activity, not its old reference.
        Intent back = next(add);
        assertEquals(CreateMealActivity.class.getName(), back.getComponent().getClassName());
        return start(CreateMealActivity.class, back);
    }

    /** A food searched from the meal's add screen, with its nutrients from the food database. */
    private CreateMealActivity addSearchedFood(Intent addFoodIntent, String query) throws Exception {
        AddFoodActivity addFood = start(AddFoodActivity.class, addFoodIntent);
        addFood.findViewById(R.id.search_food).performClick();
        // The search button is expected to start SearchFoodItemActivity, which is taken from the
        // add screen's queue.
        SearchFoodItemActivity search = start(SearchFoodItemActivity.class, next(addFood));
        ((EditText) search.findViewById(R.id.search_food)).setText(query);
        // Gives the typed query 2000 ms of looper time before the wait on results begins.
        idleFor(2000);
        RecyclerView results = search.findViewById(R.id.searched_item_recyclerview);
        // Returns only once the results list has an adapter with at least one row. With no match,
        // the wait never succeeds.
        Await.until(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        // A RecyclerView that has never been measured and laid out has no child views, so
        // getChildAt(0) would be null. The 1000 x 3000 bounds leave room for the first row.
        results.measure(0, 0);
        results.layout(0, 0, 1000, 3000);
        // Clicking the first result opens AddFoodToMealActivity for that food.
        results.getChildAt(0).performClick();
        AddFoodToMealActivity add = start(AddFoodToMealActivity.class, next(search));
        TextView calories = add.findViewById(R.id.calorie_amount);
        // The first measure's nutrients are asked for once the measure spinner is laid out.
        idleFor(1000);
        // The figure is ready once the label ends in " Calories"; before that the add button would
        // save a food without its nutrients.
        Await.until(() -> calories.getText().toString().endsWith(" Calories"));
        ((EditText) add.findViewById(R.id.number_of_cups)).setText("1");
        add.findViewById(R.id.add_food).performClick();
        Intent back = next(add);
        assertEquals(CreateMealActivity.class.getName(), back.getComponent().getClassName());
        return start(CreateMealActivity.class, back);
    }

    private AddFoodNewActivity myMealsTab(Intent intent) {
        AddFoodNewActivity addFood = start(AddFoodNewActivity.class, intent);
        ((ViewPager) addFood.findViewById(R.id.pager)).setCurrentItem(3);
        // Runs pending main-thread work so the page's fragment is created before any of its views
        // are looked up.
        idle();
        return addFood;
    }

    @Test
    public void buildAMealOfTwoFoodsSaveItAndLogItIntoTheDay() throws Exception {
        // The lunch card of the diary opens the food search for that day and meal.
        Intent fromLunchCard = new Intent(app, AddFoodNewActivity.class);
        // The same tag later selects the logged rows from the diary store, so it must be today's
        // date, "$" and the meal name.
        fromLunchCard.putExtra("tag", today + "$Lunch");
        fromLunchCard.putExtra("type_of_recipe", "Food");
        AddFoodNewActivity addFood = myMealsTab(fromLunchCard);
        // Opens the create-meal screen, which keeps the day and meal from this intent's extras.
        addFood.findViewById(R.id.add_food_for_meal).performClick();
        CreateMealActivity create = start(CreateMealActivity.class, next(addFood));
        ((EditText) create.findViewById(R.id.meal_desc)).setText("Lunch box");
        create.findViewById(R.id.add_food_for_meal).performClick();
        // Each add round trip replaces create with a fresh screen started from the returned
        // intent; the title and food list must survive it.
        create = addSearchedFood(next(create), "apple");
        create.findViewById(R.id.add_food_for_meal).performClick();
        create = addCustomFood(next(create), "Chicken", 250, "30", "0", "14");
        assertEquals("Lunch box", ((EditText) create.findViewById(R.id.meal_desc)).getText().toString());
        assertEquals(2, ((RecyclerView) create.findViewById(R.id.meals_food_recycler_view)).getAdapter().getItemCount());

        // Saving a meal, unlike a recipe, shows a toast instead of opening a steps screen.
        shadowOf(create).clickMenuItem(R.id.action_save);
        Await.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Meal Saved", ShadowToast.getTextOfLatestToast());
        MealDb mealDb = Room.databaseBuilder(app, MealDb.class, "mymealmeals.db").allowMainThreadQueries().build();
        // false selects saved meals, and true selects recipes in the recipe tests below.
        List<Meal> meals = mealDb.mealDao().findSavedMealRecipes(false);
        mealDb.close();
        assertEquals(1, meals.size());
        // 77 kcal and 0.39 g protein are what the test expects for the first "apple" result at one
        // unit. 250 kcal and 30 g come from the chicken, so the saved totals are 327 kcal and
        // 30.39 g.
        assertEquals(77f + 250f, meals.get(0).getCalorie(), 0.01);
        assertEquals(0.39f + 30f, meals.get(0).getProtein(), 0.01);

        // After the save (it ends on a background thread) the food search opens again, 1.5 s
        // later, with the caller's day and meal.
        CreateMealActivity saved = create;
        Await.until(() -> {
            // Lets 100 ms of main-thread time pass on each check, so the delayed launch after the
            // save can run.
            idleFor(100);
            // Peeking leaves the intent queued, so the call to next below still finds it.
            return shadowOf(saved).peekNextStartedActivity() != null;
        });
        Intent search = next(create);
        assertEquals(AddFoodNewActivity.class.getName(), search.getComponent().getClassName());
        addFood = myMealsTab(search);
        RecyclerView list = addFood.findViewById(R.id.my_meals_recycler_view);
        // Exactly one row: the meal saved above, not one per food.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        // Lays out the list so its first row exists as a child view to read and click.
        list.layout(0, 0, 1000, 2000);
        assertEquals("Lunch box", ((TextView) list.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
        list.getChildAt(0).performClick();
        // The row click starts the meal's detail with the Lunch tag carried through from the
        // search screen.
        MealsDetailActivity detail = start(MealsDetailActivity.class, next(addFood));
        detail.findViewById(R.id.add_food).performClick();
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "mymeal.db").allowMainThreadQueries().build();
        // The add finishes off the main thread, so the store is polled until the Lunch tag has a
        // row.
        Await.until(() -> !db.foodDetailDao().findFoodItems(today + "$Lunch").isEmpty());
        List<FoodDetail> logged = db.foodDetailDao().findFoodItems(today + "$Lunch");
        db.close();
        assertEquals(1, logged.size());
        // The meal is stored as one diary row holding both foods, not as two separate food rows.
        assertEquals("Lunch box", logged.get(0).getMeal().getMealName());
        assertEquals(2, logged.get(0).getMeal().getFoodDetailList().size());
    }

    @Test
    public void writeARecipeWithInstructionsAndSeeItsSteps() throws Exception {
        // Recipe mode, as MyRecipesActivity passes its intent on; no screen of the app sets
        // "is_recipe" to true, so it is set here.
        Intent intent = new Intent(app, CreateMealActivity.class);
        intent.putExtra("tag", today + "$Dinner");
        // Recipe mode changes the add button's label and sends save to the steps screen.
        intent.putExtra("is_recipe", true);
        CreateMealActivity create = start(CreateMealActivity.class, intent);
        assertEquals("ADD INGREDIENTS", ((Button) create.findViewById(R.id.add_food_for_meal)).getText().toString());
        ((EditText) create.findViewById(R.id.meal_desc)).setText("Veg curry");
        create.findViewById(R.id.add_food_for_meal).performClick();
        create = addCustomFood(next(create), "Chickpeas", 160, "9", "27", "3");
        // In recipe mode, save starts AddInstructionIntoRecipeActivity directly instead of showing
        // the "Meal Saved" toast.
        shadowOf(create).clickMenuItem(R.id.action_save);
        Intent toSteps = next(create);
        assertEquals(AddInstructionIntoRecipeActivity.class.getName(), toSteps.getComponent().getClassName());

        AddInstructionIntoRecipeActivity steps = start(AddInstructionIntoRecipeActivity.class, toSteps);
        // With every step blank, save only shows the empty-steps toast; the test then goes on
        // typing in the same screen.
        steps.findViewById(R.id.save).performClick();
        assertEquals(steps.getString(R.string.add_instruction_empty), ShadowToast.getTextOfLatestToast());
        RecyclerView rows = steps.findViewById(R.id.instruction_list);
        ((EditText) rows.getChildAt(0).findViewById(R.id.instruction)).setText("Soak the chickpeas");
        steps.findViewById(R.id.add_step).performClick();
        // The new row is bound only after pending work runs and the list is laid out again.
        idle();
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        ((EditText) rows.getChildAt(1).findViewById(R.id.instruction)).setText("Simmer with spices");
        steps.findViewById(R.id.save).performClick();
        // A successful save finishes the screen, which is the signal that the recipe was stored.
        Await.until(steps::isFinishing);
        assertEquals(steps.getString(R.string.add_instruction_saved), ShadowToast.getTextOfLatestToast());

        MealDb mealDb = Room.databaseBuilder(app, MealDb.class, "mymealmeals.db").allowMainThreadQueries().build();
        List<Meal> recipes = mealDb.mealDao().findSavedMealRecipes(true);
        mealDb.close();
        assertEquals(1, recipes.size());
        // Steps are stored as a list of strings in the order they were typed.
        assertEquals(Arrays.asList("Soak the chickpeas", "Simmer with spices"), recipes.get(0).getSteps());
        // Only the chickpeas were added, so the recipe's total is their 160 kcal at one unit.
        assertEquals(160f, recipes.get(0).getCalorie(), 0.01);

        MyRecipesActivity myRecipes = start(MyRecipesActivity.class, new Intent(app, MyRecipesActivity.class));
        RecyclerView list = myRecipes.findViewById(R.id.my_meals_recycler_view);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The holder for position 0 is used here; it is the same row the layout call above made a
        // child view for.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        MealsDetailActivity detail = start(MealsDetailActivity.class, next(myRecipes));
        // A recipe's detail shows the instructions block with one row per stored step.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.instruction_layout).getVisibility());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.instruction_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void stepsScrolledOutOfSightAreSavedInOrder() throws Exception {
        Meal recipe = new Meal();
        recipe.setMealName("Long stew");
        // An empty food list is enough for the steps screen to save a recipe.
        recipe.setFoodDetailList(new ArrayList<>());
        Intent intent = new Intent(app, AddInstructionIntoRecipeActivity.class);
        intent.putExtra("meal", recipe);
        AddInstructionIntoRecipeActivity steps = start(AddInstructionIntoRecipeActivity.class, intent);
        RecyclerView rows = steps.findViewById(R.id.instruction_list);
        List<String> typed = new ArrayList<>();
        // Six rows in the list's bounds, so earlier rows can move out of sight while later ones
        // are filled in.
        for (int i = 0; i < 6; i++) {
            if (i > 0) {
                // The screen starts with one row, so only the later five steps need the add
                // button.
                steps.findViewById(R.id.add_step).performClick();
            }
            // Scrolling first makes sure a holder is bound for position i; without it
            // findViewHolderForAdapterPosition can return null.
            rows.scrollToPosition(i);
            idle();
            typed.add("Step " + (i + 1));
            ((EditText) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.instruction)).setText(typed.get(i));
        }
        steps.findViewById(R.id.save).performClick();
        Await.until(steps::isFinishing);

        MealDb mealDb = Room.databaseBuilder(app, MealDb.class, "mymealmeals.db").allowMainThreadQueries().build();
        List<Meal> recipes = mealDb.mealDao().findSavedMealRecipes(true);
        mealDb.close();
        // The stored steps must equal the typed ones in number and order, including those whose
        // rows were scrolled away.
        assertEquals(typed, recipes.get(0).getSteps());
    }

    @Test
    public void aMealNeedsATitleAndAFoodBeforeItIsSaved() {
        // No extras at all, so the screen has no day or meal and starts in meal mode.
        CreateMealActivity create = start(CreateMealActivity.class, new Intent(app, CreateMealActivity.class));
        create.findViewById(R.id.add_food_for_meal).performClick();
        assertEquals("Please provide title", ShadowToast.getTextOfLatestToast());
        // The missing title blocks the add button before any screen is started.
        assertNull(next(create));
        ((EditText) create.findViewById(R.id.meal_desc)).setText("Snack");
        shadowOf(create).clickMenuItem(R.id.action_save);
        // With a title but an empty food list, save stops at this toast.
        assertEquals("Please add food first for meal", ShadowToast.getTextOfLatestToast());
    }

    /** A saved meal of one food, with its totals for one portion as CreateMealActivity saves them. */
    private static Meal meal(String name, FoodDetail food, float kcal, float protein, float carb, float fat) {
        Meal meal = new Meal();
        meal.setMealName(name);
        meal.setCalorie(kcal);
        meal.setProtein(protein);
        meal.setCarb(carb);
        meal.setFat(fat);
        // The saved figures are for a ratio of 1, one portion; the detail screen scales them by
        // the portions typed.
        meal.setRatio(1);
        // A mutable list, so screens that add to or change the meal's foods don't fail on a
        // fixed-size list.
        meal.setFoodDetailList(new ArrayList<>(Arrays.asList(food)));
        return meal;
    }

    /** A food of "my foods" as AddCustomFoodIntoMealActivity puts it into a meal, one serving. */
    private static FoodDetail customFood(String name, int kcal, String sodium) {
        // The argument order matches the chicken in addCustomFood: fat "5", protein "10" and carb
        // "20" per serving. The tests read those per-serving figures as 20 g carbs, 10 g protein
        // and 5 g fat.
        CustomFood food = new CustomFood(name, kcal, "Serving", "5", "10", "20");
        food.setSodium(sodium);
        // Both the food and its diary wrapper hold one serving; tests that log more servings
        // change both.
        food.setRatioFactor(1);
        FoodDetail detail = new FoodDetail();
        detail.setFood(name);
        detail.setCustomFood(food);
        detail.setRatioFactor(1);
        detail.setCalories(kcal);
        return detail;
    }

    /** Opens the meal from "my meals" for the diary's meal, sets its portions and adds it. */
    private List<FoodDetail> logMeal(Meal meal, String mealType, String portions) throws Exception {
        Intent intent = new Intent(app, MealsDetailActivity.class);
        // Putting the tag in the extras makes the add button log into that day's mealType.
        intent.putExtra("tag", today + "$" + mealType);
        intent.putExtra("meal", meal);
        MealsDetailActivity detail = start(MealsDetailActivity.class, intent);
        ((EditText) detail.findViewById(R.id.number_of_cups)).setText(portions);
        detail.findViewById(R.id.add_food).performClick();
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "mymeal.db").allowMainThreadQueries().build();
        try {
            // Rows stored by insert have no meal, so waiting for a row with a meal finds the one
            // this add wrote even when the tag already held entries.
            Await.until(() -> db.foodDetailDao().findFoodItems(today + "$" + mealType).stream().anyMatch(f -> f.getMeal() != null));
            // Returns every row under the tag, including entries inserted earlier; callers that
            // take element 0 rely on the meal being the only row.
            return db.foodDetailDao().findFoodItems(today + "$" + mealType);
        } finally {
            // The store is closed even when the wait throws.
            db.close();
        }
    }

    /** The breakdown of a diary meal, as its card's analyze button opens it. */
    private MealBreakUpActivity breakUp(String mealType) throws Exception {
        Intent intent = new Intent(app, MealBreakUpActivity.class);
        intent.putExtra("tag", today + "$" + mealType);
        // The meal name is also passed on its own, next to the tag.
        intent.putExtra("type", mealType);
        MealBreakUpActivity breakUp = start(MealBreakUpActivity.class, intent);
        TextView protein = breakUp.findViewById(R.id.total_protien);
        // The totals are written only once the entries are loaded; until then the protein label
        // has no "%".
        Await.until(() -> protein.getText().toString().contains("%"));
        return breakUp;
    }

    /** A meal's detail, as the meal list opens a saved meal for the day's mealType. */
    private MealsDetailActivity mealDetail(Meal meal, String mealType) {
        Intent intent = new Intent(app, MealsDetailActivity.class);
        intent.putExtra("tag", today + "$" + mealType);
        intent.putExtra("meal", meal);
        return start(MealsDetailActivity.class, intent);
    }

    /** Stores an entry into today's mealType as the diary keeps it. */
    private void insert(FoodDetail entry, String mealType) {
        // The tag and date are set as the diary's own rows carry them, so the breakdown's query
        // for that tag finds this entry.
        entry.setTag(today + "$" + mealType);
        entry.setDate(today);
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "mymeal.db").allowMainThreadQueries().build();
        db.foodDetailDao().insert(entry);
        db.close();
    }

    /** A FatSecret food of one portion with the given servings JSON and chosen measure. */
    private static FoodDetail oats(String servings, String measure) {
        // The "serving" value may be a single object, as in the empty-figures test, or an array,
        // as in the bowl tests. Both go through the same Gson mapping.
        Food oats = new Gson().fromJson("{\"food_name\":\"Oats\",\"servings\":{\"serving\":" + servings + "}}", Food.class);
        // The chosen measure is matched against the servings' descriptions; the bowl helper
        // chooses one that is not there.
        oats.setSelectedMeasure(measure);
        FoodDetail food = new FoodDetail();
        food.setFood("Oats");
        food.setFatsecretfood(oats);
        food.setRatioFactor(1);
        return food;
    }

    /** Oats whose chosen measure, a bowl, is not among its servings. */
    private static FoodDetail oatsWithoutABowlServing() {
        // The only serving is "1 cup", while the chosen measure is "1 bowl", so no serving matches
        // the choice.
        return oats("[{\"serving_description\":\"1 cup\",\"calories\":\"300\",\"carbohydrate\":\"54\","
                + "\"protein\":\"10\",\"fat\":\"5\"}]", "1 bowl");
    }

    /** As AddFoodToMealActivity puts 2 units of a searched food into a meal: nutrients per unit. */
    private static FoodDetail crackersOfTwoUnits() {
        // The food's sodium is stored per unit: 40 mg under NA.
        TotalNutrients nutrients = new Gson().fromJson("{\"NA\":{\"quantity\":40,\"unit\":\"mg\"}}", TotalNutrients.class);
        FoodDetail salt = new FoodDetail();
        salt.setFood("Crackers");
        salt.setUri("food_crackers");
        salt.setTotalNutrients(nutrients);
        // Two units with 40 mg each give 80 mg, the figure both sodium tests expect, since the
        // meal itself is logged at one portion.
        salt.setRatioFactor(2);
        salt.setCalories(200);
        return salt;
    }

    @Test
    public void theUpArrowOfALoggedMealGoesBackWithoutAskingToDelete() throws Exception {
        // The single row under the Lunch tag is the logged meal; it is opened again below as the
        // diary would open it.
        FoodDetail entry = logMeal(meal("Rice bowl", customFood("Rice", 200, "10"), 200, 10, 20, 5), "Lunch", "1").get(0);
        // As a diary meal row opens a logged meal.
        Intent intent = new Intent(app, MealsDetailActivity.class);
        intent.putExtra("is_food_viewed", true);
        intent.putExtra("tag", entry.getTag());
        intent.putExtra("food_detail", entry);
        MealsDetailActivity detail = start(MealsDetailActivity.class, intent);
        Toolbar toolbar = detail.findViewById(R.id.toolbar);
        // The toolbar's up arrow is an ImageButton child, so each such child is clicked without
        // looking up its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
        assertTrue(detail.isFinishing());
        // Going back must close the screen without showing any dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aMealWhoseFoodHasEmptyFiberAndCalciumFiguresOpens() {
        // The empty fiber and calcium strings must not stop the detail from opening, since the
        // calorie label is still filled from the meal.
        FoodDetail food = oats("{\"serving_description\":\"1 cup\",\"calories\":\"300\",\"carbohydrate\":\"54\","
                + "\"protein\":\"10\",\"fat\":\"5\",\"fiber\":\"\",\"calcium\":\"\"}", "1 cup");
        MealsDetailActivity detail = mealDetail(meal("Porridge", food, 300, 10, 54, 5), "Breakfast");
        assertEquals("Porridge", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        // The label shows the meal's stored 300 kcal at the one portion the screen starts with.
        assertEquals("300 Calories", ((TextView) detail.findViewById(R.id.calorie_amount)).getText().toString());
    }

    @Test
    public void aMealOfTwoPortionsCountsTwiceItsMacrosInTheBreakdown() throws Exception {
        logMeal(meal("Pasta", customFood("Pasta", 500, "10"), 500, 25, 50, 10), "Dinner", "2");
        MealBreakUpActivity breakUp = breakUp("Dinner");
        // 500 kcal x 2 portions = 1000. The grams below come from the meal's totals (50 g carbs,
        // 25 g protein, 10 g fat), not from its food, each doubled: 100, 50 and 20 g.
        assertEquals("1000 Calories", ((TextView) breakUp.findViewById(R.id.total_cal_eaten)).getText().toString());
        assertEquals("40%(100g)", ((TextView) breakUp.findViewById(R.id.total_carbs)).getText().toString());
        assertEquals("20%(50g)", ((TextView) breakUp.findViewById(R.id.total_protien)).getText().toString());
        assertEquals("40%(20g)", ((TextView) breakUp.findViewById(R.id.total_fat)).getText().toString());
    }

    @Test
    public void aMealsPortionsScaleOnlyItsOwnNutrientsInTheBreakdown() throws Exception {
        // Each sodium check below first sets the purchase flag.
        Prefs.setIsAppPurchased(app, true);
        insert(customFood("Soup", 100, "100"), "Dinner");
        // Soup is a plain entry at 100 mg. The Stew meal's food has 50 mg, and two portions give
        // 100 mg, so the day total is 200 mg. Doubling the soup as well would show 300 mg.
        logMeal(meal("Stew", customFood("Stew", 300, "50"), 300, 20, 30, 10), "Dinner", "2");
        MealBreakUpActivity breakUp = breakUp("Dinner");
        assertEquals("200 mg", ((TextView) breakUp.findViewById(R.id.sodium)).getText().toString());
    }

    @Test
    public void aFoodOfTwoServingsCountsTwiceItsMacrosInTheBreakdown() throws Exception {
        // As the created food's screen logs 2 servings: the calories for both, the macros per serving.
        FoodDetail rice = customFood("Rice", 400, "10");
        // Calories of 400 already cover both servings and are not doubled, while the macros are
        // per serving: 20, 10 and 5 g become 40 g carbs, 20 g protein and 10 g fat.
        rice.getCustomFood().setRatioFactor(2);
        rice.setRatioFactor(2);
        insert(rice, "Lunch");
        MealBreakUpActivity breakUp = breakUp("Lunch");
        assertEquals("400 Calories", ((TextView) breakUp.findViewById(R.id.total_cal_eaten)).getText().toString());
        assertEquals("40%(40g)", ((TextView) breakUp.findViewById(R.id.total_carbs)).getText().toString());
        assertEquals("20%(20g)", ((TextView) breakUp.findViewById(R.id.total_protien)).getText().toString());
        assertEquals("40%(10g)", ((TextView) breakUp.findViewById(R.id.total_fat)).getText().toString());
    }

    @Test
    public void aMealWhoseFoodsServingIsGoneStillShowsItsBreakdown() throws Exception {
        FoodDetail food = oatsWithoutABowlServing();
        FoodDetail entry = new FoodDetail();
        entry.setFood("Porridge");
        // The entry holds the meal without a ratio of its own; the breakdown must still show the
        // meal's 300 kcal although its food's chosen bowl serving is missing.
        entry.setMeal(meal("Porridge", food, 300, 10, 54, 5));
        insert(entry, "Breakfast");
        MealBreakUpActivity breakUp = breakUp("Breakfast");
        assertEquals("300 Calories", ((TextView) breakUp.findViewById(R.id.total_cal_eaten)).getText().toString());
    }

    @Test
    public void aSearchedFoodOfTwoUnitsInAMealCountsTwiceItsSodiumInTheBreakdown() throws Exception {
        Prefs.setIsAppPurchased(app, true);
        // One portion of a meal whose food is 2 units of 40 mg sodium gives 80 mg.
        logMeal(meal("Crackers", crackersOfTwoUnits(), 200, 4, 30, 8), "Snacs", "1");
        MealBreakUpActivity breakUp = breakUp("Snacs");
        assertEquals("80 mg", ((TextView) breakUp.findViewById(R.id.sodium)).getText().toString());
    }

    @Test
    public void aSearchedFoodOfTwoUnitsInAMealCountsTwiceItsSodiumInTheMealsDetail() {
        Prefs.setIsAppPurchased(app, true);
        // The detail screen must apply the same unit count as the breakdown: 2 x 40 mg.
        MealsDetailActivity detail = mealDetail(meal("Crackers", crackersOfTwoUnits(), 200, 4, 30, 8), "Snacs");
        assertEquals("80 mg", ((TextView) detail.findViewById(R.id.sodium)).getText().toString());
    }

    @Test
    public void aMealWhoseFoodsServingIsGoneOpens() {
        FoodDetail food = oatsWithoutABowlServing();
        // With no serving matching "1 bowl", the detail still opens and shows the meal's stored
        // 300 kcal.
        MealsDetailActivity detail = mealDetail(meal("Porridge", food, 300, 10, 54, 5), "Breakfast");
        assertEquals("300 Calories", ((TextView) detail.findViewById(R.id.calorie_amount)).getText().toString());
    }
}
