package com.jalrorex.healthydiet.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.jalrorex.healthydiet.dao.MealDao;
import com.jalrorex.healthydiet.model.meal.Meal;

/**
 * Version 1 must match the Delegate version in MealDb_Impl. Change both together.
 */
@Database(
    entities = {Meal.class},
    version = 1)
public abstract class MealDb extends RoomDatabase {
    // Room supplies this body in MealDb_Impl, which creates the DAO once per database.
    public abstract MealDao mealDao();
}
