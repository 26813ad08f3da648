/*
 * Saves weight entries and loads the saved list through WeightDao, reporting to a view registered
 * with setWeightPresenterView, which must be set before any call delivers a result. Both
 * operations open a database transaction, run the DAO call, push its result through an RxJava
 * Observable and then commit. The view callback arrives on the injected scheduler because of
 * observeOn.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.WeightDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.WeightLogger;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class WeightLoggerPresenter {
    private AppDatabase mAppDatabase;
    private Scheduler mScheduler;
    private WeightPresenterView mWeightPresenterView;
    private WeightDao mWeightDao;

    @Inject
    public WeightLoggerPresenter(AppDatabase mAppDatabase, Scheduler mScheduler, WeightDao weightDao) {
        this.mAppDatabase = mAppDatabase;
        this.mWeightDao = weightDao;
        this.mScheduler = mScheduler;
    }

    public interface WeightPresenterView {
        void getAllWeightSaved(List<WeightLogger> weightLoggerList);
        void message(String value);
    }

    public void setWeightPresenterView(WeightPresenterView weightPresenterView) {
        this.mWeightPresenterView = weightPresenterView;
    }

    public void saveWeight(WeightLogger weight) {
        mAppDatabase.beginTransaction();
        try {
            // The insert runs right here on the calling thread, inside the transaction, because
            // just() takes an already computed row id; subscribeOn and observeOn only move the
            // emission, which reaches onNext on the injected scheduler.
            Observable.just(mWeightDao.insert(weight)).observeOn(mScheduler).subscribeOn(Schedulers.io()).subscribe(new Observer<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long rowId) {
                     mWeightPresenterView.message("");
                }
            });
            mAppDatabase.setTransactionSuccessful();
        } finally {
            mAppDatabase.endTransaction();
        }
    }

    public void getAllWeightLogs(String date) {
        mAppDatabase.beginTransaction();
        try {
            // As in saveWeight, getWeightInserted runs before the Observable exists, so the
            // transaction covers the read and only the hand-off to the view is scheduled.
            Observable.just(mWeightDao.getWeightInserted()).observeOn(mScheduler).subscribeOn(Schedulers.io()).subscribe(new Observer<List<WeightLogger>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(List<WeightLogger> weightLoggerList) {
                    mWeightPresenterView.getAllWeightSaved(weightLoggerList);
                }
            });
            mAppDatabase.setTransactionSuccessful();
        } finally {
            mAppDatabase.endTransaction();
        }
    }
}
