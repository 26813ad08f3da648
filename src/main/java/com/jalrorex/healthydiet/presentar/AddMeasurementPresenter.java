/*
 * Runs measurement inserts and queries through two DAOs on the io scheduler and hands the results
 * to a view on the injected mScheduler. Each public method builds and subscribes to its own
 * one-shot Observable without keeping the Subscription, so calls cannot be cancelled and
 * overlapping calls run independently. setAddMeasurementView must be called before any result
 * arrives, because the onNext handlers call the view without a null check. Errors only log an
 * analytics event, and the view is never told of a failure.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.AddMeasurementDao;
import com.jalrorex.healthydiet.dao.MeasurementDataDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.BodyMeasurementData;
import com.jalrorex.healthydiet.model.Measurement;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class AddMeasurementPresenter {

    private AddMeasurementDao mAddMeasurementDao ;
    private MeasurementDataDao mMeasurementDataDao ;
    private Scheduler mScheduler ;
    private AddMeasurementView mAddMeasurementView;
    private AppDatabase mAppDatabase ;

    /**
     * Callbacks the presenter invokes on mScheduler: newDataAdded after a successful insert, and
     * showList with the saved measurements.
     */
    public interface AddMeasurementView {
        void newDataAdded();
        void showList(List<Measurement> list);
    }

    /**
     * Dagger supplies all four dependencies through this constructor; the view is not among them
     * and is attached later with setAddMeasurementView.
     */
    @Inject
    public AddMeasurementPresenter(AddMeasurementDao addMeasurementDao,
                                   MeasurementDataDao measurementDataDao,
                                   Scheduler scheduler,
                                   AppDatabase appDatabase) {
        this.mAddMeasurementDao = addMeasurementDao;
        this.mScheduler = scheduler;
        this.mAppDatabase = appDatabase ;
        this.mMeasurementDataDao = measurementDataDao ;
    }

    public void setAddMeasurementView(AddMeasurementView addMeasurementView) {
        this.mAddMeasurementView = addMeasurementView;
    }

    public void addMeasurement(final Measurement measurement){
        // Observable.defer runs insert() only on subscription, so subscribeOn(io) moves the
        // database write off the calling thread.
        Observable.defer(new Func0<Observable<Long>>() {
                    @Override
                    public Observable<Long> call() {
                        return Observable.just(mAddMeasurementDao.insert(measurement));
                    }
                })
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The event name is the only record of the failure, because the Throwable
                        // itself is not logged.
                        FireBaseAnalyticsHandler.logEvent("error_in_adding_measurements","");
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Only a positive row ID counts as success: a result of 0 or -1 leaves the
                        // view untouched, while 12 triggers newDataAdded.
                        if (aLong > 0){
                            mAddMeasurementView.newDataAdded();
                        }
                    }
                });
    }

    /**
     * Writes a BodyMeasurementData row through mMeasurementDataDao, a different DAO from the other
     * methods, yet reports to the same newDataAdded callback.
     */
    public void addMeasurementForDb(final BodyMeasurementData bodyMeasurementData){
        // As in addMeasurement, the insert runs on the io thread. Here the view is
        // notified whatever ID is returned.
        Observable.defer(new Func0<Observable<Long>>() {
                    @Override
                    public Observable<Long> call() {
                        return Observable.just(mMeasurementDataDao.insert(bodyMeasurementData));
                    }
                })
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        FireBaseAnalyticsHandler.logEvent("error_in_adding_measuremnt_in_db","");
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mAddMeasurementView.newDataAdded();
                    }
                });
    }


    /**
     * Inserts the whole list with one insertAll call on the io thread. The returned IDs are
     * discarded and no view callback follows, so the caller gets no signal of when the rows have
     * been written.
     */
    public void addAllMeasurement(final List<Measurement> measurementList){
        Observable.defer(new Func0<Observable<long[]>>() {
                    @Override
                    public Observable<long[]> call() {
                        return Observable.just(mAddMeasurementDao.insertAll(measurementList));
                    }
                })
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<long[]>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        FireBaseAnalyticsHandler.logEvent("error_in_get_all_measurement","");
                    }

                    @Override
                    public void onNext(long[] longs) {
                    }
                });
    }

    public void getAllSavedMeasurement(){
        // The query runs on the io thread; the delivery of the list to the view
        // happens on mScheduler.
        Observable.defer(new Func0<Observable<List<Measurement>>>() {
                    @Override
                    public Observable<List<Measurement>> call() {
                        return Observable.just(mAddMeasurementDao.getMeasurementSaved());
                    }
                })
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<Measurement>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        FireBaseAnalyticsHandler.logEvent("error_in_get_all_measurement","");
                    }

                    @Override
                    public void onNext(List<Measurement> measurementList) {
                        // Whatever the DAO returns, even an empty list, is handed to showList, so
                        // the view must handle the empty case.
                        mAddMeasurementView.showList(measurementList);
                    }
                });
    }
}
