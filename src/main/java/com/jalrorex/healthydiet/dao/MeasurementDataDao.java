/*
 * Declares Room access to the measurementdata table: an insert that replaces a conflicting row and
 * returns its row id, a read of every saved row, and a lookup of one row by exact key.
 */
package com.jalrorex.healthydiet.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalrorex.healthydiet.model.BodyMeasurementData;

import java.util.List;

@Dao
public interface MeasurementDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insert(BodyMeasurementData meal);

    @Query("SELECT * FROM measurementdata")
    List<BodyMeasurementData> getBodyMeasurementSaved();

    @Query("SELECT * FROM measurementdata where `key` = :key")
    BodyMeasurementData getBodyMeasurementData(int key);
}
