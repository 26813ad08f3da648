/*
 * Explainer screen placed in front of PersonlisedDietPlanActivity. Once the user presses
 * create_plan, Prefs records it, and later launches skip straight to the plan screen unless the
 * Intent says it came from the plans fragment. Every hand-off reuses the incoming Intent, so its
 * extras reach the plan screen.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class WhyDietChartScreenActivity extends AppCompatActivity {

    private Toolbar mToolbar;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.why_diet_chart);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.personlised_plan));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());
        getWindow().setStatusBarColor(getResources().getColor(R.color.protien_color));
        boolean isNavigatedFromPlansFragments = getIntent().getBooleanExtra("is_navigated_from_plans_fragment", false);
        // On the skip path, finish removes this screen from the back stack, so back from the plan
        // does not return here. onCreate still runs the listener setup below because finish does
        // not stop the method.
        if (Prefs.getIsDietPlanInfoViewed(getApplicationContext()) && !isNavigatedFromPlansFragments) {
            Intent intent = getIntent();
            intent.setClass(this, PersonlisedDietPlanActivity.class);
            startActivity(intent);
            finish();
        }

        // "is_button_show" set to true hides create_plan, leaving only learn-more and close.
        if (getIntent() != null && getIntent().getBooleanExtra("is_button_show", false)) {
            findViewById(R.id.create_plan).setVisibility(View.GONE);
        }

        findViewById(R.id.learn_more_for_diet_plan).setOnClickListener(view ->
                startActivity(new Intent(this, HowToCreateDietPlanActivity.class))
        );
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.create_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is saved before starting, so the next launch skips this screen. Unlike
                // the skip path, this screen stays on the back stack.
                Intent intent = getIntent();
                intent.setClass(getApplicationContext(), PersonlisedDietPlanActivity.class);
                Prefs.setIsDietPlanInfoViewed(getApplicationContext(), true);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
