/*
 * Shows allergies in a grid, marks those already saved, toggles a selection set on each tap, and
 * saves the set to Prefs on proceed. The grid displays allergies_array, while labels are built
 * from allergies_array_eng at the same index, so both arrays must match in order and length.
 * Proceed either forwards the incoming intent to RecipeActivity or just closes.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.AllergiesGridViewAdapter;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashSet;
import java.util.Set;

/**
 * Lets the user pick the allergies whose ingredients recipes must exclude. They are saved as
 * health labels in the form the filter screens send ("peanut-free"); opened from FoodieTypeActivity
 * the recipes open next, opened from the personal settings the user returns there.
 */
public class ExludeAndIncludeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exlude_and_include);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.exclude_allergies_title));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());

        final String[] allergiesArrayEng = getResources().getStringArray(R.array.allergies_array_eng);
        GridView allergiesGridView = findViewById(R.id.allergies_grid_view);
        final AllergiesGridViewAdapter allergiesAdapter = new AllergiesGridViewAdapter(this, getResources().getStringArray(R.array.allergies_array));
        allergiesGridView.setAdapter(allergiesAdapter);

        // The saved labels are selected again when the screen opens.
        final Set<String> selected = new HashSet<>();
        Set<String> saved = Prefs.getSavedAllergiesList(this);
        for (int i = 0; i < allergiesArrayEng.length; i++) {
            // Example: an entry "Peanut" becomes "peanut-free"; toLowerCase uses the default
            // locale. A null saved set selects nothing.
            String label = allergiesArrayEng[i].toLowerCase() + "-free";
            if (saved != null && saved.contains(label)) {
                selected.add(label);
                // setIndexArray receives the grid index, not the label, both here and on each tap.
                allergiesAdapter.setIndexArray(i);
            }
        }
        allergiesGridView.setOnItemClickListener((parent, view, position, id) -> {
            String label = allergiesArrayEng[position].toLowerCase() + "-free";
            // remove returns false when the label was absent, so one tap adds it and the next
            // removes it.
            if (!selected.remove(label)) {
                selected.add(label);
            }
            allergiesAdapter.setIndexArray(position);
        });

        findViewById(R.id.proceed).setOnClickListener(v -> {
            FireBaseAnalyticsHandler.logEvent("allergies_saved", String.valueOf(selected.size()));
            // A copy is passed, so the set given to Prefs shares no state with the one the grid
            // listener keeps changing.
            Prefs.setSavedAllergiesList(this, new HashSet<>(selected));
            // RecipeFragmentNew needs the "tag" that FoodieTypeActivity forwards; settings pass none.
            if (getIntent().getStringExtra("tag") != null) {
                // The incoming intent is reused with a new target class, so every extra it
                // carried, including tag, reaches RecipeActivity.
                Intent intent = getIntent();
                intent.setClass(this, RecipeActivity.class);
                startActivity(intent);
            }
            finish();
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
