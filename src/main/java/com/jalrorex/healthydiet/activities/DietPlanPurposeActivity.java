/*
 * Only inflates the diet_plan_purpose layout; there is no other behavior.
 */
package com.jalrorex.healthydiet.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrorex.healthydiet.R;

public class DietPlanPurposeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diet_plan_purpose);
    }
}
