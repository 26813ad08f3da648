/*
 * Turns the weights, unit, activity level and weekly pace from the launching intent into a
 * maintenance figure and a goal figure, shows both with a low-goal warning, and stores them on
 * save. onCreate does all the work once: it parses the extras, quits with a toast if a weight is
 * missing or unreadable, and computes both figures into fields. The save button then writes them
 * and the entered weight into Prefs and opens DietPlanJoinNowActivity with the goal.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Works out a daily calorie goal from what TargetWeightActivity and
 * GetPhysicalIntensityLevelActivity collected: the current and target weight, their unit, the
 * activity level and the weekly pace (index 0 to 3 for 0.25 to 1 kg a week). Saving stores the
 * goal like GoalsInfoActivity does and goes on to the macro split in DietPlanJoinNowActivity.
 */
public class CalorieGoalActivity extends AppCompatActivity {

    /**
     * Calories per kilogram of body weight per day, for not very active to very active.
     */
    private static final float[] ACTIVITY_FACTORS = {1.2f, 1.375f, 1.55f, 1.725f};
    /**
     * Daily change per 0.25 kg a week, the step GoalsInfoActivity uses.
     */
    private static final int CALORIE_PER_QUARTER_KG = 260;
    /**
     * Used only to turn pounds into kilograms for the maintenance formula. The current and target
     * weights are compared in the unit they were entered in, so no conversion is needed there.
     */
    private static final float KG_PER_POUND = 0.4536f;

    private int mMaintainCalorie;
    private int mGoalCalorie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calorie_goal);
        getWindow().setStatusBarColor(getResources().getColor(R.color.blue_dark_new));
        setToolbar();

        boolean isKgSelected = getIntent().getBooleanExtra("is_kg_selected", true);
        float currentWeight;
        float targetWeight;
        try {
            // Float.parseFloat throws NullPointerException when the extra is absent and
            // NumberFormatException when it is not a number; both are caught below.
            currentWeight = Float.parseFloat(getIntent().getStringExtra("current_weight"));
            targetWeight = Float.parseFloat(getIntent().getStringExtra("target_weight"));
        } catch (NumberFormatException | NullPointerException exception) {
            Toast.makeText(getApplicationContext(), getString(R.string.calorie_goal_weight_missing), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        float weightInKg = isKgSelected ? currentWeight : currentWeight * KG_PER_POUND;
        int intensity = getIntent().getIntExtra("physical_intensity_level", -1);
        int weeklyIndex = getIntent().getIntExtra("weight_goal_index", -1);

        // An intensity outside 0..3, including the -1 default for a missing extra, falls back to
        // index 0, factor 1.2.
        float factor = ACTIVITY_FACTORS[intensity >= 0 && intensity < ACTIVITY_FACTORS.length ? intensity : 0];
        // Example: 70 kg at level 2 gives 70 * 24 * 1.55 = 2604. 154 lbs first becomes 154 *
        // 0.4536 = 69.85 kg, which gives 2598 after the cast truncates.
        mMaintainCalorie = (int) (weightInKg * 24 * factor);
        // Pace index 1 gives (1 + 1) * 260 = 520. A missing index (-1) adds nothing, so the goal
        // equals maintenance.
        int change = weeklyIndex >= 0 ? (weeklyIndex + 1) * CALORIE_PER_QUARTER_KG : 0;
        String weightLossType;
        // Direction comes from the raw target and current weights. From 2604 with index 1, a loss
        // gives 2084, a gain gives 3124, and equal weights keep 2604.
        if (targetWeight < currentWeight) {
            weightLossType = "lose_weight";
            mGoalCalorie = mMaintainCalorie - change;
        } else if (targetWeight > currentWeight) {
            weightLossType = "gain_weight";
            mGoalCalorie = mMaintainCalorie + change;
        } else {
            weightLossType = "maintain_weight";
            mGoalCalorie = mMaintainCalorie;
        }

        ((TextView) findViewById(R.id.maintain_calorie)).setText(String.valueOf(mMaintainCalorie));
        ((TextView) findViewById(R.id.goal_calorie)).setText(String.valueOf(mGoalCalorie));
        // Like GoalsInfoActivity, a goal under 1100 kcal is shown with a warning.
        if (mGoalCalorie < 1100) {
            ((TextView) findViewById(R.id.alert)).setText(getString(R.string.calorie_goal_too_low));
        }

        findViewById(R.id.save).setOnClickListener(v -> {
            // The weight is stored unconverted, alongside the matching unit string "Kg" or "Lbs".
            // The maintenance figure goes to the current-diet preference and the goal to the daily
            // goal.
            FireBaseAnalyticsHandler.logEvent("calorie_goal_saved", String.valueOf(mGoalCalorie));
            Prefs.setCurrentWeightValue(getApplicationContext(), currentWeight);
            Prefs.setWightMeasure(getApplicationContext(), isKgSelected ? "Kg" : "Lbs");
            Prefs.setWeightLossType(getApplicationContext(), weightLossType);
            Prefs.setCurrentDietValue(getApplicationContext(), mMaintainCalorie);
            Prefs.setDailyCalorieGoalValue(getApplicationContext(), mGoalCalorie);
            Prefs.setIsDailyCalorieGoalSelected(getApplicationContext(), true);
            Intent intent = new Intent(getApplicationContext(), DietPlanJoinNowActivity.class);
            intent.putExtra("slected_goals_cal", mGoalCalorie);
            intent.putExtra("selected_macros_index", Prefs.getMacrosIndex(getApplicationContext()));
            startActivity(intent);
            finish();
        });
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.calorie_goal_title));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
