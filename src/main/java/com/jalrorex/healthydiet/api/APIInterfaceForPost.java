/*
 * Declares one Retrofit POST that sends a JSON food body plus query parameters to the nutrients
 * path. It emits the parsed FoodDetail through an RxJava Observable.
 */
package com.jalrorex.healthydiet.api;

import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.FoodJsonBody;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface APIInterfaceForPost {

    @POST("api/food-database/nutrients")
    Observable<FoodDetail> foodDetailAPI(@QueryMap Map<String, String> params,
                                         @Body FoodJsonBody strJson);
}
