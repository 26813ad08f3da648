package com.jalrorex.healthydiet.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.jalrorex.healthydiet.dao.DietPlanDao;
import com.jalrorex.healthydiet.model.RecipeHits;

/**
 * Version 1 must match the Delegate version in DietPlanDb_Impl. Change both together.
 */
@Database(
    entities = {RecipeHits.class},
    version = 1)
public abstract class DietPlanDb extends RoomDatabase {
    // Room supplies this body in DietPlanDb_Impl, which builds one DAO per database instance on
    // the first call.
    public abstract DietPlanDao dietPlanDao();
}
