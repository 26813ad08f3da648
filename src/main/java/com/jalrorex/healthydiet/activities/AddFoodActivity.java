/*
 * Shows a menu of ways to add food and starts the screen each entry leads to, passing the incoming
 * Intent along. onCreate reads the is_meal extra and, when it is true, hides the barcode, recipes,
 * create-meal and new-food entries. It then wires a click listener to each entry, and calls
 * setToolbar last, which uses the same flag for the title. Every listener takes the activity's own
 * Intent, retargets it with setClass and adds entry-specific extras, so each target receives the
 * original extras such as is_meal alongside the new ones.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class AddFoodActivity extends AppCompatActivity {

    /**
     * Set from the is_meal extra in onCreate and read by setToolbar; false when the extra is
     * absent.
     */
    private boolean isMeal;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_food_activity);
        // Must be read before setToolbar runs at the end of onCreate, since the toolbar title is
        // chosen from this flag.
        isMeal = getIntent().getBooleanExtra("is_meal", false);
        // The hidden entries still get click listeners below; while GONE they cannot be tapped, so
        // the listeners simply go unused in meal mode.
        if (isMeal) {
            findViewById(R.id.scan_bar_code).setVisibility(View.GONE);
            findViewById(R.id.my_recipes).setVisibility(View.GONE);
            findViewById(R.id.create_meal_layout).setVisibility(View.GONE);
            findViewById(R.id.add_new_food).setVisibility(View.GONE);
        }
        findViewById(R.id.add_new_food).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getIntent returns the same Intent object on every click, so setClass and
                // putExtra in these listeners change the activity's own Intent. An extra added by
                // one entry stays on it for later clicks; for example, after tapping recent and
                // going back, a search click still carries f_type "recent".
                Intent intent = getIntent();
                intent.setClass(getApplicationContext(), AddCustomFoodActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.scan_bar_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getIntent();
                intent.setClass(getApplicationContext(), BarCodeScannerActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.search_food).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getIntent();
                intent.setClass(getApplicationContext(), SearchFoodItemActivity.class);
                intent.putExtra("type_of_recipe", "Food");
                startActivity(intent);
            }
        });

        findViewById(R.id.recent_foods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getIntent();
                intent.setClass(getApplicationContext(), AddFromSavedActivity.class);
                // The four entries that open AddFromSavedActivity differ only in this f_type
                // value: recent, frequent, favorite or my_foods.
                intent.putExtra("f_type", "recent");
                startActivity(intent);
            }
        });

        findViewById(R.id.frequent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getIntent();
                intent.setClass(getApplicationContext(), AddFromSavedActivity.class);
                intent.putExtra("f_type", "frequent");
                startActivity(intent);
            }
        });

        findViewById(R.id.favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getIntent();
                intent.setClass(getApplicationContext(), AddFromSavedActivity.class);
                intent.putExtra("f_type", "favorite");
                startActivity(intent);
            }
        });

        findViewById(R.id.my_foods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getIntent();
                intent.setClass(getApplicationContext(), AddFromSavedActivity.class);
                intent.putExtra("f_type", "my_foods");
                startActivity(intent);
            }
        });

        findViewById(R.id.create_meal_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getIntent();
                intent.setClass(getApplicationContext(), MyMealsActivity.class);
                intent.putExtra("is_recipe", false);
                // setFlags replaces any flags already on the Intent with FLAG_ACTIVITY_NEW_TASK
                // alone, unlike addFlags, which would keep them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        findViewById(R.id.my_recipes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getIntent();
                // The my_recipes entry opens the user's recipes list, MyRecipesActivity, with
                // is_recipe true; create_meal_layout opens MyMealsActivity with is_recipe false.
                intent.setClass(getApplicationContext(), MyRecipesActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("is_recipe", true);
                startActivity(intent);
            }
        });
        setToolbar();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity; it
        // has to happen here, before onCreate inflates the layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }



    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Meal mode (is_meal true) shows "Add Food For Meal"; otherwise the title is "Add Food".
        toolbar.setTitle(isMeal ? "Add Food For Meal" : "Add Food");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar. The up arrow it enables is handled by the navigation listener below, which
        // finishes this activity rather than navigating to a parent.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener((View v) -> {
            finish();
        });
    }
}
