/*
 * A callback with two methods: one receives a single StepsAndExerciseData record, the other a list
 * of them.
 */
package com.jalrorex.healthydiet.helpers;

import com.jalrorex.healthydiet.model.StepsAndExerciseData;

import java.util.List;

public interface SavedExerciseCallback {
    void savedExercise(StepsAndExerciseData sed);
    void getAllData(List<StepsAndExerciseData> all);

}
