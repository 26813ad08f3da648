/*
 * Declares the Room queries and writes for FoodDetail rows. Most lookups filter one column with
 * LIKE and return a list right away, while the LiveData variants deliver results to observers and
 * update them when the table changes.
 */
package com.jalrorex.healthydiet.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.jalrorex.healthydiet.model.FoodDetail;

import java.util.List;

@Dao
public interface FoodDetailDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(FoodDetail foodDetail);

    /**
     * Under IGNORE, the array holds -1 for each item that would have collided.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertAll(List<FoodDetail> foodDetailList);

    @Query("SELECT * FROM FoodDetail where foodType LIKE :foodType")
    List<FoodDetail> findFoodItems(String foodType);

    @Query("SELECT * FROM FoodDetail")
    List<FoodDetail> findAllFoodItems();

    @Query("SELECT * FROM FoodDetail where dateWise LIKE :date")
    List<FoodDetail> findFoodByDateWiseItems(String date);

    /**
     * Same filter as findFoodByDateWiseItems, but returned as observable LiveData instead of a
     * list produced on the spot.
     */
    @Query("SELECT * FROM FoodDetail where dateWise LIKE :date")
    LiveData<List<FoodDetail>> findFoodByDateWiseItemsAsync(String date);

    @Query("SELECT * FROM FoodDetail where dateWisePlans LIKE :date")
    List<FoodDetail> findFoodByDateWiseItemsPlans(String date);

    @Query("SELECT * FROM FoodDetail where weekWise LIKE :weekWise")
    List<FoodDetail> findFoodByWeekWiseItems(String weekWise);

    @Query("Select * from FoodDetail where isFavorite LIKE :favorite")
    List<FoodDetail> findFavoriteFoods(String favorite);

    @Query("SELECT * FROM FoodDetail")
    LiveData<List<FoodDetail>> getAllRecentFood();

    /**
     * Matches the row by primary key and returns the number of rows changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateData(FoodDetail foodDetail);

    /**
     * Deletes the row matching this object's primary key and returns the number of rows deleted,
     * which is 0 if none matched.
     */
    @Delete
    int deleteData(FoodDetail foodDetail);


}
