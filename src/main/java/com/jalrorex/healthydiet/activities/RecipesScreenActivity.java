/*
 * Shows the recipe_screen_new layout and does nothing else on creation; its base context is
 * wrapped with ViewPump so inflation passes through ViewPump's interceptors.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class RecipesScreenActivity extends AppCompatActivity {
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All screen content comes from this layout, since no views are looked up or wired here.
        setContentView(R.layout.recipe_screen_new);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
