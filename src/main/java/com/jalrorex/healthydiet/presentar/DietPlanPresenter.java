/*
 * Loads a user's saved meal and exercise plan entries through a DAO, totals their calories and
 * macronutrients, and pushes the results to a DietPlanView callback interface. It also copies
 * plans onto days or dates, deletes them, and fetches recipe hits with a database-first lookup.
 * For a single date, getDietPlanData or getDietPlanDataBasedOnDate hands five lists to
 * getTotalNutrients and getTotalCalorie before reporting each list. The weekly path gathers seven
 * day-name lists and, when every day has entries, chains getAvgCalorie into
 * getAvgCalorieBurnedByWorkout. The protein, fat and carb fields are shared scratch totals that
 * getTotalProteinOfTheDay fills and getTotalNutrients reads right after, and setDietPlanCustomView
 * must run before any method that reports to the view.
 */
package com.jalrorex.healthydiet.presentar;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.api.APICallbacks;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FatSecret.Food;
import com.jalrorex.healthydiet.model.FatSecret.ServingItem;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.ResponseData;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.repositry.RecipeRepository;
import com.jalrorex.healthydiet.utils.ServingsUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func5;
import rx.functions.Func7;
import rx.schedulers.Schedulers;

public class DietPlanPresenter {

    /**
     * Source of every plan row read, written and deleted here. Each call on it runs where the
     * Observable is built or directly in the method, on the caller's thread.
     */
    private DietPlanAndExerciseDao mDietPlanAndExerciseDao;
    private AppDatabase mAppDatabase;
    /**
     * Injected scheduler: getDietPlanData and getDietPlanDataBasedOnDate subscribe on it, while
     * the weekly, recipe and delete chains observe on it.
     */
    private Scheduler mScheduler;
    /**
     * Cache of recipe hits looked up by a "mealType-diet" key plus a food type; see
     * getAllTopRatedRecipes and addToDataBase.
     */
    private HitsDao mHitsDao;
    /**
     * Built in the constructor from the injected ApiInterface and used only by fetchFromRemote.
     */
    private RecipeRepository recipeRepository;
    /**
     * Running macronutrient totals for one date, reset and refilled by getTotalProteinOfTheDay and
     * read by getTotalNutrients. They are ints, so each compound addition of a float drops the
     * fractional part.
     */
    private int protein = 0;
    private int fat = 0;
    private int carb = 0;
    /**
     * Receiver of every result. It stays null until setDietPlanCustomView runs, so any reporting
     * method called earlier throws NullPointerException when it reaches the view.
     */
    private DietPlanView mDietPlanView;

    /**
     * Stores the injected collaborators and creates a new RecipeRepository around the ApiInterface
     * for this presenter.
     */
    @Inject
    public DietPlanPresenter(ApiInterface apiInterface, AppDatabase appDatabase,
                             Scheduler scheduler, DietPlanAndExerciseDao dietPlanAndExerciseDao, HitsDao hitsDao) {
        this.mDietPlanAndExerciseDao = dietPlanAndExerciseDao;
        this.mAppDatabase = appDatabase;
        this.mScheduler = scheduler;
        this.mHitsDao = hitsDao;
        this.recipeRepository = new RecipeRepository(apiInterface);
    }


    /**
     * Must be called before any data method; the presenter keeps just this one view reference and
     * replaces it on each call.
     */
    public void setDietPlanCustomView(DietPlanView dietPlanCustomView){
        this.mDietPlanView = dietPlanCustomView;
    }

