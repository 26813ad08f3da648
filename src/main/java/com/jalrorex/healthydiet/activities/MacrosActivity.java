package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.fragments.ChooseDietTypeFragment;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Shows the diet types (macro splits) of ChooseDietTypeFragment as a screen of its own. MainActivity
 * opens it while no split is chosen yet (macros index -1); choosing one goes on through
 * SelectedMacrosInfoActivity to DietPlanJoinNowActivity, which saves the split and the gram goals
 * and opens the home screen.
 */
public class MacrosActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_macros);
        getWindow().setStatusBarColor(getResources().getColor(R.color.blue_dark_new));
        FireBaseAnalyticsHandler.logEvent("macros_screen", "macros_screen");
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the old one, and replacing it would discard its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.macros_container, new ChooseDietTypeFragment())
                    .commit();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
