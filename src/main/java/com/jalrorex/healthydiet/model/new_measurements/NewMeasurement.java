package com.jalrorex.healthydiet.model.new_measurements;

/**
 * One measurement value (weight or a body part, named by tag) on a date, stored in the
 * NewMeasurement table of NewMeasurementDb.
 */
public class NewMeasurement {

    /**
     * Stored as given; no unit conversion happens in this class, so read it together with unit.
     */
    public float value;

    public String date;

    public String unit;

    public String tag;

    public int key;

    /**
     * The no-argument constructor and public fields let a row be filled field by field.
     */
    public NewMeasurement() {
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
