/*
 * Maps one parsed ingredient: an id, its text, a rank, three percent fields and two diet fields.
 * The diet fields are Strings, so callers compare text, and a missing one reads as null while a
 * missing rank reads as 0.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class IngredientsItem {


    @SerializedName("id")
    private String id;

    /**
     * The percent fields are Strings; Gson also accepts a JSON number here and keeps its text, so
     * callers must parse them before comparing.
     */
    @SerializedName("percent_max")
    private String percentMax;

    @SerializedName("rank")
    private int rank;

    @SerializedName("percent_min")
    private String percentMin;

    @SerializedName("text")
    private String text;

    @SerializedName("vegan")
    private String vegan;

    @SerializedName("vegetarian")
    private String vegetarian;

    @SerializedName("percent")
    private String percent;

    public String getPercentMax() {
        return percentMax;
    }

    public String getPercentMin() {
        return percentMin;
    }

    public String getVegetarian() {
        return vegetarian;
    }

    public int getRank() {
        return rank;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getVegan() {
        return vegan;
    }

    public String getPercent() {
        return percent;
    }
}
