package com.jalrorex.healthydiet.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalrorex.healthydiet.model.WeightLogger;

import java.util.List;

/**
 * Room DAO for the weight log. The weight is the key, so logging a weight already in the table
 * replaces that row.
 */
@Dao
public interface WeightDao {

    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(WeightLogger weightLogger);

    /**
     * No ORDER BY, so rows come back in whatever order SQLite reads them.
     */
    @Query("SELECT * FROM WeightLogger")
    List<WeightLogger> getWeightInserted();

    /**
     * Returns how many rows were removed.
     */
    @Query("DELETE FROM WeightLogger")
    int deleteTable();
}
