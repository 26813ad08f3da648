/*
 * Wraps the Food object found under "food", null if absent.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class ParsedResponse {

    @SerializedName("food")
    public Food food;

    public Food getFood() {
        return food;
    }
}
