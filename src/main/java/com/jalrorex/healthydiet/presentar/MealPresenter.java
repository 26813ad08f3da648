/*
 * Saves a single Meal through MealDao on the io scheduler and tells the view, on the Android main
 * thread, when the insert reports a positive result.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.MealDao;
import com.jalrorex.healthydiet.model.meal.Meal;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class MealPresenter {

    private MealView mMealView;
    private Scheduler mScheduler;
    private MealDao mMealDao;

    @Inject
    public MealPresenter(Scheduler scheduler, MealDao mealDao) {
        mScheduler = scheduler;
        mMealDao = mealDao;
    }

    /**
     * The view must be set before a save completes, since the result callback calls it without a
     * null check.
     */
    public void setShoppingListView(MealView mealView) {
        mMealView = mealView;
    }

    /**
     * Nothing is returned to the caller, and only a successful insert produces a callback.
     */
    public void saveMeal(final Meal meal) {
        // The insert is deferred until subscription, so it runs on the io scheduler.
        Observable.defer(new Func0<Observable<Long>>() {
                    @Override
                    public Observable<Long> call() {
                        return Observable.just(mMealDao.insert(meal));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long insertStatus) {
                        // Only a value above zero counts as saved; zero or a negative result
                        // leaves the view uncalled.
                        if (insertStatus > 0){
                            mMealView.mealSaved();
                        }
                    }
                });
    }


    public interface MealView {

        void mealSaved();
    }

}
