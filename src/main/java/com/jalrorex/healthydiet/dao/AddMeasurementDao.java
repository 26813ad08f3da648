/*
 * Declares Room access to saved measurements: single and bulk inserts that replace a conflicting
 * row, and a query that returns every stored measurement.
 */
package com.jalrorex.healthydiet.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalrorex.healthydiet.model.Measurement;

import java.util.List;

@Dao
public interface AddMeasurementDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Measurement measurement);

    @Query("SELECT * FROM measurement")
    List<Measurement> getMeasurementSaved();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(List<Measurement> measurement);
}
