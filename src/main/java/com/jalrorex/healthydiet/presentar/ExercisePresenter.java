/*
 * Connects an exercise screen to the local database. Each public method builds or takes a
 * steps-and-exercise or diet-plan record, runs one DAO call, and reports back through the
 * ExerciseView callback on the injected scheduler. Writes signal the view with message code 1 for
 * an insert, 2 for an update and 3 for a delete, and only when the DAO result is positive. The
 * view must be registered with setExerciseView before any result arrives, because every callback
 * uses it directly. A flag kept in Prefs and shared across calls makes getAllData stop querying
 * once one non-empty load has been delivered.
 */
package com.jalrorex.healthydiet.presentar;

import android.content.Context;

import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.ValueUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class ExercisePresenter {

    private StepsDao mStepsDao;
    private DietPlanAndExerciseDao mDietPlanAndExerciseDao;
    private AppDatabase mAppDatabase;
    /**
     * Passed to observeOn in every chain, so all ExerciseView callbacks run on this scheduler.
     */
    private Scheduler mScheduler;
    /**
     * Null until setExerciseView is called; a result that arrives before then fails inside
     * doOnNext.
     */
    private ExerciseView mExerciseView;

    @Inject
    public ExercisePresenter(Scheduler scheduler, AppDatabase appDatabase,
                             StepsDao stepsDao, DietPlanAndExerciseDao dietPlanAndExerciseDao) {
        mAppDatabase = appDatabase;
        mScheduler = scheduler;
        mStepsDao = stepsDao;
        mDietPlanAndExerciseDao = dietPlanAndExerciseDao;
    }

    public void setExerciseView(ExerciseView exerciseView) {
        mExerciseView = exerciseView;
    }

    public void getExerciseData(String date) {

        // Observable.defer postpones the DAO query until subscription, so it runs on the io
        // scheduler given to subscribeOn rather than on the calling thread.
        Observable.defer(() -> Observable.just(mStepsDao.steps(date)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(data -> mExerciseView.getData(data))
                .subscribe();
    }

    /**
     * Records a workout for a date. The calorie divisor depends on fromFragment: "Steps" divides
     * the rate by 1000 and any other value divides it by 60. fromFragment must be non-null because
     * equals is called on it.
     */
    public void addExercise(int time, String date, String fromFragment, float caloriePerHour) {
        StepsAndExerciseData stepsAndExerciseData = new StepsAndExerciseData();
        String token = ValueUtils.getToken(10);
        stepsAndExerciseData.setExerciseType("Workout");
        stepsAndExerciseData.setDate(date);
        // The exercise label is fromFragment, a colon, and the token returned by
        // ValueUtils.getToken(10).
        stepsAndExerciseData.setExercise(fromFragment + ":" + token);
        // Worked example: a rate of 300 and a time of 30 outside Steps gives 300 / 60 = 5, and 5 ×
        // 30 = 150. With "Steps" and a time of 5000 it gives 0.3 × 5000 = 1500. The int cast drops
        // any fraction, so 0.3 × 5 = 1.5 stores 1.
        stepsAndExerciseData.setCalorie((int) ((caloriePerHour / (fromFragment.equals("Steps") ? 1000f : 60f)) * time));
        stepsAndExerciseData.setDuration(time);
        // The rate is also stored truncated to int, so 99.9 becomes 99.
        stepsAndExerciseData.setCaloriePerHour((int) caloriePerHour);

        Observable.defer(() -> Observable.just(mStepsDao.insert(stepsAndExerciseData)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(aLong -> {
                    // The insert result is treated as a row id: only a positive value sends code
                    // 1, and any other value produces no view call.
                    if (aLong > 0) {
                        mExerciseView.message(1);
                    }
                })
                .subscribe();
    }

    /**
     * Updates an existing record. The DAO returns an affected-row count, and code 2 is sent only
     * when it is above zero, so updating a row that no longer matches stays silent.
     */
    public void update(StepsAndExerciseData stepsAndExerciseData) {
        Observable.defer(() -> Observable.just(mStepsDao.updateData(stepsAndExerciseData)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(integer -> {
                    if (integer > 0) {
                        mExerciseView.message(2);
                    }
                })
                .subscribe();

    }

    /**
     * Deletes a record; code 3 is sent only when the affected-row count is above zero.
     */
    public void delete(StepsAndExerciseData stepsAndExerciseData) {
        Observable.defer(() -> Observable.just(mStepsDao.deleteData(stepsAndExerciseData)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(integer -> {
                    if (integer > 0) {
                        mExerciseView.message(3);
                    }
                })
                .subscribe();
    }

    /**
     * Same flow as update, but for a diet-plan entry through the diet-plan DAO; success also sends
     * code 2.
     */
    public void updateDataForDiet(DietAndExercisePlan stepsAndExerciseData) {

        Observable.defer(() -> Observable.just(mDietPlanAndExerciseDao.updateData(stepsAndExerciseData)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(integer -> {
                    if (integer > 0) {
                        mExerciseView.message(2);
                    }
                })
                .subscribe();

    }

    /**
     * Deletes a diet-plan entry; a positive affected-row count sends code 3, the same code delete
     * uses.
     */
    public void deleteDataForDiet(DietAndExercisePlan stepsAndExerciseData) {
        Observable.defer(() -> Observable.just(mDietPlanAndExerciseDao.deleteData(stepsAndExerciseData)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(integer -> {
                    if (integer > 0) {
                        mExerciseView.message(3);
                    }
                })
                .subscribe();
    }

    /*Adding a workout activity to a diet plan day*/
    public void addDietPlanExercise(String day, String dietType, int time, String date, String fromFragment, float caloriesPerHour) {
        // The workout is wrapped inside a diet-plan entry keyed by day name and diet type, and
        // only that plan entry is inserted here.
        DietAndExercisePlan dietAndExercisePlan = new DietAndExercisePlan();
        StepsAndExerciseData stepsAndExerciseData = new StepsAndExerciseData();

        String token = ValueUtils.getToken(10);
        stepsAndExerciseData.setExerciseType("Workout");
        stepsAndExerciseData.setDate(date);
        stepsAndExerciseData.setExercise(fromFragment + ":" + token);
        // Unlike addExercise, the divisor is always 60, even when fromFragment is "Steps": a rate
        // of 240 for a time of 45 gives 4 × 45 = 180.
        stepsAndExerciseData.setCalorie((int) ((caloriesPerHour / 60f) * time));
        stepsAndExerciseData.setDuration(time);
        stepsAndExerciseData.setCaloriePerHour((int) caloriesPerHour);

        dietAndExercisePlan.setDayName(day);
        dietAndExercisePlan.setStepsAndExerciseData(stepsAndExerciseData);
        dietAndExercisePlan.setDietType(dietType);

        Observable.defer(() -> Observable.just(mDietPlanAndExerciseDao.insert(dietAndExercisePlan)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(aLong -> {
                    // A positive row id logs the added event and sends code 1. Any other value
                    // logs only the error event, and the view hears nothing.
                    if (aLong > 0) {
                        FireBaseAnalyticsHandler.logEvent("workout_activity_added", "");
                        mExerciseView.message(1);
                    } else {
                        FireBaseAnalyticsHandler.logEvent("error_in_adding_workout_activity", "");
                    }
                })
                .subscribe();


    }

    /**
     * Delivers the whole saved history to the view, but only while the Prefs flag is still false.
     */
    public void getAllData(Context context) {
        /*Fetching all saved data from the database only the first time and passing it to the view*/

        if (!Prefs.isFirstExerciseAdded(context)) {
            Observable.just(mStepsDao.getAllData())
                    .observeOn(mScheduler)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(stepsAndExerciseData -> {
                        // A null or empty list leaves the flag false, so the next call queries
                        // again. Once a non-empty list is delivered, the flag is set and later
                        // calls return without touching the DAO.
                        if (null != stepsAndExerciseData && stepsAndExerciseData.size() > 0) {
                            Prefs.setIsFirstExerciseAddded(context, true);
                            mExerciseView.getSavedWorkoutData(stepsAndExerciseData);
                        }
                    })
                    .subscribe();
        }
    }

    /**
     * Loads the entries of type "Workout" for the given date and hands the DAO's list, unfiltered,
     * to getSavedWorkoutData.
     */
    public void getSavedWorkout(String date) {

        String exercise = "Workout";
        Observable.just(mStepsDao.getSavedWorkoutOnSelectedDay(date, exercise))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(stepsAndExerciseData -> mExerciseView.getSavedWorkoutData(stepsAndExerciseData))
                .subscribe();

    }

    /**
     * Callbacks the exercise screen implements; this presenter passes message only the codes 1, 2
     * and 3.
     */
    public interface ExerciseView {
        void getData(StepsAndExerciseData stepsAndExerciseData);

        void getSavedWorkoutData(List<StepsAndExerciseData> stepsAndExerciseData);

        void message(int resID);

    }

}
