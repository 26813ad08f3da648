package com.jalrorex.healthydiet.api;

/**
 * Fitbit's OAuth token answer; Gson fills the fields from the JSON keys of the same names.
 */
public class AccessToken {

    /**
     * Field names must match the JSON keys; renaming one leaves it null after parsing. A missing
     * key also leaves null.
     */
    private String access_token;
    private String user_id;
    private String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