    /**
     * Observable.just evaluates its argument at once, so the five DAO queries run on the calling
     * thread while the zip is assembled; subscribeOn(mScheduler) only moves the emission, and
     * doOnNext runs on the main thread.
     */
    public void getDietPlanData(String date,String dietType) {
        Observable.zip(Observable.just(mDietPlanAndExerciseDao.getDietAndExercisePlans(date, "breakfast_diet")),
                Observable.just(mDietPlanAndExerciseDao.getDietAndExercisePlans(date, "lunch_diet")),
                Observable.just(mDietPlanAndExerciseDao.getDietAndExercisePlans(date, "snacs_diet")),
                Observable.just(mDietPlanAndExerciseDao.getDietAndExercisePlans(date, "dinner_diet")),
                Observable.just(mDietPlanAndExerciseDao.getDietAndExercisePlans(date, "exercise_plan")),

                new Func5<List<DietAndExercisePlan>, List<DietAndExercisePlan>, List<DietAndExercisePlan>, List<DietAndExercisePlan>, List<DietAndExercisePlan>, List<List<DietAndExercisePlan>>>() {
                    @Override
                    public List<List<DietAndExercisePlan>> call(List<DietAndExercisePlan> dietAndExercisePlansBreakfast, List<DietAndExercisePlan> dietAndExercisePlansLunch, List<DietAndExercisePlan> dietAndExercisePlansSnacs, List<DietAndExercisePlan> dietAndExercisePlansDinner, List<DietAndExercisePlan> dietAndExercisePlansExercise) {
                        // The list order is fixed: index 0 breakfast, 1 lunch, 2 snacks, 3 dinner,
                        // 4 exercise. getTotalCalorie and the doOnNext below read positions by
                        // index, so reordering these adds changes which total is reported for
                        // which type.
                        List<List<DietAndExercisePlan>> dietPlansList = new ArrayList<>();
                        dietPlansList.add(dietAndExercisePlansBreakfast);
                        dietPlansList.add(dietAndExercisePlansLunch);
                        dietPlansList.add(dietAndExercisePlansSnacs);
                        dietPlansList.add(dietAndExercisePlansDinner);
                        dietPlansList.add(dietAndExercisePlansExercise);

                        return dietPlansList;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(mScheduler).doOnNext(dietPlansList -> {
                    // getTotalNutrients computes its sums synchronously here, but its view calls
                    // are posted through observeOn(mainThread), and getTotalCalorie subscribes on
                    // io, so their reports may reach the view after the dataFetched calls below.
                    getTotalNutrients(dietPlansList);
                    getTotalCalorie(dietPlansList);
                    mDietPlanView.dataFetched("breakfast_diet",dietPlansList.get(0));
                    mDietPlanView.dataFetched("lunch_diet",dietPlansList.get(1));
                    mDietPlanView.dataFetched("snacs_diet",dietPlansList.get(2));
                    mDietPlanView.dataFetched("dinner_diet",dietPlansList.get(3));
                    mDietPlanView.dataFetched("exercise_plan",dietPlansList.get(4));
                }).subscribe();
    }

    /**
     * Same flow as getDietPlanData, but the four meal lists come from
     * getDietAndExercisePlansBasedOnDate, while the exercise list is read with
     * getDietAndExercisePlans.
     */
    public void getDietPlanDataBasedOnDate(String date,String dietType) {
        Observable.zip(Observable.just(mDietPlanAndExerciseDao.getDietAndExercisePlansBasedOnDate(date, "breakfast_diet")),
                Observable.just(mDietPlanAndExerciseDao.getDietAndExercisePlansBasedOnDate(date, "lunch_diet")),
                Observable.just(mDietPlanAndExerciseDao.getDietAndExercisePlansBasedOnDate(date, "snacs_diet")),
                Observable.just(mDietPlanAndExerciseDao.getDietAndExercisePlansBasedOnDate(date, "dinner_diet")),
                Observable.just(mDietPlanAndExerciseDao.getDietAndExercisePlans(date, "exercise_plan")),

                new Func5<List<DietAndExercisePlan>, List<DietAndExercisePlan>, List<DietAndExercisePlan>, List<DietAndExercisePlan>, List<DietAndExercisePlan>, List<List<DietAndExercisePlan>>>() {
                    @Override
                    public List<List<DietAndExercisePlan>> call(List<DietAndExercisePlan> dietAndExercisePlansBreakfast, List<DietAndExercisePlan> dietAndExercisePlansLunch, List<DietAndExercisePlan> dietAndExercisePlansSnacs, List<DietAndExercisePlan> dietAndExercisePlansDinner, List<DietAndExercisePlan> dietAndExercisePlansExercise) {
                        // Same fixed index order as in getDietPlanData, which getTotalCalorie
                        // depends on.
                        List<List<DietAndExercisePlan>> dietPlansList = new ArrayList<>();
                        dietPlansList.add(dietAndExercisePlansBreakfast);
                        dietPlansList.add(dietAndExercisePlansLunch);
                        dietPlansList.add(dietAndExercisePlansSnacs);
                        dietPlansList.add(dietAndExercisePlansDinner);
                        dietPlansList.add(dietAndExercisePlansExercise);

                        return dietPlansList;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(mScheduler).doOnNext(dietPlansList -> {
                    getTotalNutrients(dietPlansList);
                    getTotalCalorie(dietPlansList);
                    mDietPlanView.dataFetched("breakfast_diet",dietPlansList.get(0));
                    mDietPlanView.dataFetched("lunch_diet",dietPlansList.get(1));
                    mDietPlanView.dataFetched("snacs_diet",dietPlansList.get(2));
                    mDietPlanView.dataFetched("dinner_diet",dietPlansList.get(3));
                    mDietPlanView.dataFetched("exercise_plan",dietPlansList.get(4));

                }).subscribe();

    }


    /**
     * Observable.just runs getTotalProteinOfTheDay immediately to refill the shared fields, then
     * doOnNext reads them on the main thread; the emitted boolean carries no information.
     */
    private void getTotalNutrients(List<List<DietAndExercisePlan>> dietPlansList) {
        Observable.just(getTotalProteinOfTheDay(dietPlansList)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).doOnNext(aBoolean -> {
                    mDietPlanView.totalProtein(protein);
                    mDietPlanView.totalCarbs(carb);
                    mDietPlanView.totalFat(fat);
                }).subscribe();
    }


    /**
     * Walks every entry of every list, including the exercise list, and adds each entry's
     * macronutrients from the first source present in this order: Meal, FatSecret food,
     * CustomFood, FoodDetail total nutrients, recipe Hits. Entries with none of these add nothing.
     * The result is a constant true so the caller has a value to emit.
     */
    private boolean getTotalProteinOfTheDay(List<List<DietAndExercisePlan>> dietAndExercisePlansAllList) {
        // Resetting here makes each pass a fresh total instead of adding onto the previously shown
        // date's figures.
        protein = 0;
        fat = 0;
        carb = 0;
        for (int j = 0; j < dietAndExercisePlansAllList.size(); j++) {
            List<DietAndExercisePlan> dietAndExercisePlans = dietAndExercisePlansAllList.get(j);
            for (int i = 0; i < dietAndExercisePlans.size(); i++) {
                DietAndExercisePlan dietAndExercisePlan = dietAndExercisePlans.get(i);
                CustomFood customFood = dietAndExercisePlan.getCustomFood();
                Meal meal = null;

                Food food = null;

                FoodDetail theFood = dietAndExercisePlan.getFoodDetail();

                // A FoodDetail may carry a FatSecret food or a Meal; when it is null both stay
                // null and the later branches decide.
                if(theFood !=null ) {
                    food = theFood.getFatsecretfood();
                    meal = theFood.getMeal();
                }

                Hits reciepHits = dietAndExercisePlan.getHints();

                // Meal values are scaled by the meal's ratio, e.g. 12 g protein at ratio 1.5 adds
                // 18. Because protein is an int, adding 2.7 twice gives 4, not 5.
                if (meal != null) {
                    float ratioFactor = meal.getRatio();
                    protein += (meal.getProtein() * ratioFactor);
                    carb += (meal.getCarb() * ratioFactor);
                    fat += (meal.getFat() * ratioFactor);
                } else if (food != null) {
                    // The serving matching the food's selected measure supplies per-serving
                    // figures. When ServingsUtils finds none, the entry is skipped entirely and
                    // the other sources are not tried.
                    ServingItem servingItem = ServingsUtils.getSelectedServing(food.getSelectedMeasure(), food);
                    if (servingItem == null) {
                        continue;
                    }
                    float ratioFactor = theFood.getRatioFactor();
                    // Serving values are strings. Float.parseFloat throws NumberFormatException on
                    // non-numeric text and NullPointerException on null, either of which ends the
                    // whole pass.
                    protein += (Float.parseFloat(servingItem.getProtein()) * ratioFactor);
                    fat += (Float.parseFloat(servingItem.getFat()) * ratioFactor);
                    carb += (Float.parseFloat(servingItem.getCarbohydrate()) * ratioFactor);
                } else if (customFood != null) {
                    float ratioFactor = customFood.getRatioFactor();
                    protein += (Float.parseFloat(customFood.getProtien()) * ratioFactor);
                    fat += (Float.parseFloat(customFood.getFat()) * ratioFactor);
                    carb += (Float.parseFloat(customFood.getCarb()) * ratioFactor);
                } else if (theFood != null ) {
                    float ratioFactor = theFood.getRatioFactor();
                    if( theFood.getTotalNutrients().getProtien() != null)
                       {protein += (theFood.getTotalNutrients().getProtien().getQuantity() * ratioFactor);
                       }
                    if( theFood.getTotalNutrients().getFat() != null)
                    {
                        fat += (theFood.getTotalNutrients().getFat().getQuantity() * ratioFactor);
                    }
                    if( theFood.getTotalNutrients().getCarbs() != null)
                    {
                        carb += (theFood.getTotalNutrients().getCarbs().getQuantity() * ratioFactor);
                    }
                } else if (reciepHits != null ) {
                    // A recipe with a plate count adds the recipe total times the plate count
                    // divided by its yield. For example, 40 g protein with 2 plates and yield 4 adds 20.
                    if(reciepHits.numberplate != null) {
                        // numberplate is text, so values like "1.5" are accepted. The division is
                        // floating point, so a yield of zero gives an infinite or NaN quotient
                        // rather than an exception.
                        Float numberOfPlate = Float.parseFloat(reciepHits.numberplate);
                        double numberOfCalorieInOnePlate = 0;
                        if(reciepHits.getRecipe().getTotalNutrients().getProtien() != null) {
                             numberOfCalorieInOnePlate = reciepHits.getRecipe().getTotalNutrients().getProtien().getQuantity() * numberOfPlate / reciepHits.getRecipe().getYield();
                            protein += (numberOfCalorieInOnePlate);
                        }

                        if(reciepHits.getRecipe().getTotalNutrients().getFat() != null) {
                            numberOfCalorieInOnePlate = reciepHits.getRecipe().getTotalNutrients().getFat().getQuantity() * numberOfPlate / reciepHits.getRecipe().getYield();
                            fat += (numberOfCalorieInOnePlate);
                        }
                        if(reciepHits.getRecipe().getTotalNutrients().getCarbs() != null) {
                            numberOfCalorieInOnePlate = reciepHits.getRecipe().getTotalNutrients().getCarbs().getQuantity() * numberOfPlate / reciepHits.getRecipe().getYield();
                            carb += (numberOfCalorieInOnePlate);
                        }
                    }
                    else {

                        // Without a plate count the recipe is scaled by its factor and by its
                        // total weight in hundreds of grams, e.g. 10 g protein, factor 0.5 and 400
                        // g total give 10 × 0.5 × 4 = 20.
                        float ratioFactor = reciepHits.getFactor();
                        double numberOfCalorieInOnePlate = 0;
                        float weightPer100 = (float) (reciepHits.getRecipe().getTotalWeight()/100.0);
                        if(reciepHits.getRecipe().getTotalNutrients().getProtien() != null) {

                            numberOfCalorieInOnePlate = (reciepHits.getRecipe().getTotalNutrients().getProtien().getQuantity() * ratioFactor * weightPer100);
                            protein += (numberOfCalorieInOnePlate );
                        }
                        if(reciepHits.getRecipe().getTotalNutrients().getFat() != null) {
                            numberOfCalorieInOnePlate = (reciepHits.getRecipe().getTotalNutrients().getFat().getQuantity() * ratioFactor * weightPer100);
                            fat += (numberOfCalorieInOnePlate );
                        }
                        if(reciepHits.getRecipe().getTotalNutrients().getCarbs() != null) {
                            numberOfCalorieInOnePlate = (reciepHits.getRecipe().getTotalNutrients().getCarbs().getQuantity() * ratioFactor * weightPer100);
                            carb += (numberOfCalorieInOnePlate );
                        }
                    }
                }

            }
        }

        return true;
    }


    /**
     * Turns the servings back into JSON and parses it as a list, compares each serving description
     * to selectedMeasure with equals, and returns the first match or null. If the JSON is a single
     * object rather than an array, Gson throws JsonSyntaxException, and the catch parses and
     * returns that one ServingItem whatever its description.
     */
    private ServingItem getSelectedServing(String selectedMeasure, Food fatsecretfood) {
        ServingItem servingItem = null;
        Gson gson = new Gson();
        String json = gson.toJson(fatsecretfood.getServings().getServing());
        try {
            Type listType = new TypeToken<List<ServingItem>>() {
            }.getType();
            Gson gson1 = new Gson();
            List<ServingItem> servingItemList = gson1.fromJson(json, listType);
            if (servingItemList != null) {
                for (int i = 0; i < servingItemList.size(); i++) {
                    String servingDescription = servingItemList.get(i).getServingDescription();
                    if (servingDescription.equals(selectedMeasure)) {
                        servingItem = servingItemList.get(i);
                        return servingItem;
                    }
                }
            }

            return servingItem;
        } catch (JsonSyntaxException ex) {
            ex.printStackTrace();
            return gson.fromJson(json, ServingItem.class);
        }

    }

    /**
     * Sums calories for one list with Meal taking precedence through the outer else, then
     * FatSecret food, CustomFood, FoodDetail and recipe Hits. FatSecret servings and meals are
     * scaled by ratio, while CustomFood and FoodDetail calories are added as stored.
     */
    private int getCalorie(List<DietAndExercisePlan> dietAndExercisePlans) {
        int totalCalorie = 0;
        for (int i = 0; i < dietAndExercisePlans.size(); i++) {
            DietAndExercisePlan dietAndExercisePlan = dietAndExercisePlans.get(i);
            CustomFood customFood = dietAndExercisePlan.getCustomFood();
            FoodDetail theFood = dietAndExercisePlan.getFoodDetail();
            Meal meal = null;
            Food food = null;
            if(theFood !=null ) {
                food = theFood.getFatsecretfood();
                meal = theFood.getMeal();
            }

            Hits recipeFood = dietAndExercisePlan.getHints();

            if (meal == null) {
                if (food != null) {
                    float ratioFactor = theFood.getRatioFactor();
                    ServingItem servingItem = ServingsUtils.getSelectedServing(food.getSelectedMeasure(), food);
                    if(servingItem == null){
                        continue;
                    }
                    // The float product is cast to int per entry before adding, e.g. 95.8 kcal at
                    // ratio 2 adds 191.
                    totalCalorie += ((int) (Float.parseFloat(servingItem.getCalories()) * ratioFactor));
                } else if (customFood != null) {
                    float ratioFactor = customFood.getRatioFactor();
                    if (ratioFactor != 0) {
                        totalCalorie += customFood.getCalorie();
                    } else {
                        totalCalorie += customFood.getCalorie();
                    }


                } else if (theFood != null ) {
                    // With no meal or FatSecret food, the FoodDetail's stored calorie value is
                    // added unscaled.
                    totalCalorie += theFood.getCalories();
                } else if(recipeFood !=null){
                    if(recipeFood.numberplate != null) {
                        Float numberOfPlate = Float.parseFloat(recipeFood.numberplate);

                        // The per-plate share is truncated to int: 800 kcal with 2 plates and
                        // yield 4 gives 400, and 250 kcal with 1 plate and yield 3 gives 83.
                        int numberOfCalorieInOnePlate = (int) (recipeFood.getRecipe().getCalories() * numberOfPlate / recipeFood.getRecipe().getYield());
                        totalCalorie += (numberOfCalorieInOnePlate);
                    }
                    else {
                        // With no plate count, the whole recipe's calories are added, truncated to
                        // a whole number.
                        float numberOfCalorieInOnePlate = (int) recipeFood.getRecipe().getCalories();
                        totalCalorie += numberOfCalorieInOnePlate;
                    }

                }
            } else {
                float ratioFactor = meal.getRatio();
                // The compound assignment truncates the sum, so 330 kcal at ratio 0.5 adds 165,
                // and 101 at 0.5 adds 50.
                totalCalorie += (meal.getCalorie() * ratioFactor);
            }
        }

        return totalCalorie;
    }

    /**
     * Exercise calories for one list. Entries without StepsAndExerciseData are skipped, so entries
     * holding only food add nothing. Used by the weekly sum.
     */
    private int getCalorieByExercise(List<DietAndExercisePlan> dietAndExercisePlans) {
        int totalCalorie = 0;
        for (int i = 0; i < dietAndExercisePlans.size(); i++) {
            DietAndExercisePlan dietAndExercisePlan = dietAndExercisePlans.get(i);
            StepsAndExerciseData exerciseData = dietAndExercisePlan.getStepsAndExerciseData();
            if (exerciseData != null) {
                totalCalorie += exerciseData.getCalorie();
            }
        }
        return totalCalorie;
    }

    /**
     * Used for the exercise_plan list of a single date. Each entry is read without a null check,
     * so every entry must carry StepsAndExerciseData or a NullPointerException ends the calorie
     * update.
     */
    private int getCalorieBurnedByExercise(List<DietAndExercisePlan> dietAndExercisePlans) {
        int totalCalorie = 0;
        for (int i = 0; i < dietAndExercisePlans.size(); i++) {
            DietAndExercisePlan dietAndExercisePlan = dietAndExercisePlans.get(i);
            StepsAndExerciseData exerciseData = dietAndExercisePlan.getStepsAndExerciseData();
            totalCalorie += (exerciseData.getCalorie());
        }
        return totalCalorie;
    }



    /**
     * Expects the five-list layout from getDietPlanData. The getCalorie sums run eagerly on the
     * calling thread. The zip function runs on the io thread chosen by subscribeOn, because the
     * just sources emit during subscription, so the five totalCalorieDietType calls reach the view
     * from that thread. Only the summed totalCalorie is delivered after observeOn(mainThread).
     */
    private void getTotalCalorie(List<List<DietAndExercisePlan>> dietPlansList) {
        Observable.zip(Observable.just(getCalorie(dietPlansList.get(0))),
                Observable.just(getCalorie(dietPlansList.get(1))),
                Observable.just(getCalorie(dietPlansList.get(2))),
                Observable.just(getCalorie(dietPlansList.get(3))),
                Observable.just(getCalorieBurnedByExercise(dietPlansList.get(4))),
                new Func5<Integer, Integer, Integer, Integer, Integer, Integer>() {
                    @Override
                    public Integer call(Integer caloriebreakFast, Integer calorieLunch, Integer calorieSnacs, Integer calorieDinner, Integer burnedCalorie) {

                        mDietPlanView.totalCalorieDietType(caloriebreakFast,"breakfast_diet");
                        mDietPlanView.totalCalorieDietType(calorieLunch,"lunch_diet");
                        mDietPlanView.totalCalorieDietType(calorieSnacs,"snacs_diet");
                        mDietPlanView.totalCalorieDietType(calorieDinner,"dinner_diet");
                        mDietPlanView.totalCalorieDietType(burnedCalorie,"exercise_plan");

                        // Burned exercise calories are reported per type but left out of the day
                        // total, e.g. 400, 600, 150 and 500 with 300 burned give 1650.
                        int totalCalorie = caloriebreakFast + calorieLunch + calorieSnacs + calorieDinner;
                        return totalCalorie;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aInt -> {
                    mDietPlanView.totalCalorie(aInt);
                });

    }

    /**
     * Replaces the plans of each named day with copies of the given entries. All target days are
     * cleared first, then one insertAll per day writes a new row for every source entry. Each new
     * row gets a day name, and setSelecteddate is not called. DAO calls run directly on the
     * caller's thread.
     */
    public void pasteFoodToDays(List<DietAndExercisePlan> dietAndExercisePlansToPaste, List<String> listForAddForAll) {
        // Every day is cleared before any insert, so a day named twice in listForAddForAll is
        // emptied and then filled twice, ending with duplicate rows.
        deleteSelectedDayeData(listForAddForAll);

        for (int i = 0; i < listForAddForAll.size(); i++) {
            String toDate = listForAddForAll.get(i);
            List<DietAndExercisePlan> dietAndExercisePlanToAdd = new ArrayList<>();
            for (int j = 0; j < dietAndExercisePlansToPaste.size(); j++) {

                // A new object per day and entry makes each insert its own row. The nested food,
                // recipe and exercise objects are handed to the setters by reference.
                DietAndExercisePlan dietAndExercisePlanForAll = new DietAndExercisePlan();
                dietAndExercisePlanForAll.setDayName(toDate);
                dietAndExercisePlanForAll.setCustomFood(dietAndExercisePlansToPaste.get(j).getCustomFood());
                dietAndExercisePlanForAll.setDataType(dietAndExercisePlansToPaste.get(j).getDataType());
                dietAndExercisePlanForAll.setDietType(dietAndExercisePlansToPaste.get(j).getDietType());
                dietAndExercisePlanForAll.setFoodDetail(dietAndExercisePlansToPaste.get(j).getFoodDetail());
                dietAndExercisePlanForAll.setHints(dietAndExercisePlansToPaste.get(j).getHints());
                dietAndExercisePlanForAll.setStepsAndExerciseData(dietAndExercisePlansToPaste.get(j).getStepsAndExerciseData());
                dietAndExercisePlanToAdd.add(dietAndExercisePlanForAll);
            }
            mDietPlanAndExerciseDao.insertAll(dietAndExercisePlanToAdd);
        }
    }

    /**
     * Replaces one date's plans with copies of the given entries. Exercise data is carried
     * over to the new rows.
     */
    public void pasteFoodToDate(List<DietAndExercisePlan> dietAndExercisePlansToPaste,String pasteDate) {
        // Clearing first makes the paste a replacement: pasting 3 entries onto a date that held 5
        // leaves that date with 3.
        deleteSelectedDateData(pasteDate);

        List<DietAndExercisePlan> dietAndExercisePlanToAdd = new ArrayList<>();
        for (int j = 0; j < dietAndExercisePlansToPaste.size(); j++) {

            DietAndExercisePlan dietAndExercisePlanForAll = new DietAndExercisePlan();
            // Only the selected date is set, which is the key deleteSelectedDateData removes rows
            // by.
            dietAndExercisePlanForAll.setSelecteddate(pasteDate);
            dietAndExercisePlanForAll.setCustomFood(dietAndExercisePlansToPaste.get(j).getCustomFood());
            dietAndExercisePlanForAll.setDataType(dietAndExercisePlansToPaste.get(j).getDataType());
            dietAndExercisePlanForAll.setDietType(dietAndExercisePlansToPaste.get(j).getDietType());
            dietAndExercisePlanForAll.setFoodDetail(dietAndExercisePlansToPaste.get(j).getFoodDetail());
            dietAndExercisePlanForAll.setHints(dietAndExercisePlansToPaste.get(j).getHints());
            dietAndExercisePlanForAll.setStepsAndExerciseData(dietAndExercisePlansToPaste.get(j).getStepsAndExerciseData());
            dietAndExercisePlanToAdd.add(dietAndExercisePlanForAll);
        }
        mDietPlanAndExerciseDao.insertAll(dietAndExercisePlanToAdd);


    }

    /**
     * Removes every row for each listed day name, one DAO call per name; an empty list deletes
     * nothing.
     */
    private void deleteSelectedDayeData(List<String> listForAddForAll) {
        for (int i = 0; i < listForAddForAll.size(); i++) {
            String dayName = listForAddForAll.get(i);
            mDietPlanAndExerciseDao.deleteAndExercisePlansForSelectedDay(dayName);
        }
    }
    /**
     * Also called by pasteFoodToDate before it inserts; runs the delete synchronously on the
     * caller's thread.
     */
    public void deleteSelectedDateData(String dateName) {

            mDietPlanAndExerciseDao.deleteAndExercisePlansForSelectedDate(dateName);

    }

    /**
     * Loads the plans for all seven day names and keeps only the days that have entries. The
     * calorie path runs only when all seven days have entries: 5 filled days lead to
     * messageForAddAll, and none lead to message. viewResult passes through unchanged to
     * avgCaloriePerDay.
     */
    public void getWeekDataListForViewResult(boolean viewResult) {
        mDietPlanView.progressBarShowing(true);
        Observable.zip(Observable.just(mDietPlanAndExerciseDao.getDietAndExercisePlansForSelectedDay("Monday")),
                Observable.just(mDietPlanAndExerciseDao.getDietAndExercisePlansForSelectedDay("Tuesday")),
                Observable.just(mDietPlanAndExerciseDao.getDietAndExercisePlansForSelectedDay("Wednesday")),
                Observable.just(mDietPlanAndExerciseDao.getDietAndExercisePlansForSelectedDay("Thursday")),
                Observable.just(mDietPlanAndExerciseDao.getDietAndExercisePlansForSelectedDay("Friday")),
                Observable.just(mDietPlanAndExerciseDao.getDietAndExercisePlansForSelectedDay("Saturday")),
                Observable.just(mDietPlanAndExerciseDao.getDietAndExercisePlansForSelectedDay("Sunday")),
                new Func7<List<DietAndExercisePlan>, List<DietAndExercisePlan>, List<DietAndExercisePlan>, List<DietAndExercisePlan>, List<DietAndExercisePlan>, List<DietAndExercisePlan>, List<DietAndExercisePlan>, List<List<DietAndExercisePlan>>>() {
                    @Override
                    public List<List<DietAndExercisePlan>> call(List<DietAndExercisePlan> mondayDiet, List<DietAndExercisePlan> tuesDayDiet, List<DietAndExercisePlan> wednesDayDiet, List<DietAndExercisePlan> thursDayDiet, List<DietAndExercisePlan> fridayDiet, List<DietAndExercisePlan> satDayDiet, List<DietAndExercisePlan> sunDayDiet) {
                        List<List<DietAndExercisePlan>> dietAndExercisePlansAllList = new ArrayList<>();
                        // Empty days are dropped, so once any day is missing, list positions no
                        // longer map to weekdays.
                        if (mondayDiet.size() > 0) {
                            dietAndExercisePlansAllList.add(mondayDiet);
                        }
                        if (tuesDayDiet.size() > 0) {
                            dietAndExercisePlansAllList.add(tuesDayDiet);
                        }
                        if (wednesDayDiet.size() > 0) {
                            dietAndExercisePlansAllList.add(wednesDayDiet);
                        }
                        if (thursDayDiet.size() > 0) {
                            dietAndExercisePlansAllList.add(thursDayDiet);
                        }
                        if (fridayDiet.size() > 0) {
                            dietAndExercisePlansAllList.add(fridayDiet);
                        }
                        if (satDayDiet.size() > 0) {
                            dietAndExercisePlansAllList.add(satDayDiet);
                        }
                        if (sunDayDiet.size() > 0) {
                            dietAndExercisePlansAllList.add(sunDayDiet);
                        }
                        return dietAndExercisePlansAllList;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext(dietAndExercisePlansAllList -> {

                    if (dietAndExercisePlansAllList.size() > 0) {
                        // A size of 7 means every weekday has at least one entry.
                        if (dietAndExercisePlansAllList.size() == 7) {
                            mDietPlanView.progressBarShowing(false);
                            getAvgCalorie(dietAndExercisePlansAllList, viewResult);

                        } else {
                            mDietPlanView.progressBarShowing(false);
                            mDietPlanView.messageForAddAll("");
                        }
                    } else {
                        mDietPlanView.progressBarShowing(false);
                        mDietPlanView.message("");
                    }


                }).subscribe();
    }

    /**
     * Sums meal calories over all seven days, then hands the sum to getAvgCalorieBurnedByWorkout
     * inside the subscriber on mScheduler.
     */
    private void getAvgCalorie(List<List<DietAndExercisePlan>> dietAndExercisePlansAllList, boolean viewResult) {

        Observable.just(avgCalorie(dietAndExercisePlansAllList)).observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(aInt -> {
                    getAvgCalorieBurnedByWorkout(dietAndExercisePlansAllList, aInt, viewResult);
                    mDietPlanView.progressBarShowing(false);
                });

    }

    /**
     * Total of getCalorie over every day list, with no division by the number of days, e.g. seven
     * days of 2000 kcal return 14000.
     */
    private int avgCalorie(List<List<DietAndExercisePlan>> dietAndExercisePlansAllList) {
        int totalCalorie = 0;
        for (int i = 0; i < dietAndExercisePlansAllList.size(); i++) {
            totalCalorie += getCalorie(dietAndExercisePlansAllList.get(i));
        }
        return totalCalorie;
    }

    /**
     * Passes avgCaloriePerDay the week's summed exercise calories as the first argument and the
     * week's meal calorie sum as the second.
     */
    private void getAvgCalorieBurnedByWorkout(List<List<DietAndExercisePlan>> dietAndExercisePlansAllList, int totalCaloriePerDay, boolean viewResult) {
        Observable.just(avgCalorieBurnedByExercise(dietAndExercisePlansAllList, totalCaloriePerDay)).observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(aInt -> {
                    mDietPlanView.progressBarShowing(false);
                    mDietPlanView.avgCaloriePerDay(aInt,totalCaloriePerDay,viewResult);
                });
    }

    /**
     * Adds getCalorieByExercise for each day list.
     */
    private int avgCalorieBurnedByExercise(List<List<DietAndExercisePlan>> dietAndExercisePlansAllList, int totalCaloriePerDay) {
        int totalCalorie = 0;
        for (int i = 0; i < dietAndExercisePlansAllList.size(); i++) {
            totalCalorie += getCalorieByExercise(dietAndExercisePlansAllList.get(i));
        }
        return totalCalorie;
    }

    /**
     * Looks up cached hits under the key "mealType-diet" and foodType, e.g. mealType lunch and
     * diet balanced give "lunch-balanced". A key missing from the map is appended as the text
     * null. A non-empty cache result goes to recipesFetchedFromDb, and an empty one starts
     * fetchFromRemote. The DAO lookup is evaluated eagerly on the calling thread.
     */
    public void getAllTopRatedRecipes(Map<String, String> queries, String foodType) {

        StringBuilder queryItem = new StringBuilder();
        queryItem.append(queries.get("mealType"));
        queryItem.append("-");
        queryItem.append(queries.get("diet"));
        Observable.just(mHitsDao.findSavedHits(queryItem.toString(),foodType)).observeOn(mScheduler).subscribeOn(Schedulers.io()).doOnNext(savedHits -> {
            if (savedHits.size() > 0) {
                mDietPlanView.recipesFetchedFromDb(queries.get("mealType"),savedHits);
            } else {
                // fetchFromRemote returns null, so this Observable's emission carries no result;
                // the work is the request started while it is built.
                Observable.just(fetchFromRemote(queries,foodType)).observeOn(mScheduler).subscribeOn(Schedulers.io()).subscribe();
            }
        }).subscribe();
    }

    /**
     * Starts the recipe request and returns null at once. Results arrive through the callback,
     * where addToDataBase tags the hits with the cache key, HitsDao inserts them, and savedRecipes
     * then reports them.
     */
    private Observable fetchFromRemote(Map<String, String> queries, String foodType) {
        recipeRepository.getListOfRecipes(queries, new APICallbacks() {
            @Override
            public void onSuccess(Object response) {
                ResponseData responseData = (ResponseData) response;
                // The key has to be built the same way as in getAllTopRatedRecipes so the stored
                // hits carry the key a later findSavedHits call receives.
                Observable.just(addToDataBase(responseData, queries.get("mealType")+"-"+queries.get("diet"),foodType)).observeOn(mScheduler)
                        .subscribeOn(Schedulers.computation())
                        .subscribe(new Action1<List<Hits>>() {
                            @Override
                            public void call(List<Hits> hitsToSave) {
                                // savedRecipes is called only after insertAll has returned its row
                                // ids, so the view hears of hits that are already stored.
                                Observable.just(mHitsDao.insertAll(hitsToSave)).observeOn(mScheduler).subscribeOn(Schedulers.io()).subscribe(new Action1<long[]>() {
                                    @Override
                                    public void call(long[] insertedIds) {
                                        responseData.setQuery(queries.get("mealType"));
                                        mDietPlanView.savedRecipes(queries.get("mealType"),hitsToSave);
                                    }
                                });
                            }
                        });
            }

            @Override
            public void onFailed(String errorMessage) {

            }


        });
        return null;
    }

    /**
     * Sets the cache key and food type on each response hit object and returns those hits in
     * response order; an empty hits list gives an empty result.
     */
    private List<Hits> addToDataBase(ResponseData responseData, String queryItem,String foodType) {
        List<Hits> hitsNotSaved = new ArrayList<>();
        for (int i = 0; i < responseData.getHits().size(); i++) {
            Hits hits = responseData.getHits().get(i);
            hits.setQueryItem(queryItem);
            hits.setFoodType(foodType);
            hitsNotSaved.add(hits);
        }

        return hitsNotSaved;
    }

    /**
     * Callbacks the presenter drives. The diet-type strings it passes back are breakfast_diet,
     * lunch_diet, snacs_diet, dinner_diet and exercise_plan.
     */
    public interface DietPlanView {
        void totalCalorie(int totalCalorie);
        void totalProtein(int protein);
        void totalCarbs(int carb);
        void totalFat(int fat);
        void totalCalorieDietType(int totalCalorieDietType,String dietType);
        void dataFetched(String dietType,List<DietAndExercisePlan> dietAndExercisePlans);
        void progressBarShowing(boolean show);
        void messageForAddAll(String message);
        void message(String message);
        /**
         * Receives the week's summed exercise calories first and the week's summed meal calories
         * second, plus the viewResult flag from getWeekDataListForViewResult.
         */
        void avgCaloriePerDay(int totalCalorieBurned,int totalCaloriePerDay,boolean viewResult);
        void recipesFetchedFromDb(String currentDayDietType,List<Hits> listHits);
        void savedRecipes(String currentDayDietType,List<Hits> listHits);
        void deleteSuccess();
    }

    /**
     * Shows progress and runs deleteTable eagerly on the calling thread. Then, on mScheduler, it
     * hides progress and reports deleteSuccess.
     */
    public void deleteAllData() {
        mDietPlanView.progressBarShowing(true);
        Observable.just(mDietPlanAndExerciseDao.deleteTable())
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io()).doOnNext(new Action1<Integer>() {
            @Override
            public void call(Integer aVoid) {
                mDietPlanView.progressBarShowing(false);
                mDietPlanView.deleteSuccess();
            }
        }).subscribe();
    }
}
