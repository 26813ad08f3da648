/*
 * Fetches one body measurement record by an int argument and returns it to a view through one of
 * two callbacks. getData and getDataForPreviousKey run the same DAO query and differ only in
 * routing. The first calls data and the second calls previousData, so the view can tell which
 * request a result answers.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.MeasurementDataDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.BodyMeasurementData;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class CarasoulPresenter {

    public MeasurementDataDao mMeasurementDataDao;
    public Scheduler mScheduler;
    private AppDatabase mAppDatabase;
    private CarasoulPresenterView mCarasoulPresenterView;


    @Inject
    public CarasoulPresenter(MeasurementDataDao measurementDataDao, Scheduler scheduler,
                             AppDatabase appDatabase) {
        mMeasurementDataDao = measurementDataDao;
        mScheduler = scheduler;
        mAppDatabase = appDatabase;

    }

    public void setCarasoulPresenterView(CarasoulPresenterView carasoulPresenterView) {
        mCarasoulPresenterView = carasoulPresenterView;
    }


    public void getData(int position) {
        // Observable.just runs the DAO query immediately on the calling thread; only the callbacks
        // move to mScheduler. A null result reaches the view as null, since RxJava 1 accepts null
        // items.
        Observable.just(mMeasurementDataDao.getBodyMeasurementData(position))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BodyMeasurementData>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are dropped without reaching the view.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BodyMeasurementData bodyMeasurementData) {
                        mCarasoulPresenterView.data(bodyMeasurementData);

                    }
                });
    }


    public interface CarasoulPresenterView {
        void data(BodyMeasurementData bodyMeasurementData);

        void previousData(BodyMeasurementData bodyMeasurementData);


    }


    /**
     * Runs the same query as getData. The view must be set before either method is called, because
     * onNext uses the field without a check.
     */
    public void getDataForPreviousKey(int key) {
        Observable.just(mMeasurementDataDao.getBodyMeasurementData(key))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BodyMeasurementData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BodyMeasurementData bodyMeasurementData) {
                        mCarasoulPresenterView.previousData(bodyMeasurementData);

                    }
                });
    }

}
