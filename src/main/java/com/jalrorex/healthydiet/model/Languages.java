/*
 * Maps keys containing a colon, such as "en:english", which need @SerializedName because a colon
 * can't appear in a Java field name.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class Languages{

    @SerializedName("en:english")
    private int enEnglish;

    @SerializedName("en:french")
    private int enFrench;

    public int getEnEnglish() {
        return enEnglish;
    }

    public int getEnFrench() {
        return enFrench;
    }
}
