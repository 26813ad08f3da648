/*
 * Read-only workout name, time string and hourly calories. With no setters, the fields get values
 * only by reflection, and otherwise stay null and 0.
 */
package com.jalrorex.healthydiet.model;

public class WorkoutModelForChallenge {

    private String name;

    private String workoutTime;

    private int caloriePerHour;

    public String getName() {
        return name;
    }

    public String getWorkoutTime() {
        return workoutTime;
    }

    public int getCaloriePerHour() {
        return caloriePerHour;
    }
}
