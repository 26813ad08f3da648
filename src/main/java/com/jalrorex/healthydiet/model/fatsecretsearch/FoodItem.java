package com.jalrorex.healthydiet.model.fatsecretsearch;

import com.google.gson.annotations.SerializedName;

/**
 * One search result. food_description is a summary text such as
 * "Per 100g - Calories: 52kcal | Fat: 0.17g | Carbs: 13.81g | Protein: 0.26g"; brand_name is null
 * for generic foods.
 */
public class FoodItem {

    /**
     * Boxed, so it is null when the key is missing; unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("food_id")
    private Long foodId;

    @SerializedName("food_name")
    private String foodName;

    @SerializedName("brand_name")
    private String brandName;

    /**
     * The numbers in this text are for the amount named at its start, such as 100g.
     */
    @SerializedName("food_description")
    private String foodDescription;

    public Long getFoodId(){
        return foodId;
    }

    public String getFoodName(){
        return foodName;
    }

    public String getBrandName(){
        return brandName;
    }

    public String getFoodDescription(){
        return foodDescription;
    }
}
