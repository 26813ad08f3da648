/*
 * Shows the goal screen from its layout resource; the View overload of setContentView also ends by
 * loading that same resource.
 */
package com.jalrorex.healthydiet.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrorex.healthydiet.R;

public class MyGoalActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_goal_activity);
    }

    /**
     * The resource call made after super replaces the view just set, so the given View does not
     * stay as content.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setContentView(R.layout.my_goal_activity);
    }
}
