/*
 * Copies today's planned meals into the food log and today's planned exercise into the steps table
 * when the broadcast arrives. onReceive injects dependencies, builds the two repositories and
 * starts a chain of callbacks. Each meal step reads its part of the plan through getTodaysPlan and
 * converts it with addDataToDatabase. Only that step's listener starts the next step, and the
 * chain ends with getExerciseData. The weekday name is computed once in onReceive, while each step
 * formats the date again from the clock. When auto sync is off in Prefs the chain stops at
 * breakfast and nothing is saved.
 */
package com.jalrorex.healthydiet.reciever;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.di.DaggerAppComponent;
import com.jalrorex.healthydiet.helpers.DietPlanCallback;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.repositry.DietAndExerciseDataRepository;
import com.jalrorex.healthydiet.repositry.FoodDatabaseRepository;
import com.jalrorex.healthydiet.utils.CalendarUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Receiver that copies the plan for the day it runs on (kept under its weekday name or its date)
 * into the food log.
 * It handles breakfast, lunch, snacks and dinner in order, then the exercise plan.
 */
public class DietPlanReceiver extends BroadcastReceiver {
    /**
     * Kept so the callbacks can read Prefs without a Context being passed down to them.
     */
    private Context mContext;
    private DietAndExerciseDataRepository mDietAndExerciseDataRepository;
    @Inject
    DietPlanAndExerciseDao mDietPlanAndExerciseDao;
    @Inject
    APIInterfaceForPost mApiInterfaceForPost;
    @Inject
    ApiInterface mApiInterface;
    @Inject
    AppDatabase mAppDatabase;
    @Inject
    FoodDetailDao mFoodDetailDao;
    @Inject
    StepsDao mStepsDao;
    @Inject
    Scheduler mScheduler ;

    private FoodDatabaseRepository mFoodDatabaseRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        // A new component is built and injected on every broadcast. This has to come before the
        // repositories below, because they are created from the injected fields and would
        // otherwise receive nulls.
        DaggerAppComponent.builder()
                .application((Application) context.getApplicationContext())
                .build()
                .inject(this);
        mDietAndExerciseDataRepository = new DietAndExerciseDataRepository(
                 mDietPlanAndExerciseDao);
        mFoodDatabaseRepository = new FoodDatabaseRepository(mApiInterface,
                 mAppDatabase, mFoodDetailDao, mApiInterfaceForPost);



