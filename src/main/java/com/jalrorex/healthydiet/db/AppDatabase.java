/*
 * Declares the Room database with eleven entity tables and eleven abstract DAO accessors. The
 * concrete subclass supplies each accessor, and callers reach every table only through them.
 * Adding an entity means listing it in entities above; a schema change also means raising the
 * version.
 */
package com.jalrorex.healthydiet.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.jalrorex.healthydiet.dao.ActivityTrackDao;
import com.jalrorex.healthydiet.dao.AddMeasurementDao;
import com.jalrorex.healthydiet.dao.CustomActivityDao;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.MeasurementDataDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.dao.WaterDao;
import com.jalrorex.healthydiet.dao.WeightDao;
import com.jalrorex.healthydiet.model.BodyMeasurementData;
import com.jalrorex.healthydiet.model.CustomActivity;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.Measurement;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.model.TrackActivityData;
import com.jalrorex.healthydiet.model.WaterData;
import com.jalrorex.healthydiet.model.WeightLogger;

/**
 * The app's main database ("mymeal.db"). Version 1 must match the Delegate version in
 * AppDatabase_Impl. Change both together.
 */
@Database(
    entities = {Hits.class, FoodDetail.class, StepsAndExerciseData.class, WeightLogger.class,
            CustomActivity.class, CustomFood.class, DietAndExercisePlan.class, WaterData.class,
            Measurement.class, BodyMeasurementData.class, TrackActivityData.class},
    version = 1)
public abstract class AppDatabase extends RoomDatabase {
    // Abstract like every accessor here, so adding a DAO needs only a new abstract method. The
    // concrete subclass provides the instance.
    public abstract HitsDao hitsDao();

    public abstract FoodDetailDao foodDetailDao();

    public abstract StepsDao stepsDao();

    // WeightDao_Impl backs this over the WeightLogger table; inserting a weight that is already
    // logged replaces that row.
    public abstract WeightDao weightDao();

    public abstract CustomActivityDao customActivityDao();

    public abstract CustomFoodDao customFoodDao();

    // Its getWaterData returns null when no row matches the given date.
    public abstract WaterDao waterDao();

    public abstract DietPlanAndExerciseDao dietPlanAndExerciseDao();

    public abstract AddMeasurementDao addMeasurementDao();

    public abstract MeasurementDataDao measurementDataDao();

    public abstract ActivityTrackDao activityTrackDao();
}
