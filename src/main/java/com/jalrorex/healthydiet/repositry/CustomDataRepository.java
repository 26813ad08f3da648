/*
 * Stores and loads user-defined activities and foods on AsyncTask worker threads, picking the DAO
 * from the runtime type of the item passed in. addData and fetchData both record that item in the
 * shared t field before starting a task. The insert task tests the item it was handed, while the
 * fetch task tests the field when it runs. Results reach the CustomDataListener on the main thread
 * through onPostExecute.
 */
package com.jalrorex.healthydiet.repositry;

import android.os.AsyncTask;

import com.jalrorex.healthydiet.dao.CustomActivityDao;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.CustomDataListener;
import com.jalrorex.healthydiet.model.CustomActivity;
import com.jalrorex.healthydiet.model.CustomFood;

import java.util.List;

public class CustomDataRepository<T,L> implements CustomRepoListener<T> {

    private AppDatabase mAppDatabase;
    private CustomActivityDao mCustomActivityDao;
    private CustomFoodDao mCustomFoodDao;
    /**
     * Holds the last item given to addData or fetchData. The fetch task reads it later on the
     * worker thread, so any call made before that task runs decides which list is loaded.
     */
    private T t;

    public CustomDataRepository(AppDatabase appDatabase, CustomActivityDao customActivityDao, CustomFoodDao customFoodDao) {
        mAppDatabase = appDatabase;
        mCustomActivityDao = customActivityDao;
        mCustomFoodDao = customFoodDao;
    }

    @Override
    public void addData(T t) {
        this.t = t;
        new CustomDataRepository.BackGroundTaskForInsert().execute(this.t);
    }

    @Override
    public void fetchData(T t, CustomDataListener customDataListener) {
        // Only the type of t matters here: a CustomActivity selects the activity list, and
        // anything else, null included, selects the food list.
        this.t = t;
        new CustomDataRepository.BackGroundTaskForfetchData().execute(customDataListener);
    }

    private class BackGroundTaskForInsert extends AsyncTask<T, Void, Void> {

        public BackGroundTaskForInsert() {
            super();
        }

        @Override
        protected Void doInBackground(T... t) {
            // Any argument that is not a CustomActivity is cast to CustomFood, so a third type
            // throws ClassCastException on the worker thread and nothing is stored.
            if (t[0] instanceof CustomActivity) {
                mCustomActivityDao.insert((CustomActivity) t[0]);
            } else {
                mCustomFoodDao.insert((CustomFood) t[0]);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    private class BackGroundTaskForfetchData extends AsyncTask<CustomDataListener, Void, List<T>> {

        public BackGroundTaskForfetchData() {
            super();
        }

        CustomDataListener customDataListener;

        @Override
        protected List<T> doInBackground(CustomDataListener... customDataListeners) {
            customDataListener = customDataListeners[0];
            if (t instanceof CustomActivity) {
                return (List<T>) mCustomActivityDao.findCustomActivity();
            } else {
                return (List<T>) mCustomFoodDao.findCustomFoods();
            }
        }

        @Override
        protected void onPostExecute(List<T> t) {
            super.onPostExecute(t);
            // Runs on the main thread and passes on exactly what the DAO returned.
            customDataListener.getAllData(t);
        }
    }
}
