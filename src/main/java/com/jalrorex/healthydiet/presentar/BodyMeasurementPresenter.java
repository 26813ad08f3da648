/*
 * Loads the saved list of body measurements from the DAO and passes it to a registered view
 * through an RxJava 1 chain. Call setBodyMeasurementPresenterView before getSavedMeasurement,
 * because the result callback uses the view field without checking it.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.MeasurementDataDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.BodyMeasurementData;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class BodyMeasurementPresenter {

    private MeasurementDataDao mMeasurementDataDao;
    private Scheduler mScheduler;
    private AppDatabase mAppDatabase;
    private BodyMeasurementPresenterView mBodyMeasurementPresenterView;

    @Inject
    public BodyMeasurementPresenter(MeasurementDataDao measurementDataDao,
                                    Scheduler scheduler,
                                    AppDatabase appDatabase) {
        mMeasurementDataDao = measurementDataDao;
        mScheduler = scheduler;
        mAppDatabase = appDatabase;

    }

    /**
     * Only one view is held, so a later call replaces the earlier one.
     */
    public void setBodyMeasurementPresenterView(BodyMeasurementPresenterView bodyMeasurementPresenterView) {
        mBodyMeasurementPresenterView = bodyMeasurementPresenterView;
    }


    public void getSavedMeasurement() {

        // Observable.just evaluates its argument at once, so the DAO query runs on the calling
        // thread. subscribeOn(Schedulers.io()) affects only the subscription, and
        // observeOn(mScheduler) decides which thread runs the callbacks below.
        Observable.just(mMeasurementDataDao.getBodyMeasurementSaved())
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<BodyMeasurementData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view gets no callback; only an analytics event with an
                        // empty parameter is logged.
                        FireBaseAnalyticsHandler.logEvent("error_in_get_saved_measurement", "");
                    }

                    @Override
                    public void onNext(List<BodyMeasurementData> bodyMeasurementData) {
                        mBodyMeasurementPresenterView.listOfSavedMeasurement(bodyMeasurementData);
                    }
                });
    }


    public interface BodyMeasurementPresenterView {
        void listOfSavedMeasurement(List<BodyMeasurementData> bodyMeasurementDataList);
    }
}
