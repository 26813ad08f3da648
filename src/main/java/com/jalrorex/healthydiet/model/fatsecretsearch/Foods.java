package com.jalrorex.healthydiet.model.fatsecretsearch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of search results; food is null when nothing matched, and total_results is text.
 */
public class Foods {

    @SerializedName("food")
    private List<FoodItem> food;

    /**
     * Text such as "12"; Integer.parseInt turns it into a number.
     */
    @SerializedName("total_results")
    private String totalResults;

    public List<FoodItem> getFood(){
        return food;
    }

    public String getTotalResults(){
        return totalResults;
    }
}
