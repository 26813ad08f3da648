/*
 * Saves custom activities and foods, updates custom foods and lists custom activities, reporting
 * each outcome to a CustomDataView and to Firebase analytics. Every public operation wraps its DAO
 * call in a database transaction that is marked successful and ended in the same method, and the
 * result is then delivered on the injected scheduler. setCustomDataView must be called first,
 * because the success paths call the view.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.CustomActivityDao;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.CustomActivity;
import com.jalrorex.healthydiet.model.CustomFood;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class CustomExercisePresenter {
    private CustomDataView mCustomDataView;
    private AppDatabase mAppDatabase;
    private CustomActivityDao mCustomActivityDao;
    private Scheduler mScheduler;
    private CustomFoodDao mCustomFoodDao;


    @Inject
    public CustomExercisePresenter(AppDatabase appDatabase, Scheduler scheduler, CustomActivityDao customActivityDao, CustomFoodDao customFoodDao) {
        this.mAppDatabase = appDatabase;
        this.mCustomActivityDao = customActivityDao;
        this.mCustomFoodDao = customFoodDao;
        this.mScheduler = scheduler;
    }

    public void setCustomDataView(CustomDataView customDataView) {
        this.mCustomDataView = customDataView;
    }

    /**
     * The insert runs while the argument to just is evaluated, inside the open transaction; the
     * observable only carries its result to the callbacks.
     */
    public void addData(CustomActivity customActivity) {
        mAppDatabase.beginTransaction();
        try {
            Observable.just(mCustomActivityDao.insert(customActivity))
                    .observeOn(mScheduler).subscribeOn(Schedulers.io())
                    .doOnError(throwable -> {
                        FireBaseAnalyticsHandler.logEvent("error_in_custom_activity_added_to_db", "");
                        try {
                            throw throwable;
                        } catch (Throwable throwable1) {
                            throwable1.printStackTrace();
                        }
                    })
                    .doOnNext(aLong -> {
                        // insert returns a row id, and a positive id counts as saved; view code 1
                        // means an activity was added.
                        if (aLong > 0) {
                            FireBaseAnalyticsHandler.logEvent("custom_activity_added_to_db", "");
                            mCustomDataView.message(1);
                        } else {
                            FireBaseAnalyticsHandler.logEvent("error_in_custom_activity_added_to_db", "");
                        }
                    }).subscribe();
            // Reached once subscribe returns; endTransaction in the finally block runs even if the
            // insert throws, so the transaction is never left open.
            mAppDatabase.setTransactionSuccessful();
        } finally {
            mAppDatabase.endTransaction();
        }
    }

    public void addCustomFood(CustomFood customFood) {
        mAppDatabase.beginTransaction();
        try {
            Observable.just(mCustomFoodDao.insert(customFood))
                    .observeOn(mScheduler).subscribeOn(Schedulers.io())
                    .doOnNext(aLong -> {
                        if (aLong > 0) {
                            FireBaseAnalyticsHandler.logEvent("custom_food_added_to_db", "");
                            // Code 2 tells the view that a custom food was added; a non-positive
                            // id only logs an error event and the view is not notified.
                            mCustomDataView.message(2);
                        } else {
                            FireBaseAnalyticsHandler.logEvent("error_in_adding_custom_food_in_db", "");
                        }
                    }).subscribe();
            mAppDatabase.setTransactionSuccessful();
        } finally {
            mAppDatabase.endTransaction();
        }
    }

    public void getAllData() {
        mAppDatabase.beginTransaction();
        try {
            Observable.just(mCustomActivityDao.findCustomActivity())
                    .observeOn(mScheduler).subscribeOn(Schedulers.io())
                    .onErrorResumeNext(Observable.just(Collections.emptyList()))
                    .doOnNext(customActivities -> {
                        mCustomDataView.dataFetched(customActivities);
                    }).subscribe();
            mAppDatabase.setTransactionSuccessful();
        } finally {
            mAppDatabase.endTransaction();
        }
    }

    public void updateFood(String oldFood, CustomFood customFood) {
        mAppDatabase.beginTransaction();
        try {
            Observable.just(mCustomFoodDao.updateCustomFood(customFood))
                    .observeOn(mScheduler).subscribeOn(Schedulers.io())
                    .doOnNext(rows -> {
                        // updateCustomFood returns a count of changed rows; zero only logs an
                        // event, while a positive count sends code 4 to the view.
                        if (rows > 0) {
                            FireBaseAnalyticsHandler.logEvent("custom_food_updated_to_db", "");
                            mCustomDataView.message(4);
                        } else {
                            FireBaseAnalyticsHandler.logEvent("error_in_custom_food_added_to_db", "");
                        }
                    }).subscribe();
            mAppDatabase.setTransactionSuccessful();
        } finally {
            mAppDatabase.endTransaction();
        }
    }

    /**
     * Generic over the item type; getAllData feeds it custom activities, and message carries code
     * 1, 2 or 4 from this presenter.
     */
    public interface CustomDataView<T> {
        void dataFetched(List<T> dataList);

        void message(int TYPE);
    }
}
