package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One parsed entry of a nutrients reply; quantity is the amount the nutrient values were given
 * for, and reads as 0 when absent.
 */
public class ParsedResponseForFoodItem implements Serializable {

    /**
     * A 0 here, from an absent key, cannot serve as a divisor for per-unit values.
     */
    @SerializedName("quantity")
    public float quantity;

    public float getQuantity() {
        return quantity;
    }
}
