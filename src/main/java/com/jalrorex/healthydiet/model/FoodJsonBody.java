/*
 * Pairs a yield count with a list of IngrediantItem entries, which Gson writes under the keys
 * yield and ingredients. Only the two-argument constructor exists, and it stores the list
 * reference as given.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FoodJsonBody {

    public FoodJsonBody(int yield, List<IngrediantItem> ingredients) {
        this.yield = yield;
        this.ingredients = ingredients;
    }

    @SerializedName("yield")
    public int yield;

    @SerializedName("ingredients")
    public List<IngrediantItem> ingredients;
}
