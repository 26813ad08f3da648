/*
 * Runs food searches for a SearchFoodView: text, barcode/UPC, autocomplete and further-result
 * searches, plus saving a custom food. searchFoods and searchFoodUsingFatSecretUPC call
 * ApiInterface directly with a full URL, subscribe on IO, report on the Android main thread and
 * branch on the HTTP status. The other searches go through FoodDatabaseRepository with
 * APICallbacks, whose Object result is cast to the type each method expects. The direct API paths
 * also log failures to Crashlytics or Firebase Analytics. setSearchFoodView must be called first.
 */
package com.jalrorex.healthydiet.presentar;

import android.os.Bundle;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalrorex.healthydiet.api.APICallbacks;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.ScanBarCodeResponse;
import com.jalrorex.healthydiet.model.fatsecretsearch.FoodsSearchResponse;
import com.jalrorex.healthydiet.model.search_new.SearchNewResponse;
import com.jalrorex.healthydiet.model.upc.FatSecretUPCResponse;
import com.jalrorex.healthydiet.repositry.FoodDatabaseRepository;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchFoodPresenter {

    @Inject
    public SearchFoodPresenter(ApiInterface apiInterface, CustomFoodDao customFoodDao) {
        mApiInterface = apiInterface;
        mCustomFoodDao = customFoodDao;
        // Unlike SavedFoodPresenter, this repository receives only the API interface.
        mFoodDatabaseRepository = new FoodDatabaseRepository<>(mApiInterface);
    }

    private SearchFoodView mSearchFoodView;
    private ApiInterface mApiInterface;
    private FoodDatabaseRepository mFoodDatabaseRepository;
    private CustomFoodDao mCustomFoodDao;

    public void setSearchFoodView(SearchFoodView mSearchFoodView) {
        this.mSearchFoodView = mSearchFoodView;
    }


    /**
     * Only status 200 delivers the parsed body. Any other status, or an error in the call itself,
     * triggers fatSecretApiFailed and records a non-fatal Crashlytics exception tagged with the
     * request URL.
     */
    public void searchFoods(final String apiUrl, int value) {
        mApiInterface.searchFoods(apiUrl).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<FoodsSearchResponse>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mSearchFoodView.fatSecretApiFailed();
                // Custom keys are set before recordException so the report carries the error text
                // and the query URL.
                CustomKeysAndValues keysAndValues = new CustomKeysAndValues.Builder().putString("error", e.toString()).putString("query", apiUrl).build();
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.setCustomKeys(keysAndValues);
                crashlytics.recordException(new RuntimeException("Fat Secret Food Search Exception"));
            }

            @Override
            public void onNext(Response<FoodsSearchResponse> foodsSearchResponseResponse) {
                // Any non-200 status ends up here, whether 404 or 500. Crashlytics receives the
                // fixed label "400 Code" rather than the actual status.
                if (foodsSearchResponseResponse.code() == 200) {
                    mSearchFoodView.foodResponse(foodsSearchResponseResponse.body());
                } else {
                    mSearchFoodView.fatSecretApiFailed();
                    CustomKeysAndValues keysAndValues = new CustomKeysAndValues.Builder().putString("error", "400 Code").putString("query", apiUrl).build();
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    crashlytics.setCustomKeys(keysAndValues);
                    crashlytics.recordException(new RuntimeException("Fat Secret Food Search Exception"));

                }

            }
        });
    }

    /**
     * The success result is cast to SearchNewResponse, so a different type from the repository
     * would throw ClassCastException inside the callback. isUpc is passed to the repository and
     * echoed back through searchFailed so the view can tell which kind of search failed.
     */
    public void searchFood(String searchval, boolean isUpc) {
        mFoodDatabaseRepository.searchFood(searchval, isUpc, new APICallbacks() {
            @Override
            public void onSuccess(Object t) {
                SearchNewResponse searchNewResponse = (SearchNewResponse) t;
                mSearchFoodView.searchedData(searchNewResponse);
            }

            @Override
            public void onFailed(String errorMsg) {
                mSearchFoodView.searchFailed(errorMsg, isUpc);
            }
        });
    }


    /**
     * Makes the same repository call as searchFood and differs only in the success callback,
     * searchedDataBarCode, which lets the view handle barcode results separately.
     */
    public void searchFoodBarCode(String searchval, boolean isUpc) {
        mFoodDatabaseRepository.searchFood(searchval, isUpc, new APICallbacks() {
            @Override
            public void onSuccess(Object t) {
                SearchNewResponse searchNewResponse = (SearchNewResponse) t;
                mSearchFoodView.searchedDataBarCode(searchNewResponse);
            }

            @Override
            public void onFailed(String errorMsg) {
                mSearchFoodView.searchFailed(errorMsg, isUpc);
            }
        });
    }


    /**
     * Uses the repository's UPC lookup, whose result is cast to ScanBarCodeResponse. Failures go
     * to searchFailedUsingUpc instead of searchFailed.
     */
    public void searchFoodUsingUPC(String searchval) {

        mFoodDatabaseRepository.searchFoodusingUPC(searchval, new APICallbacks() {
            @Override
            public void onSuccess(Object t) {
                ScanBarCodeResponse scanBarCodeResponse = (ScanBarCodeResponse) t;
                mSearchFoodView.barCodeScannedFood(scanBarCodeResponse);
            }

            @Override
            public void onFailed(String errorMsg) {
                mSearchFoodView.searchFailedUsingUpc(errorMsg);
            }
        });
    }


    /**
     * The success result is cast unchecked to List<String>. A failure is reported as a non-UPC
     * search failure, with isupc set to false.
     */
    public void searchAutoCompleteFood(String searchval) {
        mFoodDatabaseRepository.searchAutoComplete(searchval, new APICallbacks() {
            @Override
            public void onSuccess(Object t) {
                List<String> responses = (List<String>) t;
                mSearchFoodView.searchedAutoData(responses);
            }

            @Override
            public void onFailed(String errorMsg) {
                mSearchFoodView.searchFailed(errorMsg, false);
            }
        });
    }

    /**
     * Results go to the same searchedData callback as searchFood. onFailed is empty, so the view
     * receives no failure call from this path.
     */
    public void searchMoreFood(String searchUrl) {
        mFoodDatabaseRepository.searchMoreFood(searchUrl, new APICallbacks() {
            @Override
            public void onSuccess(Object t) {
                SearchNewResponse searchNewResponse = (SearchNewResponse) t;
                mSearchFoodView.searchedData(searchNewResponse);
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    public void addCustomFood(CustomFood customFood) {
        // The insert runs on the io scheduler once subscribed. Only a positive returned value
        // counts as added.
        Observable.fromCallable(() -> mCustomFoodDao.insert(customFood))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext(value -> {
                    // With a returned value of 0 or below, the view gets no call. An exception
                    // from the insert only reaches printStackTrace in the subscribe error handler.
                    if (value > 0) {
                        mSearchFoodView.customFoodAdded(customFood);
                    }
                }).subscribe(value -> {
                }, Throwable::printStackTrace);
    }

    /**
     * Follows the same 200-or-fail split as searchFoods. Here, failures are logged as the
     * Analytics event fat_bar_code_food_searched_failed with the URL, plus either the exception
     * text or the status code.
     */
    public void searchFoodUsingFatSecretUPC(final String apiUrl) {
        mApiInterface.searchFoodUsingFatSecretUPC(apiUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<FatSecretUPCResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The analytics event is logged before fatSecretApiFailed, so it is
                        // recorded even if the view callback throws.
                        Bundle bundle = new Bundle();
                        bundle.putString("api_url", apiUrl);
                        bundle.putString("message", e.toString());
                        FireBaseAnalyticsHandler.logCustomEventNew("fat_bar_code_food_searched_failed", bundle);
                        mSearchFoodView.fatSecretApiFailed();
                    }

                    @Override
                    public void onNext(Response<FatSecretUPCResponse> upcResponseResponse) {

                        if (upcResponseResponse.code() == 200) {
                            mSearchFoodView.fatSecretFoodResponse(upcResponseResponse.body());
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("api_url", apiUrl);
                            bundle.putString("code", String.valueOf(upcResponseResponse.code()));
                            FireBaseAnalyticsHandler.logCustomEventNew("fat_bar_code_food_searched_failed", bundle);
                            mSearchFoodView.fatSecretApiFailed();
                        }

                    }
                });
    }


    /**
     * Callbacks from searchFoods, searchFoodUsingFatSecretUPC and addCustomFood run on the Android
     * main thread. For the repository-based searches, the thread depends on
     * FoodDatabaseRepository.
     */
    public interface SearchFoodView {
        void foodResponse(FoodsSearchResponse foodsSearchResponse);

        void searchedData(SearchNewResponse searchNewResponse);

        void searchedDataBarCode(SearchNewResponse searchNewResponse);

        void searchedAutoData(List<String> responses);

        void customFoodAdded(CustomFood customFood);

        void searchFailed(String errorMsg, boolean isupc);

        void searchFailedUsingUpc(String errorMsg);

        void barCodeScannedFood(ScanBarCodeResponse scanBarCodeResponse);

        void fatSecretFoodResponse(FatSecretUPCResponse scanBarCodeResponse);

        void fatSecretApiFailed();
    }
}
