/*
 * Carries one food item in whichever form it was obtained. It has scalar fields (uri, yield,
 * calories) and a TotalNutrients block read by Gson. It also has optional links to a recipe Hits,
 * a CustomFood, a Meal and a FatSecret food. Annotated fields map to explicit JSON keys, and
 * unannotated fields use their own names. Getters and setters pass references through unchanged,
 * so lists and nested objects are shared with the caller. The class is Serializable, so Java
 * serialization of it also covers every non-null nested object.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;
import com.jalrorex.healthydiet.model.meal.Meal;

import java.io.Serializable;
import java.util.List;

public class FoodDetail implements Serializable {
    /**
     * Initialized to 0 and reset to 0 by the empty constructor. Because the field is public, code
     * can change it directly as well as through setKey.
     */
    public int key = 0;
    @SerializedName("uri")
    public String uri;
    @SerializedName("yield")
    public int yield;
    @SerializedName("calories")
    public int calories;
    /**
     * Fields without SerializedName, such as food, tag, date and image, use their field names as
     * JSON keys.
     */
    public String food;
    public String tag;
    public String date;
    public Hits hits;
    public String image;
    /**
     * This is a plain String, separate from the Hits object held in hits. Setting one does not
     * affect the other.
     */
    public String hints;
    @SerializedName("healthLabels")
    public List<String> healthLabels;
    @SerializedName("totalNutrients")
    public TotalNutrients totalNutrients;
    @SerializedName("month")
    public String month;
    @SerializedName("week")
    public String week;

    @SerializedName("ingredients")
    public List<Ingred> ingredients;

    public CustomFood customFood;
    public String measure;
    /**
     * The only private field, so outside code reaches it only through getRatioFactor and
     * setRatioFactor. It defaults to 0.
     */
    private float ratioFactor;
    /**
     * A boxed Double, so it stays null when absent, unlike the int fields, which default to 0.
     */
    public Double totalWeight;
    public String newdata;
    public List<String> cautions;
    public String isfavorite;
    public Meal meal;
    /**
     * Uses the fully qualified name to keep this FatSecret Food distinct from the Food type in
     * this package, which Hints uses.
     */
    public com.jalrorex.healthydiet.model.FatSecret.Food fatsecretfood;

    public FoodDetail() {
        this.key=0;
    }

    /**
     * Does not touch key, so it keeps its initializer value 0. All remaining fields, such as food,
     * date, measure and ratioFactor, stay null or 0.
     */
    public FoodDetail(String uri, int yield, int calories, List<String> healthLabels, TotalNutrients totalNutrients) {

        this.uri = uri;
        this.yield = yield;
        this.calories = calories;
        this.healthLabels = healthLabels;
        this.totalNutrients = totalNutrients;
    }

    public String getUri() {
        return uri;
    }

    public int getYield() {
        return yield;
    }

    public int getCalories() {
        return calories;
    }


    public void setCalories(int calories) {
        this.calories = calories;
    }

    public String getFood() {
        return food;
    }


    public void setFood(String food) {
        this.food = food;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Hits getHits() {
        return hits;
    }

    public void setHits(Hits hits) {
        this.hits = hits;
    }


    /**
     * Returns the stored list itself, so the caller's changes show up here and in any serialized
     * output.
     */
    public List<String> getHealthLabels() {
        return healthLabels;
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public TotalNutrients getTotalNutrients() {
        return totalNutrients;
    }


    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<Ingred> getIngredients() {
        return ingredients;
    }

    public void setIngredients(List<Ingred> ingredients) {
        this.ingredients = ingredients;
    }

    public CustomFood getCustomFood() {
        return customFood;
    }

    public void setCustomFood(CustomFood customFood) {
        this.customFood = customFood;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setYield(int yield) {
        this.yield = yield;
    }

    public void setHealthLabels(List<String> healthLabels) {
        this.healthLabels = healthLabels;
    }

    public void setTotalNutrients(TotalNutrients totalNutrients) {
        this.totalNutrients = totalNutrients;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    /**
     * Returns 0 unless setRatioFactor was called or Gson supplied a ratioFactor value.
     */
    public float getRatioFactor() {
        return ratioFactor;
    }

    public int getKey() {
        return key;
    }

    public void setRatioFactor(float ratioFactor) {
        this.ratioFactor = ratioFactor;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public String getHints() {
        return hints;
    }

    public void setHints(String hints) {
        this.hints = hints;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public Double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(Double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getNewdata() {
        return newdata;
    }

    public void setNewdata(String newdata) {
        this.newdata = newdata;
    }


    public List<String> getCautions() {
        return cautions;
    }

    public void setCautions(List<String> cautions) {
        this.cautions = cautions;
    }

    public String getIsfavorite() {
        return isfavorite;
    }

    public void setIsfavorite(String isfavorite) {
        this.isfavorite = isfavorite;
    }

    public com.jalrorex.healthydiet.model.FatSecret.Food getFatsecretfood() {
        return fatsecretfood;
    }

    public void setFatsecretfood(com.jalrorex.healthydiet.model.FatSecret.Food fatsecretfood) {
        this.fatsecretfood = fatsecretfood;
    }


    public Meal getMeal() {
        return meal;
    }

    public void setMeal(Meal meal) {
        this.meal = meal;
    }
}
