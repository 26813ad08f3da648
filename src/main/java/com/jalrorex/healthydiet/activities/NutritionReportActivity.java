/*
 * Shows a nutrition report of eight sliders and a button that opens a graph screen. Every slider
 * is set up the same way by updateKclSlider with fixed numbers, so none of them shows a stored or
 * computed value.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.florent37.androidslidr.Slidr;
import com.jalrorex.healthydiet.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class NutritionReportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nutrition_report_layout);
        setToolbar();
        Slidr kclSlider = findViewById(R.id.kcl_slider);
        Slidr carbsSlider = findViewById(R.id.carb_slider);
        Slidr kclSaturatedSlider = findViewById(R.id.total_fat_slider);
        Slidr kclFatSaturatdSlider = findViewById(R.id.fat_saturated_slider);
        Slidr fatSlider = findViewById(R.id.fat_slider);
        Slidr proteinSlider = findViewById(R.id.protein_slider);
        Slidr sugarSlider = findViewById(R.id.sugar_slider);
        Slidr fiberSlider = findViewById(R.id.fiber_slider);
        // Each slider gets identical settings, and none of these calls depends on another, so
        // their order does not matter.
        updateKclSlider(fatSlider);
        updateKclSlider(kclFatSaturatdSlider);
        updateKclSlider(carbsSlider);
        updateKclSlider(kclSlider);
        updateKclSlider(proteinSlider);
        updateKclSlider(sugarSlider);
        updateKclSlider(fiberSlider);
        updateKclSlider(kclSaturatedSlider);

        // Opens ShowGraphViewForNutritionActivity on top of this screen, which stays in the back
        // stack.
        findViewById(R.id.three_days).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),ShowGraphViewForNutritionActivity.class);
                startActivity(intent);
            }
        });

    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Up simply finishes this activity, returning to whatever activity is below it.
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Sets a maximum of 3000 and one "Goal" step at 1800 with two parsed colors. It then sets the
     * value to 2200, which is 400 past the goal on every slider, and blanks the label for the
     * maximum.
     */
    private void updateKclSlider(Slidr slider){
        slider.setMax(3000);
        slider.addStep(new Slidr.Step("Goal\n  ", 1800, Color.parseColor("#4EA787"), Color.parseColor("#FA5B5E")));
        slider.setTextMax("");
        slider.setCurrentValue(2200);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
