package com.jalrorex.healthydiet.api;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * With the system property healthydiet.stub.host set (e.g. "http://127.0.0.1:8080", read when the
 * client is built), requests to FatSecret, Open Food Facts and Fitbit go to that server instead,
 * keeping their path and query; without it every request passes unchanged.
 */
public class StubHostInterceptor implements Interceptor {

    public static final String SETTING = "healthydiet.stub.host";

    private static final List<String> HOSTS =
            Arrays.asList("platform.fatsecret.com", "world.openfoodfacts.org", "api.fitbit.com");

    /**
     * Read once per instance, so changing the property later affects only interceptors built
     * afterwards. A value HttpUrl cannot parse gives null, and then nothing is redirected.
     */
    private final HttpUrl stubHost = System.getProperty(SETTING) == null ? null : HttpUrl.parse(System.getProperty(SETTING));

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Only the exact hosts listed are matched; subdomains pass unchanged.
        if (stubHost == null || !HOSTS.contains(request.url().host())) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(stubHost.scheme())
                .host(stubHost.host())
                .port(stubHost.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
