/*
 * Builds meal-plan entries for a date from a bundled recipe list. It parses the asset, keeps
 * recipes whose diet label matches the user's stored macros choice and whose per-serving calories
 * fit each meal's range, and fills cached breakfast, snack and lunch pools. It then inserts one
 * random pick per meal as a DAO row, with dinner drawn from the lunch pool. The pools live in
 * instance fields, so every entry point parses the asset only while breakfastList is empty; later
 * calls reshuffle and pick. A second path reads a date's breakfast, lunch, snack and dinner rows
 * through the repository in that order and saves them as food records tagged with date and meal.
 * getDietBreakfastForDate must set mDate before those callbacks run.
 */
package com.jalrorex.healthydiet.helpers;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHitsDetail;
import com.jalrorex.healthydiet.model.RecipeHitsForFragment;
import com.jalrorex.healthydiet.model.RecipeResponseNew;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.reciever.DietPlanReceiver;
import com.jalrorex.healthydiet.repositry.DietAndExerciseDataRepository;
import com.jalrorex.healthydiet.repositry.FoodDatabaseRepository;
import com.jalrorex.healthydiet.utils.CalendarUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class RecipeRegeneraterForDietPlan {

    private DietPlanAndExerciseDao mDietPlanAndExerciseDao;
    /**
     * Date string written onto every inserted plan; each public entry point sets it before any
     * insert.
     */
    private String mSelectedDate;
    private Activity mActivity;
    private DietAndExerciseDataRepository mDietAndExerciseDataRepository;
    private FoodDatabaseRepository mFoodDatabaseRepository;
    /**
     * Parsed from the "dd MMM yyyy" input in getDietBreakfastForDate and reformatted in every meal
     * callback; if parsing fails it keeps its previous value.
     */
    private Date mDate;

    /**
     * Only filterRecipes fills these pools, and nothing here clears them, so they persist across
     * calls on the same instance; lunchList also supplies dinner.
     */
    List<RecipeHitsForFragment> breakfastList = new ArrayList<>();
    List<RecipeHitsForFragment> lunchList = new ArrayList<>();
    List<RecipeHitsForFragment> snackList = new ArrayList<>();

    /**
     * Inserts one pick for each of the four meals, loading and filtering the pools first if
     * breakfastList is empty.
     */
    public void regenerateRecipes(Activity activity, String selecteddate, DietPlanAndExerciseDao dietPlanAndExerciseDao) {
        mSelectedDate = selecteddate;
        mDietPlanAndExerciseDao = dietPlanAndExerciseDao;
        mActivity = activity;

        // An empty breakfastList also occurs when filtering kept no breakfast recipe. In that case
        // every call reloads the asset, and the breakfast pick is skipped.
        if (breakfastList.size() == 0) {
            try {
                // On a JSONException the event is logged and nothing is inserted for this call.
                JSONArray obj = new JSONArray(loadJSONFromAsset(activity));
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic List element type at runtime,
                // so Gson builds RecipeHitsForFragment objects instead of plain maps.
                Type userListType = new TypeToken<List<RecipeHitsForFragment>>() {
                }.getType();
                List<RecipeHitsForFragment> recipeObjectsList = gson.fromJson(obj.toString(), userListType);
                // false asks filterRecipes to insert all four meals once the pools are built.
                filterRecipesBasedOnSelectedDiet(activity, recipeObjectsList, false, "");
            } catch (JSONException e) {
                FireBaseAnalyticsHandler.logEvent("error_in_recipe_parsing", "");
                e.printStackTrace();
            }
        } else {
            Collections.shuffle(breakfastList);
            Collections.shuffle(snackList);
            Collections.shuffle(lunchList);
            Collections.shuffle(lunchList);
            // No emptiness check is needed for breakfast because this branch runs only when
            // breakfastList is non-empty.
            regenerateRecipesForBreakfast(breakfastList.get(new Random().nextInt(breakfastList.size())));
            if (!lunchList.isEmpty())
                regenerateRecipesForLunch(lunchList.get(new Random().nextInt(lunchList.size())));
            if (!snackList.isEmpty())
                regenerateRecipesForSnacs(snackList.get(new Random().nextInt(snackList.size())));
            if (!lunchList.isEmpty())
                regenerateRecipesForDinner(lunchList.get(new Random().nextInt(lunchList.size())));
        }
    }


    /**
     * Same load-or-pick flow as regenerateRecipes, limited to the meals named in meals. Each name
     * is a case-insensitive substring test, so "Lunch,Dinner" inserts a lunch and a dinner, both
     * drawn independently from lunchList.
     */
    public void regenerateRecipesForReplace(Activity activity, String selecteddate, DietPlanAndExerciseDao dietPlanAndExerciseDao, String meals) {
        mSelectedDate = selecteddate;
        mDietPlanAndExerciseDao = dietPlanAndExerciseDao;
        mActivity = activity;

        if (breakfastList.size() == 0) {
            try {
                JSONArray obj = new JSONArray(loadJSONFromAsset(activity));
                Gson gson = new Gson();
                Type userListType = new TypeToken<List<RecipeHitsForFragment>>() {
                }.getType();
                List<RecipeHitsForFragment> recipeObjectsList = gson.fromJson(obj.toString(), userListType);
                filterRecipesBasedOnSelectedDiet(activity, recipeObjectsList, true, meals);
            } catch (JSONException e) {
                FireBaseAnalyticsHandler.logEvent("error_in_recipe_parsing", "");
                e.printStackTrace();
            }
        } else {
            Collections.shuffle(breakfastList);
            Collections.shuffle(snackList);
            Collections.shuffle(lunchList);
            Collections.shuffle(lunchList);
            if (meals.toLowerCase().contains("breakfast")) {
                regenerateRecipesForBreakfast(breakfastList.get(new Random().nextInt(breakfastList.size())));
            }
            if (meals.toLowerCase().contains("lunch")) {
                regenerateRecipesForLunch(lunchList.get(new Random().nextInt(lunchList.size())));
            }
            // "sna" is the substring that selects the snack meal.
            if (meals.toLowerCase().contains("sna")) {
                regenerateRecipesForSnacs(snackList.get(new Random().nextInt(snackList.size())));
            }
            if (meals.toLowerCase().contains("dinner")) {
                regenerateRecipesForDinner(lunchList.get(new Random().nextInt(lunchList.size())));
            }

        }
    }

    /**
     * Converts a pool item into the stored shape by serializing it to JSON and reading it back as
     * Hits, with its recipe read back as RecipeResponseNew; the fields carry over only where the
     * JSON names match. numberplate is later copied into each FoodDetail by addDataToDatabase.
     */
    private void regenerateRecipesForBreakfast(RecipeHitsForFragment recipeHitsForFragment) {
        DietAndExercisePlan plan = new DietAndExercisePlan();
        Gson gson = new Gson();
        String json = gson.toJson(recipeHitsForFragment);
        String json1 = gson.toJson(recipeHitsForFragment.recipe);
        RecipeResponseNew recipeResponseNew = gson.fromJson(json1, RecipeResponseNew.class);
        Hits responseNew = gson.fromJson(json, Hits.class);
        RecipeHitsDetail hits = recipeHitsForFragment.recipe;
        responseNew.setRecipe(recipeResponseNew);
        responseNew.setFactor(1);
        responseNew.numberplate = String.valueOf(1);
        plan.setHints(responseNew);
        plan.setSelecteddate(mSelectedDate);
        // "breakfast_diet" is the key replaceRecipe deletes by and getDietBreakfastForDate reads
        // by, so the three must match.
        plan.setDietType("breakfast_diet");
        mDietPlanAndExerciseDao.insert(plan);
    }

    /**
     * Same conversion as the breakfast insert, stored under "lunch_diet".
     */
    private void regenerateRecipesForLunch(RecipeHitsForFragment recipeHitsForFragment) {
        DietAndExercisePlan plan = new DietAndExercisePlan();
        Gson gson = new Gson();
        String json = gson.toJson(recipeHitsForFragment);
        String json1 = gson.toJson(recipeHitsForFragment.recipe);
        RecipeResponseNew recipeResponseNew = gson.fromJson(json1, RecipeResponseNew.class);
        Hits responseNew = gson.fromJson(json, Hits.class);
        RecipeHitsDetail hits = recipeHitsForFragment.recipe;
        responseNew.setRecipe(recipeResponseNew);
        responseNew.setFactor(1);
        responseNew.numberplate = String.valueOf(1);
        plan.setHints(responseNew);
        plan.setSelecteddate(mSelectedDate);
        plan.setDietType("lunch_diet");
        mDietPlanAndExerciseDao.insert(plan);
    }

    /**
     * Same conversion, stored under "snacs_diet", the spelling replaceRecipe and
     * getDietSnacsForDate also use.
     */
    private void regenerateRecipesForSnacs(RecipeHitsForFragment recipeHitsForFragment) {
        DietAndExercisePlan plan = new DietAndExercisePlan();
        Gson gson = new Gson();
        String json = gson.toJson(recipeHitsForFragment);
        String json1 = gson.toJson(recipeHitsForFragment.recipe);
        RecipeResponseNew recipeResponseNew = gson.fromJson(json1, RecipeResponseNew.class);
        Hits responseNew = gson.fromJson(json, Hits.class);
        RecipeHitsDetail hits = recipeHitsForFragment.recipe;
        responseNew.setRecipe(recipeResponseNew);
        responseNew.setFactor(1);
        responseNew.numberplate = String.valueOf(1);
        plan.setHints(responseNew);
        plan.setSelecteddate(mSelectedDate);
        plan.setDietType("snacs_diet");
        mDietPlanAndExerciseDao.insert(plan);
    }


    /**
     * Same conversion under "dinner_diet"; callers pass an item from lunchList.
     */
    private void regenerateRecipesForDinner(RecipeHitsForFragment recipeHitsForFragment) {
        DietAndExercisePlan plan = new DietAndExercisePlan();
        Gson gson = new Gson();
        String json = gson.toJson(recipeHitsForFragment);
        String json1 = gson.toJson(recipeHitsForFragment.recipe);
        RecipeResponseNew recipeResponseNew = gson.fromJson(json1, RecipeResponseNew.class);
        Hits responseNew = gson.fromJson(json, Hits.class);
        RecipeHitsDetail hits = recipeHitsForFragment.recipe;
        responseNew.setRecipe(recipeResponseNew);
        responseNew.setFactor(1);
        responseNew.numberplate = String.valueOf(1);
        plan.setHints(responseNew);
        plan.setSelecteddate(mSelectedDate);
        plan.setDietType("dinner_diet");
        mDietPlanAndExerciseDao.insert(plan);
    }

    /**
     * Keeps recipes by diet label: macros index 0 keeps Balanced, 2 keeps High-Protein, 3 or 4
     * keeps Low-Carb, and 5 defers to the sub index (0, 2 or 3). The sub index is read only when
     * the main index is 5, so at most one check is active. Any other index leaves newList empty,
     * so no meal gets a pick.
     */
    private void filterRecipesBasedOnSelectedDiet(Activity activity, List<RecipeHitsForFragment> recipeObjectsList, boolean isFromReplace, String meals) {
        int selectedMacrosType = Prefs.getMacrosIndex(activity);
        int subselectedMacrosType = -1;
        if (Prefs.getMacrosIndex(activity) == 5)
            subselectedMacrosType = Prefs.getMacrosDietIndex(activity);

        List<RecipeHitsForFragment> newList = new ArrayList<>();
        for (int i = 0; i < recipeObjectsList.size(); i++) {
            RecipeHitsForFragment listItem = recipeObjectsList.get(i);
            if (((selectedMacrosType == 0) || (subselectedMacrosType == 0)) && (listItem.getRecipe().getDietLabels().contains("Balanced"))) {
                newList.add(listItem);
            }
            if (((selectedMacrosType == 2) || subselectedMacrosType == 2) && (listItem.getRecipe().getDietLabels().contains("High-Protein"))) {
                newList.add(listItem);
            }
            if (((selectedMacrosType == 3) || (selectedMacrosType == 4) || subselectedMacrosType == 3) && (listItem.getRecipe().getDietLabels().contains("Low-Carb"))) {
                newList.add(listItem);
            }
        }
        filterRecipes(newList, isFromReplace, meals);
    }


    /**
     * Sorts label-filtered recipes into pools by the first mealType entry and per-serving
     * calories, then inserts picks. Per-serving calories are total energy divided by yield, kept
     * as an int. The default window is min < calories <= max around a quarter of the daily target.
     * For example, a daily target of 2000 gives 500, so min is 400 and max is 650. A recipe of
     * 1800 with yield 4 gives 450 per serving and passes.
     */
    private void filterRecipes(List<RecipeHitsForFragment> newList, boolean isFromReplace, String meals) {
        int dailycal = Prefs.getDailyCalorieValue(mActivity);
        // Integer division truncates: 2003 / 4 gives 500.
        dailycal = (int) ((dailycal / 4));
        int maxlimit = 150;
        int minlimit = 100;
        int oneFouth = dailycal;
        int min = oneFouth - minlimit;
        int max = oneFouth + maxlimit;

        System.out.println("OneFouth = " + max + " minus " + min);
        int selectedMacrosType = Prefs.getMacrosIndex(mActivity);
        int subselectedMacrosType = -1;
        if (Prefs.getMacrosIndex(mActivity) == 5)
            subselectedMacrosType = Prefs.getMacrosDietIndex(mActivity);

        for (int i = 0; i < newList.size(); i++) {
            RecipeHitsForFragment listItem = newList.get(i);
            // Recipes with a null mealType are skipped for every pool, and only the first mealType
            // entry is tested.
            if (listItem.getRecipe().mealType != null && (listItem.getRecipe().mealType.get(0).contains("breakfast"))) {
                int calories = (int) listItem.getRecipe().getTotalNutrients().getEnergy().getQuantity();
                calories /= listItem.getRecipe().yield;
                System.out.println("OneFouth = " + max + " minus " + min + " calories " + calories);
                // For macros types 2, 3 or 4 (main or sub) the window is bypassed. The inner test
                // then admits anything above 150, so a 700-calorie breakfast passes even when max
                // is 650.
                if ((calories > min && calories <= max) || selectedMacrosType == 2 || subselectedMacrosType == 2 || selectedMacrosType == 3 || subselectedMacrosType == 3 || selectedMacrosType == 4 || subselectedMacrosType == 4) {
                    if (selectedMacrosType == 2 || subselectedMacrosType == 2 || selectedMacrosType == 3 || subselectedMacrosType == 3 || selectedMacrosType == 4 || subselectedMacrosType == 4) {
                        if (calories > 150)
                            breakfastList.add(listItem);
                    } else {
                        breakfastList.add(listItem);
                    }
                }
            }

            if (listItem.getRecipe().mealType != null && (listItem.getRecipe().mealType.get(0).contains("snack"))) {
                int calories = (int) listItem.getRecipe().getTotalNutrients().getEnergy().getQuantity();
                calories /= listItem.getRecipe().yield;
                // Snacks use a fixed range of 120 to 400 exclusive, independent of the daily
                // target. Only type 2 replaces it with the rule above 150; types 3 and 4 keep the
                // fixed range.
                if ((calories > 120 && calories < 400) || selectedMacrosType == 2 || subselectedMacrosType == 2) {
                    if (selectedMacrosType == 2 || subselectedMacrosType == 2) {
                        if (calories > 150)
                            snackList.add(listItem);
                    } else {
                        snackList.add(listItem);
                    }
                }
            }

            if (listItem.getRecipe().mealType != null && (listItem.getRecipe().mealType.get(0).contains("lunch"))) {
                int calories = (int) listItem.getRecipe().getTotalNutrients().getEnergy().getQuantity();
                calories /= listItem.getRecipe().yield;
                // Lunch uses the daily window, which type 2 replaces with a rule above 300; the
                // same pool later supplies dinner.
                if ((calories > min && calories <= max) || selectedMacrosType == 2 || subselectedMacrosType == 2) {
                    if (selectedMacrosType == 2 || subselectedMacrosType == 2) {
                        if (calories > 300)
                            lunchList.add(listItem);
                    } else {
                        lunchList.add(listItem);
                    }
                }
            }
        }


        // Shuffling before a random index draw only reorders the pool; the pick is still uniform
        // over its items.
        Collections.shuffle(breakfastList);
        Collections.shuffle(snackList);
        Collections.shuffle(lunchList);
        Collections.shuffle(lunchList);

        // Any meal whose list came out empty is skipped here.
        if (isFromReplace) {
            if (meals.toLowerCase().contains("breakfast") && !breakfastList.isEmpty()) {
                regenerateRecipesForBreakfast(breakfastList.get(new Random().nextInt(breakfastList.size())));
            }
            if (meals.toLowerCase().contains("lunch") && !lunchList.isEmpty()) {
                regenerateRecipesForLunch(lunchList.get(new Random().nextInt(lunchList.size())));
            }
            if (meals.toLowerCase().contains("sna") && !snackList.isEmpty()) {
                regenerateRecipesForSnacs(snackList.get(new Random().nextInt(snackList.size())));
            }
            if (meals.toLowerCase().contains("dinner") && !lunchList.isEmpty()) {
                regenerateRecipesForDinner(lunchList.get(new Random().nextInt(lunchList.size())));
            }
        } else {
            System.out.println("Sizes breakfast " + breakfastList.size() + " lunch " + lunchList.size() + " snacs " + snackList.size());
            if (!breakfastList.isEmpty())
                regenerateRecipesForBreakfast(breakfastList.get(new Random().nextInt(breakfastList.size())));
            if (!lunchList.isEmpty())
                regenerateRecipesForLunch(lunchList.get(new Random().nextInt(lunchList.size())));
            if (!snackList.isEmpty())
                regenerateRecipesForSnacs(snackList.get(new Random().nextInt(snackList.size())));
            if (!lunchList.isEmpty())
                regenerateRecipesForDinner(lunchList.get(new Random().nextInt(lunchList.size())));
        }
    }

    /**
     * Draws again from an already loaded pool without reading the asset. replaceRecipe calls these
     * only when the matching pool is non-empty, since an empty list would fail in nextInt.
     */
    private void replaceBreakfastRecipe() {
        regenerateRecipesForBreakfast(breakfastList.get(new Random().nextInt(breakfastList.size())));
    }

    private void replaceLunchRecipe() {
        regenerateRecipesForLunch(lunchList.get(new Random().nextInt(lunchList.size())));
    }

    private void replaceSnacsRecipe() {
        regenerateRecipesForSnacs(snackList.get(new Random().nextInt(snackList.size())));
    }


    private void replaceDinnerRecipe() {
        regenerateRecipesForDinner(lunchList.get(new Random().nextInt(lunchList.size())));
    }

    /**
     * Reads "Recipes.json" from the app assets into a buffer sized by available() with a single
     * read, then decodes it as UTF-8. On an IOException it returns null.
     */
    public String loadJSONFromAsset(Activity activity) {
        String json = null;
        try {
            InputStream is = activity.getAssets().open("Recipes.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Starts a chain that reads the date's breakfast, lunch, snack and dinner rows in turn. The
     * same date string serves both the "dd MMM yyyy" parse and the repository queries.
     */
    public void getDietBreakfastForDate(String date, DietAndExerciseDataRepository dietAndExerciseDataRepository, FoodDatabaseRepository foodDatabaseRepository) {
        mDietAndExerciseDataRepository = dietAndExerciseDataRepository;
        mFoodDatabaseRepository = foodDatabaseRepository;
        try {
            mDate = new SimpleDateFormat("dd MMM yyyy").parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Each callback hands addDataToDatabase a listener that starts the next meal's query, so
        // the four reads run one after another rather than in parallel.
        mDietAndExerciseDataRepository.getDietTypeDataForDate(date, "breakfast_diet", new DietPlanCallback() {
            @Override
            public void getDietTypeData(List<DietAndExercisePlan> data) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String currentDateandTime = sdf.format(mDate);
                // The tag has the form "yyyy-MM-dd$Breakfast"; addDataToDatabase splits it on "$"
                // to recover the date part.
                String tag = currentDateandTime + "$Breakfast";

                addDataToDatabase(tag, data, () -> getDietLunchForDate(date));
            }
        });
    }

    private void getDietLunchForDate(String date) {
        mDietAndExerciseDataRepository.getDietTypeDataForDate(date, "lunch_diet", new DietPlanCallback() {
            @Override
            public void getDietTypeData(List<DietAndExercisePlan> data) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String currentDateandTime = sdf.format(mDate);
                String tag = currentDateandTime + "$Lunch";
                addDataToDatabase(tag, data, () -> getDietSnacsForDate(date));
            }
        });
    }

    private void getDietSnacsForDate(String date) {
        mDietAndExerciseDataRepository.getDietTypeDataForDate(date, "snacs_diet", new DietPlanCallback() {
            @Override
            public void getDietTypeData(List<DietAndExercisePlan> data) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String currentDateandTime = sdf.format(mDate);
                String tag = currentDateandTime + "$Snacs";
                addDataToDatabase(tag, data, () -> getDietDinnerForDate(date));

            }
        });
    }

    private void getDietDinnerForDate(String date) {
        mDietAndExerciseDataRepository.getDietTypeDataForDate(date, "dinner_diet", new DietPlanCallback() {
            @Override
            public void getDietTypeData(List<DietAndExercisePlan> data) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String currentDateandTime = sdf.format(mDate);
                String tag = currentDateandTime + "$Dinner";
                // An empty listener ends the chain after dinner.
                addDataToDatabase(tag, data, () -> {
                });
            }
        });
    }

    /**
     * Builds one FoodDetail per plan row. It reuses the row's stored FoodDetail when present,
     * otherwise it makes a new one from the custom food and hints. It then stamps the tag,
     * numberplate, date, week and month on it. An empty data list still calls the listener and
     * saves an empty list.
     */
    private void addDataToDatabase(String tag, List<DietAndExercisePlan> data, DietPlanReceiver.DataAddedListener dataAddedListener) {

        List<FoodDetail> listFood = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            FoodDetail food = new FoodDetail();
            DietAndExercisePlan dataTempe = data.get(i);
            if (dataTempe.getFoodDetail() == null) {
                food.setCustomFood(dataTempe.getCustomFood());
                food.setHits(dataTempe.getHints());
            } else {
                food = dataTempe.getFoodDetail();
            }

            listFood.add(food);
            food.setTag(tag);
            // split takes a regex, so "$" is escaped; unescaped it would be the end-of-input
            // anchor and would not split the tag.
            String[] separated = tag.split("\\$");
            if (food.getHits() != null)
                food.setNewdata(String.valueOf(food.getHits().numberplate));
            food.setDate(separated[0]);
            try {
                // Week and month come from CalendarUtils on the parsed date part. If the date
                // fails to parse, the error is printed and the record is saved without week and
                // month.
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(separated[0]);
                String currentWeek = CalendarUtils.getCurrentWeek(date);
                String currentMonth = CalendarUtils.getCurrentMonth(date);
                food.setWeek(currentWeek);
                food.setMonth(currentMonth);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The listener fires before saveAllFood, so the next meal's query starts before this
        // meal's records are handed to the repository.
        dataAddedListener.dataAdded();
        mFoodDatabaseRepository.saveAllFood(listFood);
    }


    /**
     * For each meal named in meals, deletes that date's entry and inserts a fresh pick. When a
     * list is empty and breakfastList is empty too, regenerateRecipesForReplace is called with the
     * full meals string. It then loads the lists and inserts picks for every named meal, so an
     * earlier meal can be inserted again after its delete. A meal whose list stays empty is only
     * deleted.
     */
    public void replaceRecipe(Activity activity, String selecteddate, String meals, DietPlanAndExerciseDao dietPlanAndExerciseDao) {
        mDietPlanAndExerciseDao = dietPlanAndExerciseDao;
        mSelectedDate = selecteddate;
        if (meals.toLowerCase().contains("breakfast")) {
            // Each named meal's row is deleted before any replacement is chosen.
            mDietPlanAndExerciseDao.deleteAndExercisePlansForSelectedDate(selecteddate, "breakfast_diet");
            if (breakfastList.size() == 0) {
                regenerateRecipesForReplace(activity, selecteddate, dietPlanAndExerciseDao, meals);
            } else {
                replaceBreakfastRecipe();
            }
        }
        if (meals.toLowerCase().contains("lunch")) {
            mDietPlanAndExerciseDao.deleteAndExercisePlansForSelectedDate(selecteddate, "lunch_diet");
            if (lunchList.size() == 0) {
                // The reload runs only when breakfastList is also empty. A non-empty breakfastList
                // means the pools were already built and this meal simply had no matches, so
                // reloading would not add any.
                if (breakfastList.size() == 0)
                    regenerateRecipesForReplace(activity, selecteddate, dietPlanAndExerciseDao, meals);
            } else {
                replaceLunchRecipe();
            }
        }
        if (meals.toLowerCase().contains("sna")) {
            mDietPlanAndExerciseDao.deleteAndExercisePlansForSelectedDate(selecteddate, "snacs_diet");
            if (snackList.size() == 0) {
                if (breakfastList.size() == 0)
                    regenerateRecipesForReplace(activity, selecteddate, dietPlanAndExerciseDao, meals);
            } else {
                replaceSnacsRecipe();
            }
        }
        if (meals.toLowerCase().contains("dinner")) {
            mDietPlanAndExerciseDao.deleteAndExercisePlansForSelectedDate(selecteddate, "dinner_diet");
            if (lunchList.size() == 0) {
                if (breakfastList.size() == 0)
                    regenerateRecipesForReplace(activity, selecteddate, dietPlanAndExerciseDao, meals);
            } else {
                replaceDinnerRecipe();
            }
        }
    }
}
