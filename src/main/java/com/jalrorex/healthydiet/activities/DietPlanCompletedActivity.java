/*
 * Shows the completed diet plan layout and does nothing else; the only other step wraps the
 * context with ViewPump so its inflation passes through ViewPump interceptors.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class DietPlanCompletedActivity extends AppCompatActivity {
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.completed_diet_plan);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
