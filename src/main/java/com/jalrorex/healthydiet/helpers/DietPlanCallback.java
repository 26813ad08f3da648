package com.jalrorex.healthydiet.helpers;

import com.jalrorex.healthydiet.model.DietAndExercisePlan;

import java.util.List;

/**
 * Receives the diet or exercise plan entries of one day and type once they are loaded.
 */
public interface DietPlanCallback {

    /**
     * Gets the whole list for that day and type in one call.
     */
    void getDietTypeData(List<DietAndExercisePlan> data);
}
