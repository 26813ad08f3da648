/*
 * Holds one RootElementWorkout under the field parentRoot, returned by getRoot.
 */
package com.jalrorex.healthydiet.model;

public class WorkoutChallenge {
    private RootElementWorkout parentRoot;

    public RootElementWorkout getRoot() {
        return parentRoot;
    }
}
