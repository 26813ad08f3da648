/*
 * Declares the Room inserts, queries and delete for the Hits table, filtering by bookmarked,
 * query_item or foodtype with LIKE.
 */
package com.jalrorex.healthydiet.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalrorex.healthydiet.model.Hits;

import java.util.List;

@Dao
public interface HitsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Hits hits);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertAll(List<Hits> hits);

    /**
     * LiveData result, delivered to observers and updated when Hits changes.
     */
    @Query("SELECT * FROM Hits where bookmarked LIKE :bookmarked")
    LiveData<List<Hits>> findRecent(String bookmarked);

    @Query("SELECT * FROM Hits where query_item LIKE :query_item AND foodtype LIKE :foodType")
    List<Hits> findSavedHits(String query_item, String foodType);

    @Query("SELECT * FROM Hits where query_item LIKE :query_item")
    List<Hits> findHits(String query_item);

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM Hits where query_item LIKE :query_item")
    int deleteData(String query_item);

}
