/*
 * Shows two switches that read and write stored food diary settings: whether burned calories are
 * excluded, and whether the water tracker is shown. Each switch is set from Prefs before its
 * listener is attached, and every later toggle writes the new value back at once. A toolbar with
 * an up arrow closes the screen.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class FoodDiarySettingsActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.food_diary_settings);

    final Switch isExcludeBurnedSwitch = findViewById(R.id.exclude_burned_switch);
    final Switch isWaterButtonSwitch = findViewById(R.id.water_tracker_switch);

    // Setting the checked state before the listeners are attached means loading the stored values
    // does not fire a write or an analytics event.
    isExcludeBurnedSwitch.setChecked(Prefs.getIsExcludeBurnedKCAL(getApplicationContext()));
    isWaterButtonSwitch.setChecked(Prefs.isShowWaterTracker(getApplicationContext()));
    isExcludeBurnedSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        Prefs.setIsExculdeBurnedKCAL(getApplicationContext(),true);
      } else {
        // The analytics event is sent only when the switch is turned off, not when it is turned
        // on.
        FireBaseAnalyticsHandler.logEvent("exclude_burned_calorie","");
        Prefs.setIsExculdeBurnedKCAL(getApplicationContext(), false);
      }
    });

    isWaterButtonSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if(isChecked) {
        Prefs.setisShowWaterTracker(getApplicationContext(),true);
      } else {
        Prefs.setisShowWaterTracker(getApplicationContext(),false);
      }
    });

    setToolbar();
  }

  private void setToolbar() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle("Food Diary Settings");
    toolbar.setTitleTextColor(Color.WHITE);
    setSupportActionBar(toolbar);
    // The toolbar was just installed as the support action bar, so getSupportActionBar() returns
    // it here.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Up navigation just finishes this activity instead of starting a parent screen.
    toolbar.setNavigationOnClickListener(v -> finish());
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wraps the base context with ViewPump so inflated views go through its interceptors.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }
}
