/*
 * Groups four int values for steps, steps calories, workout duration and workout calories. It has
 * plain getters and setters and no JSON annotations.
 */
package com.jalrorex.healthydiet.model;

public class StepsAndWorkoutHistoryData {

    /**
     * Every field starts at 0, so an unset value cannot be told apart from a real zero.
     */
    private int steps;
    /**
     * As ints these hold whole numbers only, so any fractional value must be rounded by the caller
     * before setting.
     */
    private int stepsCalorieBurned;
    private int workoutDuration;
    private int workoutCalorieBurned;

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getStepsCalorieBurned() {
        return stepsCalorieBurned;
    }

    public void setStepsCalorieBurned(int stepsCalorieBurned) {
        this.stepsCalorieBurned = stepsCalorieBurned;
    }

    public int getWorkoutDuration() {
        return workoutDuration;
    }

    public void setWorkoutDuration(int workoutDuration) {
        this.workoutDuration = workoutDuration;
    }

    public int getWorkoutCalorieBurned() {
        return workoutCalorieBurned;
    }

    public void setWorkoutCalorieBurned(int workoutCalorieBurned) {
        this.workoutCalorieBurned = workoutCalorieBurned;
    }
}
