/*
 * Records one tracked activity with its date, name, time and calorie total, using boxed Integer
 * fields that can be null.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class TrackActivityData {

    @SerializedName("date")
    private String date;

    /**
     * Public and set to 0 by its initializer. No accessor or constructor changes it.
     */
    public Integer key = 0;

    @SerializedName("activity_name")
    private String activityName;

    public Integer getTotalCalorieBurn() {
        return totalCalorieBurn;
    }

    @SerializedName("total_time")
    private Integer totalTime;

    @SerializedName("total_calorie_burn")
    private Integer totalCalorieBurn;

    /**
     * Takes the name before the date, the reverse of the field order, so callers passing two
     * strings must keep this order.
     */
    public TrackActivityData(String activityName, String date, Integer totalTime, Integer totalCalorieBurn) {
        this.activityName = activityName;
        this.date = date;
        this.totalTime = totalTime;
        this.totalCalorieBurn = totalCalorieBurn;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getDate() {
        return date;
    }

    public Integer getTotalTime() {
        return totalTime;
    }
}
