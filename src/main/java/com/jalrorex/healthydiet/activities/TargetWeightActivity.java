/*
 * Form screen that collects current weight, target weight, a unit choice and one of four weekly
 * loss rates, then forwards them to CalorieGoalActivity. Each radio button has its own click
 * handler that updates a field and sets the checked state of its group by hand, so the fields
 * always match what is shown. The calculate button reads both text fields as raw strings and adds
 * everything to the incoming intent before starting the next screen.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrorex.healthydiet.R;

public class TargetWeightActivity extends AppCompatActivity {

    private TextView mTextViewFirst, mTextViewSecond, mTextViewThird, mTextViewFourth;
    private EditText mTargetWeightEditText;
    private EditText mCurrentWeightEditText;
    private RadioButton mFirstRadioButton;
    private RadioButton mSecondRadioButton;
    private RadioButton mThirdRadioButton;
    private RadioButton mFourthRadioButton;
    /**
     * Index of the chosen loss rate, 0 to 3. It stays -1 when none is picked, and -1 is then
     * forwarded unchanged.
     */
    private int mSelectedGoalWeight = -1;
    /**
     * Defaults to kilograms even if neither unit button has been tapped.
     */
    private boolean mIsKgSelected = true;
    private RadioButton mKgRadioButton;
    private RadioButton mPoundRadioButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.target_weight);
        mTextViewFirst = findViewById(R.id.textview_first);
        mTextViewSecond = findViewById(R.id.textview_second);
        mTextViewThird = findViewById(R.id.textview_third);
        mTextViewFourth = findViewById(R.id.textview_fourth);
        mTargetWeightEditText = findViewById(R.id.target_weight);
        mCurrentWeightEditText = findViewById(R.id.current_weight);
        mFirstRadioButton = findViewById(R.id.first_radio_button);
        mSecondRadioButton = findViewById(R.id.second_radio_button);
        mThirdRadioButton = findViewById(R.id.third_radio_button);
        mFourthRadioButton = findViewById(R.id.fourth_radio_button);
        mKgRadioButton = findViewById(R.id.kg);
        mPoundRadioButton = findViewById(R.id.pound);
        // These labels are fixed in kilograms and do not change when pounds is selected.
        mTextViewFirst.setText("Lose 0.25 kg per Week");
        mTextViewSecond.setText("Lose 0.50 kg per Week");
        mTextViewThird.setText("Lose 0.75 kg per Week");
        mTextViewFourth.setText("Lose 1 kg per Week");
        // The handler sets both unit buttons' states itself, so kg and pound are never shown as
        // checked together and mIsKgSelected matches the visible choice.
        mKgRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsKgSelected = true;
                mKgRadioButton.setChecked(true);
                mPoundRadioButton.setChecked(false);
            }
        });
        mPoundRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsKgSelected = false;
                mPoundRadioButton.setChecked(true);
                mKgRadioButton.setChecked(false);

            }
        });
        // The four rate buttons map to indices 0 to 3 in label order (0.25, 0.50, 0.75, 1 kg per
        // week). Each handler checks its own button and unchecks the other three.
        mFirstRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectedGoalWeight = 0;
                mFirstRadioButton.setChecked(true);
                mSecondRadioButton.setChecked(false);
                mThirdRadioButton.setChecked(false);
                mFourthRadioButton.setChecked(false);
            }
        });

        mSecondRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectedGoalWeight = 1;
                mFirstRadioButton.setChecked(false);
                mSecondRadioButton.setChecked(true);
                mThirdRadioButton.setChecked(false);
                mFourthRadioButton.setChecked(false);
            }
        });
        mThirdRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectedGoalWeight = 2;
                mFirstRadioButton.setChecked(false);
                mSecondRadioButton.setChecked(false);
                mThirdRadioButton.setChecked(true);
                mFourthRadioButton.setChecked(false);
            }
        });
        mFourthRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectedGoalWeight = 3;
                mFirstRadioButton.setChecked(false);
                mSecondRadioButton.setChecked(false);
                mThirdRadioButton.setChecked(false);
                mFourthRadioButton.setChecked(true);
            }
        });
        findViewById(R.id.calculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is taken as typed, with no parsing or validation; an empty field is
                // sent as "". For example, typing 80 and 70, choosing pounds and the second rate
                // sends "80", "70", false and 1.
                String currentWeight = mCurrentWeightEditText.getText().toString();
                String targetWeight = mTargetWeightEditText.getText().toString();
                // Reuses the intent that opened this screen, so any extras it already carried also
                // reach CalorieGoalActivity.
                Intent intent = getIntent();
                intent.setClass(getApplicationContext(), CalorieGoalActivity.class);
                intent.putExtra("current_weight", currentWeight);
                intent.putExtra("target_weight", targetWeight);
                intent.putExtra("is_kg_selected", mIsKgSelected);
                intent.putExtra("weight_goal_index", mSelectedGoalWeight);
                startActivity(intent);
            }
        });
    }
}
