/*
 * Holds one recipe result with the strings and numbers attached to it. Gson reads and writes it
 * through the SerializedName keys, and it is marked Serializable so it can go through Java
 * serialization. Every field is public and most are mirrored by plain getters and setters, so
 * nothing guards or validates what is stored.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecipeHits implements Serializable {

    @SerializedName("recipe")
    public RecipeHitsDetail recipe;

    @SerializedName("bookmarked")
    public String bookmarked ;

    @SerializedName("queryItem")
    public String queryItem;

    @SerializedName("identifier")
    public String identifier;
    @SerializedName("day")
    public String day;

    @SerializedName("foodType")
    public String foodType;

    /**
     * Has no SerializedName, so by default Gson matches it under its own field name. It stays 0.0f
     * until setFactor runs or the JSON supplies a value.
     */
    public float factor;

    public  int key = 0;

    /**
     * Fills only recipe, bookmarked and queryItem. Identifier, day and foodType stay null, and
     * factor and key stay 0.
     */
    public RecipeHits(RecipeHitsDetail recipe, String bookmarked, String queryItem) {
        this.recipe = recipe;
        this.bookmarked = bookmarked;
        this.queryItem = queryItem;
    }

    public RecipeHits() {
    }

    public RecipeHitsDetail getRecipe() {
        return recipe;
    }

    public void setRecipe(RecipeHitsDetail recipe) {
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


    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
