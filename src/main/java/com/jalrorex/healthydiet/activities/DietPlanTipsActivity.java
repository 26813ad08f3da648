/*
 * Builds a fixed screen in onCreate and changes nothing afterwards. It sets a green status bar,
 * logs a screen event, adds a toolbar whose back arrow finishes the activity, and shows a vertical
 * list filled from the diet_plan_tips_array string resource through SimpleRecyclerViewAdapter.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.SimpleRecyclerViewAdapter;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Arrays;

/**
 * Lists tips for following a diet plan; opened from the plan screens' tips button.
 */
public class DietPlanTipsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_plan_tips);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));
        FireBaseAnalyticsHandler.logEvent("diet_plan_tips_screen", "diet_plan_tips_screen");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.diet_plan_tips_title));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());

        RecyclerView recyclerView = findViewById(R.id.tips_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Arrays.asList wraps the resource array in a fixed-size list, so the tips appear as
        // exactly the array's entries, in order.
        recyclerView.setAdapter(new SimpleRecyclerViewAdapter(
                Arrays.asList(getResources().getStringArray(R.array.diet_plan_tips_array))));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so wrapping the context here makes the layout
        // inflated by setContentView go through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
