/*
 * Lets the user split the daily calorie goal into carb, protein and fat percentages and see the
 * grams each share gives. Each EditText watcher recomputes its own gram label on every edit.
 * setratio fills all three labels and fields at once, both to preload a saved custom split and
 * before saving. The three gram fields are shared state: the create handler reads them after
 * setratio, so they must be refreshed first. Saving needs all three fields filled and summing to
 * exactly 100; it then stores the split and gram goals in Prefs and opens MainActivity.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class CustomMacrosActivity extends AppCompatActivity {

    /**
     * Labels showing each macro as a percent plus grams; the EditTexts below hold the raw
     * percentages typed by the user.
     */
    private TextView mTotalcarbTextView;
    private TextView mTotalProteinTextView;
    private TextView mTotalFatTextView;
    private EditText mCarbEditText;
    private EditText mProteinEditText;
    private EditText mFatEditText;

    /**
     * Gram amounts from the latest calculation, written by setratio and the three single-macro
     * setters and read when saving the daily goals.
     */
    private int carbIngram = 0;
    private int proteinInGram = 0;
    private int fatInGram = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_layout_activity);

        mTotalcarbTextView = (TextView) findViewById(R.id.total_carbs);
        mTotalProteinTextView = (TextView) findViewById(R.id.total_protien);
        mTotalFatTextView = (TextView) findViewById(R.id.total_fat);

        mCarbEditText = (EditText) findViewById(R.id.carb_edit_text);
        mProteinEditText = (EditText) findViewById(R.id.protein_edittext);
        mFatEditText = (EditText) findViewById(R.id.fat_edit_text);

        // Watchers are added before the saved split is loaded, so the setText calls in setratio
        // also fire them and recompute the same gram values.
        mCarbEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is skipped, so clearing a field leaves the previous gram label in
                // place.
                if(!mCarbEditText.getText().toString().equals("")) {
                    int val = Integer.parseInt(mCarbEditText.getText().toString());
                    setCarbValue(val);
                }
            }
        });

        mProteinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(!mProteinEditText.getText().toString().equals("")) {
                    int val = Integer.parseInt(mProteinEditText.getText().toString());
                    setProteinValue(val);
                }
            }
        });

        mFatEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(!mFatEditText.getText().toString().equals("")) {
                    int val = Integer.parseInt(mFatEditText.getText().toString());
                    setFatValue(val);
                }
            }
        });

        // index 5 is the custom macros setting
        if(Prefs.getMacrosIndex(getApplicationContext()) == 5) {
            // Restores the stored percentages into the fields and labels so an existing custom
            // split can be edited rather than retyped.
            setratio(Prefs.getCustomCarbValue(getApplicationContext()),
                    Prefs.getCustomProteinValue(getApplicationContext()),
                    Prefs.getCustomFatValue(getApplicationContext()));
        }


        findViewById(R.id.create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three fields must be filled before parsing; otherwise the 'Please add
                // values' toast is shown and nothing is saved.
                if(!mCarbEditText.getText().toString().equals("") &&
                        !mProteinEditText.getText().toString().equals("") &&
                        !mFatEditText.getText().toString().equals("")) {
                    int carbval = Integer.parseInt(mCarbEditText.getText().toString());
                    int proteinval = Integer.parseInt(mProteinEditText.getText().toString());
                    int fatval = Integer.parseInt(mFatEditText.getText().toString());

                    // Only an exact total of 100 is saved, e.g. 50/30/20 passes while 50/30/30
                    // shows the sum toast.
                    if((carbval + proteinval + fatval) == 100) {
                        Prefs.setCustomCarbValue(getApplicationContext(), carbval);
                        Prefs.setCustomProteinValue(getApplicationContext(), proteinval);
                        Prefs.setCustomFatValue(getApplicationContext(), fatval);
                        // The checks run in order and each can overwrite the previous one on ties,
                        // e.g. carb 40, protein 40, fat 20 sets index 0 then 2, ending at 2; the
                        // fat case writes 3 through setMacrosDietIndex instead.
                        if(carbval >= proteinval && carbval >= fatval) {
                            Prefs.setMacrosIndex(getApplicationContext(), 0);
                        }

                        if(proteinval >= carbval && proteinval >= fatval) {
                            Prefs.setMacrosIndex(getApplicationContext(), 2);
                        }

                        if(fatval >= carbval && fatval >= proteinval) {
                            Prefs.setMacrosDietIndex(getApplicationContext(), 3);
                        }

                        // Must run before the daily goal writes below, since it recomputes
                        // carbIngram, proteinInGram and fatInGram from the validated percentages
                        // that those writes store.
                        setratio(carbval, proteinval, fatval);
                        Prefs.setDailyProtienGoalValue(getApplicationContext(), proteinInGram);
                        Prefs.setDailyCarbsGoalValue(getApplicationContext(), carbIngram);
                        Prefs.setDailyFatGoalValue(getApplicationContext(), fatInGram);
                        Prefs.setIsCustomMacrosEnabled(getApplicationContext(), true);
                        int dialyvalue = Prefs.getDailyCalorieValue(getApplicationContext());
                        // Passes the current daily calorie value and index 5 to MainActivity, then
                        // finish removes this screen so back does not return to it.
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("slected_goals_cal", dialyvalue);
                        intent.putExtra("selected_macros_index", 5);
                        startActivity(intent);
                        finish();
                    }
                    else {
                        Toast.makeText(getApplicationContext(), "Sum of carb, fat, protein should be 100", Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    Toast.makeText(getApplicationContext(), "Please add values", Toast.LENGTH_LONG).show();
                }
            }
        });

        setToolbar();
    }
    /**
     * Sets the toolbar title and white text, and makes the up arrow close this activity.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.nutrients_goal));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener((view) -> {
            finish();
        });
    }
    // grams: carbs and protein give 4 kcal per gram, fat 9
    public void setratio(int carb, int protein, int fat) {
        // Each share is computed with integer division, so results truncate: 2000 kcal with fat 30
        // gives 600 kcal and 600/9 = 66 g, not 66.7.
        int value = Prefs.getDailyCalorieValue(getApplicationContext());
        carbIngram = (int)((value * carb) / 100);
        carbIngram = carbIngram/4;
        proteinInGram = (int)((value * protein) / 100);
        proteinInGram = proteinInGram/4;
        fatInGram = (int)((value * fat) / 100);
        fatInGram = fatInGram/9;
        // Labels read as percent followed by grams, e.g. "50%(250g)".
        mTotalcarbTextView.setText(String.valueOf(carb) + "%" + "(" + carbIngram + "g)");
        mTotalProteinTextView.setText(String.valueOf(protein) + "%" + "(" + proteinInGram + "g)");
        mTotalFatTextView.setText(String.valueOf(fat) + "%" + "(" + fatInGram + "g)");

        mCarbEditText.setText(String.valueOf(carb));
        mProteinEditText.setText(String.valueOf(protein));
        mFatEditText.setText(String.valueOf(fat));
    }

    /**
     * Carb grams for one percentage, for example 2000 kcal at 50% gives 1000/4 = 250 g. The fat
     * version divides by 9 instead.
     */
    public void setCarbValue(int value) {
        int calorie = Prefs.getDailyCalorieValue(getApplicationContext());
        carbIngram = (int)((calorie * value) / 100);
        carbIngram = (carbIngram)/4;
        mTotalcarbTextView.setText(String.valueOf(value) + "%" + "(" + carbIngram + "g)");
    }

    /**
     * Same calculation as setCarbValue, using 4 kcal per gram for protein.
     */
    public void setProteinValue(int value) {
        int calorie = Prefs.getDailyCalorieValue(getApplicationContext());
        proteinInGram = (int)((calorie * value) / 100);
        proteinInGram = (proteinInGram)/4;
        mTotalProteinTextView.setText(String.valueOf(value) + "%" + "(" + proteinInGram + "g)");
    }

    /**
     * Fat uses 9 kcal per gram, so 2000 kcal at 20% gives 400/9 = 44 g after truncation.
     */
    public void setFatValue(int value) {
        int calorie = Prefs.getDailyCalorieValue(getApplicationContext());
        fatInGram = (int)((calorie * value) / 100);
        fatInGram = (fatInGram)/9;
        mTotalFatTextView.setText(String.valueOf(value) + "%" + "(" + fatInGram + "g)");
    }

    /**
     * Wraps the base context with ViewPump so view inflation in this activity goes through
     * ViewPump's interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
