/*
 * Static explainer screen about macros: it inflates its layout, colours the status bar and sets up
 * an untitled white toolbar whose up arrow closes the screen.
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

public class WhyMacrosActivity extends AppCompatActivity {


    private Toolbar mToolbar;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.why_macros_activity);
        // Window.setStatusBarColor is available from API 21.
        getWindow().setStatusBarColor(getResources().getColor(R.color.orange_dark_new));
        setToolbar();
    }


    private void setToolbar() {

        mToolbar = findViewById(R.id.toolbar);
        // An empty title leaves only the up arrow visible in the toolbar.
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow is wired straight to finish, so no parent activity declaration is needed.
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
