/*
 * Declares OAuth token calls and step-count queries, all relative to the base URL of the Retrofit
 * instance that builds it. Both token calls send their values as query parameters, not as a form
 * body.
 */
package com.jalrorex.healthydiet.api;

import com.jalrorex.healthydiet.model.fitbit.FitBitResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface LoginService {

    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("oauth2/token")
    Observable<Response<AccessToken>> getAccessToken(
            @Query("client_id") String client_id, @Query("client_secret") String client_secret, @Query("redirect_uri") String redirect_uri,
            @Query("grant_type") String grand_type, @Query("code") String code);

    /**
     * No client credentials are passed here, so they must come from a header interceptor, such as
     * the Basic one ServiceGenerator adds for a username and password.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("oauth2/token")
    Observable<Response<AccessToken>> refreshToken(@Query("grant_type") String grant_type, @Query("refresh_token") String refresh_token);


    @GET("1/user/{user_id}/activities/steps/date/today/1m.json")
    Observable<Response<FitBitResponse>> getFitBitStepsForMonth(@Path("user_id") String userId);


    /**
     * The user id and date fill the braces in the path. This returns a one-day window, while the
     * call above returns a month ending today.
     */
    @GET("1/user/{user_id}/activities/steps/date/{date}/1d.json")
    Observable<Response<FitBitResponse>> getFitBitStepsForOneDay(@Path("user_id") String userId, @Path("date") String date);


}
