/*
 * Loads saved food lists from the local database and hands them to a SavedFoodPresenterView.
 * Recent foods and custom foods come from DAO queries observed against a LifecycleOwner, so the
 * view is called again on each data change while that owner is active. Favourite foods and
 * favourite custom foods are one-shot queries run on the IO scheduler and delivered on the
 * injected Scheduler. Custom-food lists pass through a name-based duplicate filter before reaching
 * the view. setSavedFoodPresenterView must be called before any fetch method, since every result
 * is sent through that field.
 */
package com.jalrorex.healthydiet.presentar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.SearchedFood;
import com.jalrorex.healthydiet.repositry.FoodDatabaseRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class SavedFoodPresenter {

    @Inject
    public SavedFoodPresenter(ApiInterface mApiInterface, APIInterfaceForPost apiInterfaceForPost, AppDatabase appDatabase, Scheduler scheduler, FoodDetailDao foodDetailDao, CustomFoodDao customFoodDao) {
        this.mAppDatabase = appDatabase;
        this.mCustomFoodDao = customFoodDao;
        this.mFoodDetailDao = foodDetailDao;
        this.mScheduler = scheduler;
        // The repository is built here from the injected API interfaces, database and
        // FoodDetailDao rather than being injected itself.
        mFoodDatabaseRepository = new FoodDatabaseRepository(mApiInterface, appDatabase, foodDetailDao, apiInterfaceForPost);
    }

    private SavedFoodPresenterView mSavedFoodPresenterView;
    private AppDatabase mAppDatabase;
    /**
     * Scheduler on which the one-shot favourite queries deliver their results to the view.
     */
    private Scheduler mScheduler;
    private CustomFoodDao mCustomFoodDao;
    private FoodDetailDao mFoodDetailDao;

    private FoodDatabaseRepository mFoodDatabaseRepository;

    public void setSavedFoodPresenterView(SavedFoodPresenterView mSavedFoodPresenterView) {
        this.mSavedFoodPresenterView = mSavedFoodPresenterView;
    }

    /**
     * Registers an observer tied to owner, and forwards every emission, including the first,
     * unchanged to the view's getAllRecentFood. Each call adds another observer, so calling this
     * twice for the same owner notifies the view twice per change.
     */
    public void getAllRecentFood(LifecycleOwner owner) {
        mFoodDetailDao.getAllRecentFood().observe(owner, new Observer<List<FoodDetail>>() {
            @Override
            public void onChanged(List<FoodDetail> foodDetails) {
                mSavedFoodPresenterView.getAllRecentFood(foodDetails);
            }
        });
    }

    /**
     * Favourites are selected by the string "true" and delivered through getAllRecentFood, the
     * same view callback used for recent foods.
     */
    public void getAllFavFood() {
        // The DAO call is deferred until subscription, so subscribeOn(io) runs the query on the
        // IO scheduler.
        Observable.defer(() -> Observable.just(mFoodDetailDao.findFavoriteFoods("true")))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(foodDetails -> {
                    mSavedFoodPresenterView.getAllRecentFood(foodDetails);
                }).subscribe();
    }

    /**
     * Works like getAllRecentFood but for custom foods, and strips duplicate names from every
     * emission before calling dataFetched.
     */
    public void getAllData(LifecycleOwner owner) {
        mCustomFoodDao.findCustomFoods().observe(owner, new Observer<List<CustomFood>>() {
            @Override
            public void onChanged(List<CustomFood> customFoodList) {

                List<CustomFood> list = customFoodListWithOutDuplicates(customFoodList);
                mSavedFoodPresenterView.dataFetched(list);
            }
        });
    }

    public void getAllCustomFavData() {
        // Like getAllFavFood, the query is deferred until subscription and runs on the IO
        // scheduler.
        Observable.defer(() -> Observable.just(mCustomFoodDao.findFavCustomFoods("true")))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(list -> {
                    List<CustomFood> customFoodList = customFoodListWithOutDuplicates(list);
                    mSavedFoodPresenterView.dataFetched(customFoodList);
                }).subscribe();
    }

    /**
     * Keeps the first entry for each getCustomfood name and drops later ones, preserving input
     * order. For example, names [Oats, Rice, Oats, Tea] give [Oats, Rice, Tea]. An empty input
     * yields an empty list. Each element is checked against every kept entry, so the cost grows
     * with the square of the list size.
     */
    private List<CustomFood> customFoodListWithOutDuplicates(List<CustomFood> customFoodList) {
        List<CustomFood> list = new ArrayList<>();
        for (int i = 0; i < customFoodList.size(); i++) {
            boolean ispresent = isAlreadyPresent(list, customFoodList.get(i).getCustomfood());
            if (!ispresent) {
                list.add(customFoodList.get(i));
            }
        }

        return list;

    }

    /**
     * Scans the list linearly and compares names with case-sensitive String.equals, so "Rice" and
     * "rice" count as different. The scan stops at the first match.
     */
    private boolean isAlreadyPresent(List<CustomFood> list, String customFoodName) {
        boolean isPresent = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCustomfood().equals(customFoodName)) {
                isPresent = true;
                break;
            }
        }
        return isPresent;
    }

    /**
     * Callback contract for saved-food screens. dataFetched receives the deduplicated custom
     * foods, and getAllRecentFood receives both recent and favourite FoodDetail lists.
     */
    public interface SavedFoodPresenterView<T> {
        void dataFetched(List<T> value);
        void getAllRecentFood(List<FoodDetail> value);
        void searchedData(String foodtype,SearchedFood food);
    }
}
