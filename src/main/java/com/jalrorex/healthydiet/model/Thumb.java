/*
 * Like Small, keeps two strings from the JSON keys fr and en with read-only getters.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class Thumb {

    @SerializedName("fr")
    private String fr;

    @SerializedName("en")
    private String en;

    public String getEn() {
        return en;
    }

    public String getFr() {
        return fr;
    }


}
