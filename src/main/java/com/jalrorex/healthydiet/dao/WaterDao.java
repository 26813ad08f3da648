package com.jalrorex.healthydiet.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.jalrorex.healthydiet.model.WaterData;

/**
 * Room DAO for WaterData rows.
 */
@Dao
public interface WaterDao {

    /**
     * Default strategy aborts on a key conflict.
     */
    @Insert
    long insert(WaterData waterData);

    /**
     * Returns the first row whose date matches the LIKE pattern, or null when none does.
     */
    @Query("SELECT * FROM WaterData where date LIKE :date")
    WaterData getWaterData(String date);

}
