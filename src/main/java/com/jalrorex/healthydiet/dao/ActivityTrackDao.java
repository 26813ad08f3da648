/*
 * Declares Room access to stored activity entries: one insert that fails on a key conflict, and a
 * read of every entry whose date matches a pattern.
 */
package com.jalrorex.healthydiet.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalrorex.healthydiet.model.TrackActivityData;

import java.util.List;

@Dao
public interface ActivityTrackDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(TrackActivityData trackActivityData);

    /**
     * The date argument is used as a LIKE pattern, so % and _ in it match any text rather than
     * themselves.
     */
    @Query("SELECT * FROM trackActivityData where date LIKE :date")
    List<TrackActivityData> getTrackActivityData(String date);
}
