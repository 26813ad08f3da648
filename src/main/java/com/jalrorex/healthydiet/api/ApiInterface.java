/*
 * Declares Retrofit endpoints, returned as RxJava Observables, for recipe search and detail, food
 * parsing and nutrients, barcode lookup, food search and step counts. Retrofit generates the
 * implementation. Relative paths resolve against the base URL of whichever Retrofit instance
 * creates it. Methods taking an @Url argument use that full address in place of the base. Results
 * wrapped in Response expose the status code and headers, while the others emit only the parsed
 * body.
 */
package com.jalrorex.healthydiet.api;

import com.jalrorex.healthydiet.model.FatSecret.FatSecretFoodResponse;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.FoodJsonBody;
import com.jalrorex.healthydiet.model.RecipeDetailItem;
import com.jalrorex.healthydiet.model.RecipeResponse;
import com.jalrorex.healthydiet.model.RecipeResponseData;
import com.jalrorex.healthydiet.model.RecipeResponseForFragment;
import com.jalrorex.healthydiet.model.ResponseData;
import com.jalrorex.healthydiet.model.ScanBarCodeResponse;
import com.jalrorex.healthydiet.model.SearchedFood;
import com.jalrorex.healthydiet.model.fatsecretsearch.FoodsSearchResponse;
import com.jalrorex.healthydiet.model.fitbit.FitBitResponse;
import com.jalrorex.healthydiet.model.search_new.SearchNewResponse;
import com.jalrorex.healthydiet.model.upc.FatSecretUPCResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiInterface {

    /**
     * Several methods share the search path and differ only in their parameters and the model Gson
     * parses the reply into, so choose the one whose type matches the returned JSON.
     */
    @GET("search")
    Observable<RecipeResponse> callSearchRecipeAPI(@Query("key") String query, @Query("sort") String sort);

    /**
     * Without a Response wrapper, a reply outside the 2xx range reaches subscribers as an error
     * rather than as an emitted value.
     */
    @GET("get")
    Observable<RecipeDetailItem> callGetRecipeDetail(@Query("key") String key, @Query("rId") String rId);

    @GET("search")
    Observable<Response<RecipeResponseForFragment>> callGetRecipesForFragment(@QueryMap Map<String, String> params);

    /**
     * An unsuccessful status still arrives through onNext as a Response whose isSuccessful() is
     * false, so callers must check it before reading the body.
     */
    @GET("auto-complete")
    Observable<Response<List<String>>> searchAutoCompleteFood(@QueryMap Map<String, String> params);

    @GET("search")
    Observable<Response<ResponseData>> callGetRecipes(@QueryMap Map<String, String> params);

    @GET("search")
    Observable<Response<RecipeResponseData>> callGetRecipesNew(@QueryMap Map<String, String> params);

    @GET("search")
    Observable<Response<RecipeResponseData>> callGetRecipesKeto(@QueryMap Map<String, String> params);

    @GET("api/food-database/parser")
    Observable<Response<SearchedFood>> searchFood(@QueryMap Map<String, String> options);


    @GET("api/food-database/v2/parser")
    Observable<Response<SearchNewResponse>> searchFoodNew(@QueryMap Map<String, String> options);


    /**
     * The FoodJsonBody is serialized by the converter registered on the creating Retrofit
     * instance, and the query map supplies the remaining URL parameters.
     */
    @POST("api/food-database/nutrients")
    Observable<FoodDetail> foodDetailAPI(@QueryMap Map<String, String> params,
                                         @Body FoodJsonBody strJson);

    /**
     * Pagination takes the complete next-page address, so the base URL plays no part in this
     * request.
     */
    @GET
    Observable<Response<SearchNewResponse>> searchMoreFood(@Url String nextPageUrl);


    // region fatsecret
    @GET
    Observable<Response<FatSecretFoodResponse>> getFatSecretFood(@Url String getUrl);

    @GET
    Observable<Response<FatSecretUPCResponse>> searchFoodUsingFatSecretUPC(@Url String getUrl);

    //endregion

    // custom search food
    @GET
    Observable<Response<FoodsSearchResponse>> searchFoods(@Url String getUrl);


    // for fitbit
    @Headers("Content-Type: application/x-WWW-form-encoded;charset=UTF-8")
    @GET
    Observable<Response<FitBitResponse>> getFitBitSteps(@Url String getUrl, @Header("Authorization") String authToken);

    @GET
    Observable<Response<ScanBarCodeResponse>> searchFoodUsingUPC(@Url String getUrl);


}
