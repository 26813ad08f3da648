/*
 * Turns a list of challenge workouts into StepsAndExerciseData rows dated today and stores them
 * together through StepsDao.insertAll. Each row is tagged with the type "Workout", the same type
 * WorkoutHistoryPresenter queries by, and carries the duration, the calories burned and the hourly
 * rate copied from the workout.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.model.WorkoutModelForChallenge;
import com.jalrorex.healthydiet.utils.ValueUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class WorkoutDetailPresenter {
    private Scheduler mScheduler;
    private AppDatabase mAppDatabase;
    private StepsDao mStepsDao;

    @Inject
    public WorkoutDetailPresenter(Scheduler scheduler, AppDatabase database, StepsDao stepsDao) {
        this.mScheduler = scheduler;
        this.mAppDatabase = database;
        this.mStepsDao = stepsDao;
    }

    public interface WorkoutDetailView {
        void workoutSaved();
    }

    public void addWorkoutToDailyTracker(List<WorkoutModelForChallenge> planModels) {
        // Dates are stored as yyyy-MM-dd text in the device's default time zone, the same format
        // the history presenter queries with.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<StepsAndExerciseData> model = new ArrayList<>();
        for (int i = 0; i < planModels.size(); i++) {
            WorkoutModelForChallenge planModel = planModels.get(i);
            StepsAndExerciseData stepsAndExerciseData = new StepsAndExerciseData();
            stepsAndExerciseData.setExerciseType("Workout");
            stepsAndExerciseData.setDate(date);
            // The name is the row's key, so a token keeps earlier days' rows, as in addExercise.
            stepsAndExerciseData.setExercise(planModel.getName() + ":" + ValueUtils.getToken(10));
            int calorieBurnedPerHourly = planModel.getCaloriePerHour();
            float calorieBurntPerMinute =  calorieBurnedPerHourly / 60f;// calorieburned per minute
            String minutes = planModel.getWorkoutTime();
            // getWorkoutTime must hold a plain whole number of minutes; anything else makes
            // parseInt throw NumberFormatException, and no rows from this call are stored because
            // insertAll only runs after the loop.
            stepsAndExerciseData.setDuration(Integer.parseInt(minutes));
            // The cast truncates: 250 kcal per hour over 7 minutes is 4.1667 × 7 = 29.17, stored
            // as 29; 600 per hour over 30 minutes gives exactly 300.
            stepsAndExerciseData.setCalorie((int) (calorieBurntPerMinute * Integer.parseInt(minutes)));
            stepsAndExerciseData.setCaloriePerHour(calorieBurnedPerHourly);
            model.add(stepsAndExerciseData);
        }
        // insertAll runs immediately on the calling thread before just() wraps its returned row
        // ids, so the schedulers only govern delivery of those ids.
        Observable.just(mStepsDao.insertAll(model)).observeOn(mScheduler).subscribeOn(Schedulers.io()).subscribe(new Observer<long[]>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(long[] longs) {

            }
        });
    }
}
