/*
 * Holds the database, scheduler and steps DAO supplied by injection, plus a registered
 * ExerciseView that takes a list of steps-and-exercise records.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.repositry.ExerciseRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Scheduler;

public class ExerciseProgressViewPresenter {

    private ExerciseRepository mExerciseRepository;
    private AppDatabase mAppDatabase;
    private Scheduler mScheduler;
    private StepsDao mStepsDao;
    private ExerciseView mExerciseView;

    @Inject
    public ExerciseProgressViewPresenter(AppDatabase appDatabase, Scheduler scheduler, StepsDao stepsDao) {
        mStepsDao = stepsDao;
        mAppDatabase = appDatabase;
        mScheduler = scheduler;
    }

    public void setExerciseView(ExerciseView exerciseView) {
        mExerciseView = exerciseView;
    }

    /**
     * Callback the progress screen implements to accept a list of steps-and-exercise records;
     * register it through setExerciseView.
     */
    public interface ExerciseView {
        void getAllData(List<StepsAndExerciseData> stepsAndExerciseData);
    }

    public void getData(){

    }

}
