/*
 * Inserts weight entries into, and clears, the weight table through WeightDao. Each DAO result is
 * wrapped in an RxJava Observable that is subscribed with no handlers, so the returned values are
 * discarded.
 */
package com.jalrorex.healthydiet.repositry;

import com.jalrorex.healthydiet.dao.WeightDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.WeightLogger;

import rx.Observable;
import rx.schedulers.Schedulers;

public class WeightLoggerRepository {

    private WeightDao mWeightDao;
    private String mDate;
    private AppDatabase appDatabase;

    public WeightLoggerRepository(AppDatabase appDatabase,WeightDao mWeightDao) {
        this.appDatabase = appDatabase;
        this.mWeightDao = mWeightDao;
    }

    public void addWeight(WeightLogger weightLogger){
        // mWeightDao.insert runs while this argument is evaluated, before the Observable is built.
        // just only re-emits the returned id to an empty subscriber.
        Observable<Long> observable = Observable.just(mWeightDao.insert(weightLogger));
        
        observable.observeOn(Schedulers.newThread()).subscribeOn(Schedulers.newThread()).subscribe();
    }

    public void delete(){
        // deleteTable runs here while the argument is evaluated, and its Integer result is emitted
        // to an empty subscriber and dropped.
        Observable<Integer> observable= Observable.just(mWeightDao.deleteTable());
        observable.observeOn(Schedulers.newThread()).subscribeOn(Schedulers.newThread()).subscribe();
    }
}
