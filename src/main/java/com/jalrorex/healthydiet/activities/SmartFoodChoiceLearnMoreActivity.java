/*
 * Shows the smart food choice explanation under a toolbar whose back arrow closes the screen, and
 * logs the visit. The purchase button leads to BuyAppActivity and is hidden once the saved
 * purchase flag is set.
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
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Explains the smart food choice rating that the food detail screens show to Pro users; users
 * without Pro get a button to the purchase screen.
 */
public class SmartFoodChoiceLearnMoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_food_choice_learn_more);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));
        FireBaseAnalyticsHandler.logEvent("smart_food_choice_learn_more", "smart_food_choice_learn_more");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.smart_food_choice_title));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());

        View buyButton = findViewById(R.id.become_pro);
        // The purchase flag is read once in onCreate, so a purchase made while this screen is open
        // does not hide the button until it is opened again.
        if (Prefs.getIsAppPurchased(getApplicationContext())) {
            buyButton.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden; a gone view takes no taps.
        buyButton.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), BuyAppActivity.class));
            // Finishing here means backing out of the purchase screen skips this explanation.
            finish();
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
