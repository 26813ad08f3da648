/*
 * Builds Retrofit service implementations, by default for the step-tracking host, and can attach
 * an Authorization header. Calls without a token use a client with two-minute timeouts and Stetho
 * inspection. A token adds an AuthenticationInterceptor to a second client builder, and the
 * rebuilt Retrofit is cached for later authenticated calls. Both clients pass requests through
 * StubHostInterceptor.
 */
package com.jalrorex.healthydiet.api;

import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    public static final String API_BASE_URL = "https://api.fitbit.com/";

    private static Retrofit retrofit;
    /**
     * Interceptors added to this builder stay for the life of the process, because nothing in this
     * class removes them.
     */
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder().addInterceptor(new StubHostInterceptor());
    public static OkHttpClient client = new OkHttpClient.Builder()
            .addNetworkInterceptor(new StethoInterceptor()).addInterceptor(new StubHostInterceptor())
            .connectTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .build();
    private static Retrofit.Builder builder =
            new Retrofit.Builder()
                    .baseUrl(API_BASE_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create());

    public static <S> S createService(Class<S> serviceClass) {
        return createService(serviceClass, null);
    }

    /**
     * Basic credentials are sent only when both values are non-empty. Otherwise the service is
     * built without an Authorization header.
     */
    public static <S> S createService(Class<S> serviceClass, String username, String password) {
        if (!TextUtils.isEmpty(username)
                && !TextUtils.isEmpty(password)) {
            String authToken = Credentials.basic(username, password);
            return createService(serviceClass, authToken);
        }
        return createService(serviceClass);
    }

    /**
     * An access token "abc" becomes the header value "Bearer abc". A null or empty token yields an
     * unauthenticated service.
     */
    public static <S> S createServiceForSteps(Class<S> serviceClass, String accessToken) {
        if (!TextUtils.isEmpty(accessToken)) {
            String authToken = "Bearer " + accessToken;
            return createService(serviceClass, authToken);
        }
        return createService(serviceClass);
    }

    public static <S> S createService(
            Class<S> serviceClass, final String authToken) {
        if (!TextUtils.isEmpty(authToken)) {
            AuthenticationInterceptor interceptor =
                    new AuthenticationInterceptor(authToken);

            // A new client is built only when the interceptor's equality check finds no match
            // among those already registered.
            if (!httpClient.interceptors().contains(interceptor)) {
                httpClient.addInterceptor(interceptor);

                // Rebuilding replaces the shared retrofit; calls without a token build their own
                // instance on the default client.
                builder.client(httpClient.build());
                retrofit = builder.build();
            }
        }

        // No token: use the default client, not the shared authenticated instance
        if (TextUtils.isEmpty(authToken)) {
            // As a side effect, the shared builder's client is set back to the default.
            return builder.client(client).build().create(serviceClass);
        }
        // This is reached only with a token, and it builds an instance when the interceptor was
        // already registered but none is cached yet.
        if (retrofit == null) {
            retrofit = builder.build();
        }

        return retrofit.create(serviceClass);
    }
}
