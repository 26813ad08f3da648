/*
 * Declares the storage operations for DietAndExercisePlan records: single and list inserts
 * returning long values, other writes returning int, lookups by date and time strings returning
 * lists, deletes by one date or by a start and end date, and a deleteTable call.
 */
package com.jalrorex.healthydiet.dao;

import com.jalrorex.healthydiet.model.DietAndExercisePlan;

import java.util.List;

public interface DietPlanAndExerciseDao {

    long insert(DietAndExercisePlan task);

    long[] insertAll(List<DietAndExercisePlan> tasks);

    int updateData(DietAndExercisePlan task);

    int deleteData(DietAndExercisePlan task);

    List<DietAndExercisePlan> getDietAndExercisePlansForSelectedDay(String date);

    List<DietAndExercisePlan> getDietAndExercisePlansBasedOnDate(String date, String time);

    List<DietAndExercisePlan> getDietAndExercisePlans(String today, String time);

    int deleteAndExercisePlansForSelectedDate(String date);

    int deleteAndExercisePlansForSelectedDay(String date);

    int deleteAndExercisePlansForSelectedDate(String startDate, String endDate);

    int deleteTable();

}
