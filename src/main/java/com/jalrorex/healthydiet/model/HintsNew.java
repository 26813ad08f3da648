/*
 * Has the same shape as Hints, but the food is a FoodNew rather than a Food. Gson reads it from
 * the keys food and measures, and accessors pass the stored references through unchanged.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HintsNew implements Serializable {
    @SerializedName("measures")
    public List<Measures> measures;
    @SerializedName("food")
    public FoodNew food;

    public FoodNew getFood() {
        return food;
    }

    public List<Measures> getMeasures() {
        return measures;
    }

    public void setFood(FoodNew food) {
        this.food = food;
    }

    public void setMeasures(List<Measures> measures) {
        this.measures = measures;
    }


}
