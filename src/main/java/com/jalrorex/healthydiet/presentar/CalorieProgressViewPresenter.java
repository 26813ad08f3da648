/*
 * Builds a run of day strings and, for each day, loads that day's logged food entries and sums
 * calories and ten nutrients, pushing every total to a CalorieProgressView. Week ranges count
 * seven days back from an anchor and month ranges five days back; previous and next calls move the
 * anchor, and loadNextTen adds five earlier days. These calls share mCalendar, mListOfDates and
 * the two anchor dates. Each day's DAO query runs on the IO scheduler, its eleven totals are
 * computed in a fixed order and sent to the view, and completed() follows for every day that
 * finishes without error. Each entry's amount depends on which source it holds (a meal, a
 * Fatsecret serving, a custom food, a uri-based food or a recipe hit), scaled by a ratio.
 */
package com.jalrorex.healthydiet.presentar;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.FatSecret.Food;
import com.jalrorex.healthydiet.model.FatSecret.ServingItem;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.repositry.FoodDatabaseRepository;
import com.jalrorex.healthydiet.utils.ServingsUtils;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * State is kept between calls: the anchors decide where previous and next move, and mCalendar
 * records where the last date list ended so loadNextTen can continue from it.
 * setCalorieProgressView must run before any loading method, because every delivery path calls the
 * view.
 */
public class CalorieProgressViewPresenter {

    /**
     * This scheduler is injected. The DAO results, the error and completion callbacks, and every
     * single nutrient delivery are observed on it, so the injector decides which thread the view
     * is called on for totals.
     */
    private Scheduler mScheduler;
    /**
     * Set only through setCalorieProgressView. All callbacks dereference it with no null check, so
     * a load started before it is set throws inside the stream.
     */
    private CalorieProgressView mCalorieProgressView;
    private FoodDetailDao mFoodDetailDao;
    private FoodDatabaseRepository mFoodDatabaseRepository;
    private List<FoodDetail> mFoodDetailList;
    /**
     * One truncated calorie total per day, added as each day's stream delivers. A day whose stream
     * fails adds 0 here, and nothing for the other nutrients.
     */
    private List<Integer> mDataListCalorie;
    /**
     * One double total per day for each nutrient, added in the order days finish rather than in
     * date order. getFoodsByWeekWise replaces all of them at each date.
     */
    private List<Double> mDataListProtein, mDataListFat, mDataListCarb, mDataListMonoSaturatedFat,
            mDataListSaturatedFat, mDataListSugar, mDataListFibers, mDataListSodium, mDataListCalcium, mDataListIron;
    /**
     * The yyyy-MM-dd strings of the current range, newest first. The calculate methods rebuild
     * this list, and loadNextTen appends to it, so loadNextTen needs one of them to have run
     * first.
     */
    private ArrayList mListOfDates;
    /**
     * firstDate anchors month navigation and mondayDate anchors week navigation. Only
     * getListOfMonthDates and getListOfWeekDates set them, so the matching previous and next calls
     * need those to have run at least once.
     */
    private Date firstDate, mondayDate;
    private AppDatabase mAppDatabase;
    /**
     * A cursor shared by both calculate methods and loadNextTen. It is left on the earliest day
     * produced, and the next loadNextTen starts one day before that.
     */
    private Calendar mCalendar;

    @Inject
    public CalorieProgressViewPresenter(Scheduler scheduler,
                                        AppDatabase appDatabase,
                                        FoodDetailDao foodDetailDao) {
        // Only eight lists are created here. The calorie, protein and fat lists stay null until
        // getFoodsByWeekWise replaces all eleven, and that method is the only path that adds to
        // them, so the null state is never read.
        this.mDataListCarb = new ArrayList<>();
        this.mDataListMonoSaturatedFat = new ArrayList<>();
        this.mDataListSaturatedFat = new ArrayList<>();
        this.mDataListSugar = new ArrayList<>();
        this.mDataListFibers = new ArrayList<>();
        this.mDataListSodium = new ArrayList<>();
        this.mDataListCalcium = new ArrayList<>();
        this.mDataListIron = new ArrayList<>();
        this.mFoodDetailDao = foodDetailDao;
        this.mScheduler = scheduler;
        this.mAppDatabase = appDatabase;
        // Calendar.getInstance uses the default time zone and locale, and every day string below
        // is formatted in that same zone.
        mCalendar = Calendar.getInstance();
    }

    /**
     * Starts one independent query per date string, each with its own subscription. Days report
     * separately and may finish in any order, and nothing here sorts their totals by date. Each
     * successful day sends eleven values to the view and then one completed().
     */
    public void getFoodsByWeekWise(final List<String> dates, String showDate) {
        // An empty list starts no query, so the view gets no totals and no completed() call.
        for (int i = 0; i < dates.size(); i++) {
            // New lists are created before each date's subscription, but the callbacks read these
            // fields only when they run. A day's totals therefore go into whichever lists are
            // current at that moment.
            mDataListCalorie = new ArrayList<>();
            mDataListProtein = new ArrayList<>();
            mDataListFat = new ArrayList<>();
            mDataListCarb = new ArrayList<>();
            mDataListMonoSaturatedFat = new ArrayList<>();
            mDataListSaturatedFat = new ArrayList<>();
            mDataListSugar = new ArrayList<>();
            mDataListFibers = new ArrayList<>();
            mDataListSodium = new ArrayList<>();
            mDataListCalcium = new ArrayList<>();
            mDataListIron = new ArrayList<>();
            // findFoodByDateWiseItems is deferred with fromCallable, so it runs on the
            // Schedulers.io() thread chosen by subscribeOn, not on the calling thread.
            final String date = dates.get(i);
            // fromCallable delays the query until subscription. observeOn then moves the result
            // list, and all eleven totals computed from it, onto mScheduler.
            Observable.fromCallable(() -> mFoodDetailDao.findFoodByDateWiseItems(date))
                    .observeOn(mScheduler)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(foodDetails -> {
                        // The totals run one after another in this order. An exception thrown by
                        // any calculation, such as NumberFormatException from a bad string, leaves
                        // doOnNext and becomes onError, so the remaining totals for that day are
                        // not computed or sent.
                        getTotalCalorie(foodDetails);
                        getTotalProtien(foodDetails);
                        getTotalFat(foodDetails);
                        getTotalCarb(foodDetails);
                        getTotalMonoSaturatedFat(foodDetails);
                        getSaturatedfatList(foodDetails);
                        getSugarsList(foodDetails);
                        getFibersList(foodDetails);
                        getSodiumList(foodDetails);
                        getCalciumList(foodDetails);
                        getIronList(foodDetails);
                    })
                    .doOnError(throwable -> {
                        // Runs when the query itself fails or when any calculation throws. The day
                        // is logged through FireBaseAnalyticsHandler with an empty value and
                        // counted as 0 calories. completed() is not called for that day, because
                        // doOnCompleted runs only on normal completion.
                        FireBaseAnalyticsHandler.logEvent("error_in_calorie_progress_view", "");
                        mDataListCalorie.add(0);
                    })
                    .doOnCompleted(() -> mCalorieProgressView.completed()).subscribe(foodDetails -> {
                    }, throwable -> {
                    });
        }
    }

    /**
     * Moves the week anchor back seven days and reloads that range. setTime throws on a null Date,
     * so getListOfWeekDates must have set mondayDate first.
     */
    public void getPreviousWeekData(LifecycleOwner owner) {
        Calendar c = Calendar.getInstance();
        c.setTime(mondayDate);
        // Worked example: anchor day D becomes D-7, so the new range runs from D-7 back to D-13,
        // directly before the old range D to D-6.
        c.add(Calendar.DAY_OF_YEAR, -7);
        Date nextDate = c.getTime();
        getListOfWeekDates(nextDate);
    }

    /**
     * Moves the week anchor forward seven days. From anchor D the new range runs from D+7 back to
     * D+1, which joins the old range without overlap.
     */
    public void getNextWeekData(LifecycleOwner owner) {
        Calendar c = Calendar.getInstance();
        c.setTime(mondayDate);
        c.add(Calendar.DAY_OF_YEAR, 7);
        Date nextDate = c.getTime();
        getListOfWeekDates(nextDate);
    }

