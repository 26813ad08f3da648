package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.IntermittentFastingDaysAdapter;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.Constants;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Picks the weekdays of an intermittent fasting plan: one for 6:1, two for 5:2, three for 4:3 and
 * four for 3:4. The days are saved by their full names, which ReminderReceiver compares with the
 * day of the week, and fasting is switched on. The caller's intent then goes on: a meal plan
 * ("meal_plan_index") to the food type choice, a macro ratio to DietPlanJoinNowActivity.
 */
public class IntermittentFastingDaysActivity extends AppCompatActivity {

    /**
     * The exact number of days the user must pick before proceeding, from 1 to 4.
     */
    private int mDaysToSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intermittent_fasting_days);
        getWindow().setStatusBarColor(getResources().getColor(R.color.blue_dark_new));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.fasting_days_title));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());

        // Meal plans 6, 7, 20 and 21 are 6:1, 5:2, 4:3 and 3:4; macro ratios 5 and 6 are 6:1 and 5:2.
        int mealPlanIndex = getIntent().getIntExtra("meal_plan_index", -1);
        if (mealPlanIndex == 7) {
            mDaysToSelect = 2;
        } else if (mealPlanIndex == 20) {
            mDaysToSelect = 3;
        } else if (mealPlanIndex == 21) {
            mDaysToSelect = 4;
        } else if (mealPlanIndex == -1 && getIntent().getIntExtra("selected_macros_index", 5) == 6) {
            mDaysToSelect = 2;
        } else {
            mDaysToSelect = 1;
        }
        ((TextView) findViewById(R.id.fasting_days_info)).setText(
                getString(R.string.fasting_days_info) + " " + mDaysToSelect);

        final String[] weekDays = Constants.Const.WEEK_DAYS;
        GridView gridView = findViewById(R.id.days_grid_view);
        final IntermittentFastingDaysAdapter adapter = new IntermittentFastingDaysAdapter(this, weekDays);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> adapter.setIndexArray(position));

        findViewById(R.id.proceed).setOnClickListener(v -> {
            // The user proceeds only with exactly mDaysToSelect days. Too few or too many shows
            // the required count as a toast.
            if (adapter.getIndexArray().size() != mDaysToSelect) {
                Toast.makeText(getApplicationContext(), getString(R.string.fasting_days_info) + " " + mDaysToSelect, Toast.LENGTH_LONG).show();
                return;
            }
            Set<String> days = new HashSet<>();
            for (int index : adapter.getIndexArray()) {
                // Names are looked up by position in WEEK_DAYS, so the adapter's indexes must be
                // positions in that array.
                days.add(weekDays[index]);
            }
            Prefs.setDaysList(getApplicationContext(), days);
            Prefs.setIsIntermittentFasting(getApplicationContext(), true);
            // The start date is stored as "dd-MM-yyyy" text, in the device's default locale and
            // time zone.
            Prefs.setFastingDate(getApplicationContext(), new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
            FireBaseAnalyticsHandler.logEvent("fasting_days_selected", days.toString());

            // Reusing the incoming intent carries meal_plan_index or selected_macros_index on to
            // the next screen.
            Intent intent = getIntent();
            if (mealPlanIndex != -1) {
                // FastingFragment searches the healthy meals of the eating days with this diet.
                intent.putExtra("diet_type", "Balanced");
                intent.setClass(getApplicationContext(), SelectFoodTypeActivity.class);
            } else {
                intent.setClass(getApplicationContext(), DietPlanJoinNowActivity.class);
            }
            // This screen is not finished, so back returns to the day picker.
            startActivity(intent);
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
