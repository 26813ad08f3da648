/*
 * Declares the Room queries for the meal table: an insert, an update, a delete by key, and two
 * reads filtered on isrecipe, one observable and one returning a list at once.
 */
package com.jalrorex.healthydiet.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.jalrorex.healthydiet.model.meal.Meal;

import java.util.List;

@Dao
public interface MealDao {
    /**
     * REPLACE turns a clash on key into overwriting the stored meal instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insert(Meal meal);

    @Update
    public int updateData(Meal meal);

    @Query("DELETE FROM meal where `key` LIKE :key")
    public int deleteData(int key);

    @Query("SELECT * FROM meal where isrecipe LIKE :isrecipe")
    LiveData<List<Meal>> findSavedMeal(boolean isrecipe);

    @Query("SELECT * FROM meal where isrecipe LIKE :isrecipe")
    List<Meal> findSavedMealRecipes(boolean isrecipe);
}
