/*
 * Maps one activity entry whose JSON uses snake_case keys onto camelCase fields, keeping every
 * value as the raw string from the JSON.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class Reps {

    @SerializedName("date")
    private String date;

    @SerializedName("activity_name")
    private String activityName;

    @SerializedName("total_time")
    private String totalTime;

    /**
     * The JSON key is calorie_burn while the field and its accessors use calorieBurnt, so renaming
     * either side must keep this annotation in step.
     */
    @SerializedName("calorie_burn")
    private String calorieBurnt;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getCalorieBurnt() {
        return calorieBurnt;
    }

    public void setCalorieBurnt(String calorieBurnt) {
        this.calorieBurnt = calorieBurnt;
    }

}
