/*
 * Holds two ints read by Gson from the JSON keys h and w and exposed as getH and getW. A missing
 * key leaves its value at 0.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class Full {
    @SerializedName("h")
    private int H;
    @SerializedName("w")
    private int W;

    public int getW() {
        return W;
    }

    public int getH() {
        return H;
    }
}
