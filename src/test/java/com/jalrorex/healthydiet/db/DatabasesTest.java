/*
 * Opens each Room database the way AppModule's generated factories build it for the app, and
 * round-trips rows through the DAO calls the app makes. Every test builds its objects by hand,
 * inserts them and reads them back through a filtering query. Where the DAO offers them, it also
 * checks the affected-row counts that update and delete return. mealAndDiaryFoodKeepTheirOwnFiles
 * closes and reopens databases, which shows the rows live in files rather than in one open
 * instance.
 */
package com.jalrorex.healthydiet.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.NewMeasurementDao;
import com.jalrorex.healthydiet.dao.ShoppingListDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.di.AppModule;
import com.jalrorex.healthydiet.di.AppModule_MealDbFactory;
import com.jalrorex.healthydiet.di.AppModule_NewMeasurementDbFactory;
import com.jalrorex.healthydiet.di.AppModule_ProvideDbFactory;
import com.jalrorex.healthydiet.di.AppModule_ProvideDietPlanDbFactory;
import com.jalrorex.healthydiet.di.AppModule_ProvideRecipesDbFactory;
import com.jalrorex.healthydiet.di.AppModule_ProvideshoppigDbFactory;
import com.jalrorex.healthydiet.model.BodyMeasurementData;
import com.jalrorex.healthydiet.model.CustomActivity;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.Measurement;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.model.RecipeHitsDetail;
import com.jalrorex.healthydiet.model.RecipeHitsForFragment;
import com.jalrorex.healthydiet.model.RecipeResponseNew;
import com.jalrorex.healthydiet.model.ShoppingListModel;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.model.TrackActivityData;
import com.jalrorex.healthydiet.model.WaterData;
import com.jalrorex.healthydiet.model.WeightLogger;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.model.new_measurements.NewMeasurement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Each database as AppModule provides it, with a round trip through the DAO calls the app makes
 * for every table.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabasesTest {

    /**
     * The context the factories are given to build each database.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call builds a new AppModule and a new AppDatabase instance, so reads through a later
     * call depend on what reached the database file.
     */
    private AppDatabase appDatabase() {
        return AppModule_ProvideDbFactory.proxyProvideDb(new AppModule(), app);
    }

    /**
     * The same for the meal database.
     */
    private MealDb mealDb() {
        return AppModule_MealDbFactory.proxyMealDb(new AppModule(), app);
    }

    /**
     * Every food gets 250 calories and the breakfast tag. Only the name and date vary, so queries
     * by tag or date pick them out.
     */
    private static FoodDetail food(String name, String date) {
        FoodDetail food = new FoodDetail();
        food.setFood(name);
        food.setCalories(250);
        food.setDate(date);
        food.setTag("breakfast");
        return food;
    }

    @Test
    public void diaryTablesOfTheMainDatabase() {
        AppDatabase db = appDatabase();
        FoodDetailDao foods = db.foodDetailDao();
        FoodDetail oats = food("Oats", "2024-03-05");
        // updateData and deleteData below each report one row, which needs the object to carry the
        // key that insert returned.
        oats.key = (int) foods.insert(oats);
        foods.insert(food("Rice", "2024-03-06"));
        // Two foods on two dates: the date query returns only Oats.
        List<FoodDetail> day = foods.findFoodByDateWiseItems("2024-03-05");
        assertEquals(1, day.size());
        assertEquals("Oats", day.get(0).getFood());
        oats.setCalories(300);
        assertEquals(1, foods.updateData(oats));
        // Both foods carry the breakfast tag, and the first row returned is Oats with its new 300.
        assertEquals(300, foods.findFoodItems("breakfast").get(0).getCalories());
        assertEquals(1, foods.deleteData(oats));
        // Only Rice remains after the delete.
        assertEquals(1, foods.findAllFoodItems().size());

        // The favourite flag is a string, and the query matches it as the text true.
        CustomFood soup = new CustomFood("Soup", 120, "bowl", "2", "5", "14");
        soup.setIsfavorite("true");
        db.customFoodDao().insert(soup);
        assertEquals("bowl", db.customFoodDao().findFavCustomFoods("true").get(0).getMeasure());
        // Deleting by name reports one row.
        assertEquals(1, db.customFoodDao().deleteCustomFoods("Soup"));

        RecipeResponseNew recipe = new RecipeResponseNew();
        recipe.setLabel("Salad");
        // The hit carries a string flag and a key string. The query needs both that key and the
        // food type set afterwards.
        Hits hit = new Hits(recipe, "false", "Lunch-balanced-vegan");
        hit.setFoodType("veg");
        db.hitsDao().insertAll(Arrays.asList(hit));
        assertEquals("Salad", db.hitsDao().findSavedHits("Lunch-balanced-vegan", "veg").get(0).getRecipe().getLabel());
    }

    @Test
    public void activityTablesOfTheMainDatabase() {
        AppDatabase db = appDatabase();
        StepsDao steps = db.stepsDao();
        StepsAndExerciseData run = new StepsAndExerciseData();
        run.setDate("2024-03-05");
        run.setExercise("Running");
        run.setExerciseType("Workout");
        run.setDuration(30);
        steps.insert(run);
        // The day query also filters by the exercise type Workout.
        assertEquals(30, steps.getSavedWorkoutOnSelectedDay("2024-03-05", "Workout").get(0).getDuration());
        run.setDuration(45);
        assertEquals(1, steps.updateData(run));
        assertEquals(45, steps.getAllData().get(0).getDuration());
        assertEquals(1, steps.deleteData(run));

        db.customActivityDao().insert(new CustomActivity("Rowing", 500));
        assertEquals(500, db.customActivityDao().findCustomActivity().get(0).getCaloriePerHour());

        DietPlanAndExerciseDao plans = db.dietPlanAndExerciseDao();
        DietAndExercisePlan plan = new DietAndExercisePlan();
        plan.setSelecteddate("2024-03-05");
        plan.setDietType("breakfast_diet");
        plan.setFoodDetail(food("Eggs", "2024-03-05"));
        // The plan's key is kept for deleteData. The nested FoodDetail comes back from the date
        // and diet-type query with its name intact.
        plan.key = (int) plans.insert(plan);
        assertEquals("Eggs", plans.getDietAndExercisePlansBasedOnDate("2024-03-05", "breakfast_diet")
                .get(0).getFoodDetail().getFood());
        assertEquals(1, plans.deleteData(plan));

        db.activityTrackDao().insert(new TrackActivityData("Walk", "2024-03-05", 20, 90));
        // getTotalCalorieBurn returns an Integer, so the expected 90 is boxed to compare with
        // equals.
        assertEquals(Integer.valueOf(90), db.activityTrackDao().getTrackActivityData("2024-03-05").get(0).getTotalCalorieBurn());
    }

    @Test
    public void bodyTablesOfTheMainDatabase() {
        AppDatabase db = appDatabase();
        WeightLogger weight = new WeightLogger();
        weight.setWeight(71.5f);
        weight.setDate("2024-03-05");
        // The same object inserted twice leaves one row, and deleteTable reports that single row
        // removed.
        db.weightDao().insert(weight);
        db.weightDao().insert(weight);
        assertEquals(1, db.weightDao().getWeightInserted().size());
        assertEquals(1, db.weightDao().deleteTable());

        List<Measurement> parts = Arrays.asList(new Measurement("Waist", null, "Waist"), new Measurement("Hips", null, "Hips"));
        // insertAll returns one id per element, two here.
        assertEquals(2, db.addMeasurementDao().insertAll(parts).length);
        // Rows come back in insertion order, so Hips is second.
        assertEquals("Hips", db.addMeasurementDao().getMeasurementSaved().get(1).getName());

        // A body entry holds a list of Measurement values, and its unit field is set directly
        // after construction.
        BodyMeasurementData data = new BodyMeasurementData("05 Mar 2024", Arrays.asList(new Measurement("Waist", "80", "Waist")));
        data.unit = "Cm";
        int key = (int) db.measurementDataDao().insert(data);
        BodyMeasurementData saved = db.measurementDataDao().getBodyMeasurementData(key);
        // Both the list and the unit come back from the row read by key.
        assertEquals("80", saved.measurementList.get(0).getValue());
        assertEquals("Cm", saved.getUnit());
        assertEquals(1, db.measurementDataDao().getBodyMeasurementSaved().size());
        // A key with no row gives null rather than an exception.
        assertNull(db.measurementDataDao().getBodyMeasurementData(key + 1));
    }

    @Test
    public void waterIsReadFromTheTableItIsWrittenTo() {
        AppDatabase db = appDatabase();
        WaterData water = new WaterData();
        water.date = "2024-03-05";
        water.numberOfGlass = 6;
        db.waterDao().insert(water);
        // Water is read by date, and another date gives null.
        assertEquals(6, db.waterDao().getWaterData("2024-03-05").numberOfGlass);
        assertNull(db.waterDao().getWaterData("2024-03-06"));
    }

    @Test
    public void mealAndDiaryFoodKeepTheirOwnFiles() {
        // Writes to both databases, closes them, then reads through new instances, so each row
        // must be in its own database's file.
        AppDatabase diary = appDatabase();
        MealDb meals = mealDb();
        Meal meal = new Meal();
        meal.setMealName("Porridge");
        meal.setIsrecipe(true);
        // The meal keeps its FoodDetail list as part of the row.
        meal.setFoodDetailList(Arrays.asList(food("Oats", "2024-03-05")));
        meals.mealDao().insert(meal);
        diary.foodDetailDao().insert(food("Apple", "2024-03-05"));
        diary.close();
        meals.close();

        // findSavedMealRecipes filters on the recipe flag set above.
        List<Meal> saved = mealDb().mealDao().findSavedMealRecipes(true);
        assertEquals("Oats", saved.get(0).getFoodDetailList().get(0).getFood());
        assertEquals("Apple", appDatabase().foodDetailDao().findFoodByDateWiseItems("2024-03-05").get(0).getFood());
        saved.get(0).setMealName("Oat porridge");
        // Update and delete go through further new instances, and delete takes the key loaded from
        // the row.
        assertEquals(1, mealDb().mealDao().updateData(saved.get(0)));
        assertEquals(1, mealDb().mealDao().deleteData(saved.get(0).key));
    }

    @Test
    public void plannerRecipeAndShoppingDatabases() {
        // Planner rows are found by day and deleted by identifier, both set after construction.
        DietPlanDb dietPlanDb = AppModule_ProvideDietPlanDbFactory.proxyProvideDietPlanDb(new AppModule(), app);
        RecipeHitsDetail detail = new RecipeHitsDetail();
        detail.setLabel("Keto bowl");
        RecipeHits planned = new RecipeHits(detail, "false", "keto");
        planned.setDay("Monday");
        planned.setIdentifier("keto_plan");
        dietPlanDb.dietPlanDao().insert(planned);
        assertEquals("Keto bowl", dietPlanDb.dietPlanDao().findRecipesAccordingToDay("Monday").get(0).getRecipe().getLabel());
        assertEquals(1, dietPlanDb.dietPlanDao().deleteRecipeHits("keto_plan"));

        RecipesDb recipesDb = AppModule_ProvideRecipesDbFactory.proxyProvideRecipesDb(new AppModule(), app);
        // Recent recipes are matched and deleted by the string passed as the second constructor
        // argument.
        recipesDb.recipeForFragmentDao().insert(new RecipeHitsForFragment(detail, "true", "bowl"));
        assertEquals("Keto bowl", recipesDb.recipeForFragmentDao().findRecent("true").get(0).getRecipe().getLabel());
        assertEquals(1, recipesDb.recipeForFragmentDao().deleteData("true"));

        ShoppingListDao shopping = AppModule_ProvideshoppigDbFactory.proxyProvideshoppigDb(new AppModule(), app).shoppingListDao();
        ShoppingListModel list = new ShoppingListModel();
        list.setSavedIndexList(Arrays.asList(0, 2));
        // The key from insert is stored so that both the update of the index list and the delete
        // by key reach this row.
        list.key = (int) shopping.insert(list);
        list.setSavedIndexList(Arrays.asList(1));
        assertEquals(1, shopping.updateData(list));
        assertEquals(1, shopping.deleteData(list.key));
    }

    @Test
    public void newMeasurementDatabase() {
        // Only the Waist row has a value and date. The Weight row is inserted with just its tag
        // and still counts in getAllMeasurements.
        NewMeasurementDao dao = AppModule_NewMeasurementDbFactory.proxyNewMeasurementDb(new AppModule(), app).newMeasurementDao();
        NewMeasurement waist = new NewMeasurement();
        waist.setTag("Waist");
        waist.setValue(80.5f);
        waist.setDate("05-03-2024");
        int key = (int) dao.insert(waist);
        NewMeasurement weight = new NewMeasurement();
        weight.setTag("Weight");
        dao.insert(weight);
        assertEquals(80.5f, dao.findMeasurementWithTag("Waist").get(0).getValue(), 0);
        assertEquals(2, dao.getAllMeasurements().size());
        // Deleting by key removes Waist alone, so its tag query is then empty.
        assertEquals(1, dao.deleteMeasurement(key));
        assertEquals(0, dao.findMeasurementWithTag("Waist").size());
    }
}
