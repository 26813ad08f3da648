/*
 * Shows two lists. The built-in exercises come from the two parallel arrays in Constants.Exercise
 * and are set up at once. The custom activities are requested from CustomExercisePresenter and
 * arrive through the dataFetched and message callbacks of its view interface. The activity
 * registers itself as the presenter's view before calling getAllData, so those callbacks have a
 * target. Taps in both lists go through openWorkout, which turns the received intent into the one
 * for AddStepsActivity and closes this screen.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.CustomWorkoutAdapter;
import com.jalrorex.healthydiet.adapters.WorkoutRecyclerViewAdapter;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.CustomFoodRecyclerViewClickListener;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.CustomActivity;
import com.jalrorex.healthydiet.presentar.CustomExercisePresenter;
import com.jalrorex.healthydiet.utils.Constants;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the user's custom activities and the built-in exercises with their calories per half
 * hour, and lets the user create a custom activity. Picking one opens AddStepsActivity with the
 * caller's extras (tag, selected_day, diet_type, workout_type) plus the workout's name and
 * calories per hour, where the minutes are entered and the entry saved.
 */
public class AddWorkoutActivity extends AppCompatActivity implements
        CustomExercisePresenter.CustomDataView<CustomActivity>, ClickListener, CustomFoodRecyclerViewClickListener {

    /**
     * Must be injected before onCreate. onCreate registers this activity as the presenter's view
     * and asks it for all custom activities.
     */
    @Inject
    CustomExercisePresenter mCustomExercisePresenter;
    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    private RecyclerView mCustomWorkoutRecyclerView;
    /**
     * Empty until dataFetched replaces it. The custom adapter is given this same list, so a tapped
     * position indexes it directly.
     */
    private List<CustomActivity> mCustomActivities = new ArrayList<>();
    private EditText mActivityNameEditText;
    private EditText mCaloriePerHourEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_workout);
        getWindow().setStatusBarColor(getResources().getColor(R.color.orange_dark_new));
        setToolbar();
        mCustomExercisePresenter.setCustomDataView(this);

        // The log screen sends the day as "tag"; a plan day has no date, so today stands in for
        // the list's add buttons.
        String date = getIntent().getStringExtra("tag");
        if (date == null) {
            date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        }
        RecyclerView workoutRecyclerView = findViewById(R.id.workout_list);
        workoutRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A position in this adapter indexes EXERCISE_ARRAY and CAL_VAL together, so the two
        // arrays must keep the same length and order.
        WorkoutRecyclerViewAdapter workoutAdapter = new WorkoutRecyclerViewAdapter(this, date,
                Constants.Exercise.EXERCISE_ARRAY, Constants.Exercise.CAL_VAL);
        workoutAdapter.setClickListener(this);
        workoutRecyclerView.setAdapter(workoutAdapter);

        mCustomWorkoutRecyclerView = findViewById(R.id.custom_workout_list);
        mCustomWorkoutRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mActivityNameEditText = findViewById(R.id.custom_activity_name);
        mCaloriePerHourEditText = findViewById(R.id.custom_activity_calorie);
        findViewById(R.id.add_custom_activity).setOnClickListener(v -> addCustomActivity());

        // The dialog stays up until dataFetched dismisses it.
        mProgressDialogHandler.showProgressDialog(this);
        mCustomExercisePresenter.getAllData();
    }

    private void addCustomActivity() {
        String name = mActivityNameEditText.getText().toString().trim();
        String calorie = mCaloriePerHourEditText.getText().toString().trim();
        // Both fields are required. The calorie text must parse as an int, so "12.5" or a number
        // past Integer.MAX_VALUE leads to the invalid-number toast, while 0 or a negative value
        // passes.
        if (name.equals("") || calorie.equals("")) {
            Toast.makeText(getApplicationContext(), getString(R.string.add_workout_fill_fields), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // Nothing is cleared here. The form is emptied only when message(1) reports that the
            // activity was saved.
            mCustomExercisePresenter.addData(new CustomActivity(name, Integer.parseInt(calorie)));
        } catch (NumberFormatException numberFormatException) {
            Toast.makeText(getApplicationContext(), getString(R.string.invalid_number), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The received intent is reused so the caller's extras reach AddStepsActivity.
     */
    private void openWorkout(String name, int caloriePerHour) {
        FireBaseAnalyticsHandler.logEvent("workout_selected", name);
        Intent intent = getIntent();
        intent.setClass(getApplicationContext(), AddStepsActivity.class);
        intent.putExtra("workout_name", name);
        // The calories are put as a float extra, so the receiver must read workout_calorie with
        // the float getter. Reading it as an int would only return the default.
        intent.putExtra("workout_calorie", (float) caloriePerHour);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back in AddStepsActivity
        // skips the picker.
        finish();
    }

    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        // Passes CAL_VAL[position] unchanged as the calorie value and EXERCISE_ARRAY[position] as
        // the name.
        openWorkout(Constants.Exercise.EXERCISE_ARRAY[position], Constants.Exercise.CAL_VAL[position]);
    }

    @Override
    public void customFoodItemClicked(View view, int position, ImageView imageView) {
        CustomActivity customActivity = mCustomActivities.get(position);
        openWorkout(customActivity.getActivity(), customActivity.getCaloriePerHour());
    }

    @Override
    public void dataFetched(List<CustomActivity> dataList) {
        // Each fetch builds a new adapter over the new list instead of updating the old one, so
        // the rows shown and mCustomActivities stay in step for customFoodItemClicked.
        mProgressDialogHandler.dismissDialog();
        mCustomActivities = dataList;
        CustomWorkoutAdapter adapter = new CustomWorkoutAdapter(this, mCustomActivities);
        adapter.setClickListener(this);
        mCustomWorkoutRecyclerView.setAdapter(adapter);
    }

    /**
     * Code 1 is a saved custom activity; the list is read again to show it.
     */
    @Override
    public void message(int type) {
        // Any other code is ignored and the form stays as typed.
        if (type == 1) {
            mActivityNameEditText.setText("");
            mCaloriePerHourEditText.setText("");
            Toast.makeText(getApplicationContext(), getString(R.string.add_workout_activity_added), Toast.LENGTH_LONG).show();
            // The refetch comes back through dataFetched, which swaps in a new adapter that
            // includes the new activity.
            mCustomExercisePresenter.getAllData();
        }
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.add_workout_title));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // Non-null because the toolbar was set as the action bar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
