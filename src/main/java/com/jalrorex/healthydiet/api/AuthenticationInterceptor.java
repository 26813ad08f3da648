package com.jalrorex.healthydiet.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends authToken (e.g. "Basic ..." or "Bearer ...") as the Authorization header of every
 * request. Two interceptors with the same token are equal, so ServiceGenerator adds a token once.
 */
public class AuthenticationInterceptor implements Interceptor {

    private final String authToken;

    /**
     * The token must not be null: equals and hashCode call methods on it.
     */
    public AuthenticationInterceptor(String token) {
        this.authToken = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any Authorization header the request already carries rather than
        // adding a second one.
        Request request = chain.request().newBuilder()
                .header("Authorization", authToken)
                .build();
        return chain.proceed(request);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AuthenticationInterceptor
                && authToken.equals(((AuthenticationInterceptor) other).authToken);
    }

    @Override
    public int hashCode() {
        return authToken.hashCode();
    }
}
