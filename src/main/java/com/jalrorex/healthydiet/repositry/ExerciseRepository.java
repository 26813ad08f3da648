/*
 * Saves step and exercise records to the local database and reads them all back, each on an
 * AsyncTask worker thread. insertStepsData hands the record straight to its task. getAllData first
 * sets the mDate and mIsAllData fields, and the fetch task then delivers the DAO's rows to a
 * SavedExerciseCallback on the main thread.
 */
package com.jalrorex.healthydiet.repositry;

import android.os.AsyncTask;

import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.SavedExerciseCallback;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;

import java.util.List;

public class ExerciseRepository {
    AppDatabase appDatabase;
    /**
     * Only the three-argument constructor sets this field. An instance built with the API-only
     * constructor has no DAO, so insertStepsData or getAllData on it throws NullPointerException
     * on the worker thread.
     */
    StepsDao stepsDao;
    private ApiInterface mApiInterface;
    private String mDate;

    private boolean mIsAllData;

    public ExerciseRepository(ApiInterface apiInterface, AppDatabase appDatabase, StepsDao stepsDao) {
        this.mApiInterface = apiInterface;
        this.appDatabase = appDatabase;
        this.stepsDao = stepsDao;
    }

    public ExerciseRepository(ApiInterface apiInterface) {
        this.mApiInterface = apiInterface;
    }

    public void insertStepsData(StepsAndExerciseData stepsAndExerciseData) {
        new ExerciseRepository.BackGroundTaskForInsert().execute(stepsAndExerciseData);
    }

    public void getAllData(String date, SavedExerciseCallback savedExerciseCallback) {
        this.mDate = date;
        this.mIsAllData = true;
        new ExerciseRepository.BackGroundTaskForFetchAllData().execute(savedExerciseCallback);
    }

    private class BackGroundTaskForInsert extends AsyncTask<StepsAndExerciseData, Void, Void> {

        public BackGroundTaskForInsert() {
            super();
        }

        @Override
        protected Void doInBackground(StepsAndExerciseData... stepsAndExerciseData) {
            StepsAndExerciseData t = stepsAndExerciseData[0];
            // A null record is skipped quietly, with no error and no callback.
            if (t != null) {
                stepsDao.insert(t);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    private class BackGroundTaskForFetchAllData extends AsyncTask<SavedExerciseCallback, Void, List<StepsAndExerciseData>> {

        public BackGroundTaskForFetchAllData() {
            super();
        }

        /**
         * The callback is held in a field because onPostExecute gets only the result list.
         */
        SavedExerciseCallback savedExerciseCallback;

        @Override
        protected List<StepsAndExerciseData> doInBackground(SavedExerciseCallback... t) {
            savedExerciseCallback = t[0];
            // getAllData sets mIsAllData before starting this task, so the callback receives
            // the stored rows.
            if (mIsAllData) {
                return stepsDao.getAllData();
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<StepsAndExerciseData> t) {
            super.onPostExecute(t);
            // Runs on the main thread, and the callback receives the list exactly as the DAO
            // returned it.
            savedExerciseCallback.getAllData(t);
        }
    }
}
