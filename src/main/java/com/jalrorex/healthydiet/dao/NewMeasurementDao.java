/*
 * Declares the measurement operations: look up by tag, insert, list all, and delete by key.
 */
package com.jalrorex.healthydiet.dao;

import com.jalrorex.healthydiet.model.new_measurements.NewMeasurement;

import java.util.List;

public interface NewMeasurementDao
{
    List<NewMeasurement> findMeasurementWithTag(String tag);

    long insert(NewMeasurement measurement);

    List<NewMeasurement> getAllMeasurements();

    int deleteMeasurement(int key);
}
