/*
 * Saves, updates and deletes recipe, food and diet-plan records through several DAOs and reports
 * outcomes to a RecipeDetailView. Every operation wraps its DAO call in Observable.defer so that
 * the call runs on the io scheduler at subscription, then delivers the result on the injected
 * mScheduler, where the view callback runs. Diet and food inserts report through recipeAdded and
 * the shopping-list insert through recipeAddedToShoppingList. Saving a recipe, updates and deletes
 * report through message codes 10, 2 and 3. setRecipeDetailView must be called before any request
 * finishes, since the callbacks call the view directly.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.ShoppingListDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.ShoppingListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RecipeDetailPresenter {

    private AppDatabase mAppDatabase;
    private RecipeDetailView mRecipeDetailView;
    /**
     * Thread on which results and view callbacks are delivered; it comes from injection rather
     * than being fixed to the main thread.
     */
    private Scheduler mScheduler;
    private FoodDetailDao mFoodDetailDao;
    private HitsDao mHitsDao;
    private DietPlanAndExerciseDao mDietPlanAndExerciseDao;
    private ShoppingListDao mShoppingListDao;

    @Inject
    public RecipeDetailPresenter(AppDatabase appDatabase,
                                 Scheduler scheduler,
                                 HitsDao hitsDao,
                                 FoodDetailDao foodDetailDao,
                                 DietPlanAndExerciseDao dietPlanAndExerciseDao,
                                 ShoppingListDao shoppingListDao){
        mAppDatabase = appDatabase;
        mScheduler = scheduler;
        mFoodDetailDao = foodDetailDao;
        mHitsDao = hitsDao;
        mShoppingListDao = shoppingListDao;
        mDietPlanAndExerciseDao = dietPlanAndExerciseDao;
    }

    public void setRecipeDetailView(RecipeDetailView recipeDetailView) {
        mRecipeDetailView = recipeDetailView;
    }

    /**
     * A positive row id means the plan entry was stored and triggers recipeAdded.
     * saveFoodToDailyDataBase uses the same callback, so the view cannot tell the two apart.
     */
    public void addFoodForDiet(DietAndExercisePlan dietAndExercisePlan){

        // defer postpones the DAO call until subscription, so subscribeOn moves it to the io
        // scheduler. Observable.just alone would run the insert on the caller's thread before any
        // scheduler applied.
        Observable.defer(() -> Observable.just(mDietPlanAndExerciseDao.insert(dietAndExercisePlan)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (aLong > 0){
                            mRecipeDetailView.recipeAdded();
                        }
                    }
                });
    }

    /**
     * A new ShoppingListModel holding the recipe and an empty saved-index list is built on the
     * calling thread, then inserted on the io scheduler; only a positive id reaches
     * recipeAddedToShoppingList.
     */
    public void setRecipeToShoppingList(Hits hits){
        ShoppingListModel shoppingListModel = new ShoppingListModel();
        ArrayList<Integer> list = new ArrayList<>();

        shoppingListModel.setHits(hits);
        shoppingListModel.setSavedIndexList(list);

        Observable.defer(() -> Observable.just(mShoppingListDao.insert(shoppingListModel)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (aLong > 0){
                            mRecipeDetailView.recipeAddedToShoppingList();
                        }
                    }
                });
    }

    public void saveFoodToDailyDataBase(FoodDetail foodDetail){

        // The check runs in doOnNext after observeOn, so it executes on mScheduler. The bare
        // subscribe() afterwards is what starts the insert.
        Observable.defer(() -> Observable.just(mFoodDetailDao.insert(foodDetail)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(aLong -> {
                    if (aLong > 0){
                        mRecipeDetailView.recipeAdded();
                    }
                })
                .subscribe();
    }

    /**
     * Reports code 3 only when at least one row was deleted; a count of zero sends nothing.
     */
    public void delete(FoodDetail foodDetail){

        Observable.defer(() -> Observable.just(mFoodDetailDao.deleteData(foodDetail)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (integer > 0){
                            mRecipeDetailView.message(3);
                        }
                    }
                });

    }

    /**
     * Reports code 2 only when the update changed at least one row; zero affected rows sends
     * nothing.
     */
    public void update(FoodDetail foodDetail){

        Observable.defer(() -> Observable.just(mFoodDetailDao.updateData(foodDetail)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (integer > 0){
                            mRecipeDetailView.message(2);
                        }
                    }
                });

    }

    /**
     * Same pattern as delete but through the diet-plan DAO: code 3 for one or more removed rows.
     */
    public void deleteDataForDiet(DietAndExercisePlan dietAndExercisePlan){
        Observable.defer(() -> Observable.just(mDietPlanAndExerciseDao.deleteData(dietAndExercisePlan)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (integer > 0){
                            mRecipeDetailView.message(3);
                        }
                    }
                });
    }

    /**
     * Same pattern as update but through the diet-plan DAO: code 2 when any row changed.
     */
    public void updateDataForDiet(DietAndExercisePlan dietAndExercisePlan){
        Observable.defer(() -> Observable.just(mDietPlanAndExerciseDao.updateData(dietAndExercisePlan)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (integer > 0){
                            mRecipeDetailView.message(2);
                        }
                    }
                });
    }



    /**
     * Marks the recipe as bookmarked on the caller's thread before the insert, so the stored row
     * carries the flag. The view gets code 10 for any returned id, with no check of its value.
     */
    public void saveRecipe(Hits hits){
        hits.setBookmarked("favorite");

        Observable.defer(() -> Observable.just(mHitsDao.insert(hits)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(aLong -> mRecipeDetailView.message(10))
                .subscribe();
    }

    /**
     * Callbacks the presenter invokes on mScheduler after its database calls finish.
     */
    public interface RecipeDetailView {
        void recipeAdded();

        void recipeAddedToShoppingList();

        void message(int i);

        void showProgress(boolean needToShow);

        void updateDietLabels(List<String> list);

        void updateHealthLabels(List<String> list);

        void updateIngredLabels(List<String> list);
    }

}
