package com.jalrorex.healthydiet.api;

public class ApiConstants {

    /**
     * Placeholder values; requests carrying them as credentials will not authenticate.
     */
    public static final String APIKEY = "YOUR_API_KEY";
    /**
     * Not final, so the base URL can be reassigned at runtime; other constants here are fixed.
     */
    public static String BASEURL = "https://api.edamam.com/";

    public static final String SEARCH_API_KEY="YOUR_SEARCH_API_KEY";
    public static final String SEARCH_APP_ID="YOUR_SEARCH_APP_ID";


    public static final String NUTRITION_API_KEY="YOUR_NUTRITION_API_KEY";
    public static final String NUTRITION_APP_ID="YOUR_NUTRITION_APP_ID";
}
