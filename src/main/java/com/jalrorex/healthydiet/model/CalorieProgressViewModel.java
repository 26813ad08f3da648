/*
 * Holds nutrient series for progress reporting: one Integer list of calories, ten Double lists
 * (fat, carbs, protein, sugar, fiber, calcium, sodium, iron, saturated and mono-saturated fat) and
 * a list of dates. Each setter stores the caller's list reference rather than a copy, and each
 * getter returns that same reference. Changes made by whoever supplied a list, or by whoever
 * fetched it, are therefore seen by every other holder. All lists stay null until their setter is
 * called.
 */
package com.jalrorex.healthydiet.model;

import java.util.ArrayList;
import java.util.Date;

public class CalorieProgressViewModel {

    /**
     * Calories are kept as whole numbers, unlike the Double series that follow, so fractional
     * calorie values must be rounded before they are added here.
     */
    private ArrayList<Integer> calorieList;
    private ArrayList<Double> fatList;
    private ArrayList<Double> carbList;
    private ArrayList<Double> proteinList;
    private ArrayList<Double> sugarList;
    private ArrayList<Double> fiberList;
    private ArrayList<Double> calciumList;
    private ArrayList<Double> sodiumList;
    private ArrayList<Double> ironList;
    private ArrayList<Double> saturatedFatList;
    private ArrayList<Double> monoSaturatedFatList;
    /**
     * Nothing in this class keeps this list the same length or order as the value lists. Pairing a
     * date with the values at the same index depends entirely on the code that fills them.
     */
    private ArrayList<Date> dateList;

    public ArrayList<Integer> getCalorieList() {
        return calorieList;
    }

    /**
     * Stores the list itself, so later edits to it by the caller also change what getCalorieList
     * returns.
     */
    public void setCalorieList(ArrayList<Integer> calorieList) {
        this.calorieList = calorieList;
    }

    public ArrayList<Double> getFatList() {
        return fatList;
    }

    public void setFatList(ArrayList<Double> fatList) {
        this.fatList = fatList;
    }

    public ArrayList<Double> getCarbList() {
        return carbList;
    }

    public void setCarbList(ArrayList<Double> carbList) {
        this.carbList = carbList;
    }

    public ArrayList<Double> getProteinList() {
        return proteinList;
    }

    public void setProteinList(ArrayList<Double> proteinList) {
        this.proteinList = proteinList;
    }

    public ArrayList<Double> getSugarList() {
        return sugarList;
    }

    public void setSugarList(ArrayList<Double> sugarList) {
        this.sugarList = sugarList;
    }

    public ArrayList<Double> getFiberList() {
        return fiberList;
    }

    public void setFiberList(ArrayList<Double> fiberList) {
        this.fiberList = fiberList;
    }

    public ArrayList<Double> getCalciumList() {
        return calciumList;
    }

    public void setCalciumList(ArrayList<Double> calciumList) {
        this.calciumList = calciumList;
    }

    public ArrayList<Double> getSodiumList() {
        return sodiumList;
    }

    public void setSodiumList(ArrayList<Double> sodiumList) {
        this.sodiumList = sodiumList;
    }

    public ArrayList<Double> getIronList() {
        return ironList;
    }

    public void setIronList(ArrayList<Double> ironList) {
        this.ironList = ironList;
    }

    public ArrayList<Double> getSaturatedFatList() {
        return saturatedFatList;
    }

    public void setSaturatedFatList(ArrayList<Double> saturatedFatList) {
        this.saturatedFatList = saturatedFatList;
    }

    public ArrayList<Double> getMonoSaturatedFatList() {
        return monoSaturatedFatList;
    }

    public void setMonoSaturatedFatList(ArrayList<Double> monoSaturatedFatList) {
        this.monoSaturatedFatList = monoSaturatedFatList;
    }

    public ArrayList<Date> getDateList() {
        return dateList;
    }

    public void setDateList(ArrayList<Date> dateList) {
        this.dateList = dateList;
    }
}
