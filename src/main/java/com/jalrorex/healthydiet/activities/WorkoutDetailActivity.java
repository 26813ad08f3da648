/*
 * Builds a vertical list from two parallel exercise tables, the names and their calorie values,
 * together with today's date in yyyy-MM-dd form. A tapped row sends the workout's name, calories
 * and that same date to AddStepsActivity. The adapter and the click handler read the same index,
 * so each name and its calories stay paired.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.WorkoutRecyclerViewAdapter;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.utils.Constants;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Opened from a workout type card: lists the workouts with the calories each burns in half an
 * hour; picking one opens AddStepsActivity to log it for today.
 */
public class WorkoutDetailActivity extends AppCompatActivity implements ClickListener {

    /**
     * Set once in onCreate and used both by the adapter and as the "tag" extra, so both use the
     * same day even if the screen stays open past midnight.
     */
    private String mToday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_detail);
        getWindow().setStatusBarColor(getResources().getColor(R.color.orange_dark_new));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.workout_detail_title));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());

        // The date uses the device's default time zone and the yyyy-MM-dd pattern, for example
        // 2024-03-09 as text.
        mToday = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        RecyclerView recyclerView = findViewById(R.id.workout_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // EXERCISE_ARRAY and CAL_VAL are read at the same index, so they must have the same length
        // and order for each row to show the right calories.
        WorkoutRecyclerViewAdapter adapter = new WorkoutRecyclerViewAdapter(this, mToday,
                Constants.Exercise.EXERCISE_ARRAY, Constants.Exercise.CAL_VAL);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        FireBaseAnalyticsHandler.logEvent("workout_detail_selected", Constants.Exercise.EXERCISE_ARRAY[position]);
        Intent intent = new Intent(getApplicationContext(), AddStepsActivity.class);
        intent.putExtra("workout_name", Constants.Exercise.EXERCISE_ARRAY[position]);
        // The calorie value is sent as a float extra, whatever numeric type CAL_VAL holds.
        intent.putExtra("workout_calorie", (float) Constants.Exercise.CAL_VAL[position]);
        // The date computed in onCreate is passed as "tag", so the workout is logged for that day.
        intent.putExtra("tag", mToday);
        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
