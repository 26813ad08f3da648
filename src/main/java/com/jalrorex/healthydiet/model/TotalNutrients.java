/*
 * Collects per-nutrient Nutrients values from a JSON object whose upper-case keys, such as
 * ENERC_KCAL, FAT or PROCNT, are mapped by SerializedName onto readable field names. Each field is
 * public with a matching getter and setter. Any nutrient missing from the JSON stays null, so
 * readers must check each one before use. The class is Serializable, so Java serialization of an
 * instance needs every non-null Nutrients value to be serializable as well.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TotalNutrients implements Serializable {

    /**
     * The field names energy, fatMonoSaturtated and protien differ from their JSON keys. Only the
     * annotation strings decide which key is read.
     */
    @SerializedName("ENERC_KCAL")
    public Nutrients energy;

    @SerializedName("FAT")
    public Nutrients fat;

    @SerializedName("FASAT")
    public Nutrients fatSaturated;

    @SerializedName("FATRN")
    public Nutrients fatTrans;

    @SerializedName("FAMS")
    public Nutrients fatMonoSaturtated;

    @SerializedName("CHOCDF")
    public Nutrients carbs;

    @SerializedName("FIBTG")
    public Nutrients fiber;

    @SerializedName("SUGAR")
    public Nutrients sugar;

    @SerializedName("PROCNT")
    public Nutrients protien;


    @SerializedName("CHOLE")
    public Nutrients cholesterol;

    @SerializedName("NA")
    public Nutrients sodium;

    @SerializedName("CA")
    public Nutrients calcium;

    @SerializedName("FE")
    public Nutrients iron;


    /**
     * Leaves all thirteen nutrients null for Gson or the setters to fill.
     */
    public TotalNutrients() {
    }

    /**
     * Takes nine values in field order from energy to protien. Cholesterol, sodium, calcium and
     * iron are not parameters and stay null until their setters run.
     */
    public TotalNutrients(Nutrients energy, Nutrients fat, Nutrients fatSaturated, Nutrients fatTrans, Nutrients fatMonoSaturtated, Nutrients carbs, Nutrients fiber, Nutrients sugar, Nutrients protien) {
        this.energy = energy;
        this.fat = fat;
        this.fatSaturated = fatSaturated;
        this.fatTrans = fatTrans;
        this.fatMonoSaturtated = fatMonoSaturtated;
        this.carbs = carbs;
        this.fiber = fiber;
        this.sugar = sugar;
        this.protien = protien;
    }


    public Nutrients getEnergy() {
        return energy;
    }

    public Nutrients getFat() {
        return fat;
    }

    public Nutrients getFatSaturated() {
        return fatSaturated;
    }

    public Nutrients getFatTrans() {
        return fatTrans;
    }

    public Nutrients getFatMonoSaturtated() {
        return fatMonoSaturtated;
    }

    public Nutrients getCarbs() {
        return carbs;
    }

    public Nutrients getFiber() {
        return fiber;
    }

    public Nutrients getSugar() {
        return sugar;
    }

    public Nutrients getProtien() {
        return protien;
    }

    public Nutrients getCholesterol() {
        return cholesterol;
    }

    public Nutrients getSodium() {
        return sodium;
    }

    public Nutrients getCalcium() {
        return calcium;
    }

    public Nutrients getIron() {
        return iron;
    }

    /**
     * Setters replace the reference without copying, so a Nutrients object shared elsewhere stays
     * shared.
     */
    public void setEnergy(Nutrients energy) {
        this.energy = energy;
    }

    public void setFat(Nutrients fat) {
        this.fat = fat;
    }

    public void setFatSaturated(Nutrients fatSaturated) {
        this.fatSaturated = fatSaturated;
    }

    public void setFatTrans(Nutrients fatTrans) {
        this.fatTrans = fatTrans;
    }

    public void setFatMonoSaturtated(Nutrients fatMonoSaturtated) {
        this.fatMonoSaturtated = fatMonoSaturtated;
    }

    public void setCarbs(Nutrients carbs) {
        this.carbs = carbs;
    }

    public void setFiber(Nutrients fiber) {
        this.fiber = fiber;
    }

    public void setSugar(Nutrients sugar) {
        this.sugar = sugar;
    }

    public void setProtien(Nutrients protien) {
        this.protien = protien;
    }

    public void setCholesterol(Nutrients cholesterol) {
        this.cholesterol = cholesterol;
    }

    public void setSodium(Nutrients sodium) {
        this.sodium = sodium;
    }

    public void setCalcium(Nutrients calcium) {
        this.calcium = calcium;
    }

    public void setIron(Nutrients iron) {
        this.iron = iron;
    }
}
