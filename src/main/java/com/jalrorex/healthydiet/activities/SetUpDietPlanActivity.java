/*
 * Offers two ways to set up a diet plan for the meal plan index passed in the launching intent,
 * and sends users without a purchase to the purchase screen. The first button marks the plan as
 * personalised; the second keeps the index-based route but adds an is_non_p extra for indices
 * other than 8. Both buttons choose the next screen from the index and from whether a non-empty
 * nationality is already stored in Prefs.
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

public class SetUpDietPlanActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup_diet_plan);
        // Without a purchase, the purchase screen is started and this one finished; finish() does
        // not return early, so the toolbar and listeners below are still set up.
        if (!Prefs.getIsAppPurchased(getApplicationContext())) {
            Intent intent = new Intent(getApplicationContext(), BuyAppActivity.class);
            startActivity(intent);
            finish();
        }
        setToolbar();
        // Defaults to 0 when the extra is absent, and is final so the click listeners can capture
        // it.
        final int mealPlanIndex = getIntent().getIntExtra("meal_plan_index", 0);
        findViewById(R.id.button_first).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first button clears the non-personalised flag before routing, whatever the
                // index.
                Prefs.setIsNonPersonalisedPlanActivated(getApplicationContext(), false);
                // With a stored, non-empty nationality, index 8 skips cuisine selection and goes
                // to time selection, and index 1 goes to vegetable selection; otherwise cuisine
                // selection comes first.
                if (mealPlanIndex == 8) {
                    if (!Prefs.getNationality(getApplicationContext()).equals("")) {
                        Intent intent = getIntent();
                        intent.setClass(getApplicationContext(), SelectTimeActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = getIntent();
                        intent.setClass(getApplicationContext(), SelectCuisineTypeActivity.class);
                        startActivity(intent);
                    }
                } else if (mealPlanIndex == 1) {
                    if (!Prefs.getNationality(getApplicationContext()).equals("")) {
                        Intent intent = getIntent();
                        intent.setClass(getApplicationContext(), SelectVegetableActivity.class);
                        startActivity(intent);

                    } else {
                        Intent intent = getIntent();
                        intent.setClass(getApplicationContext(), SelectCuisineTypeActivity.class);
                        startActivity(intent);

                    }
                } else {
                    // Every other index goes to food-type selection, carrying the launching
                    // intent's extras.
                    Intent intent = getIntent();
                    intent.setClass(getApplicationContext(), SelectFoodTypeActivity.class);
                    startActivity(intent);

                }

            }
        });
        findViewById(R.id.button_second).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The purchase is checked again at click time, and users without a purchase are
                // sent to the purchase screen with a fresh intent.
                if (Prefs.getIsAppPurchased(getApplicationContext())) {
                    if (mealPlanIndex == 8) {
                        if (!Prefs.getNationality(getApplicationContext()).equals("")) {
                            Intent intent = getIntent();
                            intent.setClass(getApplicationContext(), SelectTimeActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = getIntent();
                            intent.setClass(getApplicationContext(), SelectCuisineTypeActivity.class);
                            startActivity(intent);

                        }
                    } else {
                        // A copy of the launching intent is used so that is_non_p is not added to
                        // this activity's own intent, which the first button keeps forwarding.
                        Intent intent = new Intent(getIntent());
                        intent.setClass(getApplicationContext(), SelectFoodTypeActivity.class);
                        intent.putExtra("is_non_p", true);
                        startActivity(intent);
                    }

                } else {

                    Intent intent = new Intent(getApplicationContext(), BuyAppActivity.class);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Sets a white-titled toolbar as the action bar and makes its navigation icon close the
     * screen.
     */
    private void setToolbar() {

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.diet_plan));
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.protien_color));
        setSupportActionBar(mToolbar);

        // this piece of code will tell android to show back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Same ViewPump wrapping of the base context as in the other activities.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
