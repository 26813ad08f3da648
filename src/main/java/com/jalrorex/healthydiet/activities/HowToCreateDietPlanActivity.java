/*
 * Static screen about building a personalised diet plan. It applies the green theme and status bar
 * colour, inflates the layout, and sets up a toolbar with a white title whose up arrow closes the
 * screen; attachBaseContext routes inflation through ViewPump.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class HowToCreateDietPlanActivity extends AppCompatActivity {

    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the layout inflates with it.
        setTheme(R.style.AppThemeGreen);
        setContentView(R.layout.how_to_create_diet_plan);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));
        setToolbar();
    }

    private void setToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("Personalised Diet Plan");
        mToolbar.setTitleTextAppearance(this, R.style.RobotoBoldTextAppearance);
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.green));
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so this call
        // must come second.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Set after setSupportActionBar so that this listener handles the up arrow and closes the
        // screen.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
