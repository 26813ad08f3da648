/*
 * Declares Room access to user-defined activities with a calorie rate: an insert that replaces any
 * conflicting row, and a query for all rows.
 */
package com.jalrorex.healthydiet.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalrorex.healthydiet.model.CustomActivity;

import java.util.List;

@Dao
public interface CustomActivityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CustomActivity customActivity);

    @Query("SELECT * FROM customActivity")
    List<CustomActivity> findCustomActivity();

}
