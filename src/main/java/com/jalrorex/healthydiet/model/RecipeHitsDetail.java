package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A recipe as held by RecipeHits and RecipeHitsForFragment (also the entries of Recipes.json).
 * Same JSON keys as RecipeResponseNew, plus mealType. Numbers missing from the JSON read as 0,
 * lists as null.
 */
public class RecipeHitsDetail implements Serializable {

    /**
     * Copied to and from RecipeResponseNew through Gson by matching keys; mealType has no
     * counterpart there and is lost on that copy.
     */
    @SerializedName("label")
    public String label;

    @SerializedName("image")
    public String image;

    @SerializedName("url")
    public String url;

    /**
     * Number of servings the recipe makes.
     */
    @SerializedName("yield")
    public float yield;

    @SerializedName("dietLabels")
    public List<String> dietLabels;

    @SerializedName("healthLabels")
    public List<String> healthLabels;

    @SerializedName("ingredientLines")
    public List<String> ingredientLines;

    @SerializedName("ingredients")
    public List<Ingrediant> ingredients;

    /**
     * Calories of the whole recipe (all servings).
     */
    @SerializedName("calories")
    public double calories;

    /**
     * Weight of the whole recipe in grams.
     */
    @SerializedName("totalWeight")
    public double totalWeight;

    /**
     * Preparation time in minutes.
     */
    @SerializedName("totalTime")
    public double totalTime;

    @SerializedName("totalNutrients")
    public TotalNutrients totalNutrients;

    /**
     * Meals the recipe suits, lower case, e.g. "breakfast", "lunch/dinner", "snack"; callers read
     * the first entry.
     */
    @SerializedName("mealType")
    public List<String> mealType;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Reads 0 when "yield" is missing; as a divisor for per-serving values it then gives infinity.
     */
    public float getYield() {
        return yield;
    }

    public List<String> getDietLabels() {
        return dietLabels;
    }

    public List<String> getHealthLabels() {
        return healthLabels;
    }

    public List<Ingrediant> getIngredients() {
        return ingredients;
    }

    /**
     * Per serving is calories / yield: 1200 with yield 4 gives 300 kcal.
     */
    public double getCalories() {
        return calories;
    }

    /**
     * Energy per 100 g is calories / totalWeight × 100: 1200 / 800 × 100 = 150 kcal.
     */
    public double getTotalWeight() {
        return totalWeight;
    }

    public double getTotalTime() {
        return totalTime;
    }

    public TotalNutrients getTotalNutrients() {
        return totalNutrients;
    }

    /**
     * Null when the key is absent, so check for null and an empty list before reading entry 0.
     */
    public List<String> getMealType() {
        return mealType;
    }
}
