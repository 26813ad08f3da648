/*
 * Maps nutrient values from a response, each per 100 g or per serving, onto double fields that
 * Gson fills by reflection. Nothing is computed or converted here: kJ and kcal figures, and the
 * per-100 g and per-serving figures, are stored independently as received. A key missing from the
 * response leaves its double at 0, so a reading of 0 can't be told apart from a missing value.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class Nutriments {

    @SerializedName("carbohydrates_100g")
    private double carbPer100Gram;

    @SerializedName("carbohydrates_serving")
    private double carbohydratesServing;

    /**
     * Hyphenated keys such as "energy-kj_100g" can't be Java identifiers, so the annotation alone
     * ties them to camelCase fields.
     */
    @SerializedName("energy-kj_100g")
    private double energyKJ100g;

    @SerializedName("energy-kcal_serving")
    private double energyKcalServing;

    @SerializedName("energy-kcal_100g")
    private double energyKclPer100G;

    @SerializedName("energy-kj_serving")
    private double energyKJServing;

    @SerializedName("energy_serving")
    private double energyServing;

    /**
     * The only String here; it is null when absent, unlike the numeric fields, which fall back to
     * 0.
     */
    @SerializedName("energy_unit")
    private String energyUnit;

    @SerializedName("fat_100g")
    private double fat100g;

    /**
     * The explicit 0.0 matches the default a double gets anyway; the class keeps its implicit
     * no-argument constructor, so Gson runs this initializer and overwrites it only if the key is
     * present.
     */
    @SerializedName("fiber_100g")
    private double fiber100g =0.0;

    @SerializedName("fat_serving")
    private double fatServing;

    @SerializedName("proteins_100g")
    private double protein100g;

    @SerializedName("proteins_serving")
    private double proteinsServing;

    @SerializedName("saturated-fat_100g")
    private double saturatedFat100G;

    @SerializedName("saturated-fat_serving")
    private double saturatedFatServing;

    /**
     * Salt has only a per-serving field; no per-100 g salt key is mapped.
     */
    @SerializedName("salt_serving")
    private double saltServing;

    @SerializedName("sodium_100g")
    private double sodium100G;

    @SerializedName("sodium_serving")
    private double sodiumServing;

    @SerializedName("sugars_100g")
    private double sugar100g;

    @SerializedName("sugars_serving")
    private double sugarsServing;

    public double getProteinsServing() {
        return proteinsServing;
    }

    public double getSugarsServing() {
        return sugarsServing;
    }

    public double getEnergyServing() {
        return energyServing;
    }

    public double getCarbohydratesServing() {
        return carbohydratesServing;
    }

    public double getSodiumServing() {
        return sodiumServing;
    }

    public double getFatServing() {
        return fatServing;
    }

    public double getEnergyKcalServing() {
        return energyKcalServing;
    }

    public double getSaturatedFatServing() {
        return saturatedFatServing;
    }

    public double getSaltServing() {
        return saltServing;
    }

    public double getProtein100g() {
        return protein100g;
    }

    public double getSugar100g() {
        return sugar100g;
    }

    public double getCarbPer100Gram() {
        return carbPer100Gram;
    }

    public double getSodium100G() {
        return sodium100G;
    }

    public double getFat100g() {
        return fat100g;
    }

    public double getEnergyKclPer100G() {
        return energyKclPer100G;
    }

    public double getFiber100g() {
        return fiber100g;
    }

    public double getSaturatedFat100G() {
        return saturatedFat100G;
    }

    public String getEnergyUnit() {
        return energyUnit;
    }

    public double getEnergyKJServing() {
        return energyKJServing;
    }

    public double getEnergyKJ100g() {
        return energyKJ100g;
    }
}
