/*
 * Totals the calories of the food logged on one date and reports the sum to a view.
 * getSavedRecipeForSelectedDay queries the DAO for that date. calculateTotalCalorieOfSelectedDay
 * then sums the list and emits the total through a second Observable, and the view callback runs
 * on the injected scheduler. setCaloriePresenterView must be called before results arrive, since
 * the callback uses the field without a check.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.FoodDetail;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class CalorieViewPresenter {

    private CaloriePresenterView mCaloriePresenterView;
    private AppDatabase mAppDatabase;
    private Scheduler mScheduler;
    private FoodDetailDao mFoodDetailDao;

    @Inject
    public CalorieViewPresenter(AppDatabase appDatabase,
                                Scheduler scheduler,
                                FoodDetailDao foodDetailDao
    ) {
        mAppDatabase = appDatabase;
        mScheduler = scheduler;
        mFoodDetailDao = foodDetailDao;

    }

    public void getSavedRecipeForSelectedDay(final String selectedDate) {
        // The query runs on the io scheduler once subscribed; errors are ignored
        // silently.
        Observable.defer(new Func0<Observable<List<FoodDetail>>>() {
                    @Override
                    public Observable<List<FoodDetail>> call() {
                        return Observable.just(mFoodDetailDao.findFoodByDateWiseItemsPlans(selectedDate));
                    }
                })
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<FoodDetail>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<FoodDetail> foodDetails) {
                        calculateTotalCalorieOfSelectedDay(foodDetails);
                    }
                });
    }


    private void calculateTotalCalorieOfSelectedDay(List<FoodDetail> foodDetails) {
        // Unlike the defer above, just computes the sum immediately, on the thread running onNext
        // (mScheduler); only the emission of the finished total is scheduled.
        Observable.just(calculateTotalCalorie(foodDetails))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Double>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors here are dropped as well, so the view receives no total.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Double totalCalorie) {
                        mCaloriePresenterView.getTotalCalorieOfDay(totalCalorie);
                    }
                });
    }


    /**
     * Each item adds calories from the first source that applies. A custom food supplies its own
     * calorie. With no uri, the item's hits recipe supplies calories, or nothing when hits or
     * recipe is null. With a uri, the item's own calories are used. Example: custom 200 + recipe
     * 350 + uri item 120 = 670. An empty list returns 0.
     */
    private double calculateTotalCalorie(List<FoodDetail> foodDetails) {
        double totalCalorie = 0;
        for (int i = 0; i < foodDetails.size(); i++) {
            if ((foodDetails.get(i).getCustomFood()) != null) {
                double customFoodCalorie = (foodDetails.get(i).getCustomFood().getCalorie());
                totalCalorie += customFoodCalorie;
            } else if ((foodDetails.get(i).getUri()) == null) {
                if ((foodDetails.get(i).getHits()) == null) {
                    totalCalorie = totalCalorie + 0;
                } else {
                    if ((foodDetails.get(i).getHits().getRecipe()) != null) {
                        double userSavedDishCalorie = (foodDetails.get(i).getHits().getRecipe().getCalories());
                        totalCalorie += userSavedDishCalorie;
                    }
                }
            } else {
                double apiDishkCalorie = (foodDetails.get(i).getCalories());
                totalCalorie += apiDishkCalorie;
            }
        }
        return totalCalorie;
    }


    /**
     * Replaces any earlier view.
     */
    public void setCaloriePresenterView(CaloriePresenterView caloriePresenterView) {
        mCaloriePresenterView = caloriePresenterView;
    }

    public interface CaloriePresenterView {
        void getTotalCalorieOfDay(double totalCalorie);
    }
}
