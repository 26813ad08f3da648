package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

/**
 * Every score component is a primitive, so any key missing from the JSON reads as 0 and looks like
 * a scored zero. The grade is the only field that stays null when absent.
 */
public class NutriscoreData {

    @SerializedName("energy")
    private int energy;

    @SerializedName("energy_points")
    private int energyPoints;

    @SerializedName("energy_value")
    private int energyValue;

    @SerializedName("fiber")
    private int fiber;

    @SerializedName("fiber_points")
    private int fiberPoints;

    @SerializedName("fiber_value")
    private int fiberValue;

    /**
     * Long JSON key bound verbatim; renaming the field is safe, but the annotation string must
     * match the response exactly.
     */
    @SerializedName("fruits_vegetables_nuts_colza_walnut_olive_oils")
    private int fruitsVegetablesNutsColzaWalnutOliveOils;

    @SerializedName("fruits_vegetables_nuts_colza_walnut_olive_oils_points")
    private int fruitsVegetablesNutsColzaWalnutOliveOilsPoints;

    @SerializedName("fruits_vegetables_nuts_colza_walnut_olive_oils_value")
    private int fruitsVegetablesNutsColzaWalnutOliveOilsValue;

    @SerializedName("grade")
    private String grade;

    /**
     * The is_ flags are ints rather than booleans; Gson rejects a JSON true or false here with a
     * type error.
     */
    @SerializedName("is_beverage")
    private int isBeverage;

    @SerializedName("is_cheese")
    private int isCheese;

    @SerializedName("is_fat")
    private int isFat;

    @SerializedName("is_water")
    private int isWater;

    @SerializedName("negative_points")
    private int negativePoints;

    @SerializedName("positive_points")
    private int positivePoints;

    /**
     * Some components are doubles while similar ones such as sodium and sugars are ints; Gson
     * fails on a fractional value in an int field.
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

    @SerializedName("saturated_fat_ratio")
    private double saturatedFatRatio;

    @SerializedName("saturated_fat_ratio_points")
    private int saturatedFatRatioPoints;

    @SerializedName("saturated_fat_ratio_value")
    private double saturatedFatRatioValue;

    @SerializedName("saturated_fat_value")
    private double saturatedFatValue;

    /**
     * Defaults to 0 when absent, which is indistinguishable from a real score of 0.
     */
    @SerializedName("score")
    private int score;

    /**
     * Int field: a fractional sodium value in the JSON makes Gson fail to parse the whole object.
     */
    @SerializedName("sodium")
    private int sodium;

    @SerializedName("sodium_points")
    private int sodiumPoints;

    @SerializedName("sodium_value")
    private int sodiumValue;

    /**
     * Int field: a fractional sugars value makes parsing fail.
     */
    @SerializedName("sugars")
    private int sugars;

    @SerializedName("sugars_points")
    private int sugarsPoints;

    @SerializedName("sugars_value")
    private int sugarsValue;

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

    public int getFiberValue() {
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

    public int getFruitsVegetablesNutsColzaWalnutOliveOilsValue() {
        return fruitsVegetablesNutsColzaWalnutOliveOilsValue;
    }

    public int getSaturatedFatPoints() {
        return saturatedFatPoints;
    }

    public double getProteins() {
        return proteins;
    }

    public int getSodiumValue() {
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

    public int getFiber() {
        return fiber;
    }

    public int getSugars() {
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

    public int getSugarsValue() {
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

    public int getFruitsVegetablesNutsColzaWalnutOliveOils() {
        return fruitsVegetablesNutsColzaWalnutOliveOils;
    }

    public int getSodium() {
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
