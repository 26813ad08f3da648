/*
 * Writes recipe, food, diet-plan and shopping-list records through the injected DAOs and reports
 * the outcome to a RecipeDetailView. Each public method wraps one DAO call in Observable.defer, so
 * the call runs on the RxJava io scheduler once subscribe is reached, and the result is delivered
 * on the injected mScheduler. Most results are compared with zero before the view is told, so a
 * zero id or row count produces no callback. setRecipeDetailView must be called before any result
 * arrives, since every callback uses mRecipeDetailView without a null check.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.DietPlanDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.ShoppingListDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.model.ShoppingListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RecipeForSwapPresenter {

    private AppDatabase mAppDatabase;
    private Scheduler mScheduler;
    private HitsDao mHitsDao;
    private RecipeDetailView mRecipeDetailView;
    private FoodDetailDao mFoodDetailDao;
    private DietPlanAndExerciseDao mDietPlanAndExerciseDao;
    private ShoppingListDao mShoppingListDao;
    private DietPlanDao mDietPlanDao;

    @Inject
    public RecipeForSwapPresenter(AppDatabase appDatabase, Scheduler scheduler,
                                  HitsDao hitsDao, FoodDetailDao foodDetailDao, DietPlanAndExerciseDao dietPlanAndExerciseDao, ShoppingListDao shoppingListDao, DietPlanDao dietPlanDao) {
        this.mAppDatabase = appDatabase;
        this.mScheduler = scheduler;
        this.mFoodDetailDao =foodDetailDao;
        this.mHitsDao = hitsDao;
        this.mShoppingListDao =shoppingListDao;
        this.mDietPlanAndExerciseDao = dietPlanAndExerciseDao;
        this.mDietPlanDao = dietPlanDao;
    }

    /**
     * Stores the single view that every later result is sent to; a second call replaces the first
     * view.
     */
    public void setRecipeDetailView(RecipeDetailView detailView){
        this.mRecipeDetailView = detailView;
    }

    public void addFoodForDiet(DietAndExercisePlan hit) {
        // defer holds back the insert until subscription, so with subscribeOn(Schedulers.io()) it
        // runs off the caller's thread; observeOn(mScheduler) then moves onNext onto the injected
        // scheduler.
        Observable.defer(() -> Observable.just(mDietPlanAndExerciseDao.insert(hit)))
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
                        // The insert's returned id is compared with zero: a return of 12 triggers
                        // recipeAdded, while a return of 0 or a negative value sends nothing.
                        if(aLong > 0){
                            mRecipeDetailView.recipeAdded();
                        }
                    }
                });
    }

    /**
     * Wraps the recipe in a new ShoppingListModel with an empty saved-index list and inserts it;
     * the view hears recipeAddedToShoppingList only for a positive result.
     */
    public void setRecipeToShoppingList(Hits hit) {
        ShoppingListModel shoppingListModel = new ShoppingListModel();
        ArrayList<Integer> savedList = new ArrayList<>();
        shoppingListModel.setHits(hit);
        shoppingListModel.setSavedIndexList(savedList);

        Observable.defer(() -> Observable.just(mShoppingListDao.insert(shoppingListModel)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if(aLong > 0){
                            mRecipeDetailView.recipeAddedToShoppingList();
                        }
                    }
                });
    }

    /**
     * Follows the same flow as addFoodForDiet for a FoodDetail row, but the check sits in doOnNext
     * and subscribe() is given no callbacks, so doOnNext is the only reaction.
     */
    public void saveFoodToDailyDataBase(FoodDetail hit) {
        Observable.defer(() -> Observable.just(mFoodDetailDao.insert(hit)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(aLong -> {
                    if(aLong > 0){
                        mRecipeDetailView.recipeAdded();
                    }
                }).subscribe();
    }


    /**
     * deleteData's integer result is treated as a row count: 1 sends message(3) and 0 sends
     * nothing.
     */
    public void delete(FoodDetail foodDetail) {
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
                            if(integer>0){
                                mRecipeDetailView.message(3);
                            }
                        }
                    });
    }

    /**
     * Same pattern as delete, but a positive updateData count sends message(2).
     */
    public void update(FoodDetail foodDetail) {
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
                            if(integer>0){
                                mRecipeDetailView.message(2);
                            }
                        }
                    });
    }

    /**
     * Mirrors delete for DietAndExercisePlan rows and uses the same message code 3.
     */
    public void deleteDataForDiet(DietAndExercisePlan hit) {
        Observable.defer(() -> Observable.just(mDietPlanAndExerciseDao.deleteData(hit)))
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
                        if(integer>0){
                            mRecipeDetailView.message(3);
                        }
                    }
                });
    }

    /**
     * Mirrors update for DietAndExercisePlan rows and uses the same message code 2.
     */
    public void updateDataForDiet(DietAndExercisePlan hit) {
        Observable.defer(() -> Observable.just(mDietPlanAndExerciseDao.updateData(hit)))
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
                        if(integer>0){
                            mRecipeDetailView.message(2);
                        }
                    }
                });
    }
    public void saveRecipe(Hits hit) {
        // The bookmark value is set on the caller's object before the insert, so the caller sees
        // the change as well.
        hit.setBookmarked("favorite");
        Observable.defer(() -> Observable.just(mHitsDao.insert(hit)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(aLong -> {
                    // message(10) is sent for any emitted insert result, without the zero check
                    // the other inserts make.
                    mRecipeDetailView.message(10);
                }).subscribe();
    }

    /**
     * Replaces a diet-plan recipe: the delete keyed by oldStringHit runs first, and the insert of
     * newHit starts only inside the delete's doOnNext, which fixes the order as delete then
     * insert.
     */
    public void updateRecipeForDietPlan(String oldStringHit, RecipeHits newHit) {
        Observable.defer(() -> Observable.just(mDietPlanDao.deleteRecipeHits(oldStringHit)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(integer -> {

                    // The delete count is not inspected, so a count of 0 still leads to the
                    // insert; recipeUpdated follows only a positive insert id.
                    Observable.defer(() -> Observable.just(mDietPlanDao.insert(newHit)))
                            .observeOn(mScheduler)
                            .subscribeOn(Schedulers.io())
                            .doOnNext(aLong -> {
                                if(aLong > 0){
                                    mRecipeDetailView.recipeUpdated();
                                }
                            })
                            .subscribe();

                }).subscribe();
    }


    /**
     * This presenter calls recipeAdded, recipeUpdated, recipeAddedToShoppingList and message on
     * it, each on the mScheduler thread.
     */
    public interface RecipeDetailView{
        void recipeAdded();

        void recipeUpdated();

        void recipeAddedToShoppingList();

        void message(int i);

        void showProgress(boolean b);

        void updateHealthLabels(List<String> healthLabelsArray);

        void updateDietLabels(List<String> dietLabelsArray);

        void updateIngredLabels(List<String> ingredLabels);
    }
}
