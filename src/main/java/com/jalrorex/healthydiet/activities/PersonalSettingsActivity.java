/*
 * Shows the personal settings screen, a list of rows that each open another screen of the app when
 * tapped. onCreate sets the layout and the toolbar, then attaches one click listener per row.
 * Three of those rows pass a value read from Prefs, or a flag, as an intent extra; the others
 * start their screen with no extras. The weight-loss goal row is hidden when the saved weight-loss
 * type is "maintain_weight". Each listener builds its Intent from the application context, and the
 * toolbar's back arrow finishes the activity.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class PersonalSettingsActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_settings_activity);
        // setToolbar looks up R.id.toolbar, so it has to run after setContentView has inflated the
        // layout.
        setToolbar();
        // With GONE the row takes no space and cannot be tapped, so users who maintain their
        // weight never reach the goal listener attached below.
        if (Prefs.getWeightLossType(getApplicationContext()).equals("maintain_weight")) {
            findViewById(R.id.my_weight_loss_goal).setVisibility(View.GONE);
        }
        findViewById(R.id.my_goal_type).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), WeightGoalActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.my_calorie_goal).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Macros index 5 opens CustomMacrosActivity, and any other index, such as 2, opens
                // DietPlanJoinNowActivity. Both receive the stored index as selected_macros_index,
                // read again from Prefs at click time.
                if(Prefs.getMacrosIndex(getApplicationContext())==5)
                {
                    Intent intent = new Intent(getApplicationContext(), CustomMacrosActivity.class);
                    intent.putExtra("selected_macros_index", Prefs.getMacrosIndex(getApplicationContext()));
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(getApplicationContext(), DietPlanJoinNowActivity.class);

                    intent.putExtra("selected_macros_index", Prefs.getMacrosIndex(getApplicationContext()));
                    startActivity(intent);
                }

            }
        });
        findViewById(R.id.my_weight_loss_goal).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), GoalsInfoActivity.class);

                // The current weight-loss type is read from Prefs when the row is tapped and
                // passed as selected_weight_goal.
                intent.putExtra("selected_weight_goal", Prefs.getWeightLossType(getApplicationContext()));
                startActivity(intent);
            }
        });

        findViewById(R.id.my_food_type).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), FoodieTypeActivity.class);

                // is_navigated_from_settings marks this launch as coming from the settings screen;
                // the other rows send no such flag.
                intent.putExtra("is_navigated_from_settings", true);
                startActivity(intent);
            }
        });
        findViewById(R.id.my_diet_type).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MacrosActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.my_allergies).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ExludeAndIncludeActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.my_cuisine_type).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), SelectCuisineTypeActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.food_diary_settings).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), FoodDiarySettingsActivity.class);

                startActivity(intent);
            }
        });
        findViewById(R.id.units_settings).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), UnitsSettings.class);

                startActivity(intent);
            }
        });

    }

    private void setToolbar(){
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setTitle("Personal Settings");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar's action bar here only because
        // setSupportActionBar was called on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The back arrow finishes this activity instead of building an up intent, so the user
        // returns to whatever screen lies beneath it on the back stack.
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

    }

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for this activity. This has
     * to happen in attachBaseContext, before any layout is inflated in onCreate.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
