/*
 * Describes a workout entry for a day, mapping the JSON keys day_name, workoutType, data_type and
 * excercise_data onto public fields with getters and setters. It is Serializable, which needs the
 * nested StepsAndExerciseData to be serializable whenever it is set.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkoutPlanModel implements Serializable {

    @SerializedName("day_name")
    public String dayName;
    @SerializedName("workoutType")
    public String workoutType;
    @SerializedName("data_type")
    public String dataType;
    @SerializedName("excercise_data")
    public StepsAndExerciseData stepsAndExerciseData;

    /**
     * Both constructors leave this at 0: the no-argument one sets it explicitly and the
     * four-argument one keeps the initializer value.
     */
    public int key = 0;

    public WorkoutPlanModel() {
        this.key = 0;
    }


    /**
     * Sets the four mapped fields, and key is not a parameter.
     */
    public WorkoutPlanModel(String dayName, String workoutType, String dataType, StepsAndExerciseData stepsAndExerciseData) {
        this.dayName = dayName;
        this.workoutType = workoutType;
        this.dataType = dataType;
        this.stepsAndExerciseData = stepsAndExerciseData;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public String getWorkoutType() {
        return workoutType;
    }

    public void setWorkoutType(String workoutType) {
        this.workoutType = workoutType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public StepsAndExerciseData getStepsAndExerciseData() {
        return stepsAndExerciseData;
    }

    public void setStepsAndExerciseData(StepsAndExerciseData stepsAndExerciseData) {
        this.stepsAndExerciseData = stepsAndExerciseData;
    }
}
