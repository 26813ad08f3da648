/*
 * Pairs a Food with its list of Measures, read by Gson from the keys food and measures. Setters
 * let callers replace either part, and getters return the stored references unchanged.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Hints implements Serializable {
    @SerializedName("measures")
    public List<Measures> measures;
    @SerializedName("food")
    public Food food;

    public Food getFood() {
        return food;
    }

    public List<Measures> getMeasures() {
        return measures;
    }

    public void setFood(Food food) {
        this.food = food;
    }

    public void setMeasures(List<Measures> measures) {
        this.measures = measures;
    }


}
