/*
 * Describes one food from a JSON response. Gson fills the annotated fields by their keys, and the
 * app adds a chosen measure and an input unit through setters. Because it is Serializable, a Food
 * can be passed whole between components, and that relies on its Servings field being Serializable
 * too.
 */
package com.jalrorex.healthydiet.model.FatSecret;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Food implements Serializable {

    @SerializedName("food_name")
    private String foodName;

    @SerializedName("brand_name")
    private String brandname;

    @SerializedName("servings")
    private Servings servings;

    @SerializedName("food_type")
    private String foodType;

    @SerializedName("food_id")
    private String foodId;

    @SerializedName("food_url")
    private String foodUrl;

    /**
     * Not bound to a response key by annotation; callers set it with setSelectedMeasure, and it
     * stays null until then.
     */
    private String selectedMeasure ;

    public Food() {
    }

    private String inputUnit;


    public String getFoodName() {
        return foodName;
    }

    public Servings getServings() {
        return servings;
    }

    public String getFoodType() {
        return foodType;
    }

    public String getFoodId() {
        return foodId;
    }

    public String getFoodUrl() {
        return foodUrl;
    }

    public String getSelectedMeasure() {
        return selectedMeasure;
    }

    public void setSelectedMeasure(String selectedMeasure) {
        this.selectedMeasure = selectedMeasure;
    }

    public String getInputUnit() {
        return inputUnit;
    }

    public void setInputUnit(String inputUnit) {
        this.inputUnit = inputUnit;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }
}
