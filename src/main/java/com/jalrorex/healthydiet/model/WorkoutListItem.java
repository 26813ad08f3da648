/*
 * Wraps the list of WorkoutModelForChallenge entries stored in workout and returned by
 * getWorkouts.
 */
package com.jalrorex.healthydiet.model;

import java.util.List;

public class WorkoutListItem {
    private  List<WorkoutModelForChallenge> workout;


    public List<WorkoutModelForChallenge> getWorkouts() {
        return workout;
    }

}
