package com.jalrorex.healthydiet.model.meal;

import com.jalrorex.healthydiet.model.FoodDetail;

import java.io.Serializable;
import java.util.List;

/**
 * A saved meal or own recipe (isrecipe), stored in the Meal table of MealDb. The nutrient totals
 * are for one portion of the foods; ratio is the number of portions. Serializable because it is
 * passed between screens and is kept inside FoodDetail.
 */
public class Meal implements Serializable {

    /**
     * Starts at 0 for a meal not yet given a key.
     */
    public int key = 0;

    public String mealName;

    /**
     * Whole-meal totals are the stored ones times ratio: calorie 250 with ratio 2 gives 500.
     */
    public float ratio;

    /**
     * calorie, carb, protein and fat are per portion; multiply by ratio for the whole meal.
     */
    private float calorie;

    private float carb;

    private float protein;

    private float fat;

    public List<FoodDetail> foodDetailList;

    /**
     * Tells an own recipe from a saved meal, which share one table.
     */
    public boolean isrecipe;

    /**
     * Instructions of a recipe, one step per entry.
     */
    public List<String> steps;

    public String fieldone;

    public String fieldtwo;

    public String fieldthree;

    public String fielfour;

    /**
     * Fields start at 0, false or null; callers fill them through setters or direct assignment.
     */
    public Meal() {
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public float getCarb() {
        return carb;
    }

    public void setCarb(float carb) {
        this.carb = carb;
    }

    public float getProtein() {
        return protein;
    }

    public void setProtein(float protein) {
        this.protein = protein;
    }

    public float getFat() {
        return fat;
    }

    public void setFat(float fat) {
        this.fat = fat;
    }

    public List<FoodDetail> getFoodDetailList() {
        return foodDetailList;
    }

    public void setFoodDetailList(List<FoodDetail> foodDetailList) {
        this.foodDetailList = foodDetailList;
    }

    /**
     * Named isIsrecipe so bean-style tools map it to the isrecipe property.
     */
    public boolean isIsrecipe() {
        return isrecipe;
    }

    public void setIsrecipe(boolean isrecipe) {
        this.isrecipe = isrecipe;
    }

    public List<String> getSteps() {
        return steps;
    }
}
