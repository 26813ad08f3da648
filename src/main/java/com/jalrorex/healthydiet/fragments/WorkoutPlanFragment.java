/*
 * Shows today's workout plan. onCreateView sets the custom view's selected day to today's weekday
 * name and registers the fragment with the injected presenter. When the presenter calls
 * dataFetched, each plan entry is copied into a DietAndExercisePlan and sorted into the morning or
 * evening row by matching its workout type against the two given type strings. Each row's calories
 * are then summed and shown.
 */
package com.jalrorex.healthydiet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.WorkoutPlanModel;
import com.jalrorex.healthydiet.presentar.WorkoutPlanPresenter;
import com.jalrorex.healthydiet.widget.WorkoutPlanCustomView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * WorkoutPlanActivity's workout plan for today: the morning and evening workout rows of
 * WorkoutPlanCustomView, whose add buttons open AddWorkoutActivity for this day.
 */
public class WorkoutPlanFragment extends Fragment implements Injectable, WorkoutPlanPresenter.WorkoutPlanView {

    @Inject
    WorkoutPlanPresenter mWorkoutPlanPresenter;
    private WorkoutPlanCustomView mWorkoutPlanCustomView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workout_plan, container, false);
        mWorkoutPlanCustomView = view.findViewById(R.id.workout_plan_view);
        // EEEE gives the full weekday name in the device's default locale, such as Monday.
        mWorkoutPlanCustomView.setDaySelected(new SimpleDateFormat("EEEE").format(new Date()));
        mWorkoutPlanPresenter.setmWorkoutPlanView(this);
        return view;
    }

    /**
     * Splits the day's plan entries into the morning (breakfast) and evening (lunch) workout
     * types and shows each row with its calories.
     */
    @Override
    public void dataFetched(String breakfast, String lunch, List<WorkoutPlanModel> planModelList) {
        List<DietAndExercisePlan> morning = new ArrayList<>();
        List<DietAndExercisePlan> evening = new ArrayList<>();
        int morningCalorie = 0;
        int eveningCalorie = 0;
        for (WorkoutPlanModel workoutPlanModel : planModelList) {
            DietAndExercisePlan dietAndExercisePlan = new DietAndExercisePlan();
            dietAndExercisePlan.setDayName(workoutPlanModel.dayName);
            dietAndExercisePlan.setDietType(workoutPlanModel.workoutType);
            dietAndExercisePlan.setDataType(workoutPlanModel.dataType);
            dietAndExercisePlan.setStepsAndExerciseData(workoutPlanModel.stepsAndExerciseData);
            // breakfast is tested first and must not be null; an entry matching neither type
            // string is left out of both rows and their totals.
            if (breakfast.equals(workoutPlanModel.workoutType)) {
                morning.add(dietAndExercisePlan);
                // Each entry's calories are cut to int before summing, so 120.7 and 80.6 add up to
                // 200, not 201.
                morningCalorie += (int) workoutPlanModel.stepsAndExerciseData.getCalorie();
            } else if (lunch.equals(workoutPlanModel.workoutType)) {
                evening.add(dietAndExercisePlan);
                eveningCalorie += (int) workoutPlanModel.stepsAndExerciseData.getCalorie();
            }
        }
        // Both rows are set on every call, even with empty lists and a total of 0.
        mWorkoutPlanCustomView.updateData("breakfast_diet", morning);
        mWorkoutPlanCustomView.setCalorieOfDiet("breakfast_diet", morningCalorie);
        mWorkoutPlanCustomView.updateData("lunch_diet", evening);
        mWorkoutPlanCustomView.setCalorieOfDiet("lunch_diet", eveningCalorie);
    }
}
