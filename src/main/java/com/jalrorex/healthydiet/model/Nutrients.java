package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One nutrient total, such as the value under "ENERC_KCAL" in totalNutrients. A missing
 * "quantity" reads as 0.
 */
public class Nutrients implements Serializable {

    /**
     * A float keeps about seven significant digits of the reply's number.
     */
    @SerializedName("quantity")
    public float quantity;

    @SerializedName("unit")
    public String unit;

    public float getQuantity() {
        return quantity;
    }

    public String getUnit() {
        return unit;
    }
}
