package com.jalrorex.healthydiet.api;

public class ApiConstants {

    /**
     * Placeholder values; requests carrying them as credentials will not authenticate.
     */
    public static final String APIKEY = "YOUR_API_KEY";
    /**
     * Not final, so the base URL can be reassigned at runtime; other constants here are fixed.
     * The setting StubHostInterceptor.SETTING, when present, names the server used instead.
     */
    public static String BASEURL = System.getProperty(StubHostInterceptor.SETTING) == null
            ? "https://api.edamam.com/" : System.getProperty(StubHostInterceptor.SETTING) + "/";

    public static final String SEARCH_API_KEY="YOUR_SEARCH_API_KEY";
    public static final String SEARCH_APP_ID="YOUR_SEARCH_APP_ID";


    public static final String NUTRITION_API_KEY="YOUR_NUTRITION_API_KEY";
    public static final String NUTRITION_APP_ID="YOUR_NUTRITION_APP_ID";
}
