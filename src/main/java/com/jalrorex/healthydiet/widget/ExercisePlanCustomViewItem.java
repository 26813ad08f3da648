/*
 * Inflates the card, sets up a vertical list and wires the add button in the three-argument
 * constructor. The two-argument constructor, also reached from the one-argument one, then fills
 * the injected fields from a new Dagger component. The host sets the day, the burned calories and
 * the plan entries. updateData keeps the entries and gives the adapter their workouts in the same
 * order, so itemClicked can map a row position back to its entry. mSelectedDay is read when the
 * button is clicked, not when the view is built.
 */
package com.jalrorex.healthydiet.widget;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddStepsActivity;
import com.jalrorex.healthydiet.activities.AddWorkoutActivity;
import com.jalrorex.healthydiet.adapters.SavedWorkoutRecyclerViewAdapter;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.di.DaggerAppComponent;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.utils.CalUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The exercise card of a planner day in PlansFoodCustomView: the planned workouts
 * ("exercise_plan" entries) with their minutes and calories, and the day's calories burned. Add
 * opens AddWorkoutActivity for the selected day; a workout opens AddStepsActivity to change or
 * delete it.
 */
public class ExercisePlanCustomViewItem extends FrameLayout implements ClickListener {

    @Inject
    ApiInterface mApiInterface;
    @Inject
    AppDatabase mAppDatabase;
    @Inject
    FoodDetailDao mFoodDetailDao;

    private String mSelectedDay;
    private List<DietAndExercisePlan> mDietAndExercisePlanList = new ArrayList<>();
    private final RecyclerView mExerciseRecyclerView;
    private final TextView mTotalCalorieBurned;
    private final ProgressBar mCalorieBurnedProgressBar;

    public ExercisePlanCustomViewItem(@NonNull Context context) {
        this(context, null);
    }

    /**
     * As in DietPlanCustomViewItem, the view is set up first and then injected.
     */
    public ExercisePlanCustomViewItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        // Only the one- and two-argument constructors reach this call, and each view builds its
        // own component. The cast needs the application context to be the app's Application.
        DaggerAppComponent.builder()
                .application((Application) context.getApplicationContext())
                .build()
                .inject(this);
    }

    public ExercisePlanCustomViewItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.exercise_plan_custom_view_item, this, true);
        mExerciseRecyclerView = view.findViewById(R.id.exercise_list);
        mExerciseRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mTotalCalorieBurned = view.findViewById(R.id.total_calorie_burned);
        mCalorieBurnedProgressBar = view.findViewById(R.id.progress_bar_calorie_burned);
        // mSelectedDay is read at click time, so a later setSelectedDay takes effect; if it was
        // never called, the extra is null.
        view.findViewById(R.id.add_exercise).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), AddWorkoutActivity.class);
            intent.putExtra("selected_day", mSelectedDay);
            // Tags the new workout as a planner entry rather than a logged one.
            intent.putExtra("diet_type", "exercise_plan");
            getContext().startActivity(intent);
        });
    }

    public void setSelectedDay(String selectedDay) {
        mSelectedDay = selectedDay;
    }

    /**
     * The value is in the stored unit and converted here, like the meal cards' calories.
     */
    public void setCalorieValue(int calorie) {
        // With "KJ" chosen, 300 kcal becomes (int) 1255.2 = 1255.
        int convertedCalorie = CalUtils.getConvertedCalorie(getContext(), calorie);
        mTotalCalorieBurned.setText(convertedCalorie + " " + CalUtils.getCalUnit(getContext()) + " "
                + getContext().getString(R.string.exercise_plan_burned));
        // The bar gets the converted number, so the same burn fills it differently in KJ than in
        // kcal.
        mCalorieBurnedProgressBar.setProgress(convertedCalorie);
    }

    /**
     * The type is always "exercise_plan" here; each entry carries its workout.
     */
    public void updateData(String type, List<DietAndExercisePlan> dietAndExercisePlans) {
        // Kept so that itemClicked can index it with the adapter position.
        mDietAndExercisePlanList = dietAndExercisePlans;
        // Built in the same order as the entries, so position i of the adapter is entry i of
        // mDietAndExercisePlanList.
        List<StepsAndExerciseData> workouts = new ArrayList<>();
        for (DietAndExercisePlan dietAndExercisePlan : dietAndExercisePlans) {
            workouts.add(dietAndExercisePlan.getStepsAndExerciseData());
        }
        // An empty plan hides the list instead of leaving an empty area.
        mExerciseRecyclerView.setVisibility(workouts.isEmpty() ? GONE : VISIBLE);
        // A new adapter is built on each update, and the click listener has to be set on it again.
        SavedWorkoutRecyclerViewAdapter adapter = new SavedWorkoutRecyclerViewAdapter(getContext(), workouts);
        adapter.setClickListener(this);
        mExerciseRecyclerView.setAdapter(adapter);
    }

    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        // Relies on updateData having stored the list that matches the adapter in use; a position
        // outside it throws.
        DietAndExercisePlan dietAndExercisePlan = mDietAndExercisePlanList.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("diet_exercise_plan", dietAndExercisePlan);
        Intent intent = new Intent(getContext(), AddStepsActivity.class);
        intent.putExtra("is_exercise_viewed", true);
        intent.putExtra("is_diet_excercise_view", true);
        // Uses the entry's own day, not mSelectedDay, so the screen opens on the day the workout
        // belongs to.
        intent.putExtra("selected_day", dietAndExercisePlan.getDayName());
        intent.putExtra("diet_type", dietAndExercisePlan.getDietType());
        intent.putExtra("workout_name", dietAndExercisePlan.getStepsAndExerciseData().getExercise());
        // Adds the bundle's entries, here the whole plan entry, to the intent's other extras.
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }
}
