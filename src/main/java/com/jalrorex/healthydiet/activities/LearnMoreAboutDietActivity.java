/*
 * Shows one of five explanatory texts, chosen from the "type" extra, under a green toolbar whose
 * back arrow closes the screen. The extra is logged to analytics, then lower-cased and matched by
 * substring in a fixed order, so only the text resource changes between meal types.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Explains what a healthy version of a meal looks like. The recipe segments send their meal
 * type as "type" (breakfast, lunch, snack or dinner); any other type gets the general text.
 */
public class LearnMoreAboutDietActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_more_about_diet);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));
        // String.valueOf turns a missing extra into the text "null" for the log, where passing
        // type directly could hand a null value to logEvent.
        String type = getIntent().getStringExtra("type");
        FireBaseAnalyticsHandler.logEvent("learn_more_about_diet", String.valueOf(type));

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.learn_more_diet_title));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());

        int text;
        // A missing extra becomes the empty string, which matches none of the checks below and so
        // falls through to the general text.
        String lowerType = type == null ? "" : type.toLowerCase();
        // The checks run in order and the first substring match wins: "Lunch-3" becomes "lunch-3"
        // and picks the lunch text, while a type containing both "breakfast" and "dinner" gets the
        // breakfast text.
        if (lowerType.contains("breakfast")) {
            text = R.string.learn_more_diet_breakfast;
        } else if (lowerType.contains("lunch")) {
            text = R.string.learn_more_diet_lunch;
        } else if (lowerType.contains("snack")) {
            text = R.string.learn_more_diet_snack;
        } else if (lowerType.contains("dinner")) {
            text = R.string.learn_more_diet_dinner;
        } else {
            text = R.string.learn_more_diet_general;
        }
        ((TextView) findViewById(R.id.description)).setText(getString(text));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
