/*
 * Carries the same fields, keys and accessors as RecipeHits but is a separate type, and it is what
 * Gson builds for the hits list of RecipeResponseForFragment. The two classes share no supertype,
 * so a change to one has to be repeated in the other to keep them matching.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecipeHitsForFragment implements Serializable {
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
     * Without a SerializedName key it is matched by its field name, and it defaults to 0.0f when
     * absent.
     */
    public float factor;

    /**
     * Starts at 0 and changes only through setKey or direct assignment, since neither constructor
     * touches it.
     */
    public  int key = 0;

    /**
     * Sets only the recipe and two strings, so identifier, day and foodType remain null.
     */
    public RecipeHitsForFragment(RecipeHitsDetail recipe, String bookmarked, String queryItem) {
        this.recipe = recipe;
        this.bookmarked = bookmarked;
        this.queryItem = queryItem;
    }

    /**
     * The no-argument form leaves every reference field null, for callers that fill the object
     * afterwards through setters or Gson.
     */
    public RecipeHitsForFragment() {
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
