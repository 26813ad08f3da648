/*
 * Declares the Room reads and writes for StepsAndExerciseData rows; StepsDao_Impl carries them
 * out.
 */
package com.jalrorex.healthydiet.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalrorex.healthydiet.model.StepsAndExerciseData;

import java.util.List;

@Dao
public interface StepsDao {

    /**
     * Uses the default abort strategy, so a row that clashes with an existing key fails instead of
     * replacing it. insertAll below replaces instead.
     */
    @Insert
    long insert(StepsAndExerciseData stepsAndExerciseData);

    @Insert(onConflict = REPLACE)
    long[] insertAll(List<StepsAndExerciseData> stepsAndExerciseData);

    @Delete
    int deleteData(StepsAndExerciseData stepsAndExerciseData);

    @Update
    int updateData(StepsAndExerciseData stepsAndExerciseData);

    /**
     * LIKE treats % and _ in date as wildcards. Only the first matching row is returned, or null
     * when none match.
     */
    @Query("SELECT * FROM stepsAndExerciseData where date LIKE :date")
    StepsAndExerciseData steps(String date);

    /**
     * Both arguments are LIKE patterns, so exerciseType "Run%" matches "Running" as well as "Run".
     */
    @Query("SELECT * FROM stepsAndExerciseData where date LIKE :date AND exerciseType LIKE :exerciseType")
    List<StepsAndExerciseData> getSavedWorkoutOnSelectedDay(String date, String exerciseType);

    /**
     * Same query as the list method above, but observed: the LiveData recomputes whenever the
     * table changes.
     */
    @Query("SELECT * FROM stepsAndExerciseData where date LIKE :date AND exerciseType LIKE :exerciseType")
    public LiveData<List<StepsAndExerciseData>> getSavedWorkoutOnSelectedDayList(String date, String exerciseType);

    @Query("SELECT * FROM stepsAndExerciseData")
    List<StepsAndExerciseData> getAllData();
}
