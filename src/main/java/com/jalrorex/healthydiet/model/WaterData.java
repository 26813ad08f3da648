package com.jalrorex.healthydiet.model;

import java.io.Serializable;

/**
 * Glasses of water drunk on one date, stored in the WaterData table with the date as key.
 * Serializable because DietAndExercisePlan carries it between screens.
 */
public class WaterData implements Serializable {

    public int numberOfGlass;

    /**
     * The date is the key, so each date has one record holding the day's total.
     */
    public String date;
}
