/*
 * Loads the three saved goals from Prefs into text fields. On save, it parses all three and writes
 * back only the ones the user filled, logging an analytics event for each goal saved, then closes.
 * onCreate ties the snackbar to the coordinator layout before any save can run, because every
 * error is shown through it. A field whose goal is zero or less starts blank. The water hint names
 * the currently selected water measure.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

/**
 * Edits the daily steps goal, the workout calorie burn goal and the water goal (in the water
 * measure, glasses by default). The fields start from the saved goals; a field left blank keeps
 * its goal.
 */
public class AddGoalActivity extends AppCompatActivity {

    /**
     * Must be injected before onCreate runs. It is bound to the coordinator layout there and shows
     * both of saveGoals' error messages.
     */
    @Inject
    SnackBarHandler mSnackBarHandler;
    private EditText mStepsGoalEditText;
    private EditText mWorkoutGoalEditText;
    private EditText mWaterGoalEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goal);
        getWindow().setStatusBarColor(getResources().getColor(R.color.orange_dark_new));
        mSnackBarHandler.snackBarSetUp((CoordinatorLayout) findViewById(R.id.coordinate_layout));
        setToolbar();

        mStepsGoalEditText = findViewById(R.id.steps_goal_edit_text);
        mWorkoutGoalEditText = findViewById(R.id.workout_goal_edit_text);
        mWaterGoalEditText = findViewById(R.id.water_goal_edit_text);
        setSavedGoal(mStepsGoalEditText, Prefs.getDailyStepsGoalValue(this));
        setSavedGoal(mWorkoutGoalEditText, Prefs.getDailyWorkoutGoalValue(this));
        setSavedGoal(mWaterGoalEditText, Prefs.getWaterGoalValue(this));
        mWaterGoalEditText.setHint(getString(R.string.add_goal_water_hint) + " (" + Prefs.getSelectedWaterMeasure(this) + ")");

        findViewById(R.id.save).setOnClickListener(v -> saveGoals());
    }

    /**
     * A goal of 0 or less leaves the field empty so the hint shows instead. A saved goal of 0
     * therefore comes back as a blank field.
     */
    private void setSavedGoal(EditText editText, int goal) {
        if (goal > 0) {
            editText.setText(String.valueOf(goal));
        }
    }

    private void saveGoals() {
        String steps = mStepsGoalEditText.getText().toString().trim();
        String workout = mWorkoutGoalEditText.getText().toString().trim();
        String water = mWaterGoalEditText.getText().toString().trim();
        // Only the case where all three fields are blank is rejected; one filled field is enough
        // to save.
        if (steps.equals("") && workout.equals("") && water.equals("")) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.add_goal_empty), getString(R.string.ok));
            return;
        }
        try {
            // All fields are parsed before anything is saved, so a bad number saves nothing.
            int stepsGoal = steps.equals("") ? -1 : Integer.parseInt(steps);
            int workoutGoal = workout.equals("") ? -1 : Integer.parseInt(workout);
            int waterGoal = water.equals("") ? -1 : Integer.parseInt(water);
            // -1 marks a blank field. A typed negative such as "-5" also parses and is skipped
            // here, while "0" is saved as a goal of zero.
            if (stepsGoal >= 0) {
                Prefs.setDailyStepsGoalValue(this, stepsGoal);
                FireBaseAnalyticsHandler.logEvent("steps_goal_added", String.valueOf(stepsGoal));
            }
            if (workoutGoal >= 0) {
                Prefs.setDailyWorkoutGoalValue(this, workoutGoal);
                // Saving a workout goal also sets a separate added flag; the steps and water goals
                // have no such flag.
                Prefs.setIsDailyWorkoutGolAdded(this, true);
                FireBaseAnalyticsHandler.logEvent("workout_goal_added", String.valueOf(workoutGoal));
            }
            if (waterGoal >= 0) {
                Prefs.setWaterGoalValue(this, waterGoal);
                FireBaseAnalyticsHandler.logEvent("water_goal_added", String.valueOf(waterGoal));
            }
            // The screen only closes after every field parsed. On NumberFormatException, for
            // example "12.5" or a value past Integer.MAX_VALUE, the screen stays open and nothing
            // is saved.
            finish();
        } catch (NumberFormatException numberFormatException) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.invalid_number), getString(R.string.ok));
        }
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.add_goal_title));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was set as the action bar on
        // the line before. Both the up arrow and the navigation click simply finish the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