        // The repeating alarm's "selected_day" extra keeps the day it was set on, so the plan
        // copied is the one of the day the alarm goes off on.
        getDietBreakfast(new SimpleDateFormat("EEEE").format(new Date()));

    }



    /**
     * Reads one part of today's plan as the weekly planner keeps it (under the weekday name), then
     * as the home screen's day planner keeps it (meals under selecteddate, the workout under the
     * date as its day name), and hands both together to the callback.
     */
    private void getTodaysPlan(String selectedDay, String dietType, DietPlanCallback dietPlanCallback) {
        // The dd MMM yyyy form is the key the date-based plan entries are looked up under. The
        // weekday key arrives separately as selectedDay.
        String date = new SimpleDateFormat("dd MMM yyyy").format(new Date());
        mDietAndExerciseDataRepository.getDietTypeData(selectedDay, dietType, dayData -> {
            // addAll appends the date-keyed entries to the list returned by the weekday read. The
            // callback therefore gets one list holding the weekday entries first and the date
            // entries after them.
            DietPlanCallback addDated = dateData -> {
                dayData.addAll(dateData);
                dietPlanCallback.getDietTypeData(dayData);
            };
            // The exercise plan keyed by a date goes through the same weekday lookup, with the
            // date string passed as the day. Meals use their own date lookup.
            if (dietType.equals("exercise_plan")) {
                mDietAndExerciseDataRepository.getDietTypeData(date, dietType, addDated);
            } else {
                mDietAndExerciseDataRepository.getDietTypeDataForDate(date, dietType, addDated);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void getDietBreakfast(String selectedDay) {
                getTodaysPlan(selectedDay
                        , "breakfast_diet", new DietPlanCallback() {
                    @Override
                    public void getDietTypeData(List<DietAndExercisePlan> dietData) {

                        // Tags use yyyy-MM-dd, not the dd MMM yyyy key used for lookups, and
                        // addDataToDatabase parses this form back to work out the week and month.
                        String simpleDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

                        String tag = simpleDate + "$" + "Breakfast";
                        // Lunch is fetched from inside the callback.
                        if (Prefs.getIsAutoSyncEnabled(mContext)) {
                            addDataToDatabase(tag, dietData, () -> {

                                getDietLunch(selectedDay);
                            });
                        }
                    }
                });


    }

    @SuppressLint("CheckResult")
    private void getDietLunch(String selectedDay) {
                getTodaysPlan(selectedDay
                        , "lunch_diet", new DietPlanCallback() {
                    @Override
                    public void getDietTypeData(List<DietAndExercisePlan> dietData) {
                        String simpleDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());


                        String tag = simpleDate + "$" + "Lunch";
                        // With auto sync off the listener is never reached, so snacks, dinner and
                        // exercise are never read.
                        if (Prefs.getIsAutoSyncEnabled(mContext)) {
                            addDataToDatabase(tag, dietData, () -> {
                                getDietSnacs(selectedDay);

                            });
                        }
                    }
                });


    }

    @SuppressLint("CheckResult")
    private void getDietSnacs(String selectedDay) {

                getTodaysPlan(selectedDay
                        , "snacs_diet", new DietPlanCallback() {
                    @Override
                    public void getDietTypeData(List<DietAndExercisePlan> dietData) {
                        String simpleDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

                        String tag = simpleDate + "$" + "Snacs";
                        if (Prefs.getIsAutoSyncEnabled(mContext)) {
                            addDataToDatabase(tag, dietData, () -> {
                                getDietDinner(selectedDay);
                            });
                        }
                    }
                });


    }

    @SuppressLint("CheckResult")
    private void getDietDinner(String selectedDay) {

                getTodaysPlan(selectedDay
                        , "dinner_diet", new DietPlanCallback() {
                    @Override
                    public void getDietTypeData(List<DietAndExercisePlan> dietData) {
                        String simpleDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

                        String tag = simpleDate + "$" + "Dinner";
                        if (Prefs.getIsAutoSyncEnabled(mContext)) {
                            addDataToDatabase(tag, dietData, () -> {

                                getExerciseData(selectedDay);
                            });
                        }


                    }
                });


    }


    @SuppressLint("CheckResult")
    private void getExerciseData(String selectedDay) {

                getTodaysPlan(selectedDay
                        , "exercise_plan", new DietPlanCallback() {
                    @Override
                    public void getDietTypeData(List<DietAndExercisePlan> dietData) {
                        // Every plan entry must carry a StepsAndExerciseData, and getStepsData
                        // stamps each one with today's date.
                        List<StepsAndExerciseData> stepsData = getStepsData(dietData);

                        // insertAll runs while this line builds the argument to Observable.just,
                        // on whatever thread delivers the callback. The Observable only carries
                        // the row ids it returned, and subscribe() attaches no handlers.
                        Observable<long[]> longObservale = Observable.just(
                                mStepsDao.insertAll(stepsData));
                        longObservale.observeOn(mScheduler)
                                .subscribeOn(Schedulers.io())
                                .subscribe();


                    }
                });


    }

    /**
     * Returns the plan's own StepsAndExerciseData objects with their date overwritten in place to
     * today's yyyy-MM-dd. An entry whose getStepsAndExerciseData is null throws
     * NullPointerException at setDate. An empty plan gives an empty list.
     */
    private List<StepsAndExerciseData> getStepsData(List<DietAndExercisePlan> dietData) {
        List<StepsAndExerciseData> stepsAndExerciseDataList = new ArrayList<>();

        for (int i = 0; i < dietData.size(); i++) {
            StepsAndExerciseData stepsAndExerciseData = dietData.get(i).
                    getStepsAndExerciseData();

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String format = simpleDateFormat.format(new Date());
            stepsAndExerciseData.setDate(format);
            stepsAndExerciseDataList.add(stepsAndExerciseData);
        }

        return stepsAndExerciseDataList;

    }


    /**
     * Builds one FoodDetail per plan entry and stamps each with the tag, the tag's date part, and
     * the week and month derived from that date. It then fires the listener and passes the list to
     * saveAllFood. Because the listener fires first, the next meal's read starts before this batch
     * is handed to the repository. An empty plan still fires the listener and saves an empty list.
     */
    private void addDataToDatabase(String tag, List<DietAndExercisePlan> dietData, DataAddedListener dataAddedListener) {
        List<FoodDetail> foodDetailList = new ArrayList<>();

        for (int i = 0; i < dietData.size(); i++) {
            FoodDetail foodDetail = new FoodDetail();

            DietAndExercisePlan dietAndExercisePlan = dietData.get(i);

            // An entry without a linked FoodDetail gets a new one holding its custom food and
            // hints. An entry that has one reuses that same object, so the setters below modify
            // the plan's FoodDetail itself.
            if (dietAndExercisePlan.getFoodDetail() == null) {
                foodDetail.setCustomFood(dietAndExercisePlan.getCustomFood());
                foodDetail.setHits(dietAndExercisePlan.getHints());
            } else {
                foodDetail = dietAndExercisePlan.getFoodDetail();
            }

            foodDetailList.add(foodDetail);
            foodDetail.setTag(tag);



            // The tag has the form "<date>$<meal>"
            String[] split = tag.split("\\$");

            // split takes a regex, and a bare $ there would mean end of input, so it is escaped.
            // For a tag like <yyyy-MM-dd>$Lunch, index 0 is the date part.
            foodDetail.setDate(split[0]);
            try {
                Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(split[0]);

                String currentWeek = CalendarUtils.getCurrentWeek(parse);
                String currentMonth = CalendarUtils.getCurrentMonth(parse);

                foodDetail.setWeek(currentWeek);
                foodDetail.setMonth(currentMonth);
            } catch (ParseException e) {
                // On a parse failure the stack trace is printed and week and month stay unset, but
                // the entry is still added and saved.
                e.printStackTrace();
            }

        }
        dataAddedListener.dataAdded();
        mFoodDatabaseRepository.saveAllFood(foodDetailList);
    }

    /**
     * Signals that a meal step has finished. Each step passes in a lambda that starts the
     * following step.
     */
    public interface DataAddedListener {
        void dataAdded();
    }
}
