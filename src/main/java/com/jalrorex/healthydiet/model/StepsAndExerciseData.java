package com.jalrorex.healthydiet.model;

import java.io.Serializable;

/**
 * One logged workout or steps entry, stored in the StepsAndExerciseData table with the exercise
 * name as key. Serializable because DietAndExercisePlan carries it between screens.
 */
public class StepsAndExerciseData implements Serializable {

    public String date;

    /**
     * As the row key, two entries with the same exercise name cannot both be stored.
     */
    public String exercise;

    public long value;

    public long calorie;

    public String week;

    public String month;

    public String exerciseType;

    /**
     * Minutes for a workout, step count for steps.
     */
    public int duration;

    public int caloriePerHour;

    public StepsAndExerciseData() {
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getExercise() {
        return exercise;
    }

    public void setExercise(String exercise) {
        this.exercise = exercise;
    }

    public long getCalorie() {
        return calorie;
    }

    public void setCalorie(long calorie) {
        this.calorie = calorie;
    }

    public void setExerciseType(String exerciseType) {
        this.exerciseType = exerciseType;
    }

    /**
     * Minutes or a step count depending on exerciseType; check it before treating this as time.
     */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCaloriePerHour() {
        return caloriePerHour;
    }

    public void setCaloriePerHour(int caloriePerHour) {
        this.caloriePerHour = caloriePerHour;
    }
}
