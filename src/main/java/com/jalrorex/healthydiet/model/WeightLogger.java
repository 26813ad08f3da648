package com.jalrorex.healthydiet.model;

/**
 * One entry of the weight log, stored in the WeightLogger table; the weight value is its key.
 * Dates are "yyyy-MM-dd"; week and month come from CalendarUtils.
 */
public class WeightLogger {

    /**
     * As the table key, two entries with the same weight value collide even on different dates.
     */
    public float weight;

    /**
     * Says how to read weight; no value is converted here.
     */
    public String measureUnit;

    public String date;

    public String week;

    public String month;

    public WeightLogger() {
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
