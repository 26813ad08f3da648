package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Per-100 g nutrients of a searched food, keyed by nutrient code; a missing code reads as 0.
 */
public class NutrientsNew implements Serializable {

    @SerializedName("ENERC_KCAL")
    public double energy;

    /**
     * For 250 g of a food with 52 here: 52 × 2.5 = 130 kcal.
     */
    public double getEnergy() {
        return energy;
    }
}
