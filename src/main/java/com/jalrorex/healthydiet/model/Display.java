/*
 * Holds two strings read by Gson from the JSON keys en and fr. There are no setters, so the values
 * arrive only through Gson or reflection.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class Display {

    @SerializedName("en")
    private String en;
    @SerializedName("fr")
    private String fr;

    public String getEn() {
        return en;
    }

    public String getFr() {
        return fr;
    }
}
