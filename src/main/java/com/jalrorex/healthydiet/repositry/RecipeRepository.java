/*
 * Sends recipe searches through ApiInterface as RxJava pipelines that do the network work on the
 * io scheduler and deliver results on the Android main thread. Each result goes to the caller's
 * APICallbacks after an unchecked cast to T. The list methods treat HTTP 200 as success and pass
 * the body to onSuccess. Any other status reaches onFailed with an empty message, and a transport
 * error reaches onFailed with the throwable's message. Outcomes are logged to Firebase Analytics,
 * and the fragment, keto and new variants also report failures to Crashlytics, with the query map
 * serialized by Gson as context. Every method shares the isSuccess flag: the callbacks write it
 * and each method returns it.
 */
package com.jalrorex.healthydiet.repositry;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalrorex.healthydiet.api.APICallbacks;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.RecipeForFragmentDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.RecipeResponse;
import com.jalrorex.healthydiet.model.RecipeResponseData;
import com.jalrorex.healthydiet.model.RecipeResponseForFragment;
import com.jalrorex.healthydiet.model.ResponseData;

import java.util.Map;

import javax.inject.Singleton;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * T is whatever type the caller's callbacks expect. Each method casts its response object to T
 * without a check, so a mismatched T is not caught here and only shows up where the value is used
 * as its concrete type.
 */
@Singleton
public class RecipeRepository<T> {

    private ApiInterface mApiInterface;
    /**
     * Shared by every request method and every subscription. The callbacks set it when a response
     * or error arrives, and each method returns it right after subscribing. With several requests
     * in flight, it holds the outcome of whichever callback ran last.
     */
    private boolean isSuccess = false;
    /**
     * Set only by the constructor that takes a HitsDao. The other two constructors leave it null.
     */
    HitsDao hitsDao;
    /**
     * Set by both three-argument constructors. It stays null when the single-argument constructor
     * is used.
     */
    AppDatabase appDatabase;

    public RecipeRepository(ApiInterface apiInterface) {
        this.mApiInterface = apiInterface;

    }

    public RecipeRepository(ApiInterface apiInterface, AppDatabase db, HitsDao hitsDao) {
        this.mApiInterface = apiInterface;
        this.appDatabase = db;
        this.hitsDao = hitsDao;
    }

    /**
     * Stores only the API interface and database. The DAO argument is not kept, so hitsDao stays
     * null with this constructor.
     */
    public RecipeRepository(ApiInterface apiInterface, AppDatabase db, RecipeForFragmentDao recipeForFragmentDao) {
        this.mApiInterface = apiInterface;
        this.appDatabase = db;
    }

    /**
     * Fetches with the fixed query "r". Successes go to onSuccess; failures go to onFailed with
     * the exception message.
     */
    public boolean getAlTopRatedRecipes(APICallbacks<T> apiCallbacks) {
        Observable<RecipeResponse> observable = mApiInterface.callSearchRecipeAPI("YOUR_API_KEY", "r");
        // subscribeOn puts the request on the io pool even though it is written after observeOn.
        // observeOn makes both Action1 callbacks run on the main thread, so they may touch views
        // directly.
        observable.
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Action1<RecipeResponse>() {
                            @Override
                            public void call(RecipeResponse recipeResponse) {
                                apiCallbacks.onSuccess((T) recipeResponse);
                                isSuccess = true;
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                apiCallbacks.onFailed(throwable.getMessage());
                                isSuccess = false;
                            }
                        });

