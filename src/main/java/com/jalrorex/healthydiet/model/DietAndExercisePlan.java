/*
 * Represents one entry of a day's diet and exercise plan. It carries a day name, a diet type and a
 * data type. It also has separate slots for a custom food, a food detail, water data, a recipe hit
 * and exercise data, each under its own Gson key. Neither constructor checks which slots are
 * filled, so readers must null-check each payload. The class is Serializable, so a Java
 * serialization of it also writes whichever payload objects are set.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DietAndExercisePlan implements Serializable {

    /**
     * Both constructors leave this at 0: the initializer sets it, and the empty constructor sets
     * it again. It has no SerializedName, so Gson uses the key name key.
     */
    public int key = 0;
    @SerializedName("day_name")
    public String dayName;

    @SerializedName("dietType")
    public String dietType;

    @SerializedName("data_type")
    public String dataType;

    @SerializedName("custom_food")
    public CustomFood customFood;

    @SerializedName("food_data")
    public FoodDetail foodDetail;

    @SerializedName("water")
    public WaterData waterData;

    /**
     * The recipe payload is exposed through getHints and setHints, not getHits, even though the
     * field and its type are both Hits.
     */
    @SerializedName("recipe_data")
    public Hits hits;

    /**
     * The JSON key is spelled excercise_data, and this string must match the incoming data
     * exactly.
     */
    @SerializedName("excercise_data")
    public StepsAndExerciseData stepsAndExerciseData;

    /**
     * Neither constructor sets this field; only setSelecteddate, direct field access or Gson fills
     * it.
     */
    @SerializedName("selecteddate")
    public String selecteddate;

    public DietAndExercisePlan() {
        this.key = 0;
    }

    /**
     * Leaves key at 0 and selecteddate null. Every payload argument may be null, because none is
     * checked.
     */
    public DietAndExercisePlan(String dayName, String dietType, String dataType, CustomFood customFood, FoodDetail foodDetail, WaterData waterData, Hits hits, StepsAndExerciseData stepsAndExerciseData) {
        this.dayName = dayName;
        this.dietType = dietType;
        this.dataType = dataType;
        this.customFood = customFood;
        this.foodDetail = foodDetail;
        this.waterData = waterData;
        this.hits = hits;
        this.stepsAndExerciseData = stepsAndExerciseData;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public String getDietType() {
        return dietType;
    }

    public void setDietType(String dietType) {
        this.dietType = dietType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public CustomFood getCustomFood() {
        return customFood;
    }

    public void setCustomFood(CustomFood customFood) {
        this.customFood = customFood;
    }

    public FoodDetail getFoodDetail() {
        return foodDetail;
    }

    public void setFoodDetail(FoodDetail foodDetail) {
        this.foodDetail = foodDetail;
    }

    public WaterData getWaterData() {
        return waterData;
    }

    public void setWaterData(WaterData waterData) {
        this.waterData = waterData;
    }

    public Hits getHints() {
        return hits;
    }

    public void setHints(Hits hits) {
        this.hits = hits;
    }

    public StepsAndExerciseData getStepsAndExerciseData() {
        return stepsAndExerciseData;
    }

    public void setStepsAndExerciseData(StepsAndExerciseData stepsAndExerciseData) {
        this.stepsAndExerciseData = stepsAndExerciseData;
    }

    public String getSelecteddate() {
        return selecteddate;
    }

    public void setSelecteddate(String selecteddate) {
        this.selecteddate = selecteddate;
    }
}
