/*
 * Runs measurement and weight database calls off the main thread and reports their results to a
 * NewMeasurementView. Each public method wraps one DAO call in Observable.fromCallable, runs it on
 * the io scheduler and hands the result to the view on the Android main thread. The view set
 * through setNewMeasurementView is shared state that the callbacks of the other methods call
 * directly, so it must be set before any request completes. getAllMeasurements instead touches
 * only Prefs, setting a stored flag once enough measurements exist.
 */
package com.jalrorex.healthydiet.presentar;

import android.content.Context;

import com.jalrorex.healthydiet.dao.NewMeasurementDao;
import com.jalrorex.healthydiet.dao.WeightDao;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.WeightLogger;
import com.jalrorex.healthydiet.model.new_measurements.NewMeasurement;
import com.jalrorex.healthydiet.prefs.Prefs;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewMeasurementPreseneter {

    public NewMeasurementDao mNewMeasurementDao;
    private NewMeasurementView newMeasurementView;
    private WeightDao mWeightDao;

    @Inject
    public NewMeasurementPreseneter(NewMeasurementDao newMeasurementDao,WeightDao weightDao){
        mNewMeasurementDao = newMeasurementDao;
        mWeightDao = weightDao;
    }

    public void setNewMeasurementView(NewMeasurementView newMeasurementView) {
        this.newMeasurementView = newMeasurementView;
    }

    /**
     * A positive row id from insert counts as success: it logs a success event and tells the view.
     * Zero or a negative id only logs an error event, and the view hears nothing.
     */
    public void addMeasurement(NewMeasurement newMeasurement){

        Observable.fromCallable(() -> mNewMeasurementDao.insert(newMeasurement))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> {
                    if (aLong > 0){
                        FireBaseAnalyticsHandler.logEvent("weight_added_to_db","");
                        newMeasurementView.measurementAdded();
                    } else {
                        FireBaseAnalyticsHandler.logEvent("error_in_weight_adding_to_db","");
                    }
                });

    }

    public void fetchMeasurementWithTag(final String tag){
        Observable.fromCallable(() -> mNewMeasurementDao.findMeasurementWithTag(tag))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(measurements -> newMeasurementView.measurementFetched(tag,measurements));
    }

    /**
     * Does nothing once the first-measurement flag is stored. Otherwise it loads every measurement
     * and stores the flag only when more than one exists, so with exactly one row the flag stays
     * unset and the next call queries again.
     */
    public void getAllMeasurements(Context context){

        if (Prefs.isFirstMeasurementAdded(context)){
            return;
        }

        Observable.fromCallable(() -> mNewMeasurementDao.getAllMeasurements())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<List<NewMeasurement>>() {
                    @Override
                    public void call(List<NewMeasurement> measurements) {
                        if (measurements != null){
                            if (measurements.size() > 1){
                                Prefs.setIsFirstMeasurementAddded(context,true);
                            }
                        }
                    }
                });

    }

    /**
     * Runs the same tag query as fetchMeasurementWithTag but answers through
     * measurementFetchedForWeight, passing the tag back so the view can match the reply to its
     * request.
     */
    public void fetchMeasurementWithTagWeight(final String tag){
        Observable.fromCallable(() -> mNewMeasurementDao.findMeasurementWithTag(tag))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(measurements -> {
                    newMeasurementView.measurementFetchedForWeight(tag,measurements);
                });
    }

    public void saveWeight(WeightLogger weightLogger) {
        Observable.fromCallable(() -> mWeightDao.insert(weightLogger))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Notifies the view for any returned id, without the positive-id check that
                    // addMeasurement makes.
                    @Override
                    public void onNext(Long aLong) {
                        newMeasurementView.weightAdded();
                    }
                });
    }

    public interface NewMeasurementView {
        void measurementAdded();

        void measurementFetched(String tag,List<NewMeasurement> measurements);

        void measurementFetchedForWeight(String tag,List<NewMeasurement> measurements);

        void weightAdded();
    }
}
