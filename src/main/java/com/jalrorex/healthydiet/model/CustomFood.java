/*
 * Describes a user-entered food: a name, an integer calorie count, a measure and nutrient amounts.
 * Most nutrient amounts are held as strings rather than numbers. Gson maps six fields through
 * explicit keys and reads the rest under their own field names. The class is Serializable, so its
 * fields, all strings plus an int and a float, can be written with Java serialization as they
 * stand.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomFood implements Serializable {
    /**
     * Only this field and the five after it carry SerializedName. The others, such as ratioFactor
     * or kclInString, use their field names as JSON keys.
     */
    @SerializedName("customfood")
    public String customfood;
    @SerializedName("calorie")
    public int calorie;
    @SerializedName("measure")
    public String measure;
    @SerializedName("fat")
    public String fat;
    /**
     * The key string must stay exactly protien to match the JSON it maps. Because the annotation
     * fixes the key, the field itself could be renamed without changing the JSON.
     */
    @SerializedName("protien")
    public String protien;
    @SerializedName("carb")
    public String carb;
    /**
     * Defaults to 0 until set. Nothing in this class multiplies the nutrient values by it; any
     * scaling happens wherever the caller reads it.
     */
    public float ratioFactor;
    /**
     * Backs two accessor pairs, getNumberOfUnits/setNumberOfUnits and getNumbers/setNumbers. A
     * write through either pair is returned by both getters.
     */
    public String numbers;
    public String image;
    public String isfavorite;
    /**
     * These amounts are text, so any arithmetic requires the caller to parse them and to handle
     * null or non-numeric values.
     */
    public String saturatedfat;
    public String monosaturatedfat;
    public String sugars;
    public String fibers;
    public String sodium;
    public String calcium;
    public String iron;
    public String kclInString;

    public CustomFood() {
    }

    /**
     * Leaves ratioFactor at 0 and every string field after carb null.
     */
    public CustomFood(String customfood, int calorie, String measure, String fat, String protien, String carb) {
        this.customfood = customfood;
        this.calorie = calorie;
        this.measure = measure;
        this.fat = fat;
        this.protien = protien;
        this.carb = carb;
    }

    public String getCustomfood() {
        return customfood;
    }

    public void setCustomfood(String customfood) {
        this.customfood = customfood;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public String getFat() {
        return fat;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public String getProtien() {
        return protien;
    }

    public void setProtien(String protien) {
        this.protien = protien;
    }

    public String getCarb() {
        return carb;
    }

    public void setCarb(String carb) {
        this.carb = carb;
    }

    public float getRatioFactor() {
        return ratioFactor;
    }

    public void setRatioFactor(float ratioFactor) {
        this.ratioFactor = ratioFactor;
    }

    public String getNumberOfUnits() {
        return numbers;
    }

    public void setNumberOfUnits(String numbers) {
        this.numbers = numbers;
    }

    public String getKclInString() {
        return kclInString;
    }

    public void setKclInString(String kclInString) {
        this.kclInString = kclInString;
    }

    public String getMonosaturatedfat() {
        return monosaturatedfat;
    }

    public void setMonosaturatedfat(String monosaturatedfat) {
        this.monosaturatedfat = monosaturatedfat;
    }

    public String getSaturatedfat() {
        return saturatedfat;
    }

    public void setSaturatedfat(String saturatedfat) {
        this.saturatedfat = saturatedfat;
    }

    public String getSugars() {
        return sugars;
    }

    public void setSugars(String sugars) {
        this.sugars = sugars;
    }

    public String getFibers() {
        return fibers;
    }

    public void setFibers(String fibers) {
        this.fibers = fibers;
    }

    public String getSodium() {
        return sodium;
    }

    public void setSodium(String sodium) {
        this.sodium = sodium;
    }

    public String getCalcium() {
        return calcium;
    }

    public void setCalcium(String calcium) {
        this.calcium = calcium;
    }

    public String getIron() {
        return iron;
    }

    public void setIron(String iron) {
        this.iron = iron;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIsfavorite() {
        return isfavorite;
    }

    public void setIsfavorite(String isfavorite) {
        this.isfavorite = isfavorite;
    }
}