    /**
     * Moves the month anchor back one calendar month and rebuilds the five-day range from it.
     * Calendar clamps the day of month, so the 31st moved into a 30-day month lands on the 30th.
     * getListOfMonthDates must have set firstDate before this is called.
     */
    public void getPreviousMonthData(LifecycleOwner owner) {
        Calendar c = Calendar.getInstance();
        c.setTime(firstDate);
        c.add(Calendar.MONTH, -1);
        Date nextDate = c.getTime();
        getListOfMonthDates(nextDate);
    }

    /**
     * Same as getPreviousMonthData, moving the anchor one calendar month forward with the same
     * day-of-month clamping.
     */
    public void getNextMonthData(LifecycleOwner owner) {
        Calendar c = Calendar.getInstance();
        c.setTime(firstDate);
        c.add(Calendar.MONTH, 1);
        Date nextDate = c.getTime();
        getListOfMonthDates(nextDate);
    }

    /**
     * Records the anchor, builds the seven day strings, then on the Android main thread sends the
     * days to the view and starts the per-day loads.
     */
    public void getListOfWeekDates(Date date) {
        // The caller's Date reference is stored as is. Week navigation later reads it only through
        // a fresh Calendar, so the stored object is not changed.
        mondayDate = date;
        try {
            // Observable.just evaluates its argument at this point on the calling thread, so
            // calculateWeekDateArray runs and moves mCalendar before anything is emitted.
            // subscribeOn(immediate) has no effect on a just source.
            Observable.just(calculateWeekDateArray(date))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.immediate())
                    .doOnNext(weekDates -> {
                        // The day list is sent before any query starts, so the view has the full
                        // range before any per-day total reaches it.
                        mCalorieProgressView.getListOfDays(weekDates);
                        getFoodsByWeekWise(weekDates, "");
                    })
                    .subscribe();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like getListOfWeekDates, but for the five-day range anchored at date, which is kept in
     * firstDate for month navigation.
     */
    public void getListOfMonthDates(Date date) {
        Calendar cal1 = Calendar.getInstance();
        // Calendar.getTime builds a new Date, so firstDate is a separate object with the same
        // instant, and later changes to the caller's Date do not move the month anchor.
        cal1.setTime(date);
        firstDate = cal1.getTime();
        try {
            // As in the week version, calculateMonthDateArray runs eagerly here on the calling
            // thread. Only the view call and the loads are moved to the main thread.
            Observable.just(calculateMonthDateArray(firstDate))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.immediate())
                    .doOnNext(monthDates -> {
                        mCalorieProgressView.getListOfDays(monthDates);
                        getFoodsByWeekWise(monthDates, "");
                    })
                    .subscribe();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns seven day strings, newest first, counting back from the start day. For example,
     * start day D gives D, D-1, through D-6. The method also replaces mListOfDates and leaves
     * mCalendar on D-6.
     */
    public List<String> calculateWeekDateArray(Date strStartDate) throws ParseException {
        mListOfDates = new ArrayList<>();
        mCalendar.setTime(strStartDate);
        // Stepping forward one day first lets the loop subtract before formatting, so the first
        // string is the start day itself and not the day before it.
        mCalendar.add(Calendar.DAY_OF_YEAR, 1);
        // collect 7 dates going back from the start date
        for (int i = 0; i < 7; i++) {
            mCalendar.add(Calendar.DAY_OF_YEAR, -1);
            // use SimpleDateFormat to convert date to string
            String showingDate = new SimpleDateFormat("yyyy-MM-dd").format(mCalendar.getTime());
            mListOfDates.add(showingDate);
        }
        return mListOfDates;
    }

    /**
     * Uses the same stepping as calculateWeekDateArray but for five days: start day D gives D down
     * to D-4. It replaces mListOfDates and leaves mCalendar on D-4.
     */
    public List<String> calculateMonthDateArray(Date strStartDate) throws ParseException {
        mListOfDates = new ArrayList<>();
        mCalendar.setTime(strStartDate);
        mCalendar.add(Calendar.DAY_OF_YEAR, 1);
        // collect 5 dates going back from the start date
        for (int i = 0; i < 5; i++) {
            mCalendar.add(Calendar.DAY_OF_YEAR, -1);
            // use SimpleDateFormat to convert date to string
            String showingDate = new SimpleDateFormat("yyyy-MM-dd").format(mCalendar.getTime());
            mListOfDates.add(showingDate);
        }
        return mListOfDates;
    }

    /**
     * Extends the current range by five earlier days, continuing from where mCalendar was left.
     * After a week range ending at D-6 it adds D-7 to D-11, and a second call adds D-12 to D-16.
     * mListOfDates must already exist, so a calculate method has to run first.
     */
    public void loadNextTen() {
        List<String> localListOfDates = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Each iteration moves the shared cursor one day further back, so repeated calls
            // continue from one another without overlap or gaps.
            mCalendar.add(Calendar.DAY_OF_YEAR, -1);
            // use SimpleDateFormat to convert date to string
            String showingDate = new SimpleDateFormat("yyyy-MM-dd").format(mCalendar.getTime());
            // The new days go into the full range list and also into a local list that holds only
            // this batch.
            mListOfDates.add(showingDate);
            localListOfDates.add(showingDate);
        }
        // Only the new batch goes to the view and is queried, so the view appends these days after
        // the ones it already has.
        mCalorieProgressView.getListOfDays(localListOfDates);
        getFoodsByWeekWise(localListOfDates, "");
    }

    /**
     * The sum is computed eagerly when just is called, on the thread running the day's doOnNext.
     * Adding it to the list and calling the view then run through mScheduler.
     */
    private void getTotalCalorie(List<FoodDetail> foodDetails) {
        Observable.just(calculateTotalCalorie(foodDetails)).observeOn(mScheduler)
                .subscribeOn(Schedulers.immediate())
                .doOnNext(totalCalorie -> {
                    // The int cast truncates toward zero, so 1234.9 kcal is stored and shown as
                    // 1234. The same truncated value goes to both the list and the view.
                    mDataListCalorie.add((int) totalCalorie.doubleValue());
                    mCalorieProgressView.getListOfCalorieDataList((int) totalCalorie.doubleValue());
                }).subscribe();
    }

    /**
     * Uses the same delivery as getTotalCalorie, but protein stays a double with no truncation.
     */
    private void getTotalProtien(List<FoodDetail> foodDetails) {
        Observable.just(calculateTotalProtien(foodDetails)).observeOn(mScheduler)
                .subscribeOn(Schedulers.immediate())
                .doOnNext(totalProtien -> {
                    mDataListProtein.add(totalProtien.doubleValue());
                    mCalorieProgressView.getListOfProtienDataList(totalProtien.doubleValue());
                }).subscribe();
    }

    /**
     * Carbohydrate total, sent on the same pattern as protein.
     */
    private void getTotalCarb(List<FoodDetail> foodDetails) {
        Observable.just(calculateTotalCarbs(foodDetails)).observeOn(mScheduler)
                .subscribeOn(Schedulers.immediate())
                .doOnNext(totalCarb -> {
                    mDataListCarb.add(totalCarb.doubleValue());
                    mCalorieProgressView.getListOfCarbDataList(totalCarb.doubleValue());
                }).subscribe();
    }

    /**
     * Mono-saturated fat total. Unlike the first four totals, its meal values are rebuilt from the
     * meal's items.
     */
    private void getTotalMonoSaturatedFat(List<FoodDetail> foodDetails) {
        Observable.just(calculateTotalMonoSaturatedFat(foodDetails)).observeOn(mScheduler)
                .subscribeOn(Schedulers.immediate())
                .doOnNext(totalFat -> {
                    mDataListMonoSaturatedFat.add(totalFat.doubleValue());
                    mCalorieProgressView.getListOfMonoSaturatedFatDataList(totalFat.doubleValue());
                }).subscribe();
    }

    /**
     * The primitive double total is auto-boxed to the Double that both the list and the view
     * method take.
     */
    private void getSaturatedfatList(List<FoodDetail> foodDetails) {
        Observable.just(calculateTotalSaturatedFat(foodDetails)).observeOn(mScheduler)
                .subscribeOn(Schedulers.immediate())
                .doOnNext(totalFat -> {
                    mDataListSaturatedFat.add(totalFat);
                    mCalorieProgressView.getListOfSaturatedFatDataList(totalFat);
                }).subscribe();
    }

    /**
     * Sugar total, sent on the same pattern as saturated fat.
     */
    private void getSugarsList(List<FoodDetail> foodDetails) {
        Observable.just(calculateTotalSugar(foodDetails)).observeOn(mScheduler)
                .subscribeOn(Schedulers.immediate())
                .doOnNext(totalSugars -> {
                    mDataListSugar.add(totalSugars);
                    mCalorieProgressView.getListOfSugarsDataList(totalSugars);
                }).subscribe();
    }

    /**
     * Fiber total, sent on the same pattern as saturated fat.
     */
    private void getFibersList(List<FoodDetail> foodDetails) {
        Observable.just(calculateTotalFibers(foodDetails)).observeOn(mScheduler)
                .subscribeOn(Schedulers.immediate())
                .doOnNext(totalFibers -> {
                    mDataListFibers.add(totalFibers);
                    mCalorieProgressView.getListOfFibersDataList(totalFibers);
                }).subscribe();
    }

    /**
     * Sodium total, sent on the same pattern as saturated fat.
     */
    private void getSodiumList(List<FoodDetail> foodDetails) {
        Observable.just(calculateTotalSodium(foodDetails)).observeOn(mScheduler)
                .subscribeOn(Schedulers.immediate())
                .doOnNext(totalSodium -> {
                    mDataListSodium.add(totalSodium);
                    mCalorieProgressView.getListOfSodiumDataList(totalSodium);
                }).subscribe();
    }

    /**
     * Calcium total, sent on the same pattern as saturated fat.
     */
    private void getCalciumList(List<FoodDetail> foodDetails) {
        Observable.just(calculateTotalCalcium(foodDetails)).observeOn(mScheduler)
                .subscribeOn(Schedulers.immediate())
                .doOnNext(totalCalcium -> {
                    mDataListCalcium.add(totalCalcium);
                    mCalorieProgressView.getListOfCalciumDataList(totalCalcium);
                }).subscribe();
    }

    /**
     * Iron total, sent on the same pattern as saturated fat.
     */
    private void getIronList(List<FoodDetail> foodDetails) {
        Observable.just(calculateTotalIron(foodDetails)).observeOn(mScheduler)
                .subscribeOn(Schedulers.immediate())
                .doOnNext(totalIron -> {
                    mDataListIron.add(totalIron);
                    mCalorieProgressView.getListOfIronDataList(totalIron);
                }).subscribe();
    }

    /**
     * Total fat is computed third in each day's sequence, although this method appears after the
     * others here.
     */
    private void getTotalFat(List<FoodDetail> foodDetails) {
        Observable.just(calculateTotalFat(foodDetails)).observeOn(mScheduler)
                .subscribeOn(Schedulers.immediate())
                .doOnNext(totalFat -> {
                    mDataListFat.add(totalFat);
                    mCalorieProgressView.getListOfFatDataList(totalFat);
                }).subscribe();
    }

    /**
     * Finds the ServingItem whose description equals selectedMeasure. The servings value is
     * round-tripped through Gson JSON so it can be read as a list whatever shape it came in. If
     * the JSON is a single object rather than an array, Gson throws JsonSyntaxException and the
     * catch parses that one object instead.
     */
    private ServingItem getSelectedServing(String selectedMeasure, Food food) {
        String json = new Gson().toJson(food.getServings().getServing());
        try {
            Type type = new TypeToken<List<ServingItem>>() {
            }.getType();
            // The anonymous TypeToken subclass carries the generic type List<ServingItem> at
            // runtime, which Gson needs to build ServingItem elements instead of plain maps.
            List<ServingItem> servingItems = new Gson().fromJson(json, type);
            // Gson turns JSON null into null, which returns null here.
            if (servingItems != null) {
                for (int i = 0; i < servingItems.size(); i++) {
                    // The first match wins, so duplicate descriptions resolve to the earliest
                    // serving. If nothing matches, the loop ends and the method returns null.
                    if (servingItems.get(i).getServingDescription().equals(selectedMeasure)) {
                        return servingItems.get(i);
                    }
                }
            } else {
                return null;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            // In the single-object case that serving is returned without comparing its description
            // to selectedMeasure.
            return new Gson().fromJson(json, ServingItem.class);
        }
        return null;
    }

    /**
     * Sums calories over one day's entries. Each entry takes the first branch that fits, in this
     * order: meal, then custom food, uri-based food or recipe hit when no Fatsecret food is set,
     * and otherwise the Fatsecret serving. Unlike the other nutrients, uri-based foods and recipe
     * hits without newdata are added with no ratio applied.
     */
    private double calculateTotalCalorie(List<FoodDetail> foodDetails) {
        double totalCalorie = 0;
        float ratioFactor;
        double calorie;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getMeal() != null) {
                // A meal's stored calorie is scaled by the meal's ratio, so a 600 kcal meal at
                // ratio 0.5 adds 300.
                ratioFactor = foodDetail.getMeal().getRatio();
                calorie = ratioFactor * foodDetail.getMeal().getCalorie();
            } else if (foodDetail.getFatsecretfood() == null) {
                if (foodDetail.getCustomFood() == null) {
                    if (foodDetails.get(i).getUri() == null) {
                        if (foodDetail.getNewdata() != null) {
                            // newdata is parsed as a number. A non-numeric string throws
                            // NumberFormatException, which fails the whole day in
                            // getFoodsByWeekWise.
                            Float n = Float.parseFloat(foodDetail.getNewdata());
                            // The yield is truncated to an int before dividing, so a yield of 2.5
                            // divides as 2. Worked example: 800 kcal, yield 4 and newdata 1.5 give
                            // 800 / 4 * 1.5 = 300.
                            int yield = (int) foodDetail.getHits().getRecipe().getYield();
                            totalCalorie += foodDetail.getHits().getRecipe().getCalories() / yield * n;
                            // continue skips the shared add at the bottom of the loop, because
                            // this amount has already been added.
                            continue;
                        } else {
                            // Without newdata the recipe's calories are stored already for the
                            // logged weight, so no factor applies.
                            calorie = foodDetail.getHits().getRecipe().getCalories();
                        }
                    } else {
                        // An entry with a uri contributes its own stored calories, unscaled.
                        calorie = foodDetails.get(i).getCalories();
                    }
                } else {
                    ratioFactor = foodDetail.getCustomFood().getRatioFactor();
                    // The custom food's calorie is stored already for its ratio, unlike
                    // protein, carbs and fat, so both branches take it as stored.
                    if (ratioFactor != 0) {
                        calorie = foodDetails.get(i).getCustomFood().getCalorie();
                    } else {
                        calorie = foodDetails.get(i).getCustomFood().getCalorie();
                    }
                }
            } else {
                ratioFactor = foodDetail.getRatioFactor();
                // The selected serving's calorie string is parsed and scaled, so "150" at ratio 2
                // adds 300. A null or non-numeric string throws and fails the day.
                calorie = Float.parseFloat(ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(),
                        foodDetail.getFatsecretfood()).getCalories()) * ratioFactor;
            }
            totalCalorie += calorie;
        }
        return totalCalorie;
    }

    /**
     * Uses the same branch order as calculateTotalCalorie, with three differences: recipe hits
     * without newdata are scaled by the hit's factor, uri-based foods by the entry's ratio, and an
     * entry whose protein field is null adds nothing.
     */
    private double calculateTotalProtien(List<FoodDetail> foodDetails) {
        double totalProtien = 0;
        float ratioFactor;
        double protien;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getMeal() != null) {
                ratioFactor = foodDetail.getMeal().getRatio();
                protien = ratioFactor * foodDetail.getMeal().getProtein();
            } else if (foodDetail.getFatsecretfood() == null) {
                if (foodDetail.getCustomFood() == null) {
                    if (foodDetail.getUri() == null) {
                        // When the recipe has no protein entry, continue leaves the total
                        // unchanged instead of adding zero through the shared add.
                        if (foodDetail.getHits().getRecipe().getTotalNutrients().getProtien() != null) {
                            if (foodDetail.getNewdata() != null) {
                                Float n = Float.parseFloat(foodDetail.getNewdata());
                                int yield = (int) foodDetail.getHits().getRecipe().getYield();
                                totalProtien += foodDetail.getHits().getRecipe().getTotalNutrients().getProtien().getQuantity() / yield * n;
                                continue;
                            } else {
                                // The hit's factor scales the whole recipe's quantity, so 30 g at
                                // factor 0.25 adds 7.5 g.
                                ratioFactor = foodDetail.getHits().getFactor();
                                protien = foodDetail.getHits().getRecipe().getTotalNutrients().getProtien().getQuantity() * ratioFactor;
                            }
                        } else {
                            continue;
                        }
                    } else {
                        if (foodDetail.getTotalNutrients().getProtien() != null) {
                            ratioFactor = foodDetail.getRatioFactor();
                            // The uri entry's own nutrient quantity is scaled by the entry's
                            // ratio, so 20 g at 1.5 adds 30 g.
                            protien = foodDetail.getTotalNutrients().getProtien().getQuantity() * ratioFactor;
                        } else {
                            continue;
                        }
                    }
                } else {
                    ratioFactor = foodDetail.getCustomFood().getRatioFactor();
                    // A ratio of 0 means the stored string is used unscaled: "12.5" at 0.5 adds
                    // 6.25, and at 0 adds 12.5. There is no null or empty check here, so an empty
                    // value makes parseDouble throw and the day fails.
                    if (ratioFactor != 0) {
                        protien = Double.parseDouble(foodDetail.getCustomFood().getProtien()) * ratioFactor;
                    } else {
                        protien = Double.parseDouble(foodDetail.getCustomFood().getProtien());
                    }
                }
            } else {
                float ratioFactorForServing = foodDetail.getRatioFactor();
                ServingItem servingItem = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(),
                        foodDetail.getFatsecretfood());
                // The serving's protein string is parsed as a float and scaled by the entry's
                // ratio. A null or non-numeric string throws.
                protien = Float.parseFloat(servingItem.getProtein()) * ratioFactorForServing;
            }
            totalProtien += protien;
        }
        return totalProtien;
    }

    /**
     * Follows exactly the rules of calculateTotalProtien, reading carbohydrate fields: carbs from
     * recipes and uri entries, getCarb from custom foods, and getCarbohydrate from servings.
     */
    private double calculateTotalCarbs(List<FoodDetail> foodDetails) {
        double totalCarb = 0;
        float ratioFactor;
        double carb;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getMeal() != null) {
                ratioFactor = foodDetail.getMeal().getRatio();
                carb = ratioFactor * foodDetail.getMeal().getCarb();
            } else if (foodDetail.getFatsecretfood() == null) {
                if (foodDetail.getCustomFood() == null) {
                    if (foodDetail.getUri() == null) {
                        if (foodDetail.getHits().getRecipe().getTotalNutrients().getCarbs() != null) {
                            if (foodDetail.getNewdata() != null) {
                                Float n = Float.parseFloat(foodDetail.getNewdata());
                                int yield = (int) foodDetail.getHits().getRecipe().getYield();
                                // The per-serving carbs times newdata: 120 g across a yield of 4
                                // with newdata 2 adds 60 g.
                                totalCarb += foodDetail.getHits().getRecipe().getTotalNutrients().getCarbs().getQuantity() / yield * n;
                                continue;
                            } else {
                                ratioFactor = foodDetail.getHits().getFactor();
                                carb = foodDetail.getHits().getRecipe().getTotalNutrients().getCarbs().getQuantity() * ratioFactor;
                            }
                        } else {
                            continue;
                        }
                    } else {
                        if (foodDetail.getTotalNutrients().getCarbs() != null) {
                            ratioFactor = foodDetail.getRatioFactor();
                            carb = foodDetail.getTotalNutrients().getCarbs().getQuantity() * ratioFactor;
                        } else {
                            continue;
                        }
                    }
                } else {
                    ratioFactor = foodDetail.getCustomFood().getRatioFactor();
                    if (ratioFactor != 0) {
                        // As with protein, an empty or null custom carb string reaches parseDouble
                        // and fails the day.
                        carb = Double.parseDouble(foodDetail.getCustomFood().getCarb()) * ratioFactor;
                    } else {
                        carb = Double.parseDouble(foodDetail.getCustomFood().getCarb());
                    }
                }
            } else {
                float ratioFactorForServing = foodDetail.getRatioFactor();
                ServingItem servingItem = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(),
                        foodDetail.getFatsecretfood());
                carb = Float.parseFloat(servingItem.getCarbohydrate()) * ratioFactorForServing;
            }
            totalCarb += carb;
        }
        return totalCarb;
    }

    /**
     * Follows exactly the rules of calculateTotalProtien, reading fat fields throughout.
     */
    private double calculateTotalFat(List<FoodDetail> foodDetails) {
        double totalFat = 0;
        float ratioFactor;
        double fat;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getMeal() != null) {
                ratioFactor = foodDetail.getMeal().getRatio();
                fat = ratioFactor * foodDetail.getMeal().getFat();
            } else if (foodDetail.getFatsecretfood() == null) {
                if (foodDetail.getCustomFood() == null) {
                    if (foodDetail.getUri() == null) {
                        if (foodDetail.getHits().getRecipe().getTotalNutrients().getFat() != null) {
                            if (foodDetail.getNewdata() != null) {
                                Float n = Float.parseFloat(foodDetail.getNewdata());
                                int yield = (int) foodDetail.getHits().getRecipe().getYield();
                                totalFat += foodDetail.getHits().getRecipe().getTotalNutrients().getFat().getQuantity() / yield * n;
                                continue;
                            } else {
                                ratioFactor = foodDetail.getHits().getFactor();
                                fat = foodDetail.getHits().getRecipe().getTotalNutrients().getFat().getQuantity() * ratioFactor;
                            }
                        } else {
                            continue;
                        }
                    } else {
                        if (foodDetail.getTotalNutrients().getFat() != null) {
                            ratioFactor = foodDetail.getRatioFactor();
                            fat = foodDetail.getTotalNutrients().getFat().getQuantity() * ratioFactor;
                        } else {
                            continue;
                        }
                    }
                } else {
                    ratioFactor = foodDetail.getCustomFood().getRatioFactor();
                    if (ratioFactor != 0) {
                        // As with protein and carbs, a custom fat string is parsed without an
                        // empty check.
                        fat = Double.parseDouble(foodDetail.getCustomFood().getFat()) * ratioFactor;
                    } else {
                        fat = Double.parseDouble(foodDetail.getCustomFood().getFat());
                    }
                }
            } else {
                float ratioFactorForServing = foodDetail.getRatioFactor();
                ServingItem servingItem = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(),
                        foodDetail.getFatsecretfood());
                fat = Float.parseFloat(servingItem.getFat()) * ratioFactorForServing;
            }
            totalFat += fat;
        }
        return totalFat;
    }

    /**
     * Differs from the protein, carb and fat sums in two ways. A meal's value is rebuilt from its
     * items and then scaled by the meal's ratio, and null or empty custom values and null serving
     * values are skipped instead of parsed.
     */
    private double calculateTotalMonoSaturatedFat(List<FoodDetail> foodDetails) {
        double totalFat = 0;
        float ratioFactor;
        double fat;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getMeal() != null) {
                ratioFactor = foodDetail.getMeal().getRatio();
                // Worked example: a meal whose items add up to 8 g at meal ratio 0.5 contributes 4
                // g.
                double mealTotalMonoSaturatedFat = calculateTotalMonoSaturatedFatForMeal(foodDetail.getMeal().getFoodDetailList());
                fat = ratioFactor * mealTotalMonoSaturatedFat;
            } else if (foodDetail.getFatsecretfood() == null) {
                if (foodDetail.getCustomFood() == null) {
                    if (foodDetail.getUri() == null) {
                        if (foodDetail.getHits().getRecipe().getTotalNutrients().getFatMonoSaturtated() != null) {
                            if (foodDetail.getNewdata() != null) {
                                Float n = Float.parseFloat(foodDetail.getNewdata());
                                int yield = (int) foodDetail.getHits().getRecipe().getYield();
                                totalFat += foodDetail.getHits().getRecipe().getTotalNutrients().getFatMonoSaturtated().getQuantity() / yield * n;
                                continue;
                            } else {
                                ratioFactor = foodDetail.getHits().getFactor();
                                fat = foodDetail.getHits().getRecipe().getTotalNutrients().getFatMonoSaturtated().getQuantity() * ratioFactor;
                            }
                        } else {
                            continue;
                        }
                    } else {
                        if (foodDetail.getTotalNutrients().getFatMonoSaturtated() != null) {
                            ratioFactor = foodDetail.getRatioFactor();
                            fat = foodDetail.getTotalNutrients().getFatMonoSaturtated().getQuantity() * ratioFactor;
                        } else {
                            continue;
                        }
                    }
                } else {
                    ratioFactor = foodDetail.getCustomFood().getRatioFactor();
                    if (ratioFactor != 0) {
                        // Both ratio branches repeat the same check, so an empty custom value adds
                        // nothing whatever the ratio.
                        if (foodDetail.getCustomFood().getMonosaturatedfat() == null || foodDetail.getCustomFood().getMonosaturatedfat().isEmpty())
                            continue;
                        fat = Double.parseDouble(foodDetail.getCustomFood().getMonosaturatedfat()) * ratioFactor;
                    } else {
                        if (foodDetail.getCustomFood().getMonosaturatedfat() == null || foodDetail.getCustomFood().getMonosaturatedfat().isEmpty())
                            continue;
                        fat = Double.parseDouble(foodDetail.getCustomFood().getMonosaturatedfat());
                    }
                }
            } else {
                ServingItem servingItem = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(),
                        foodDetail.getFatsecretfood());
                float ratioFactorForServing = foodDetail.getRatioFactor();
                // Only a null serving value is skipped. An empty string would still reach
                // parseFloat and throw.
                if (servingItem.getMonounsaturatedFat() == null) continue;
                fat = Float.parseFloat(servingItem.getMonounsaturatedFat()) * ratioFactorForServing;
            }
            totalFat += fat;
        }
        return totalFat;
    }

    /**
     * This sums one meal's items, each times its own ratio; a custom food with a factor of 0
     * gives its raw value. Recipe-hit items with no uri add nothing here. The caller then applies
     * the meal's ratio.
     */
    private double calculateTotalMonoSaturatedFatForMeal(List<FoodDetail> foodDetails) {
        double totalFat = 0;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            // Items are tested as Fatsecret food, then custom food, then uri-based food. There is
            // no meal branch, so a meal nested inside a meal adds nothing.
            if (foodDetail.getFatsecretfood() != null) {
                ServingItem servingItem = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(),
                        foodDetail.getFatsecretfood());
                if (servingItem.getMonounsaturatedFat() == null) continue;
                // The product is computed in float precision and widened to double only when it is
                // added.
                float fat = Float.parseFloat(servingItem.getMonounsaturatedFat()) * foodDetail.getRatioFactor();
                totalFat += fat;
            } else if (foodDetail.getCustomFood() != null) {
                if (foodDetail.getCustomFood().getMonosaturatedfat() == null || foodDetail.getCustomFood().getMonosaturatedfat().isEmpty())
                    continue;
                float ratioFactorForCustom = foodDetail.getCustomFood().getRatioFactor();
                double fat;
                if (ratioFactorForCustom != 0) {
                    // As at day level, a custom ratio of 0 takes the stored string unscaled.
                    fat = Double.parseDouble(foodDetail.getCustomFood().getMonosaturatedfat()) * ratioFactorForCustom;
                } else {
                    fat = Double.parseDouble(foodDetail.getCustomFood().getMonosaturatedfat());
                }
                totalFat += fat;
            } else {
                if (foodDetail.getUri() != null) {
                    if (foodDetail.getTotalNutrients().getFatMonoSaturtated() != null) {
                        // A uri item is scaled by its own ratio factor before the caller applies
                        // the meal's ratio on top.
                        double fat = foodDetail.getTotalNutrients().getFatMonoSaturtated().getQuantity() * foodDetail.getRatioFactor();
                        totalFat += fat;
                    }
                }
            }
        }
        return totalFat;
    }

    /**
     * Follows the rules of calculateTotalMonoSaturatedFat for saturated fat, rebuilding meals
     * through calculateTotalSaturatedFatForMeal.
     */
    private double calculateTotalSaturatedFat(List<FoodDetail> foodDetails) {
        double totalFat = 0;
        float ratioFactor;
        double fat;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getMeal() != null) {
                ratioFactor = foodDetail.getMeal().getRatio();
                double mealTotalSaturatedFat = calculateTotalSaturatedFatForMeal(foodDetail.getMeal().getFoodDetailList());
                // The meal's ratio is applied once to the sum of its already-scaled items.
                fat = ratioFactor * mealTotalSaturatedFat;
            } else if (foodDetail.getFatsecretfood() == null) {
                if (foodDetail.getCustomFood() == null) {
                    if (foodDetail.getUri() == null) {
                        if (foodDetail.getHits().getRecipe().getTotalNutrients().getFatSaturated() != null) {
                            if (foodDetail.getNewdata() != null) {
                                Float n = Float.parseFloat(foodDetail.getNewdata());
                                int yield = (int) foodDetail.getHits().getRecipe().getYield();
                                // Saturated fat per serving times newdata, added directly, after
                                // which continue skips the shared add.
                                totalFat += foodDetail.getHits().getRecipe().getTotalNutrients().getFatSaturated().getQuantity() / yield * n;
                                continue;
                            } else {
                                ratioFactor = foodDetail.getHits().getFactor();
                                fat = foodDetail.getHits().getRecipe().getTotalNutrients().getFatSaturated().getQuantity() * ratioFactor;
                            }
                        } else {
                            continue;
                        }
                    } else {
                        if (foodDetail.getTotalNutrients().getFatSaturated() != null) {
                            ratioFactor = foodDetail.getRatioFactor();
                            fat = foodDetail.getTotalNutrients().getFatSaturated().getQuantity() * ratioFactor;
                        } else {
                            continue;
                        }
                    }
                } else {
                    ratioFactor = foodDetail.getCustomFood().getRatioFactor();
                    if (ratioFactor != 0) {
                        if (foodDetail.getCustomFood().getSaturatedfat() == null || foodDetail.getCustomFood().getSaturatedfat().isEmpty())
                            continue;
                        fat = Double.parseDouble(foodDetail.getCustomFood().getSaturatedfat()) * ratioFactor;
                    } else {
                        if (foodDetail.getCustomFood().getSaturatedfat() == null || foodDetail.getCustomFood().getSaturatedfat().isEmpty())
                            continue;
                        fat = Double.parseDouble(foodDetail.getCustomFood().getSaturatedfat());
                    }
                }
            } else {
                float ratioFactorForServing = foodDetail.getRatioFactor();
                ServingItem servingItem = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(),
                        foodDetail.getFatsecretfood());
                // A null saturated value on the serving skips the entry, and an empty one throws.
                if (servingItem.getSaturatedFat() == null) continue;
                fat = Float.parseFloat(servingItem.getSaturatedFat()) * ratioFactorForServing;
            }
            totalFat += fat;
        }
        return totalFat;
    }

    /**
     * A meal's saturated fat is the sum of its items, on the same rules as
     * calculateTotalMonoSaturatedFatForMeal.
     */
    private double calculateTotalSaturatedFatForMeal(List<FoodDetail> foodDetails) {
        double totalFat = 0;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getFatsecretfood() != null) {
                ServingItem servingItem = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(),
                        foodDetail.getFatsecretfood());
                // Same null skip as at day level, applied to each item inside the meal.
                if (servingItem.getSaturatedFat() == null) continue;
                float fat = Float.parseFloat(servingItem.getSaturatedFat()) * foodDetail.getRatioFactor();
                totalFat += fat;
            } else if (foodDetail.getCustomFood() != null) {
                if (foodDetail.getCustomFood().getSaturatedfat() == null || foodDetail.getCustomFood().getSaturatedfat().isEmpty())
                    continue;
                float ratioFactorForCustom = foodDetail.getCustomFood().getRatioFactor();
                double fat;
                if (ratioFactorForCustom != 0) {
                    fat = Double.parseDouble(foodDetail.getCustomFood().getSaturatedfat()) * ratioFactorForCustom;
                } else {
                    fat = Double.parseDouble(foodDetail.getCustomFood().getSaturatedfat());
                }
                totalFat += fat;
            } else {
                if (foodDetail.getUri() != null) {
                    if (foodDetail.getTotalNutrients().getFatSaturated() != null) {
                        double fat = foodDetail.getTotalNutrients().getFatSaturated().getQuantity() * foodDetail.getRatioFactor();
                        totalFat += fat;
                    }
                }
            }
        }
        return totalFat;
    }

    /**
     * Follows the rules of calculateTotalMonoSaturatedFat for sugar. Custom foods are read with
     * getSugars and servings with getSugar.
     */
    private double calculateTotalSugar(List<FoodDetail> foodDetails) {
        double totalSugar = 0;
        float ratioFactor;
        double sugar;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getMeal() != null) {
                ratioFactor = foodDetail.getMeal().getRatio();
                double mealTotalSugar = calculateTotalSugarForMeal(foodDetail.getMeal().getFoodDetailList());
                // Worked example: items adding up to 10 g of sugar at meal ratio 2 contribute 20
                // g.
                sugar = ratioFactor * mealTotalSugar;
            } else if (foodDetail.getFatsecretfood() == null) {
                if (foodDetail.getCustomFood() == null) {
                    if (foodDetail.getUri() == null) {
                        if (foodDetail.getHits().getRecipe().getTotalNutrients().getSugar() != null) {
                            if (foodDetail.getNewdata() != null) {
                                Float n = Float.parseFloat(foodDetail.getNewdata());
                                int yield = (int) foodDetail.getHits().getRecipe().getYield();
                                totalSugar += foodDetail.getHits().getRecipe().getTotalNutrients().getSugar().getQuantity() / yield * n;
                                continue;
                            } else {
                                ratioFactor = foodDetail.getHits().getFactor();
                                sugar = foodDetail.getHits().getRecipe().getTotalNutrients().getSugar().getQuantity() * ratioFactor;
                            }
                        } else {
                            continue;
                        }
                    } else {
                        if (foodDetail.getTotalNutrients().getSugar() != null) {
                            ratioFactor = foodDetail.getRatioFactor();
                            sugar = foodDetail.getTotalNutrients().getSugar().getQuantity() * ratioFactor;
                        } else {
                            continue;
                        }
                    }
                } else {
                    ratioFactor = foodDetail.getCustomFood().getRatioFactor();
                    if (ratioFactor != 0) {
                        // An empty sugar string on a custom food is skipped on both ratio
                        // branches.
                        if (foodDetail.getCustomFood().getSugars() == null || foodDetail.getCustomFood().getSugars().isEmpty())
                            continue;
                        sugar = Double.parseDouble(foodDetail.getCustomFood().getSugars()) * ratioFactor;
                    } else {
                        if (foodDetail.getCustomFood().getSugars() == null || foodDetail.getCustomFood().getSugars().isEmpty())
                            continue;
                        sugar = Double.parseDouble(foodDetail.getCustomFood().getSugars());
                    }
                }
            } else {
                float ratioFactorForServing = foodDetail.getRatioFactor();
                ServingItem servingItem = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(),
                        foodDetail.getFatsecretfood());
                if (servingItem.getSugar() == null) continue;
                sugar = Float.parseFloat(servingItem.getSugar()) * ratioFactorForServing;
            }
            totalSugar += sugar;
        }
        return totalSugar;
    }

    /**
     * A meal's sugar is the sum of its items, on the same rules as
     * calculateTotalMonoSaturatedFatForMeal.
     */
    private double calculateTotalSugarForMeal(List<FoodDetail> foodDetails) {
        double totalSugar = 0;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getFatsecretfood() != null) {
                ServingItem servingItem = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(),
                        foodDetail.getFatsecretfood());
                if (servingItem.getSugar() == null) continue;
                // Each Fatsecret item's sugar is scaled by that item's ratio before the meal's
                // ratio is applied by the caller.
                float sugar = Float.parseFloat(servingItem.getSugar()) * foodDetail.getRatioFactor();
                totalSugar += sugar;
            } else if (foodDetail.getCustomFood() != null) {
                if (foodDetail.getCustomFood().getSugars() == null || foodDetail.getCustomFood().getSugars().isEmpty())
                    continue;
                float ratioFactorForCustom = foodDetail.getCustomFood().getRatioFactor();
                double sugar;
                if (ratioFactorForCustom != 0) {
                    sugar = Double.parseDouble(foodDetail.getCustomFood().getSugars()) * ratioFactorForCustom;
                } else {
                    sugar = Double.parseDouble(foodDetail.getCustomFood().getSugars());
                }
                totalSugar += sugar;
            } else {
                if (foodDetail.getUri() != null) {
                    if (foodDetail.getTotalNutrients().getSugar() != null) {
                        double sugar = foodDetail.getTotalNutrients().getSugar().getQuantity() * foodDetail.getRatioFactor();
                        totalSugar += sugar;
                    }
                }
            }
        }
        return totalSugar;
    }

    /**
     * Follows the rules of calculateTotalMonoSaturatedFat for fiber. Custom foods are read with
     * getFibers and servings with getFiber.
     */
    private double calculateTotalFibers(List<FoodDetail> foodDetails) {
        double totalFiber = 0;
        float ratioFactor;
        double fiber;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getMeal() != null) {
                ratioFactor = foodDetail.getMeal().getRatio();
                double mealTotalFiber = calculateTotalFibersForMeal(foodDetail.getMeal().getFoodDetailList());
                fiber = ratioFactor * mealTotalFiber;
            } else if (foodDetail.getFatsecretfood() == null) {
                if (foodDetail.getCustomFood() == null) {
                    if (foodDetail.getUri() == null) {
                        if (foodDetail.getHits().getRecipe().getTotalNutrients().getFiber() != null) {
                            if (foodDetail.getNewdata() != null) {
                                Float n = Float.parseFloat(foodDetail.getNewdata());
                                int yield = (int) foodDetail.getHits().getRecipe().getYield();
                                // Fiber per serving times newdata. Because the yield is truncated
                                // first, a yield of 3.9 divides as 3.
                                totalFiber += foodDetail.getHits().getRecipe().getTotalNutrients().getFiber().getQuantity() / yield * n;
                                continue;
                            } else {
                                ratioFactor = foodDetail.getHits().getFactor();
                                fiber = foodDetail.getHits().getRecipe().getTotalNutrients().getFiber().getQuantity() * ratioFactor;
                            }
                        } else {
                            continue;
                        }
                    } else {
                        if (foodDetail.getTotalNutrients().getFiber() != null) {
                            ratioFactor = foodDetail.getRatioFactor();
                            fiber = foodDetail.getTotalNutrients().getFiber().getQuantity() * ratioFactor;
                        } else {
                            continue;
                        }
                    }
                } else {
                    ratioFactor = foodDetail.getCustomFood().getRatioFactor();
                    if (ratioFactor != 0) {
                        if (foodDetail.getCustomFood().getFibers() == null || foodDetail.getCustomFood().getFibers().isEmpty())
                            continue;
                        fiber = Double.parseDouble(foodDetail.getCustomFood().getFibers()) * ratioFactor;
                    } else {
                        if (foodDetail.getCustomFood().getFibers() == null || foodDetail.getCustomFood().getFibers().isEmpty())
                            continue;
                        fiber = Double.parseDouble(foodDetail.getCustomFood().getFibers());
                    }
                }
            } else {
                float ratioFactorForServing = foodDetail.getRatioFactor();
                ServingItem servingItem = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(),
                        foodDetail.getFatsecretfood());
                // A null fiber value on the serving skips the entry.
                if (servingItem.getFiber() == null) continue;
                fiber = Float.parseFloat(servingItem.getFiber()) * ratioFactorForServing;
            }
            totalFiber += fiber;
        }
        return totalFiber;
    }

    /**
     * A meal's fiber is the sum of its items, on the same rules as
     * calculateTotalMonoSaturatedFatForMeal.
     */
    private double calculateTotalFibersForMeal(List<FoodDetail> foodDetails) {
        double totalFiber = 0;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getFatsecretfood() != null) {
                ServingItem servingItem = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(),
                        foodDetail.getFatsecretfood());
                if (servingItem.getFiber() == null) continue;
                // The item's fiber is scaled by its own ratio, in float precision.
                float fiber = Float.parseFloat(servingItem.getFiber()) * foodDetail.getRatioFactor();
                totalFiber += fiber;
            } else if (foodDetail.getCustomFood() != null) {
                if (foodDetail.getCustomFood().getFibers() == null || foodDetail.getCustomFood().getFibers().isEmpty())
                    continue;
                float ratioFactorForCustom = foodDetail.getCustomFood().getRatioFactor();
                double fiber;
                if (ratioFactorForCustom != 0) {
                    fiber = Double.parseDouble(foodDetail.getCustomFood().getFibers()) * ratioFactorForCustom;
                } else {
                    fiber = Double.parseDouble(foodDetail.getCustomFood().getFibers());
                }
                totalFiber += fiber;
            } else {
                if (foodDetail.getUri() != null) {
                    if (foodDetail.getTotalNutrients().getFiber() != null) {
                        double fiber = foodDetail.getTotalNutrients().getFiber().getQuantity() * foodDetail.getRatioFactor();
                        totalFiber += fiber;
                    }
                }
            }
        }
        return totalFiber;
    }

    /**
     * Sodium follows the same rules as calculateTotalMonoSaturatedFat.
     */
    private double calculateTotalSodium(List<FoodDetail> foodDetails) {
        double totalSodium = 0;
        float ratioFactor;
        double sodium;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getMeal() != null) {
                ratioFactor = foodDetail.getMeal().getRatio();
                double mealTotalSodium = calculateTotalSodiumForMeal(foodDetail.getMeal().getFoodDetailList());
                sodium = ratioFactor * mealTotalSodium;
            } else if (foodDetail.getFatsecretfood() == null) {
                if (foodDetail.getCustomFood() == null) {
                    if (foodDetail.getUri() == null) {
                        if (foodDetail.getHits().getRecipe().getTotalNutrients().getSodium() != null) {
                            if (foodDetail.getNewdata() != null) {
                                // As in the other recipe branches, a non-numeric newdata throws
                                // and ends the day's stream before any later nutrient is computed.
                                Float n = Float.parseFloat(foodDetail.getNewdata());
                                int yield = (int) foodDetail.getHits().getRecipe().getYield();
                                totalSodium += foodDetail.getHits().getRecipe().getTotalNutrients().getSodium().getQuantity() / yield * n;
                                continue;
                            } else {
                                ratioFactor = foodDetail.getHits().getFactor();
                                sodium = foodDetail.getHits().getRecipe().getTotalNutrients().getSodium().getQuantity() * ratioFactor;
                            }
                        } else {
                            continue;
                        }
                    } else {
                        if (foodDetail.getTotalNutrients().getSodium() != null) {
                            ratioFactor = foodDetail.getRatioFactor();
                            sodium = foodDetail.getTotalNutrients().getSodium().getQuantity() * ratioFactor;
                        } else {
                            continue;
                        }
                    }
                } else {
                    ratioFactor = foodDetail.getCustomFood().getRatioFactor();
                    if (ratioFactor != 0) {
                        // An empty sodium string on a custom food is skipped on both ratio
                        // branches, so it never reaches parseDouble.
                        if (foodDetail.getCustomFood().getSodium() == null || foodDetail.getCustomFood().getSodium().isEmpty())
                            continue;
                        sodium = Double.parseDouble(foodDetail.getCustomFood().getSodium()) * ratioFactor;
                    } else {
                        if (foodDetail.getCustomFood().getSodium() == null || foodDetail.getCustomFood().getSodium().isEmpty())
                            continue;
                        sodium = Double.parseDouble(foodDetail.getCustomFood().getSodium());
                    }
                }
            } else {
                float ratioFactorForServing = foodDetail.getRatioFactor();
                ServingItem servingItem = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(),
                        foodDetail.getFatsecretfood());
                // A null sodium value on the serving skips the entry, and an empty one throws.
                if (servingItem.getSodium() == null) continue;
                sodium = Float.parseFloat(servingItem.getSodium()) * ratioFactorForServing;
            }
            totalSodium += sodium;
        }
        return totalSodium;
    }

    /**
     * A meal's sodium is the sum of its items, on the same rules as
     * calculateTotalMonoSaturatedFatForMeal.
     */
    private double calculateTotalSodiumForMeal(List<FoodDetail> foodDetails) {
        double totalSodium = 0;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getFatsecretfood() != null) {
                ServingItem servingItem = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(),
                        foodDetail.getFatsecretfood());
                if (servingItem.getSodium() == null) continue;
                // The item's sodium is scaled by its own ratio, in float precision, before the
                // meal's ratio is applied by the caller.
                float sodium = Float.parseFloat(servingItem.getSodium()) * foodDetail.getRatioFactor();
                totalSodium += sodium;
            } else if (foodDetail.getCustomFood() != null) {
                if (foodDetail.getCustomFood().getSodium() == null || foodDetail.getCustomFood().getSodium().isEmpty())
                    continue;
                float ratioFactorForCustom = foodDetail.getCustomFood().getRatioFactor();
                double sodium;
                if (ratioFactorForCustom != 0) {
                    sodium = Double.parseDouble(foodDetail.getCustomFood().getSodium()) * ratioFactorForCustom;
                } else {
                    sodium = Double.parseDouble(foodDetail.getCustomFood().getSodium());
                }
                totalSodium += sodium;
            } else {
                if (foodDetail.getUri() != null) {
                    if (foodDetail.getTotalNutrients().getSodium() != null) {
                        double sodium = foodDetail.getTotalNutrients().getSodium().getQuantity() * foodDetail.getRatioFactor();
                        totalSodium += sodium;
                    }
                }
            }
        }
        return totalSodium;
    }

    /**
     * Follows the rules of calculateTotalMonoSaturatedFat for calcium. The only difference is that
     * the empty check on the custom value comes before its ratio is read, which gives the same
     * result.
     */
    private double calculateTotalCalcium(List<FoodDetail> foodDetails) {
        double totalCalcium = 0;
        float ratioFactor;
        double calcium;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getMeal() != null) {
                ratioFactor = foodDetail.getMeal().getRatio();
                double mealTotalCalcium = calculateTotalCalciumForMeal(foodDetail.getMeal().getFoodDetailList());
                calcium = ratioFactor * mealTotalCalcium;
            } else if (foodDetail.getFatsecretfood() == null) {
                if (foodDetail.getCustomFood() == null) {
                    if (foodDetail.getUri() == null) {
                        if (foodDetail.getHits().getRecipe().getTotalNutrients().getCalcium() != null) {
                            if (foodDetail.getNewdata() != null) {
                                Float n = Float.parseFloat(foodDetail.getNewdata());
                                int yield = (int) foodDetail.getHits().getRecipe().getYield();
                                totalCalcium += foodDetail.getHits().getRecipe().getTotalNutrients().getCalcium().getQuantity() / yield * n;
                                continue;
                            } else {
                                ratioFactor = foodDetail.getHits().getFactor();
                                calcium = foodDetail.getHits().getRecipe().getTotalNutrients().getCalcium().getQuantity() * ratioFactor;
                            }
                        } else {
                            continue;
                        }
                    } else {
                        if (foodDetail.getTotalNutrients().getCalcium() != null) {
                            ratioFactor = foodDetail.getRatioFactor();
                            calcium = foodDetail.getTotalNutrients().getCalcium().getQuantity() * ratioFactor;
                        } else {
                            continue;
                        }
                    }
                } else {
                    // A null or empty calcium string skips the entry before any parsing, whatever
                    // the ratio.
                    if (foodDetail.getCustomFood().getCalcium() == null || foodDetail.getCustomFood().getCalcium().isEmpty())
                        continue;
                    ratioFactor = foodDetail.getCustomFood().getRatioFactor();
                    if (ratioFactor != 0) {
                        calcium = Double.parseDouble(foodDetail.getCustomFood().getCalcium()) * ratioFactor;
                    } else {
                        calcium = Double.parseDouble(foodDetail.getCustomFood().getCalcium());
                    }
                }
            } else {
                float ratioFactorForServing = foodDetail.getRatioFactor();
                ServingItem servingItem = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(),
                        foodDetail.getFatsecretfood());
                // A null calcium value on the serving skips the entry.
                if (servingItem.getCalcium() == null) continue;
                calcium = Float.parseFloat(servingItem.getCalcium()) * ratioFactorForServing;
            }
            totalCalcium += calcium;
        }
        return totalCalcium;
    }

    /**
     * A meal's calcium is the sum of its items, on the same rules as
     * calculateTotalMonoSaturatedFatForMeal.
     */
    private double calculateTotalCalciumForMeal(List<FoodDetail> foodDetails) {
        double totalCalcium = 0;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getFatsecretfood() != null) {
                ServingItem servingItem = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(),
                        foodDetail.getFatsecretfood());
                if (servingItem.getCalcium() == null) continue;
                // The item's calcium is scaled by its own ratio, in float precision.
                float calcium = Float.parseFloat(servingItem.getCalcium()) * foodDetail.getRatioFactor();
                totalCalcium += calcium;
            } else if (foodDetail.getCustomFood() != null) {
                if (foodDetail.getCustomFood().getCalcium() == null || foodDetail.getCustomFood().getCalcium().isEmpty())
                    continue;
                float ratioFactorForCustom = foodDetail.getCustomFood().getRatioFactor();
                double calcium;
                if (ratioFactorForCustom != 0) {
                    calcium = Double.parseDouble(foodDetail.getCustomFood().getCalcium()) * ratioFactorForCustom;
                } else {
                    calcium = Double.parseDouble(foodDetail.getCustomFood().getCalcium());
                }
                totalCalcium += calcium;
            } else {
                if (foodDetail.getUri() != null) {
                    if (foodDetail.getTotalNutrients().getCalcium() != null) {
                        double calcium = foodDetail.getTotalNutrients().getCalcium().getQuantity() * foodDetail.getRatioFactor();
                        totalCalcium += calcium;
                    }
                }
            }
        }
        return totalCalcium;
    }

    /**
     * Follows the same rules as calculateTotalCalcium, reading iron fields throughout.
     */
    private double calculateTotalIron(List<FoodDetail> foodDetails) {
        double totalIron = 0;
        float ratioFactor;
        double iron;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getMeal() != null) {
                ratioFactor = foodDetail.getMeal().getRatio();
                double mealTotalIron = calculateTotalIronForMeal(foodDetail.getMeal().getFoodDetailList());
                iron = ratioFactor * mealTotalIron;
            } else if (foodDetail.getFatsecretfood() == null) {
                if (foodDetail.getCustomFood() == null) {
                    if (foodDetail.getUri() == null) {
                        if (foodDetail.getHits().getRecipe().getTotalNutrients().getIron() != null) {
                            if (foodDetail.getNewdata() != null) {
                                Float n = Float.parseFloat(foodDetail.getNewdata());
                                int yield = (int) foodDetail.getHits().getRecipe().getYield();
                                totalIron += foodDetail.getHits().getRecipe().getTotalNutrients().getIron().getQuantity() / yield * n;
                                continue;
                            } else {
                                ratioFactor = foodDetail.getHits().getFactor();
                                iron = foodDetail.getHits().getRecipe().getTotalNutrients().getIron().getQuantity() * ratioFactor;
                            }
                        } else {
                            continue;
                        }
                    } else {
                        if (foodDetail.getTotalNutrients().getIron() != null) {
                            ratioFactor = foodDetail.getRatioFactor();
                            iron = foodDetail.getTotalNutrients().getIron().getQuantity() * ratioFactor;
                        } else {
                            continue;
                        }
                    }
                } else {
                    // A null or empty iron string skips the entry before the ratio is read.
                    if (foodDetail.getCustomFood().getIron() == null || foodDetail.getCustomFood().getIron().isEmpty())
                        continue;
                    ratioFactor = foodDetail.getCustomFood().getRatioFactor();
                    if (ratioFactor != 0) {
                        iron = Double.parseDouble(foodDetail.getCustomFood().getIron()) * ratioFactor;
                    } else {
                        iron = Double.parseDouble(foodDetail.getCustomFood().getIron());
                    }
                }
            } else {
                float ratioFactorForServing = foodDetail.getRatioFactor();
                ServingItem servingItem = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(),
                        foodDetail.getFatsecretfood());
                // A null iron value on the serving skips the entry, and an empty one throws.
                if (servingItem.getIron() == null) continue;
                iron = Float.parseFloat(servingItem.getIron()) * ratioFactorForServing;
            }
            totalIron += iron;
        }
        return totalIron;
    }

    /**
     * A meal's iron is the sum of its items, on the same rules as
     * calculateTotalMonoSaturatedFatForMeal.
     */
    private double calculateTotalIronForMeal(List<FoodDetail> foodDetails) {
        double totalIron = 0;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getFatsecretfood() != null) {
                ServingItem servingItem = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(),
                        foodDetail.getFatsecretfood());
                if (servingItem.getIron() == null) continue;
                // The item's iron is scaled by its own ratio, in float precision, and widened when
                // added.
                float iron = Float.parseFloat(servingItem.getIron()) * foodDetail.getRatioFactor();
                totalIron += iron;
            } else if (foodDetail.getCustomFood() != null) {
                if (foodDetail.getCustomFood().getIron() == null || foodDetail.getCustomFood().getIron().isEmpty())
                    continue;
                float ratioFactorForCustom = foodDetail.getCustomFood().getRatioFactor();
                double iron;
                if (ratioFactorForCustom != 0) {
                    iron = Double.parseDouble(foodDetail.getCustomFood().getIron()) * ratioFactorForCustom;
                } else {
                    iron = Double.parseDouble(foodDetail.getCustomFood().getIron());
                }
                totalIron += iron;
            } else {
                if (foodDetail.getUri() != null) {
                    if (foodDetail.getTotalNutrients().getIron() != null) {
                        double iron = foodDetail.getTotalNutrients().getIron().getQuantity() * foodDetail.getRatioFactor();
                        totalIron += iron;
                    }
                }
            }
        }
        return totalIron;
    }

    /**
     * Must be called before any loading method, because every delivery path calls the view without
     * a null check. The presenter holds this reference until the next call replaces it.
     */
    public void setCalorieProgressView(final CalorieProgressView mCalorieProgressView) {
        this.mCalorieProgressView = mCalorieProgressView;
    }

    /**
     * The view receives each day's totals as single values, one call per nutrient, so it has to
     * build its own per-day series in arrival order. A range of n days can lead to up to n calls
     * of each method.
     */
    public interface CalorieProgressView {

        /**
         * Calories arrive already truncated to an int.
         */
        void getListOfCalorieDataList(int calorieDataList);

        /**
         * Each nutrient method gets one day's summed total, in the units stored on the entries.
         */
        void getListOfProtienDataList(Double protienDataList);

        void getListOfFatDataList(Double fatDataList);

        void getListOfCarbDataList(Double getTotalCarb);

        void getListOfMonoSaturatedFatDataList(Double totalFat);

        void getListOfSaturatedFatDataList(Double totalFat);

        void getListOfSugarsDataList(Double totalSugar);

        void getListOfFibersDataList(Double totalFibers);

        void getListOfSodiumDataList(Double totalSodium);

        void getListOfCalciumDataList(Double totalCalcium);

        void getListOfIronDataList(Double totalIron);

        /**
         * Receives either the full range from getListOfWeekDates or getListOfMonthDates, or only
         * the five added days from loadNextTen.
         */
        void getListOfDays(List<String> listOfDates);

        void getListOfDates(List<String> listOfDates);

        /**
         * Called once for each day whose query and all eleven totals finished without error, on
         * the scheduler injected as mScheduler.
         */
        void completed();
    }
}
