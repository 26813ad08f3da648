/*
 * Wraps a list of WorkoutListItem stored as root and returned by getWorkouts.
 */
package com.jalrorex.healthydiet.model;

import java.util.List;

public class RootElementWorkout {

    private List<WorkoutListItem> root;

    public List<WorkoutListItem> getWorkouts() {
        return root;
    }

}
