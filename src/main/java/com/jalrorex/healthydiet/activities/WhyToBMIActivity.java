/*
 * Entry screen for the BMI flow that may send a returning user elsewhere. Unless launched with
 * "is_from_goals" set to true, checkForGoals reads the saved calorie value and goal from Prefs.
 * When a value exists, it forwards to MainActivity or CalculateDailyCalorieActivity and closes
 * this screen. Otherwise calculate_bmi sets the new-version flag and starts WeightGoalActivity
 * with "is_fresh" set to true, which turns on that screen's analytics.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class WhyToBMIActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.why_to_bmi_activity);

        // "is_from_goals" lets other screens show this one without being redirected.
        if (!getIntent().getBooleanExtra("is_from_goals", false)) {
            checkForGoals();
        }

        // Logged even after checkForGoals has redirected, since finish does not end onCreate.
        FireBaseAnalyticsHandler.logEvent("bmi_screen","bmi_screen");
        findViewById(R.id.calculate_bmi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FireBaseAnalyticsHandler.logEvent("bmi_screen_calculated_clicked","bmi_calclated_clicked");
                Prefs.setIsNewVersion(getApplicationContext(),true);
                Intent intent = new Intent(getApplicationContext(),WeightGoalActivity.class);
                intent.putExtra("is_fresh",true);
                startActivity(intent);
                // Finishing means back from the goal picker cannot return to this screen.
                finish();

            }
        });
    }

    private void checkForGoals() {
        int dailyCalorieGoalValue = Prefs.getDailyCalorieValue(getApplicationContext());
        // A saved value of 0 means no calorie goal yet, so the user stays on this screen.
        if (dailyCalorieGoalValue != 0) {

            // A confirmed daily goal goes to MainActivity with "slected_goals_cal". Otherwise a
            // lose or gain goal goes to CalculateDailyCalorieActivity, and any other goal goes to
            // MainActivity, both with "selected_weight_goal" and "daily_cal". For example, a value
            // of 1800, unconfirmed, with "maintain_weight" opens MainActivity with daily_cal 1800.
            if (Prefs.getIsDailyCalorieGoalSelected(getApplicationContext())) {
                Intent intent;
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("slected_goals_cal",dailyCalorieGoalValue);
                startActivity(intent);
                finish();
            }else {
                if (Prefs.getWeightLossType(getApplicationContext()).equals("lose_weight")
                        || Prefs.getWeightLossType(getApplicationContext()).equals("gain_weight")){
                    Intent intent = new Intent(this,CalculateDailyCalorieActivity.class);
                    intent.putExtra("selected_weight_goal",Prefs.getWeightLossType(this));
                    intent.putExtra("daily_cal",dailyCalorieGoalValue);
                    startActivity(intent);
                    finish();
                }else {
                     Intent intent = new Intent(this,MainActivity.class);
                     intent.putExtra("selected_weight_goal",Prefs.getWeightLossType(this));
                     intent.putExtra("daily_cal",dailyCalorieGoalValue);
                     startActivity(intent);
                     finish();
                }
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
