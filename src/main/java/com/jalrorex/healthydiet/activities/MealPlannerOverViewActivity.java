/*
 * Introduction screen for the meal planner. The close button only finishes it. The create button
 * records in two preference stores that the overview was seen, then opens MainActivity with an
 * "is_from_overview" flag. The launching intent is reused for that, so any extras it arrived with
 * also reach MainActivity.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrorex.healthydiet.R;
import com.pixplicity.easyprefs.library.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class MealPlannerOverViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.meal_planner_overview);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MealPlannerOverViewActivity.this.finish();

            }
        });
        findViewById(R.id.create_meal_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Prefs.putBoolean("overview_done", true);
                Intent startMainActivity = getIntent();
                // setClass retargets the same intent object rather than building a new one; this
                // listener does not call finish(), so nothing here closes the overview.
                startMainActivity.setClass(getApplicationContext(), MainActivity.class);
                com.jalrorex.healthydiet.prefs.Prefs.setIsDietPlanInfoViewed(getApplicationContext(), true);
                startMainActivity.putExtra("is_from_overview", true);
                startActivity(startMainActivity);
            }
        });
    }

    /**
     * Wraps the base context with ViewPump so layout inflation on this screen passes through its
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
