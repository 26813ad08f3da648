package com.jalrorex.healthydiet.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalrorex.healthydiet.model.WaterData;

/**
 * Room DAO for WaterData rows.
 */
@Dao
public interface WaterDao {

    /**
     * The date is the key, so the day's row is replaced by its new count of glasses.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(WaterData waterData);

    /**
     * Returns the first row whose date matches the LIKE pattern, or null when none does.
     */
    @Query("SELECT * FROM WaterData where date LIKE :date")
    WaterData getWaterData(String date);

}