        // Returns the flag as it stands when subscribe returns. The callbacks above run later, on
        // the main thread, and update it only then.
        return isSuccess;


    }

    /**
     * Sends the map as the request's query parameters and reports the outcome to callbacks. Every
     * outcome, success or failure, also logs an analytics event whose payload is the map as JSON.
     */
    public boolean getListOfRecipes(Map<String, String> map, APICallbacks<T> callbacks) {
        Observable<Response<ResponseData>> observable = mApiInterface.callGetRecipes(map);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<ResponseData>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        FireBaseAnalyticsHandler.logEvent("recipe_result_failed", new Gson().toJson(map));
                        callbacks.onFailed(e.getMessage());
                        // The error path resets isSuccess to false. The non-200 branch below does
                        // not touch it.
                        isSuccess = false;
                    }

                    @Override
                    public void onNext(Response<ResponseData> mainRecipeResponseResponse) {
                        // Only exactly 200 counts as success: a 201 or 204, for example, goes to
                        // the failure branch. A 200 whose body is null still reaches onSuccess, as
                        // null.
                        if (mainRecipeResponseResponse.code() == 200) {
                            ResponseData response = mainRecipeResponseResponse.body();
                            callbacks.onSuccess((T) response);
                            isSuccess = true;
                            FireBaseAnalyticsHandler.logEvent("recipe_result_success", new Gson().toJson(map));
                        } else {
                            FireBaseAnalyticsHandler.logEvent("recipe_result_failed", new Gson().toJson(map));
                            // isSuccess is left unchanged here, so after a non-200 response it
                            // keeps whatever value an earlier callback set.
                            callbacks.onFailed("");
                        }
                    }
                });

        return isSuccess;
    }

    /**
     * Same flow as getListOfRecipes, but against the fragment endpoint and with
     * RecipeResponseForFragment as the body type. Both failure paths also send Crashlytics
     * reports.
     */
    public boolean getListOfRecipesForFragment(Map<String, String> map, APICallbacks<T> callbacks) {
        Observable<Response<RecipeResponseForFragment>> observable = mApiInterface.callGetRecipesForFragment(map);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<RecipeResponseForFragment>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The custom keys are set before recordException so that the first report
                        // carries the error text and the map. Crashlytics keeps these keys on the
                        // instance, so they also appear on later reports until they are
                        // overwritten.
                        CustomKeysAndValues values = new CustomKeysAndValues.Builder().
                                putString("error", e.toString()).
                                putString("map", new Gson().toJson(map)).build();
                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        crashlytics.setCustomKeys(values);
                        crashlytics.recordException(new RuntimeException("Recipe Failed"));
                        // Second report with the map and error message in the exception text
                        // itself, so the details are visible even without the custom keys.
                        FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Recipe Failed Throwable : " + new Gson().toJson(map) + " " + e.getMessage()));

                        FireBaseAnalyticsHandler.logEvent("recipe_result_failed", new Gson().toJson(map));
                        callbacks.onFailed(e.getMessage());
                        isSuccess = false;

                    }

                    @Override
                    public void onNext(Response<RecipeResponseForFragment> mainRecipeResponseResponse) {
                        if (mainRecipeResponseResponse.code() == 200) {
                            RecipeResponseForFragment response = mainRecipeResponseResponse.body();
                            callbacks.onSuccess((T) response);
                            isSuccess = true;
                            FireBaseAnalyticsHandler.logEvent("recipe_result_success", new Gson().toJson(map));
                        } else {
                            // This report is recorded before the keys below are set. It therefore
                            // carries whatever keys a previous failure left on the Crashlytics
                            // instance.
                            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Recipe Failed : " + new Gson().toJson(map)));
                            // The "400 Code" label is written for every non-200 status. A 500, for
                            // example, is recorded under this same label.
                            CustomKeysAndValues values = new CustomKeysAndValues.Builder().
                                    putString("error", "400 Code").
                                    putString("map", new Gson().toJson(map)).build();
                            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                            crashlytics.setCustomKeys(values);
                            crashlytics.recordException(new RuntimeException("Recipe Failed"));


                            FireBaseAnalyticsHandler.logEvent("recipe_result_failed", new Gson().toJson(map));
                            callbacks.onFailed("");
                        }
                    }
                });

        return isSuccess;
    }

    /**
     * On a transport error the failure is logged and reported to the caller through onFailed.
     */
    public boolean getListOfRecipesKeto(Map<String, String> map, APICallbacks<T> callbacks) {
        // Calls the keto endpoint with the map as parameters. A 200 body goes to onSuccess. Any
        // other status is reported to Crashlytics and analytics first, and then onFailed receives
        // an empty message.
        Observable<Response<RecipeResponseData>> observable = mApiInterface.callGetRecipesKeto(map);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<RecipeResponseData>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is logged before it is reported to the caller.
                        e.printStackTrace();
                        // Same key-then-record order as the other variants, so the "Recipe Failed
                        // Keto" report carries the error and the map.
                        CustomKeysAndValues values = new CustomKeysAndValues.Builder().
                                putString("error", e.toString()).
                                putString("map", new Gson().toJson(map)).build();
                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        crashlytics.setCustomKeys(values);
                        crashlytics.recordException(new RuntimeException("Recipe Failed Keto"));
                        FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Recipe Failed Keto Throwable : " + new Gson().toJson(map) + " " + e.getMessage()));
                        FireBaseAnalyticsHandler.logEvent("recipe_result_failed", new Gson().toJson(map));
                        callbacks.onFailed(e.getMessage());
                        isSuccess = false;

                    }

                    @Override
                    public void onNext(Response<RecipeResponseData> mainRecipeResponseResponse) {
                        if (mainRecipeResponseResponse.code() == 200) {
                            RecipeResponseData response = mainRecipeResponseResponse.body();
                            callbacks.onSuccess((T) response);
                            isSuccess = true;
                            FireBaseAnalyticsHandler.logEvent("recipe_result_success", new Gson().toJson(map));
                        } else {

                            // Keys are set before this branch's first Crashlytics report, unlike
                            // the fragment variant, so that report carries the "400 Code" label.
                            CustomKeysAndValues values = new CustomKeysAndValues.Builder().
                                    putString("error", "400 Code").
                                    putString("map", new Gson().toJson(map)).build();
                            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                            crashlytics.setCustomKeys(values);
                            crashlytics.recordException(new RuntimeException("Recipe Failed Keto"));

                            // Goes to standard output, which Android routes to logcat. It is
                            // printed for any non-200 status, not only 400.
                            System.out.println("400 recipe fetch code");
                            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Recipe Failed Keto: " + new Gson().toJson(map)));
                            FireBaseAnalyticsHandler.logEvent("recipe_result_failed", new Gson().toJson(map));
                            callbacks.onFailed("");
                        }
                    }
                });

        // As in the other methods, this is the flag's value at subscribe time, not necessarily
        // this request's outcome.
        return isSuccess;
    }


    /**
     * Same flow as getListOfRecipesKeto against the callGetRecipesNew endpoint. It differs only in
     * the exception texts, which say "New".
     */
    public boolean getListOfRecipesNew(Map<String, String> map, APICallbacks<T> callbacks) {
        Observable<Response<RecipeResponseData>> observable = mApiInterface.callGetRecipesNew(map);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<RecipeResponseData>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // The throwable's toString, which includes its class name, goes into the
                        // "error" key. The message alone is appended to the second report's text.
                        CustomKeysAndValues values = new CustomKeysAndValues.Builder().
                                putString("error", e.toString()).
                                putString("map", new Gson().toJson(map)).build();
                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        crashlytics.setCustomKeys(values);
                        crashlytics.recordException(new RuntimeException("Recipe Failed New"));
                        FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Recipe Failed New Thrwoable: " + new Gson().toJson(map) + " " + e.getMessage()));
                        FireBaseAnalyticsHandler.logEvent("recipe_result_failed", new Gson().toJson(map));
                        callbacks.onFailed(e.getMessage());
                        isSuccess = false;

                    }

                    @Override
                    public void onNext(Response<RecipeResponseData> mainRecipeResponseResponse) {
                        // Exactly 200 counts as success. Every other status, including redirects
                        // and 5xx responses, takes the else branch.
                        if (mainRecipeResponseResponse.code() == 200) {
                            RecipeResponseData response = mainRecipeResponseResponse.body();
                            callbacks.onSuccess((T) response);
                            isSuccess = true;
                            FireBaseAnalyticsHandler.logEvent("recipe_result_success", new Gson().toJson(map));
                        } else {
                            CustomKeysAndValues values = new CustomKeysAndValues.Builder().
                                    putString("error", "400 Code ").
                                    putString("map", new Gson().toJson(map)).build();
                            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                            crashlytics.setCustomKeys(values);
                            crashlytics.recordException(new RuntimeException("Recipe Failed New"));
                            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Recipe Failed New: " + new Gson().toJson(map)));

                            FireBaseAnalyticsHandler.logEvent("recipe_result_failed", new Gson().toJson(map));
                            // The caller gets an empty string rather than the status code.
                            // Callbacks cannot tell one non-200 status from another.
                            callbacks.onFailed("");
                        }
                    }
                });

        // Returns the shared flag at subscribe time. This request's callbacks update it later, on
        // the main thread.
        return isSuccess;
    }


}
