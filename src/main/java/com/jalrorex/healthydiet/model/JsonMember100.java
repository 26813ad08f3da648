/*
 * Holds two ints read from the "h" and "w" keys; each reads 0 when its key is missing.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class JsonMember100 {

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
