/*
 * Maps one serving entry of a food, keeping every nutrient, amount and description as the raw
 * string from the JSON. A key missing from the response leaves its field null, so callers must
 * check for null before parsing numbers: Double.parseDouble("12.5") gives 12.5, but a null value
 * throws. There are no setters, so values come only from deserialization.
 */
package com.jalrorex.healthydiet.model.FatSecret;

import com.google.gson.annotations.SerializedName;

public class ServingItem {

    @SerializedName("serving_id")
    private String servingId;

    @SerializedName("fiber")
    private String fiber;

    @SerializedName("calcium")
    private String calcium;

    @SerializedName("potassium")
    private String potassium;

    @SerializedName("measurement_description")
    private String measurementDescription;

    @SerializedName("vitamin_a")
    private String vitaminA;

    @SerializedName("vitamin_c")
    private String vitaminC;

    @SerializedName("metric_serving_unit")
    private String metricServingUnit;

    @SerializedName("serving_url")
    private String servingUrl;

    /**
     * Calories arrive as text, so summing them needs parsing first; for example "95" and "105"
     * parse to 95.0 and 105.0, which total 200.0.
     */
    @SerializedName("calories")
    private String calories;

    @SerializedName("saturated_fat")
    private String saturatedFat;

    @SerializedName("carbohydrate")
    private String carbohydrate;

    /**
     * Pairs by name with metricServingUnit. Both are plain strings with no conversion here, so any
     * arithmetic on the amount needs parsing first.
     */
    @SerializedName("metric_serving_amount")
    private String metricServingAmount;

    @SerializedName("sodium")
    private String sodium;

    @SerializedName("monounsaturated_fat")
    private String monounsaturatedFat;

    @SerializedName("polyunsaturated_fat")
    private String polyunsaturatedFat;

    @SerializedName("serving_description")
    private String servingDescription;

    @SerializedName("protein")
    private String protein;

    @SerializedName("fat")
    private String fat;

    @SerializedName("cholesterol")
    private String cholesterol;

    @SerializedName("iron")
    private String iron;

    @SerializedName("sugar")
    private String sugar;

    /**
     * Kept as a string like every other field; a value such as "1.000" must be parsed, and
     * Double.parseDouble gives 1.0.
     */
    @SerializedName("number_of_units")
    private String numberOfUnits;

    public String getServingId() {
        return servingId;
    }

    public String getFiber() {
        return fiber;
    }

    public String getCalcium() {
        return calcium;
    }

    public String getPotassium() {
        return potassium;
    }

    public String getMeasurementDescription() {
        return measurementDescription;
    }

    public String getVitaminA() {
        return vitaminA;
    }

    public String getVitaminC() {
        return vitaminC;
    }

    public String getMetricServingUnit() {
        return metricServingUnit;
    }

    public String getServingUrl() {
        return servingUrl;
    }

    public String getCalories() {
        return calories;
    }

    public String getSaturatedFat() {
        return saturatedFat;
    }

    public String getCarbohydrate() {
        return carbohydrate;
    }

    public String getMetricServingAmount() {
        return metricServingAmount;
    }

    public String getSodium() {
        return sodium;
    }

    public String getMonounsaturatedFat() {
        return monounsaturatedFat;
    }

    public String getPolyunsaturatedFat() {
        return polyunsaturatedFat;
    }

    public String getServingDescription() {
        return servingDescription;
    }

    public String getProtein() {
        return protein;
    }

    public String getFat() {
        return fat;
    }

    public String getCholesterol() {
        return cholesterol;
    }

    public String getIron() {
        return iron;
    }

    public String getSugar() {
        return sugar;
    }

    public String getNumberOfUnits() {
        return numberOfUnits;
    }
}
