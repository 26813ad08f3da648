/*
 * Builds a fixed screen in onCreate and changes nothing afterwards. It sets a blue status bar,
 * logs a screen event, adds a toolbar whose back arrow finishes the activity, and shows a vertical
 * list of the how_app_works_array string resource through SimpleRecyclerViewAdapter.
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
 * Explains, step by step, how the app is used; opened from the settings screen.
 */
public class HowAppWorksActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_app_works);
        getWindow().setStatusBarColor(getResources().getColor(R.color.blue_dark_new));
        FireBaseAnalyticsHandler.logEvent("how_app_works_screen", "how_app_works_screen");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.how_app_works_title));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());

        RecyclerView recyclerView = findViewById(R.id.steps_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list follows the resource array's order, so the steps are reordered by editing the
        // array.
        recyclerView.setAdapter(new SimpleRecyclerViewAdapter(
                Arrays.asList(getResources().getStringArray(R.array.how_app_works_array))));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so wrapping the context here makes the layout
        // inflated by setContentView go through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
