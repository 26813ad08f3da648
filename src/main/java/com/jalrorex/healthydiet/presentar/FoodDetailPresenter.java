/*
 * Drives a food detail screen. It fetches a food's details from the remote repository or a
 * FatSecret endpoint, and writes food entries, favorites, custom foods and diet-plan entries to
 * the local database. Most database writes go through Observable.fromCallable on the io scheduler
 * with an explicit Observer, so a thrown DAO error lands in onError, where most methods log an
 * analytics event. Results reach FoodDetailView on the injected scheduler as numeric message
 * codes: 1 added, 2 updated, 3 removed, 4 added to a diet, 10 detail lookup failed, and 11 and 12
 * for favorite on and off. The view must be set with setFoodDetailView first, since getFoodDetail
 * calls it at once and every callback uses it.
 */
package com.jalrorex.healthydiet.presentar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalrorex.healthydiet.api.APICallbacks;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FatSecret.FatSecretFoodResponse;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.FoodJsonBody;
import com.jalrorex.healthydiet.repositry.FoodDatabaseRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class FoodDetailPresenter {

    private ApiInterface mApiInterface;
    private AppDatabase mAppDatabase;
    private FoodDetailDao mFoodDetailDao;
    private DietPlanAndExerciseDao mDietPlanAndExerciseDao;
    private CustomFoodDao mCustomFoodDao;
    /**
     * Used by observeOn for database results; the FatSecret call observes on the Android main
     * thread instead.
     */
    private Scheduler mScheduler;
    private List<String> translatedArray = new ArrayList<>();
    private FoodDatabaseRepository mFoodDatabaseRepository;
    private FoodDetailView mFoodDetailView;

    @Inject
    public FoodDetailPresenter(ApiInterface apiInterface, APIInterfaceForPost apiInterfaceForPost,
                               AppDatabase appDatabase, Scheduler scheduler,
                               FoodDetailDao foodDetailDao,
                               DietPlanAndExerciseDao dietPlanAndExerciseDao,
                               CustomFoodDao customFoodDao) {
        mAppDatabase = appDatabase;
        mApiInterface = apiInterface;
        mScheduler = scheduler;
        mFoodDetailDao = foodDetailDao;
        mDietPlanAndExerciseDao = dietPlanAndExerciseDao;
        mCustomFoodDao = customFoodDao;
        // The repository is built here rather than injected, and it is the only receiver of the
        // post-request API interface.
        mFoodDatabaseRepository = new FoodDatabaseRepository(apiInterface, appDatabase, foodDetailDao, apiInterfaceForPost);
    }

    public void setFoodDetailView(FoodDetailView foodDetailView) {
        mFoodDetailView = foodDetailView;
    }

    /**
     * getFoodDetail is the only method that toggles showProgress. Other methods report through
     * message, except getFatSecretFood, which uses fatSecretFood.
     */
    public interface FoodDetailView {
        void showFoodDetail(FoodDetail foodDetail);

        void message(int resId);

        void showProgress(boolean show);

        void updateDietLabels(List<String> labels);

        void fatSecretFood(FatSecretFoodResponse fatSecretFoodResponse);

    }


    /**
     * Saves a food into a diet plan. The plan insert below runs whether or not the plan carries a
     * food detail. When it does, the food insert is a separate chain, so the two inserts have no
     * fixed completion order and the view may get both code 1 and code 4.
     */
    public void addFoodForDiet(DietAndExercisePlan dietAndExercisePlan) {
        if (dietAndExercisePlan.getFoodDetail() != null) {
            dietAndExercisePlan.getFoodDetail().setDate("");
            dietAndExercisePlan.getFoodDetail().setTag("");

            // The date and tag are blanked on the caller's object first, and addFood copies those
            // blank values into the food row it inserts.
            addFood(dietAndExercisePlan.foodDetail);
        }

        // The insert runs on subscription, so a thrown database error reaches onError.
        Observable.fromCallable(() -> mDietPlanAndExerciseDao.insert(dietAndExercisePlan))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        FireBaseAnalyticsHandler.logEvent("error_food_added_to_db_for_diet", "");
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // A positive row id logs the success event and sends code 4; any other
                        // value logs the error event and sends no view message.
                        if (aLong > 0) {
                            FireBaseAnalyticsHandler.logEvent("food_added_to_db_for_diet", "");
                            mFoodDetailView.message(4);
                        } else {
                            FireBaseAnalyticsHandler.logEvent("error_food_added_to_db_for_diet", "");
                        }
                    }
                });
    }

    /**
     * Updates a custom food's favorite state. The DAO update is evaluated as the argument to
     * Observable.just, so it runs inside the transaction begun above. A positive count sends 11
     * when isFav is true and 12 otherwise.
     */
    public void setCustomFoodfavoriteOrNonFav(CustomFood customFood, boolean isFav) {
        mAppDatabase.beginTransaction();
        try {
            Observable.just(mCustomFoodDao.updateCustomFood(customFood))
                    .observeOn(mScheduler)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(integer -> {
                        if (integer > 0) {
                            if (isFav) {
                                mFoodDetailView.message(11);
                            } else {
                                mFoodDetailView.message(12);
                            }

                        }
                    })
                    .subscribe();

            mAppDatabase.setTransactionSuccessful();
        } finally {
            // In finally, so the transaction ends even if the update throws. If
            // setTransactionSuccessful was not reached, the changes are not kept.
            mAppDatabase.endTransaction();
        }

    }


    /**
     * Shows the progress indicator, asks the repository for details of the food described by the
     * request body, and hides the indicator on both success and failure.
     */
    public void getFoodDetail(FoodJsonBody foodJsonBody) {
        mFoodDetailView.showProgress(true);
        mFoodDatabaseRepository.getFoodDetail(foodJsonBody, new APICallbacks() {
            @Override
            public void onSuccess(Object object) {
                mFoodDetailView.showProgress(false);
                // The callback hands back an Object; it is cast to FoodDetail, so any other type
                // throws ClassCastException here.
                FoodDetail foodDetail = ((FoodDetail) object);
                mFoodDetailView.showFoodDetail(foodDetail);
                Timber.d("msg", foodDetail);
            }

            @Override
            public void onFailed(String message) {
                // The report includes the repository's message and the request body serialized to
                // JSON by Gson, so it shows which query failed; the view then gets code 10.
                FirebaseCrashlytics.getInstance().recordException(
                        new RuntimeException("Food detail failed: " + message + " "
                                + new Gson().toJson(foodJsonBody)));
                mFoodDetailView.message(10);
                mFoodDetailView.showProgress(false);
            }
        });
    }

    /**
     * Inserts a new food row built from the given one. Fields are copied one by one into a fresh
     * FoodDetail rather than inserting the argument itself, so anything not copied below keeps the
     * default of a new FoodDetail.
     */
    public void addFood(FoodDetail foodDetail) {
        FoodDetail newFoodDetail = new FoodDetail();
        newFoodDetail.setCalories(foodDetail.getCalories());
        newFoodDetail.setCustomFood(foodDetail.getCustomFood());
        newFoodDetail.setDate(foodDetail.getDate());
        newFoodDetail.setHits(foodDetail.getHits());
        newFoodDetail.setIngredients(foodDetail.getIngredients());
        newFoodDetail.setFood(foodDetail.getFood());
        newFoodDetail.setMonth(foodDetail.getMonth());
        newFoodDetail.setTag(foodDetail.getTag());
        newFoodDetail.setWeek(foodDetail.getWeek());
        newFoodDetail.setUri(foodDetail.getUri());
        newFoodDetail.setTotalNutrients(foodDetail.getTotalNutrients());
        newFoodDetail.setMeasure(foodDetail.getMeasure());
        newFoodDetail.setRatioFactor(foodDetail.getRatioFactor());
        newFoodDetail.setHealthLabels(foodDetail.getHealthLabels());
        newFoodDetail.setImage(foodDetail.getImage());
        newFoodDetail.setHints(foodDetail.getHints());
        newFoodDetail.setTotalWeight(foodDetail.getTotalWeight());
        newFoodDetail.setCautions(foodDetail.getCautions());
        newFoodDetail.setIsfavorite(foodDetail.isfavorite);
        newFoodDetail.setFatsecretfood(foodDetail.getFatsecretfood());
        newFoodDetail.setMeal(foodDetail.getMeal());

        Observable.fromCallable(() -> mFoodDetailDao.insert(newFoodDetail))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        FireBaseAnalyticsHandler.logEvent("error_in_food_added_to_db", "");
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // A positive row id logs the success event and sends code 1; zero or a
                        // negative value logs only the error event.
                        if (aLong > 0) {
                            FireBaseAnalyticsHandler.logEvent("food_added_to_db", "");
                            mFoodDetailView.message(1);
                        } else {
                            FireBaseAnalyticsHandler.logEvent("error_in_food_added_to_db", "");
                        }
                    }
                });
    }

    /**
     * Same copy-then-insert as addFood, except fatsecretfood and meal are not copied, so they keep
     * their new-object defaults.
     */
    public void addFoodForFavorite(FoodDetail foodDetail, boolean isfav) {
        FoodDetail newFoodDetail = new FoodDetail();
        newFoodDetail.setCalories(foodDetail.getCalories());
        newFoodDetail.setCustomFood(foodDetail.getCustomFood());
        newFoodDetail.setDate(foodDetail.getDate());
        newFoodDetail.setHits(foodDetail.getHits());
        newFoodDetail.setIngredients(foodDetail.getIngredients());
        newFoodDetail.setFood(foodDetail.getFood());
        newFoodDetail.setMonth(foodDetail.getMonth());
        newFoodDetail.setTag(foodDetail.getTag());
        newFoodDetail.setWeek(foodDetail.getWeek());
        newFoodDetail.setUri(foodDetail.getUri());
        newFoodDetail.setTotalNutrients(foodDetail.getTotalNutrients());
        newFoodDetail.setMeasure(foodDetail.getMeasure());
        newFoodDetail.setRatioFactor(foodDetail.getRatioFactor());
        newFoodDetail.setHealthLabels(foodDetail.getHealthLabels());
        newFoodDetail.setImage(foodDetail.getImage());
        newFoodDetail.setHints(foodDetail.getHints());
        newFoodDetail.setTotalWeight(foodDetail.getTotalWeight());
        newFoodDetail.setCautions(foodDetail.getCautions());
        newFoodDetail.setIsfavorite(foodDetail.isfavorite);

        Observable.fromCallable(() -> mFoodDetailDao.insert(newFoodDetail))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors from this insert are dropped with no log and no view message.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // A positive row id sends 11 when isfav is true and 12 otherwise; other
                        // results send nothing.
                        if (aLong > 0) {
                            if (isfav) {
                                mFoodDetailView.message(11);
                            } else {
                                mFoodDetailView.message(12);
                            }
                        }
                    }
                });
    }


    /**
     * Takes a food off its day by clearing date and tag on the caller's object and saving through
     * updateData. The row itself remains, and the view gets code 2 rather than 3. A null argument
     * does nothing.
     */
    public void deleteData(FoodDetail foodDetail) {
        if (null != foodDetail) {
            foodDetail.setDate("");
            foodDetail.setTag("");

            updateData(foodDetail);
        }
    }

    /**
     * Saves changes to an existing food row. Code 2 is sent for any returned count, including
     * zero; only a thrown error counts as a failure, and it is logged.
     */
    public void updateData(FoodDetail foodDetail) {
        Observable.fromCallable(() -> mFoodDetailDao.updateData(foodDetail))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        FireBaseAnalyticsHandler.logEvent("error_in_update_food_to_db", "");
                    }

                    @Override
                    public void onNext(Integer integer) {
                        mFoodDetailView.message(2);
                    }
                });
    }

    /**
     * Saves a favorite change. Like updateData it ignores the returned count, sending 11 when
     * isFav is true and 12 otherwise.
     */
    public void updateDataForFavorite(boolean isFav, FoodDetail foodDetail) {
        Observable.fromCallable(() -> mFoodDetailDao.updateData(foodDetail))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        FireBaseAnalyticsHandler.logEvent("error_in_update_favorite_to_db", "");
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (isFav) {
                            mFoodDetailView.message(11);
                        } else {
                            mFoodDetailView.message(12);
                        }
                    }
                });
    }

    /**
     * Deletes a diet-plan entry and sends code 3 for any returned count; a thrown error logs the
     * delete error event.
     */
    public void deleteDataForDiet(DietAndExercisePlan dietAndExercisePlan) {
        Observable.fromCallable(() -> mDietPlanAndExerciseDao.deleteData(dietAndExercisePlan))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        FireBaseAnalyticsHandler.logEvent("error_in_delete_food_from_db", "");
                    }

                    @Override
                    public void onNext(Integer integer) {
                        mFoodDetailView.message(3);
                    }
                });
    }


    /**
     * Updates a diet-plan entry and sends code 2 whatever count comes back; a thrown error logs
     * the diet update error event.
     */
    public void updateDataForDiet(DietAndExercisePlan dietAndExercisePlan) {
        Observable.fromCallable(() -> mDietPlanAndExerciseDao.updateData(dietAndExercisePlan))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        FireBaseAnalyticsHandler.logEvent("error_in_update_diet_food_to_db", "");
                    }

                    @Override
                    public void onNext(Integer integer) {
                        mFoodDetailView.message(2);
                    }
                });
    }

    /**
     * Fetches one FatSecret food by id. Unlike the database methods, the result is observed on the
     * Android main thread rather than the injected scheduler.
     */
    public void getFatSecretFood(String foodId) {
        mApiInterface.getFatSecretFood(foodId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<FatSecretFoodResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parsing failure the view gets no callback; only the
                        // event is logged and the stack trace printed.
                        FireBaseAnalyticsHandler.logEvent("error_in_get_detail_of_fat_secret_food", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<FatSecretFoodResponse> fatSecretFoodResponse) {
                        // Retrofit's body() is null for an unsuccessful HTTP response, and it is
                        // forwarded unchecked, so fatSecretFood may receive null.
                        mFoodDetailView.fatSecretFood(fatSecretFoodResponse.body());
                    }
                });
    }


}
