/*
 * Maps a nutrition score breakdown onto fields that Gson fills by reflection: a grade and score,
 * positive and negative point totals, product-type flags, and for each nutrient a raw amount, its
 * points and a value. Nothing here computes or checks any figure, so score, grade, points and
 * amounts are exactly what the response carries and are not reconciled with one another. Missing
 * numeric keys read as 0 and a missing grade as null.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class NutriscoreData {

    /**
     * Energy is an int, so a JSON energy value with a fraction, for example 1046.5, makes Gson
     * throw instead of rounding; a whole number such as 1046 parses normally.
     */
    @SerializedName("energy")
    private int energy;

    /**
     * Each nutrient comes as a triple of keys: the bare name, a _points suffix held as an int, and
     * a _value suffix; energy follows the same pattern.
     */
    @SerializedName("energy_points")
    private int energyPoints;

    @SerializedName("energy_value")
    private int energyValue;

    /**
     * Fiber is a double, unlike energy, so a fractional amount such as 2.5 parses without error.
     */
    @SerializedName("fiber")
    private double fiber;

    @SerializedName("fiber_points")
    private int fiberPoints;

    @SerializedName("fiber_value")
    private double fiberValue;

    /**
     * The long snake_case key maps to a camelCase field through the annotation; the same stem
     * repeats for its _points and _value fields.
     */
    @SerializedName("fruits_vegetables_nuts_colza_walnut_olive_oils")
    private double fruitsVegetablesNutsColzaWalnutOliveOils;

    @SerializedName("fruits_vegetables_nuts_colza_walnut_olive_oils_points")
    private int fruitsVegetablesNutsColzaWalnutOliveOilsPoints;

    @SerializedName("fruits_vegetables_nuts_colza_walnut_olive_oils_value")
    private double fruitsVegetablesNutsColzaWalnutOliveOilsValue;

    /**
     * The only non-numeric field; it reads null if the response omits it.
     */
    @SerializedName("grade")
    private String grade;

    /**
     * Flags are ints rather than booleans: Gson reads a JSON 0 or 1 into them, while a JSON true
     * or false here would fail the parse.
     */
    @SerializedName("is_beverage")
    private int isBeverage;

    @SerializedName("is_cheese")
    private int isCheese;

    @SerializedName("is_fat")
    private int isFat;

    @SerializedName("is_water")
    private int isWater;

    /**
     * Both totals are stored as given; the class does not derive the score from them.
     */
    @SerializedName("negative_points")
    private int negativePoints;

    @SerializedName("positive_points")
    private int positivePoints;

    /**
     * Amounts in grams, milligrams or percent are doubles, as the response gives them with
     * decimals; energy, points, flags and score are ints.
     */
    @SerializedName("proteins")
    private double proteins;

    @SerializedName("proteins_points")
    private int proteinsPoints;

    @SerializedName("proteins_value")
    private double proteinsValue;

    @SerializedName("saturated_fat")
    private double saturatedFat;

    @SerializedName("saturated_fat_points")
    private int saturatedFatPoints;

    /**
     * Saturated fat has an extra ratio triple beside its own amount, points and value fields.
     */
    @SerializedName("saturated_fat_ratio")
    private double saturatedFatRatio;

    @SerializedName("saturated_fat_ratio_points")
    private int saturatedFatRatioPoints;

    @SerializedName("saturated_fat_ratio_value")
    private double saturatedFatRatioValue;

    @SerializedName("saturated_fat_value")
    private double saturatedFatValue;

    /**
     * An int, so a missing score and a score of 0 look the same to callers.
     */
    @SerializedName("score")
    private int score;

    @SerializedName("sodium")
    private double sodium;

    @SerializedName("sodium_points")
    private int sodiumPoints;

    @SerializedName("sodium_value")
    private double sodiumValue;

    @SerializedName("sugars")
    private double sugars;

    @SerializedName("sugars_points")
    private int sugarsPoints;

    @SerializedName("sugars_value")
    private double sugarsValue;

    public int getFiberPoints() {
        return fiberPoints;
    }

    public double getSaturatedFatRatio() {
        return saturatedFatRatio;
    }

    public int getSugarsPoints() {
        return sugarsPoints;
    }

    public double getProteinsValue() {
        return proteinsValue;
    }

    public int getPositivePoints() {
        return positivePoints;
    }

    public double getFiberValue() {
        return fiberValue;
    }

    public int getIsCheese() {
        return isCheese;
    }

    public int getScore() {
        return score;
    }

    public double getSaturatedFatValue() {
        return saturatedFatValue;
    }

    public double getFruitsVegetablesNutsColzaWalnutOliveOilsValue() {
        return fruitsVegetablesNutsColzaWalnutOliveOilsValue;
    }

    public int getSaturatedFatPoints() {
        return saturatedFatPoints;
    }

    public double getProteins() {
        return proteins;
    }

    public double getSodiumValue() {
        return sodiumValue;
    }

    public double getSaturatedFatRatioValue() {
        return saturatedFatRatioValue;
    }

    public int getIsWater() {
        return isWater;
    }

    public int getEnergy() {
        return energy;
    }

    public double getFiber() {
        return fiber;
    }

    public double getSugars() {
        return sugars;
    }

    public int getNegativePoints() {
        return negativePoints;
    }

    public int getProteinsPoints() {
        return proteinsPoints;
    }

    public int getFruitsVegetablesNutsColzaWalnutOliveOilsPoints() {
        return fruitsVegetablesNutsColzaWalnutOliveOilsPoints;
    }

    public double getSugarsValue() {
        return sugarsValue;
    }

    public int getIsFat() {
        return isFat;
    }

    public double getSaturatedFat() {
        return saturatedFat;
    }

    public int getIsBeverage() {
        return isBeverage;
    }

    public double getFruitsVegetablesNutsColzaWalnutOliveOils() {
        return fruitsVegetablesNutsColzaWalnutOliveOils;
    }

    public double getSodium() {
        return sodium;
    }

    public int getSodiumPoints() {
        return sodiumPoints;
    }

    public int getEnergyPoints() {
        return energyPoints;
    }

    public String getGrade() {
        return grade;
    }

    public int getEnergyValue() {
        return energyValue;
    }

    public int getSaturatedFatRatioPoints() {
        return saturatedFatRatioPoints;
    }
}
