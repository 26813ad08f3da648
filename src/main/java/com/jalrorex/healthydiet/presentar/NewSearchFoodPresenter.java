/*
 * Runs a food search through ApiInterface and hands successful responses to a SearchViewfatSecret.
 * The request is subscribed on the io scheduler and observed on the Android main thread, so the
 * view callback runs on the UI thread. The view must be set through setSearchViewfatSecret before
 * a response arrives.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.fatsecretsearch.FoodsSearchResponse;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewSearchFoodPresenter {

    private ApiInterface mApiInterface;
    private SearchViewfatSecret mSearchViewfatSecret;

    @Inject
    public NewSearchFoodPresenter (ApiInterface apiInterface){
        mApiInterface = apiInterface;
    }

    public void setSearchViewfatSecret(SearchViewfatSecret searchViewfatSecret) {
        mSearchViewfatSecret = searchViewfatSecret;
    }

    public void searchFoods(String query,int page){

        mApiInterface.searchFoods(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<FoodsSearchResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures such as network errors only log an analytics event and print a
                    // stack trace; the view gets no callback.
                    @Override
                    public void onError(Throwable e) {
                        FireBaseAnalyticsHandler.logEvent("error_in_search_foods_fat_secret","");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<FoodsSearchResponse> foodsSearchResponseResponse) {
                        // Only status 200 is forwarded. Any other code, for example 404, ends the
                        // request without telling the view.
                        if (foodsSearchResponseResponse.code() == 200){
                            mSearchViewfatSecret.foodResponse(foodsSearchResponseResponse.body());
                        }
                    }
                });
    }

    public interface SearchViewfatSecret {
        void foodResponse(FoodsSearchResponse foodsSearchResponse);
    }

}
