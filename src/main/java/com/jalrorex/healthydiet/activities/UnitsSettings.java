/*
 * Lets the user pick three display units, each shown as a pair of toggle buttons: energy (cal or
 * KJ), length (Inch or Cm) and serving size (Gram or Oz). onCreate reads the stored choices from
 * Prefs, paints each pair to match and wires the six buttons. Each click updates the matching
 * field and calls that pair's setButtons method, which restyles the two buttons and writes the
 * value back to Prefs, so a choice is saved at once with no separate save step. Picking KJ, Cm or
 * Oz also records a non-fatal RuntimeException with Crashlytics.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class UnitsSettings extends AppCompatActivity {
    private Button mKiloJoulesButton, mCalorieButton, mInchButton, mCentimeterButton, mGramMlButton, mOzButton;
    /**
     * The current choice for each pair; these strings are the exact values stored in Prefs and
     * compared in the setButtons methods.
     */
    private String selectedUnit, selectedLength, selectedServing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.units_activity);
        mCalorieButton = findViewById(R.id.calories);
        mKiloJoulesButton = findViewById(R.id.kilojoules);
        mInchButton = findViewById(R.id.inch);
        mCentimeterButton = findViewById(R.id.centimeter);
        mGramMlButton = findViewById(R.id.gram_ml);
        mOzButton = findViewById(R.id.oz_fl);
        selectedUnit = Prefs.getSelectedCalorieUnit(getApplicationContext());
        selectedLength = Prefs.getSelectedLengthUnit(getApplicationContext());
        selectedServing = Prefs.getServingUnit(getApplicationContext());
        // Painting from the stored values also writes those same values back to Prefs, since every
        // setButtons method saves its argument.
        setButtonsForLenth(selectedLength);
        setButtons(selectedUnit);
        setButtonsForServing(selectedServing);

        mCalorieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedUnit = "cal";
                setButtons(selectedUnit);
            }
        });

        mKiloJoulesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedUnit = "KJ";
                setButtons(selectedUnit);
                // Sends a RuntimeException to Crashlytics as a non-fatal report each time
                // kilojoules is chosen; nothing is thrown, so the screen keeps running.
                FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Kilojoule Selected"));
            }
        });

        mInchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedLength = "Inch";
                setButtonsForLenth(selectedLength);

            }
        });

        mCentimeterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedLength = "Cm";
                setButtonsForLenth(selectedLength);
                FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Cm Selected"));
            }
        });

        mGramMlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedServing = "Gram";
                setButtonsForServing(selectedServing);
            }
        });

        mOzButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedServing = "Oz";
                setButtonsForServing(selectedServing);
                FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Oz Selected"));

            }
        });
        setToolbar();
    }

    /**
     * Highlights the selected button with the item_label_bg drawable and white text, resets the
     * other to hollow_bg with black text, then saves the value. Only the exact string "cal"
     * selects the calorie button; any other value, such as "KJ", selects kilojoules and is saved
     * as given.
     */
    private void setButtons(String selectedValue) {
        if (selectedValue.equals("cal")) {
            mCalorieButton.setTextColor(getResources().getColor(R.color.white));
            mCalorieButton.setBackgroundResource(R.drawable.item_label_bg);
            mKiloJoulesButton.setTextColor(getResources().getColor(R.color.black));
            mKiloJoulesButton.setBackgroundResource(R.drawable.hollow_bg);
            Prefs.setSelectedCalorieUnit(getApplicationContext(), selectedValue);
        } else {
            mKiloJoulesButton.setTextColor(getResources().getColor(R.color.white));
            mKiloJoulesButton.setBackgroundResource(R.drawable.item_label_bg);
            mCalorieButton.setTextColor(getResources().getColor(R.color.black));
            mCalorieButton.setBackgroundResource(R.drawable.hollow_bg);
            Prefs.setSelectedCalorieUnit(getApplicationContext(), selectedValue);

        }
    }

    /**
     * The same toggle rule for length: "Inch" highlights the inch button, anything else highlights
     * centimetres, and the argument is stored via Prefs.setSelectedLengthUnit.
     */
    private void setButtonsForLenth(String selectedValue) {
        if (selectedValue.equals("Inch")) {
            mInchButton.setTextColor(getResources().getColor(R.color.white));
            mInchButton.setBackgroundResource(R.drawable.item_label_bg);
            mCentimeterButton.setTextColor(getResources().getColor(R.color.black));
            mCentimeterButton.setBackgroundResource(R.drawable.hollow_bg);
            Prefs.setSelectedLengthUnit(getApplicationContext(), selectedValue);
        } else {
            mCentimeterButton.setTextColor(getResources().getColor(R.color.white));
            mCentimeterButton.setBackgroundResource(R.drawable.item_label_bg);
            mInchButton.setTextColor(getResources().getColor(R.color.black));
            mInchButton.setBackgroundResource(R.drawable.hollow_bg);
            Prefs.setSelectedLengthUnit(getApplicationContext(), selectedValue);

        }
    }

    /**
     * The same toggle rule for serving size: only "Gram" highlights the gram/ml button, any other
     * value highlights ounces, and the argument is stored via Prefs.setServingUnit.
     */
    private void setButtonsForServing(String selectedValue) {
        if (selectedValue.equals("Gram")) {
            mGramMlButton.setTextColor(getResources().getColor(R.color.white));
            mGramMlButton.setBackgroundResource(R.drawable.item_label_bg);
            mOzButton.setTextColor(getResources().getColor(R.color.black));
            mOzButton.setBackgroundResource(R.drawable.hollow_bg);
            Prefs.setServingUnit(getApplicationContext(), selectedValue);
        } else {
            mOzButton.setTextColor(getResources().getColor(R.color.white));
            mOzButton.setBackgroundResource(R.drawable.item_label_bg);
            mGramMlButton.setTextColor(getResources().getColor(R.color.black));
            mGramMlButton.setBackgroundResource(R.drawable.hollow_bg);
            Prefs.setServingUnit(getApplicationContext(), selectedValue);

        }
    }

    /**
     * The up arrow only finishes the activity; every choice has already been saved by the time the
     * user leaves.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Units");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();

                    }
                }
        );

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
