/*
 * Holds an activity name and an integer calorie-per-hour rate, which Gson maps to the JSON keys
 * activity and calorie_per_hour. An empty constructor is also provided.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class CustomActivity {
    @SerializedName("activity")
    public String activity;

    @SerializedName("calorie_per_hour")
    public int caloriePerHour;

    public CustomActivity() {
    }

    /**
     * The rate is an int, so a fractional per-hour value cannot be stored and must be converted by
     * the caller first.
     */
    public CustomActivity(String activity, int calorie_per_hour) {

        this.activity = activity;
        this.caloriePerHour = calorie_per_hour;

    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public int getCaloriePerHour() {
        return caloriePerHour;
    }

    public void setCaloriePerHour(int caloriePerHour) {
        this.caloriePerHour = caloriePerHour;
    }
}
