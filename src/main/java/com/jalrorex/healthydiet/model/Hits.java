/*
 * Wraps a RecipeResponseNew under the JSON key recipe, together with bookmarked, queryItem and
 * foodType strings. It also holds an unannotated numberplate string and a float factor. The class
 * is Serializable, so the wrapped recipe must be Serializable too for Java serialization to
 * succeed.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Hits implements Serializable {

    @SerializedName("recipe")
    public RecipeResponseNew recipe;

    /**
     * Has no SerializedName, so Gson uses the key numberplate.
     */
    public String numberplate;
    @SerializedName("bookmarked")
    public String bookmarked;
    @SerializedName("queryItem")
    public String queryItem;

    /**
     * Defaults to 0. Neither constructor sets it; only setFactor, direct access or Gson under the
     * key factor changes it.
     */
    public float factor;


    /**
     * Has a setter but no getter in this class, so readers use the public field directly.
     */
    @SerializedName("foodType")
    public String foodType;

    public Hits() {
    }

    /**
     * Leaves numberplate and foodType null and factor at 0.
     */
    public Hits(RecipeResponseNew recipe, String bookmarked, String queryItem) {
        this.recipe = recipe;
        this.bookmarked = bookmarked;
        this.queryItem = queryItem;
    }

    public RecipeResponseNew getRecipe() {
        return recipe;
    }

    public void setRecipe(RecipeResponseNew recipe) {
        this.recipe = recipe;
    }

    public String getBookmarked() {
        return bookmarked;
    }

    public String getQueryItem() {
        return queryItem;
    }

    public void setQueryItem(String queryItem) {
        this.queryItem = queryItem;
    }
    public void setFactor(float factor) {
        this.factor = factor;
    }

    public float getFactor() {
        return factor;
    }

    public void setFoodType(String foodType) {
        this.foodType = foodType;
    }

    public void setBookmarked(String bookmarked) {
        this.bookmarked = bookmarked;
    }

    public String getNumberplate() {
        return numberplate;
    }

    public void setNumberplate(String numberplate) {
        this.numberplate = numberplate;
    }

}
