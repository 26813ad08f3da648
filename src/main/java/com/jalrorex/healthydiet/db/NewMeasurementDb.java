package com.jalrorex.healthydiet.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.jalrorex.healthydiet.dao.NewMeasurementDao;
import com.jalrorex.healthydiet.model.new_measurements.NewMeasurement;

/**
 * Version 1 must match the Delegate version in NewMeasurementDb_Impl. Change both together.
 */
@Database(
    entities = {NewMeasurement.class},
    version = 1)
public abstract class NewMeasurementDb extends RoomDatabase {
    // Returns the DAO for NewMeasurement, the only entity this database declares, so it can reach
    // no other table.
    public abstract NewMeasurementDao newMeasurementDao();
}
