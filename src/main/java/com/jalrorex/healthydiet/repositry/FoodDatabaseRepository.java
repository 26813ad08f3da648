/*
 * Talks to the food search, autocomplete, barcode and food-detail web endpoints through Retrofit
 * Rx observables, and keeps food details in the local database through AsyncTasks. Each network
 * method builds its query, runs the request on the Rx io scheduler and reports back on the main
 * thread through APICallbacks, casting the body to T. Several of them also record failures in
 * Crashlytics or log analytics events. saveAllFood and getSavedRecipe use the FoodDetailDao and
 * getFoodDetail uses the POST interface, and only the four-argument constructor sets either. mTag
 * is the one piece of state shared between a call and its task.
 */
package com.jalrorex.healthydiet.repositry;

import android.os.AsyncTask;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalrorex.healthydiet.api.APICallbacks;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.FoodItemCallback;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.FoodJsonBody;
import com.jalrorex.healthydiet.model.ScanBarCodeResponse;
import com.jalrorex.healthydiet.model.SearchedFood;
import com.jalrorex.healthydiet.model.search_new.SearchNewResponse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FoodDatabaseRepository<T> {

    private ApiInterface mApiInterface;
    private AppDatabase mAppDatabase;
    private APIInterfaceForPost mApiInterfaceForPost;
    private FoodDetailDao mFoodDetailDao;
    private String mTag;

    /**
     * Sets only the GET interface. With this constructor, getFoodDetail, saveAllFood and
     * getSavedRecipe would dereference null fields.
     */
    public FoodDatabaseRepository(ApiInterface apiInterface) {
        this.mApiInterface = apiInterface;
    }

    public FoodDatabaseRepository(ApiInterface apiInterface, AppDatabase appDatabase, FoodDetailDao foodDetailDao, APIInterfaceForPost apiInterfaceForPost) {
        this.mApiInterface = apiInterface;
        this.mAppDatabase = appDatabase;
        this.mFoodDetailDao = foodDetailDao;
        this.mApiInterfaceForPost = apiInterfaceForPost;

    }

    // Copy of the request parameters that is safe to send to crash reports (no API key)
    private static Map paramsForLog(Map params) {
        Map logParams = new LinkedHashMap(params);
        logParams.remove("app_key");
        return logParams;
    }

    /**
     * Searches by free text or by barcode, with isUpcFood picking the query key. For example,
     * searchFood("123", true, cb) sends upc=123 and false sends ingr=123, each alongside
     * nutrition-type=logging and the app credentials.
     */
    public void searchFood(String foodSearch, boolean isUpcFood, APICallbacks<T> apiCallbacks) {

        Map params = new LinkedHashMap();
        params.put("nutrition-type", "logging");
        if (isUpcFood) {
            params.put("upc", foodSearch);
        } else {
            params.put("ingr", foodSearch);
        }
        params.put("app_id", "YOUR_APP_ID");
        params.put("app_key", "YOUR_APP_KEY");
        // subscribeOn(io) moves the request off the main thread wherever it sits in the chain.
        // observeOn(mainThread) makes every Observer callback, and so every APICallbacks call, run
        // on the main thread.
        mApiInterface.searchFoodNew(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SearchNewResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures, such as no connection or an unparsable body, land
                        // here. The query and the key-stripped parameters go to Crashlytics as
                        // custom keys before a generic exception is recorded.
                        CustomKeysAndValues customKeyValues = new CustomKeysAndValues.Builder()
                                .putString("error", e.toString())
                                .putString("query", foodSearch)
                                .putString("map", new Gson().toJson(paramsForLog(params)))
                                .build();
                        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                        firebaseCrashlytics.setCustomKeys(customKeyValues);
                        firebaseCrashlytics.recordException(new RuntimeException("Food Search Exception"));
                        // Only an unknown-host error gets a readable network message. Every other
                        // failure passes an empty string, so callers must handle that case.
                        if (e.toString().contains("Unable to resolve host")) {
                            apiCallbacks.onFailed("Please check your network connection");
                        } else {
                            apiCallbacks.onFailed("");
                        }
                    }

                    @Override
                    public void onNext(Response<SearchNewResponse> searchNewResponseResponse) {
                        // Code 200 calls onSuccess. Any other HTTP status, such as 401, 404 or
                        // 500, is reported to Crashlytics and calls onFailed.
                        if (searchNewResponseResponse.code() == 200) {
                            // Exactly 200 counts as success here, so a 204 goes to onFailed,
                            // unlike searchAutoComplete, which accepts any 2xx.
                            apiCallbacks.onSuccess((T) searchNewResponseResponse.body());
                        } else {
                            CustomKeysAndValues customKeyValues = new CustomKeysAndValues.Builder()
                                    .putString("error", "400 Code")
                                    .putString("query", foodSearch)
                                    .putString("map", new Gson().toJson(paramsForLog(params)))
                                    .build();
                            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                            firebaseCrashlytics.setCustomKeys(customKeyValues);
                            firebaseCrashlytics.recordException(new RuntimeException("Food Search Exception"));
                            // The status message is passed on as is and can be empty, for example
                            // over HTTP/2, where OkHttp has no reason phrase.
                            apiCallbacks.onFailed(searchNewResponseResponse.message());
                        }
                    }
                });
    }

    /**
     * Builds the same query as searchFood but sends it through the searchFood endpoint and parses
     * it as SearchedFood. No failure is reported to Crashlytics, and a transport error always
     * gives onFailed with an empty string.
     */
    public void searchFoodEdamamBarCode(String foodSearch, boolean isUpcFood, APICallbacks<T> apiCallbacks) {

        LinkedHashMap params = new LinkedHashMap();
        params.put("nutrition-type", "logging");
        if (isUpcFood) {
            params.put("upc", foodSearch);
        } else {
            params.put("ingr", foodSearch);
        }
        params.put("app_id", "YOUR_APP_ID");
        params.put("app_key", "YOUR_APP_KEY");
        mApiInterface.searchFood(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SearchedFood>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallbacks.onFailed("");
                    }

                    @Override
                    public void onNext(Response<SearchedFood> searchNewResponseResponse) {
                        if (searchNewResponseResponse.code() == 200) {
                            apiCallbacks.onSuccess((T) searchNewResponseResponse.body());
                        } else {
                            apiCallbacks.onFailed(searchNewResponseResponse.message());
                        }
                    }
                });
    }

    /**
     * Passes the scanned code straight to the interface, with no parameter map.
     */
    public void searchFoodusingUPC(String foodSearch, APICallbacks<T> apiCallbacks) {

        mApiInterface.searchFoodUsingUPC(foodSearch)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<ScanBarCodeResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallbacks.onFailed("");
                    }

                    @Override
                    public void onNext(Response<ScanBarCodeResponse> searchNewResponseResponse) {
                        // Just like searchFood, any status other than 200 calls onFailed.
                        if (searchNewResponseResponse.code() == 200) {
                            apiCallbacks.onSuccess((T) searchNewResponseResponse.body());
                        } else {
                            apiCallbacks.onFailed(searchNewResponseResponse.message());
                        }
                    }
                });
    }

    /**
     * Asks for name completions of a partial query; the body is a list of strings, delivered cast
     * to T.
     */
    public void searchAutoComplete(String foodSearch, APICallbacks<T> apiCallbacks) {

        Map params = new LinkedHashMap();
        params.put("q", foodSearch);
        params.put("app_id", "YOUR_APP_ID");
        params.put("app_key", "YOUR_APP_KEY");
        mApiInterface.searchAutoCompleteFood(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<List<String>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The caller is told first, and then the failure is logged with the query
                        // and the key-stripped parameters.
                        apiCallbacks.onFailed("");
                        CustomKeysAndValues customKeyValues = new CustomKeysAndValues.Builder()
                                .putString("error", e.toString())
                                .putString("query", foodSearch)
                                .putString("map", new Gson().toJson(paramsForLog(params)))
                                .build();
                        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                        firebaseCrashlytics.setCustomKeys(customKeyValues);
                        firebaseCrashlytics.recordException(new RuntimeException("Food Search Failed Auto Complete"));
                    }

                    @Override
                    public void onNext(Response<List<String>> response) {
                        // A non-2xx response calls onFailed with the status message.
                        if (!response.isSuccessful()) {
                            apiCallbacks.onFailed(response.message());
                            return;
                        }
                        // isSuccessful covers 200 to 299, so a 204 reaches onSuccess with the null
                        // body Retrofit gives for no content.
                        apiCallbacks.onSuccess((T) response.body());
                        FireBaseAnalyticsHandler.logEvent("food_result_success", "FoodSuccessful");
                    }
                });
    }

    /**
     * Fetches results from a caller-supplied URL and parses them as SearchNewResponse, the same
     * type searchFood returns.
     */
    public void searchMoreFood(String url, APICallbacks<T> apiCallbacks) {
        mApiInterface.searchMoreFood(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SearchNewResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error only an analytics event carrying the URL is logged.
                        // apiCallbacks gets neither onSuccess nor onFailed, so a caller waiting on
                        // it is never called back.
                        FireBaseAnalyticsHandler.logEvent("food_result_failed", url);
                    }

                    @Override
                    public void onNext(Response<SearchNewResponse> response) {
                        // Like autocomplete, a non-2xx response calls onFailed with the status
                        // message.
                        if (!response.isSuccessful()) {
                            apiCallbacks.onFailed(response.message());
                            return;
                        }
                        apiCallbacks.onSuccess((T) response.body());
                        FireBaseAnalyticsHandler.logEvent("food_result_success", "FoodSuccessful");
                    }
                });
    }

    /**
     * Posts foodJsonBody to the detail endpoint along with the credential map. The raw
     * APICallbacks type lets the FoodDetail result be passed on without a cast.
     */
    public void getFoodDetail(FoodJsonBody foodJsonBody, APICallbacks apiCallbacks) {

        Map params = new LinkedHashMap();
        params.put("app_id", "YOUR_APP_ID");
        params.put("app_key", "YOUR_APP_KEY");
        mApiInterfaceForPost.foodDetailAPI(params, foodJsonBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<FoodDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                        // The whole request body is serialized into the exception message, so the
                        // failing input shows in the crash report.
                        firebaseCrashlytics.recordException(new RuntimeException("Food detail failed throwable: " + e.getMessage() + " " + new Gson().toJson(foodJsonBody)));
                        apiCallbacks.onFailed("Unable to get detail. Please try later");
                        FireBaseAnalyticsHandler.logEvent("food_detail_failed", foodJsonBody.toString());
                    }

                    @Override
                    public void onNext(FoodDetail response) {
                        apiCallbacks.onSuccess(response);
                        // The success event is logged only after onSuccess returns, so an
                        // exception thrown by the callback skips it.
                        FireBaseAnalyticsHandler.logEvent("food_detail_success", "FoodDetailSuccessful");
                    }
                });

    }

    public void saveAllFood(List<FoodDetail> foodDetails) {
        // The list is inserted in one DAO call on a background thread. No completion callback is
        // given. The list goes in a List[] because javac builds an Object[] for the generic
        // varargs, which the task's doInBackground(List[]) cannot take.
        new FoodDatabaseRepository.BackGroundTaskForInsertAll().execute(new List[]{foodDetails});
    }

    private class BackGroundTaskForInsertAll extends AsyncTask<List<FoodDetail>, Void, Void> {

        public BackGroundTaskForInsertAll() {
            super();
        }

        @Override
        protected Void doInBackground(List<FoodDetail>... lists) {
            List<FoodDetail> t = lists[0];
            mFoodDetailDao.insertAll(t);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }


    /**
     * The tag decides the query: null loads every saved item, a tag containing "$" loads nothing,
     * and any other tag loads the items matching it.
     */
    public void getSavedRecipe(String tag, FoodItemCallback foodItemCallback) {
        // mTag is kept in a field and each task copies it when it is created, so overlapping calls
        // keep their own tag.
        mTag = tag;
        new BackGroundTaskForfetchData().execute(foodItemCallback);
    }

    private class BackGroundTaskForfetchData extends AsyncTask<FoodItemCallback, Void, List<FoodDetail>> {

        public BackGroundTaskForfetchData() {
            super();
        }

        FoodItemCallback mFoodItemCallback;
        /**
         * Field initializers run in the constructor, which getSavedRecipe calls right after
         * setting mTag, so this captures that call's tag.
         */
        private final String mTaskTag = mTag;

        @Override
        protected List<FoodDetail> doInBackground(FoodItemCallback... foodItemCallbacks) {
            mFoodItemCallback = foodItemCallbacks[0];
            String mTag = mTaskTag;
            if (mTag != null) {
                // For example, a tag such as "a$b" makes the task return null without touching the
                // database, and the callback then receives null instead of a list.
                if (mTag.contains("$")) {
                    return null;
                } else {
                    return mFoodDetailDao.findFoodByDateWiseItemsPlans(mTag);
                }
            } else {
                return mFoodDetailDao.findAllFoodItems();
            }
        }

        @Override
        protected void onPostExecute(List<FoodDetail> t) {
            super.onPostExecute(t);
            // Runs on the main thread, so savedFood must accept the null that the "$" branch
            // produces.
            mFoodItemCallback.savedFood(t);
        }
    }
}
