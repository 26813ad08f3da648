/*
 * Loads and deletes saved meals for a MyMealView through MealDao. getSaved observes a live query
 * tied to a LifecycleOwner, so the view is updated on each change while that owner is active.
 * getSavedRecipes and deleteMeal instead run one-shot calls on the io scheduler and report on the
 * Android main thread. Both loaders report through mealSavedList: getSaved passes false to its DAO
 * query and getSavedRecipes passes true.
 */
package com.jalrorex.healthydiet.presentar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jalrorex.healthydiet.dao.MealDao;
import com.jalrorex.healthydiet.model.meal.Meal;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyMealsPresenter {

    private MyMealView mMealView;
    private Scheduler mScheduler;
    private MealDao mMealDao;

    public interface MyMealView {
        void mealSavedList(List<Meal> mealList);

        void mealDeleted();

    }

    @Inject
    public MyMealsPresenter(Scheduler scheduler, MealDao mealDao) {
        mScheduler = scheduler;
        mMealDao = mealDao;
    }

    /**
     * Sets the view that all three operations report to; it has to be set first, because the
     * callbacks use it without a check.
     */
    public void setShoppingListView(MyMealView mealView) {
        mMealView = mealView;
    }

    public void getSaved(LifecycleOwner lifecycleOwner) {
        // Every call registers a new observer, so calling getSaved again with the same owner
        // delivers each change more than once.
        mMealDao.findSavedMeal(false).observe(lifecycleOwner, new Observer<List<Meal>>() {
            @Override
            public void onChanged(List<Meal> meals) {
                mMealView.mealSavedList(meals);
            }
        });
    }

    public void getSavedRecipes() {
        // The query runs on the io scheduler inside fromCallable(); the callback moves to the
        // main thread.
        Observable.fromCallable(new Callable<List<Meal>>() {
            @Override
            public List<Meal> call() {
                return mMealDao.findSavedMealRecipes(true);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Action1<List<Meal>>() {
            @Override
            public void call(List<Meal> meals) {
                mMealView.mealSavedList(meals);
            }
        });
    }

    public void deleteMeal(int id) {
        // The delete also runs on the io scheduler, and the view is told it
        // succeeded whatever row count is returned, including 0.
        Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                return mMealDao.deleteData(id);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                mMealView.mealDeleted();
            }
        });

    }
}
