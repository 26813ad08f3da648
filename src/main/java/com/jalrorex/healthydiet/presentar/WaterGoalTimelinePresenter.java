/*
 * Loads the water record for one date and passes it to the view on the Android main thread.
 * getWaterData is called while the Observable.just argument is built, on the caller's thread. The
 * chain then emits that result, routing onNext to the view and onError to an analytics event plus
 * a stack trace.
 */
package com.jalrorex.healthydiet.presentar;

import androidx.lifecycle.LifecycleOwner;

import com.jalrorex.healthydiet.dao.WaterDao;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.WaterData;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WaterGoalTimelinePresenter {

    private WaterGoalPresenterView mWaterGoalPresenterView;
    private WaterDao mWaterDao;

    @Inject
    public WaterGoalTimelinePresenter(WaterDao waterDao) {
        mWaterDao = waterDao;
    }

    public void setWaterGoalPresenterView(WaterGoalPresenterView presenterView) {
        mWaterGoalPresenterView = presenterView;
    }

    /**
     * setWaterGoalPresenterView must be called first, because onNext calls the view without a
     * check.
     */
    public void getWaterDataOfSelectedDate(LifecycleOwner lifecycleOwner, String date) {
        Observable
                .just(mWaterDao.getWaterData(date))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.immediate())
                .subscribe(new Observer<WaterData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        FireBaseAnalyticsHandler.logEvent("error_in_water_goal_timeline", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(WaterData waterData) {
                        mWaterGoalPresenterView.waterDataForSelectedDate(waterData);
                    }
                });
    }

    /**
     * Receives the WaterData for the requested date, as returned by the DAO.
     */
    public interface WaterGoalPresenterView {

        void waterDataForSelectedDate(WaterData waterData);
    }
}
