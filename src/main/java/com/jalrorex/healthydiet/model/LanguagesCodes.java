/*
 * Reads int values under the "en" and "fr" keys; a missing key reads as 0.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class LanguagesCodes{

    @SerializedName("en")
    private int en;

    @SerializedName("fr")
    private int fr;

    public int getEn() {
        return en;
    }

    public int getFr() {
        return fr;
    }
}
