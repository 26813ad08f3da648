package com.jalrorex.healthydiet.model;

import java.util.List;

/**
 * A set of body measurements taken on one date, stored in the BodyMeasurementData table; the
 * list is kept as JSON text and the photo as a BLOB.
 */
public class BodyMeasurementData {

    public int key;

    public String measuredDate;

    public List<Measurement> measurementList;

    public byte[] image;

    public String filePath;

    public String unit;

    /**
     * Leaves key, image, filePath and unit at 0 or null until set.
     */
    public BodyMeasurementData(String measuredDate, List<Measurement> measurementList) {
        this.measuredDate = measuredDate;
        this.measurementList = measurementList;
    }

    public String getUnit() {
        return unit;
    }
}
