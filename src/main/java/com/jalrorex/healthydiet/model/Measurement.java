package com.jalrorex.healthydiet.model;

/**
 * One body measurement (name, value as typed, label shown), stored in the Measurement table and,
 * as a list, inside BodyMeasurementData.
 */
public class Measurement {

    public int key;

    public String name;

    /**
     * Text exactly as typed; convert it before any arithmetic.
     */
    public String value;

    public String measure;

    /**
     * key stays 0 until assigned.
     */
    public Measurement(String name, String value, String measure) {
        this.name = name;
        this.value = value;
        this.measure = measure;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getMeasure() {
        return measure;
    }
}
