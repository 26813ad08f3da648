/*
 * Declares Room access to user-created foods: a replacing insert, an update that returns the
 * changed row count, an observable list of all foods, a favorite filter and deletion by name.
 */
package com.jalrorex.healthydiet.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.jalrorex.healthydiet.model.CustomFood;

import java.util.List;

@Dao
public interface CustomFoodDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CustomFood customFood);

    @Update
    int updateCustomFood(CustomFood customFood);

    @Query("SELECT * FROM customFood")
    LiveData<List<CustomFood>> findCustomFoods();

    @Query("SELECT * FROM customFood WHERE favorite is :mode")
    List<CustomFood> findFavCustomFoods(String mode);

    /**
     * IS also matches NULL, so passing null deletes the rows that have no foodName. The returned
     * int is the number of rows deleted.
     */
    @Query("DELETE FROM customFood WHERE foodName IS :name")
    int deleteCustomFoods(String name);


}
