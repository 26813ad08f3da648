/*
 * Shows one day's food log and water intake to a FeedPresenterView. Most public methods read or
 * write the DAOs inside an RxJava 1 Observable, deliver the result on the injected mScheduler and
 * pass it to one view callback. getSavedRecipeForSelectedDay feeds the day's FoodDetail list into
 * four private totals for calories, protein, carbs and fat. Each total walks the list and picks a
 * formula by the kind of entry: saved meal, FatSecret food, custom food, an item with a URI, or a
 * recipe hit. The view must be attached with setFeedPresenterView before any method that reports
 * to it, while isFirstFoodAdded writes its answer into Prefs instead.
 */
package com.jalrorex.healthydiet.presentar;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.WaterDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.FatSecret.Food;
import com.jalrorex.healthydiet.model.FatSecret.ServingItem;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.ResponseData;
import com.jalrorex.healthydiet.model.WaterData;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.repositry.FoodDatabaseRepository;
import com.jalrorex.healthydiet.repositry.RecipeRepository;
import com.jalrorex.healthydiet.repositry.WaterDataRepository;
import com.jalrorex.healthydiet.utils.ServingsUtils;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class MyFeedPresenter {

    /**
     * Receives the results of the query methods; it stays null until setFeedPresenterView is
     * called, and the callbacks use it without a null check.
     */
    private FeedPresenterView mFeedPresenterView;
    private FoodDatabaseRepository mFoodDatabaseRepository;
    private AppDatabase mAppDatabase;
    /**
     * Scheduler that every result in this class is observed on; which thread that means is decided
     * by the injected binding.
     */
    private Scheduler mScheduler;
    private WaterDataRepository mWaterDataRepository;
    private boolean mIsIntermittentFasting;
    private final RecipeRepository recipeRepository;
    private FoodDetailDao mFoodDetailDao;
    private WaterDao mWaterDao;
    private HitsDao mHitsDao;

    /**
     * Callbacks for results; the four total methods each receive one sum for the list loaded in
     * getSavedRecipeForSelectedDay.
     */
    public interface FeedPresenterView {
        void onSuccess(ResponseData responseData);

        void onFailed(String msg);

        void previousDayFoodList(List<FoodDetail> list);

        void getTotalCalorieOfDay(double val);

        void getTotalProtien(double val);

        void getTotalCarbs(double val);

        void getTotalFat(double val);

        void waterDataForSelectedDate(WaterData waterData);
    }

    /**
     * Builds the repositories from the injected dependencies; the water repository gets the same
     * AppDatabase and WaterDao instances kept in the fields.
     */
    @Inject
    public MyFeedPresenter(ApiInterface apiInterface, APIInterfaceForPost apiInterfaceForPost, AppDatabase serviceRoomDatabase
            , Scheduler scheduler, FoodDetailDao foodDetailDao, WaterDao waterDao, HitsDao hitsDao) {
        mAppDatabase = serviceRoomDatabase;
        mScheduler = scheduler;
        mFoodDetailDao = foodDetailDao;
        mWaterDao = waterDao;
        mHitsDao = hitsDao;
        recipeRepository = new RecipeRepository(apiInterface);
        mWaterDataRepository = new WaterDataRepository(mAppDatabase, mWaterDao);
        mFoodDatabaseRepository = new FoodDatabaseRepository(apiInterface, serviceRoomDatabase, foodDetailDao, apiInterfaceForPost);
    }

    public void setFeedPresenterView(FeedPresenterView feedPresenterView) {
        mFeedPresenterView = feedPresenterView;
    }

    /**
     * Inserts one water entry. The insert runs while just() is being built, on the calling thread,
     * so only the returned id travels through io and then mScheduler.
     */
    public void addData(WaterData data) {
        Observable.just(mWaterDao.insert(data))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                FireBaseAnalyticsHandler.logEvent("error_in_water_added_to_db","");

            }

            @Override
            public void onNext(Long integer) {
                // An id below zero counts as a failed insert and is logged like an error; 0 and
                // above count as success.
                if(integer < 0) {
                    FireBaseAnalyticsHandler.logEvent("error_in_water_added_to_db","");
                }
            }
        });

    }

    /**
     * Looks up the water entry for one date string and passes it to waterDataForSelectedDate,
     * including a null result, since RxJava 1 accepts null items. As in addData, the lookup runs
     * when just() is built.
     */
    public void getWaterDataOfSelectedDate(LifecycleOwner lifecycleOwner, String date) {
        Observable.just(mWaterDao.getWaterData(date))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<WaterData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                FireBaseAnalyticsHandler.logEvent("error_in_get_water_data_for_day","");
            }

            @Override
            public void onNext(WaterData waterData) {
                mFeedPresenterView.waterDataForSelectedDate(waterData);
            }
        });
    }

    /**
     * Loads the entries stored for startOfDay and passes the list to the four total methods; the
     * list itself is not handed to the view here. Errors from the delivery are dropped by the
     * empty onError.
     */
    public void getSavedRecipeForSelectedDay(LifecycleOwner lifecycleOwner, String startOfDay) {
        Observable.just(mFoodDetailDao.findFoodByDateWiseItemsPlans(startOfDay))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<List<FoodDetail>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<FoodDetail> foodDetails) {
                // Each call computes its sum at once on the thread running this onNext, then
                // schedules its own delivery, so the view receives the four values in separate
                // callbacks.
                getTotalCalorie(foodDetails);
                getTotalProtien(foodDetails);
                getTotalCarb(foodDetails);
                getTotalFat(foodDetails);
            }
        });
    }

    /**
     * Derives the first-food flag from the whole food table, but only while the flag is still
     * false; once true has been stored, no query runs again. For example, an empty table writes
     * false and a single entry writes true.
     */
    public void isFirstFoodAdded(final Context context) {

        if (!Prefs.isFirstFoodAddedNew(context)) {
            Observable.just(mFoodDetailDao.findAllFoodItems())
                    .observeOn(mScheduler)
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<List<FoodDetail>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(List<FoodDetail> foodDetails) {
                    // A null list is handled like an empty one.
                    if (foodDetails != null && foodDetails.size() > 0) {
                        Prefs.setIsFirstFoodAdddedNew(context, true);
                    } else {
                        Prefs.setIsFirstFoodAdddedNew(context, false);
                    }
                }
            });
        }
    }

    /**
     * Runs the same query as getSavedRecipeForSelectedDay, but passes the raw list to
     * previousDayFoodList without computing any totals.
     */
    public void getSavedSavedForPreviousDay(String startOfDay) {

        Observable.just(mFoodDetailDao.findFoodByDateWiseItemsPlans(startOfDay))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<List<FoodDetail>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<FoodDetail> foodDetails) {
                mFeedPresenterView.previousDayFoodList(foodDetails);
            }
        });
    }

    /**
     * The sum is computed while just() is built, so an exception from it, such as a
     * NumberFormatException from an unparsable value, is thrown to the caller rather than logged
     * in onError.
     */
    private void getTotalCalorie(List<FoodDetail> foodDetails) {

        Observable.just(calculateTotalCalorie(foodDetails))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Double>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                FireBaseAnalyticsHandler.logEvent("error_in_get_total_calorie","");

            }

            @Override
            public void onNext(Double totalCal) {
                mFeedPresenterView.getTotalCalorieOfDay(totalCal);
            }
        });
    }

    /**
     * Same pattern as getTotalCalorie for the protein sum, with its own analytics event.
     */
    private void getTotalProtien(List<FoodDetail> foodDetails) {
        Observable.just(calculateTotalProtien(foodDetails))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Double>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                FireBaseAnalyticsHandler.logEvent("error_in_get_total_protein","");

            }

            @Override
            public void onNext(Double totalProtien) {
                mFeedPresenterView.getTotalProtien(totalProtien);
            }
        });
    }

    /**
     * Same pattern as getTotalCalorie for the carbohydrate sum.
     */
    private void getTotalCarb(List<FoodDetail> foodDetails) {
        Observable.just(calculateTotalCarbs(foodDetails))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Double>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                FireBaseAnalyticsHandler.logEvent("error_in_get_total_carb","");

            }

            @Override
            public void onNext(Double totalCarb) {
                mFeedPresenterView.getTotalCarbs(totalCarb);
            }
        });
    }

    /**
     * Same pattern as getTotalCalorie for the fat sum.
     */
    private void getTotalFat(List<FoodDetail> foodDetails) {
        Observable.just(calculateTotalFat(foodDetails))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Double>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                FireBaseAnalyticsHandler.logEvent("error_in_get_total_fat","");

            }

            @Override
            public void onNext(Double totalFat) {
                mFeedPresenterView.getTotalFat(totalFat);

            }
        });
    }

    /**
     * Sums calories using the first source present on each entry, in this order: saved meal,
     * FatSecret food, custom food, entry without a URI (a recipe hit), and finally the entry's own
     * calories. An empty list returns 0.
     */
    private double calculateTotalCalorie(List<FoodDetail> foodDetails) {

        double mealsC = 0;

        double tempCal = 0;
        for (int i = 0; i < foodDetails.size(); i++) {

            if (foodDetails.get(i).getMeal() != null) {
                float ratio = foodDetails.get(i).getMeal().getRatio();
                // Meal calories scale by the meal's ratio, e.g. 250 at ratio 1.5 gives 375.
                tempCal = foodDetails.get(i).getMeal().getCalorie() * ratio;
            } else if (foodDetails.get(i).getFatsecretfood() != null) {

                float fsRatio = foodDetails.get(i).getRatioFactor();
                Food fatSecretFood = foodDetails.get(i).getFatsecretfood();
                String selectedServingDescription = fatSecretFood.getSelectedMeasure();

                // The serving is matched by the food's selected measure description; when there is
                // no match the entry adds nothing.
                ServingItem selectedServing = ServingsUtils.getSelectedServing(selectedServingDescription, fatSecretFood);
                if (selectedServing == null) {
                    continue;
                }
                String caloriesString = selectedServing.getCalories();
                // The product is truncated to a whole number before summing, e.g. 95.5 times ratio
                // 1.5 = 143.25 adds 143. parseFloat throws NumberFormatException on a non-numeric
                // string.
                tempCal = (int) (Float.parseFloat(caloriesString) * fsRatio);
            } else if (foodDetails.get(i).getCustomFood() != null) {

                // The stored calorie is already the total for the ratio (the food screens save it
                // scaled), so the ratio is not applied again.
                float ratio = foodDetails.get(i).getCustomFood().getRatioFactor();
                tempCal = foodDetails.get(i).getCustomFood().getCalorie();
            } else if (foodDetails.get(i).getUri() == null) {
                if (foodDetails.get(i).getNewdata() != null) {
                    // With newdata set, calories are per serving times the servings in newdata:
                    // total calories over yield, for example 800 over yield 4 times "2" gives 400.
                    // A yield of 0 gives Infinity or NaN, not an exception, since the result is
                    // floating point.
                    tempCal = foodDetails.get(i).getHits().getRecipe().getCalories() / foodDetails.get(i).getHits().getRecipe().getYield()
                            * Float.parseFloat(foodDetails.get(i).getNewdata());
                } else {
                    // Without newdata, the recipe's full calorie total is counted rather than a
                    // per-serving share.
                    tempCal = foodDetails.get(i).getHits().getRecipe().getCalories();
                }
            } else {
                // Entries with a URI use their own stored calories, and no ratio is applied here.
                tempCal = foodDetails.get(i).getCalories();
            }
            // Every path that reaches this line has just assigned tempCal, so no value carries
            // over from the previous entry.
            mealsC += tempCal;
        }
        return mealsC;

    }

    /**
     * Round-trips the servings through Gson as a list and returns the first one whose description
     * equals selectedServingDescription. Returns null when nothing matches or the JSON parses to
     * null.
     */
    private ServingItem getSelectedServing(String selectedServingDescription, Food fatSecretFood) {
        String servingsString = new Gson().toJson(fatSecretFood.getServings().getServing());

        List<ServingItem> servingsList = null;
        try {
            Type type = new TypeToken<List<ServingItem>>() {
            }.getType();
            servingsList = new Gson().fromJson(servingsString, type);

            if (servingsList == null) {
                return null;
            }

            for (int i = 0; i < servingsList.size(); i++) {
                if (servingsList.get(i).getServingDescription().equals(selectedServingDescription)) {
                    return servingsList.get(i);
                }
            }
            return null;
        } catch (JsonSyntaxException e) {
            //It throws exceptions if it's one serving or Object instead of list
            e.printStackTrace();
            // In this fallback the single serving is returned without comparing its description.
            ServingItem servingItem = new Gson().fromJson(servingsString, ServingItem.class);
            return servingItem;
        }
    }

    /**
     * Uses the same first three sources as the calorie total, then splits on URI present, then
     * newdata present, then falls back to a recipe hit scaled by weight. Unlike calories, custom
     * foods are multiplied by their ratio here, and an entry with no protein nutrient is skipped.
     */
    private double calculateTotalProtien(List<FoodDetail> foodDetails) {

        double mealsProtien = 0;

        double tempProtein = 0;
        for (int i = 0; i < foodDetails.size(); i++) {

            if (foodDetails.get(i).getMeal() != null) {
                float ratio = foodDetails.get(i).getMeal().getRatio();
                tempProtein = foodDetails.get(i).getMeal().getProtein() * ratio;
            } else if (foodDetails.get(i).getFatsecretfood() != null) {

                float fsRatio = foodDetails.get(i).getRatioFactor();
                Food fatSecretFood = foodDetails.get(i).getFatsecretfood();
                String selectedServingDescription = fatSecretFood.getSelectedMeasure();

                ServingItem selectedServing = ServingsUtils.getSelectedServing(selectedServingDescription, fatSecretFood);
                if (selectedServing == null) {
                    continue;
                }
                String proteinString = selectedServing.getProtein();
                // Truncated to an int for each entry, as with calories, e.g. 7.8 at ratio 2 adds
                // 15.
                tempProtein = (int) (Float.parseFloat(proteinString) * fsRatio);

            } else if (foodDetails.get(i).getCustomFood() != null) {

                float ratio = foodDetails.get(i).getCustomFood().getRatioFactor();
                // Custom protein is stored as a string and scaled by the ratio, e.g. "12.5" at
                // ratio 2 gives 25.
                tempProtein = Float.parseFloat(foodDetails.get(i).getCustomFood().getProtien()) * ratio;
            } else if (foodDetails.get(i).getUri() != null) {

                float ratio = foodDetails.get(i).getRatioFactor();
                if (foodDetails.get(i).getTotalNutrients().getProtien() != null) {
                    // Example: a quantity of 20 at ratio factor 0.5 adds 10.
                    tempProtein = foodDetails.get(i).getTotalNutrients().getProtien().getQuantity() * ratio;
                } else {
                    continue;
                }

            } else if (foodDetails.get(i).getNewdata() != null) {
                Hits hits = foodDetails.get(i).getHits();
                // The yield is used as it is, so fractional yields and yields below 1 divide
                // exactly.
                double count = hits.getRecipe().getYield();

                float ratio = Float.parseFloat(foodDetails.get(i).getNewdata());
                if (foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getProtien() != null) {

                    // Per-serving amount times servings, e.g. 60 over yield 4 times "2" gives 30.
                    tempProtein = (foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getProtien().getQuantity() / count) * ratio;
                } else {
                    continue;
                }

            } else {

                Hits hits = foodDetails.get(i).getHits();
                float factor = hits.getFactor();
                // Total weight is turned into hundreds, so 300 becomes 3.
                float totalweight = (float) (hits.getRecipe().getTotalWeight() / 100.0);
                if (foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getProtien() != null) {

                    // Example: quantity 10 times factor 0.5 times 3 adds 15.
                    tempProtein = (foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getProtien().getQuantity() * factor) * totalweight;
                } else {
                    continue;
                }
            }
            mealsProtien += tempProtein;
        }

        return mealsProtien;
    }

    /**
     * Same branch order and formulas as calculateTotalProtien, reading carbohydrate values
     * instead; entries without a carbs nutrient are skipped.
     */
    private double calculateTotalCarbs(List<FoodDetail> foodDetails) {

        double mealsCarb = 0;

        double tempCarb = 0;
        for (int i = 0; i < foodDetails.size(); i++) {

            if (foodDetails.get(i).getMeal() != null) {
                float ratio = foodDetails.get(i).getMeal().getRatio();
                tempCarb = foodDetails.get(i).getMeal().getCarb() * ratio;
            } else if (foodDetails.get(i).getFatsecretfood() != null) {

                float fsRatio = foodDetails.get(i).getRatioFactor();
                Food fatSecretFood = foodDetails.get(i).getFatsecretfood();
                String selectedServingDescription = fatSecretFood.getSelectedMeasure();

                ServingItem selectedServing = ServingsUtils.getSelectedServing(selectedServingDescription, fatSecretFood);
                if (selectedServing == null) {
                    continue;
                }
                String carboString = selectedServing.getCarbohydrate();
                // Truncation happens per entry here too, so each FatSecret entry can lose up to
                // just under 1.
                tempCarb = (int) (Float.parseFloat(carboString) * fsRatio);

            } else if (foodDetails.get(i).getCustomFood() != null) {

                float ratio = foodDetails.get(i).getCustomFood().getRatioFactor();
                tempCarb = Float.parseFloat(foodDetails.get(i).getCustomFood().getCarb()) * ratio;
            } else if (foodDetails.get(i).getUri() != null) {

                float ratio = foodDetails.get(i).getRatioFactor();
                if (foodDetails.get(i).getTotalNutrients().getCarbs() != null) {
                    tempCarb = foodDetails.get(i).getTotalNutrients().getCarbs().getQuantity() * ratio;
                } else {
                    continue;
                }

            } else if (foodDetails.get(i).getNewdata() != null) {
                Hits hits = foodDetails.get(i).getHits();
                double count = hits.getRecipe().getYield();

                float ratio = Float.parseFloat(foodDetails.get(i).getNewdata());
                if (foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getCarbs() != null) {
                    // Untruncated yield and float servings, as in the protein total.
                    tempCarb = (foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getCarbs().getQuantity() / count) * ratio;
                } else {
                    continue;
                }

            } else {
                Hits hits = foodDetails.get(i).getHits();
                float factor = hits.getFactor();
                // Same division of total weight by 100 as in the protein total, e.g. 250 becomes
                // 2.5.
                float totalweight = (float) (hits.getRecipe().getTotalWeight() / 100.0);
                if (foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getCarbs() != null) {
                    tempCarb = (foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getCarbs().getQuantity() * factor) * totalweight;
                } else {
                    continue;
                }
            }
            mealsCarb += tempCarb;
        }

        return mealsCarb;
    }

    /**
     * Same branch order and formulas as calculateTotalProtien, reading fat values; entries without
     * a fat nutrient are skipped.
     */
    private double calculateTotalFat(List<FoodDetail> foodDetails) {

        double mealsFat = 0;
        double tempFat = 0;
        for (int i = 0; i < foodDetails.size(); i++) {

            if (foodDetails.get(i).getMeal() != null) {
                float ratio = foodDetails.get(i).getMeal().getRatio();
                tempFat = foodDetails.get(i).getMeal().getFat() * ratio;
            } else if (foodDetails.get(i).getFatsecretfood() != null) {

                float fsRatio = foodDetails.get(i).getRatioFactor();
                Food fatSecretFood = foodDetails.get(i).getFatsecretfood();
                String selectedServingDescription = fatSecretFood.getSelectedMeasure();

                ServingItem selectedServing = ServingsUtils.getSelectedServing(selectedServingDescription, fatSecretFood);
                if (selectedServing == null) {
                    continue;
                }

                String fatString = selectedServing.getFat();
                // Truncated per entry, e.g. 3.6 at ratio 1 adds 3.
                tempFat = (int) (Float.parseFloat(fatString) * fsRatio);
            } else if (foodDetails.get(i).getCustomFood() != null) {

                float ratio = foodDetails.get(i).getCustomFood().getRatioFactor();
                tempFat = Float.parseFloat(foodDetails.get(i).getCustomFood().getFat()) * ratio;
            } else if (foodDetails.get(i).getUri() != null) {

                float ratio = foodDetails.get(i).getRatioFactor();
                if (foodDetails.get(i).getTotalNutrients().getFat() != null) {
                    tempFat = foodDetails.get(i).getTotalNutrients().getFat().getQuantity() * ratio;
                } else {
                    continue;
                }

            } else if (foodDetails.get(i).getNewdata() != null) {
                Hits hits = foodDetails.get(i).getHits();
                double count = hits.getRecipe().getYield();

                float ratio = Float.parseFloat(foodDetails.get(i).getNewdata());
                if (foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getFat() != null) {

                    // Example: fat 40 over yield 8 times "1.5" gives 7.5.
                    tempFat = (foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getFat().getQuantity() / count) * ratio;
                } else {
                    continue;
                }

            } else {

                Hits hits = foodDetails.get(i).getHits();
                float factor = hits.getFactor();
                float totalweight = (float) (hits.getRecipe().getTotalWeight() / 100.0);
                if (foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getFat() != null) {
                    // Example: quantity 4 times factor 1 times 2.5 (a 250 weight) adds 10.
                    tempFat = (foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getFat().getQuantity() * factor) * totalweight;
                } else {
                    continue;
                }
            }
            mealsFat += tempFat;
        }

        return mealsFat;
    }

}
