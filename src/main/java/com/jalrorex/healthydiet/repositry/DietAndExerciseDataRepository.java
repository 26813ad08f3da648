/*
 * Loads diet and exercise plans for a day and diet type on a background thread, then hands them to
 * a DietPlanCallback on the main thread. Both public methods store their arguments in shared
 * fields and start a task that reads those fields when it runs. getDietTypeDataForDate uses the
 * DAO's date-based query, and getDietTypeData uses the plain one.
 */
package com.jalrorex.healthydiet.repositry;

import android.os.AsyncTask;

import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.helpers.DietPlanCallback;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;

import java.util.List;

public class DietAndExerciseDataRepository {
    private DietPlanAndExerciseDao mDietPlanAndExerciseDao;
    /**
     * Each public call writes this field and doInBackground reads it later, so two calls started
     * close together can both query with the second call's arguments.
     */
    private String mSelectedDay;
    private String mDietType;

    public DietAndExerciseDataRepository(DietPlanAndExerciseDao dao) {
        mDietPlanAndExerciseDao = dao;
    }

    public void getDietTypeData(String selectDay, String dietType, DietPlanCallback dietPlanCallback) {
        mSelectedDay = selectDay;
        mDietType = dietType;
        new DietAndExerciseDataRepository.BackGroundTaskForfetchData().execute(dietPlanCallback);
    }

    public void getDietTypeDataForDate(String selectDay, String dietType, DietPlanCallback dietPlanCallback) {
        mSelectedDay = selectDay;
        mDietType = dietType;
        new DietAndExerciseDataRepository.BackGroundTaskForfetchDataFordate().execute(dietPlanCallback);
    }

    private class BackGroundTaskForfetchDataFordate extends AsyncTask<DietPlanCallback, Void, List<DietAndExercisePlan>> {

        public BackGroundTaskForfetchDataFordate() {
            super();
        }

        DietPlanCallback dietPlanCallback;

        @Override
        protected List<DietAndExercisePlan> doInBackground(DietPlanCallback... dietPlanCallbacks) {
            // The callback is kept in a field because onPostExecute only receives the result.
            dietPlanCallback = dietPlanCallbacks[0];
            return mDietPlanAndExerciseDao.getDietAndExercisePlansBasedOnDate(mSelectedDay, mDietType);
        }

        @Override
        protected void onPostExecute(List<DietAndExercisePlan> t) {
            super.onPostExecute(t);
            // onPostExecute runs on the main thread, and the list is passed on unchanged, whatever
            // the DAO returned.
            dietPlanCallback.getDietTypeData(t);
        }
    }

    private class BackGroundTaskForfetchData extends AsyncTask<DietPlanCallback, Void, List<DietAndExercisePlan>> {

        public BackGroundTaskForfetchData() {
            super();
        }

        DietPlanCallback dietPlanCallback;

        @Override
        protected List<DietAndExercisePlan> doInBackground(DietPlanCallback... dietPlanCallbacks) {
            dietPlanCallback = dietPlanCallbacks[0];
            return mDietPlanAndExerciseDao.getDietAndExercisePlans(mSelectedDay, mDietType);
        }

        @Override
        protected void onPostExecute(List<DietAndExercisePlan> t) {
            super.onPostExecute(t);
            dietPlanCallback.getDietTypeData(t);
        }
    }

}
