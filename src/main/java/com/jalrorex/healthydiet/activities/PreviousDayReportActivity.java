/*
 * Shows the previous-day report layout and colours the status bar with the app's dark blue; it has
 * no other logic.
 */
package com.jalrorex.healthydiet.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrorex.healthydiet.R;

public class PreviousDayReportActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.previous_day_report_activity);

        getWindow().setStatusBarColor(getResources().getColor(R.color.blue_dark_new));
    }
}
