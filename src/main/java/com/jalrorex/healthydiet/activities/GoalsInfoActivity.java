/*
 * Lets the user pick a weekly weight-change rate and turns it into a daily calorie goal. onCreate
 * reads the current daily calorie need, the unit and the direction from Prefs. It fills
 * mGoalsValueList with five calorie targets, labels four radio options and wires their row clicks
 * to handlers. onResume restores the saved option through those same handlers. Each handler
 * records its list index in mSelectedGoalWeight and its calorie in mGoalsCalorie; the continue
 * button saves both to Prefs and opens DietPlanJoinNowActivity, while viewClicked sets
 * mGoalsCalorie and the saved index from a recycler position.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.SimpleRecyclerViewClickListener;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.MacroNutrients;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GoalsInfoActivity extends AppCompatActivity implements SimpleRecyclerViewClickListener {

    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Daily calorie targets: index n holds the current need shifted by n+1 steps of 260 kcal for
     * kilograms or 234 kcal for pounds, and radio option n+1 reads index n. It is filled in
     * onCreate and stays empty when the saved direction is neither lose_weight nor gain_weight.
     */
    private List<Integer> mGoalsValueList = new ArrayList<>();
    /**
     * Current daily calorie need from Prefs; every target in mGoalsValueList is computed from it.
     */
    private int mYourDailyCalorie = 0;
    /**
     * mGoalsCalorie stays 0 until a handler picks a value, and the continue button treats 0 as no
     * goal chosen. mSelectedGoalWeight is the chosen list index and is saved both as the selected
     * index and as the weight goal value.
     */
    private int mGoalsCalorie = 0, mSelectedGoalWeight;
    private TextView dailyCalorieNeeded, mAlertTextView, mTargetCalorieNeeded, mTextViewFirst, mTextViewSecond, mTextViewThird, mTextViewFourth;
    /**
     * Only "Kilogram" or "Kg" selects the kilogram steps; any other unit string uses the pound
     * steps.
     */
    private String mWeightMeasureUnit;
    private EditText mTargetWeightEditText, mCurrentWeightEditText;
    private RadioButton mFirstRadioButton, mSecondRadioButton, mThirdRadioButton, mFourthRadioButton;
    /**
     * Written by GoalsInfoActivity_MembersInjector through this package-private field; it must be
     * set before onCreate calls snackBarSetUp.
     */
    @Inject
    SnackBarHandler mSnackBarHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        int currentApiVersion = Build.VERSION.SDK_INT;
        // The is_fresh extra gates both analytics events on this screen and is passed on to
        // DietPlanJoinNowActivity.
        if (getIntent() != null && getIntent().getBooleanExtra("is_fresh",false)){
            FireBaseAnalyticsHandler.logEvent("goal_info_screen","goal_info_screen");
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.blue_dark_new));
        setContentView(R.layout.goals_info);
        // The snackbar host is looked up in the inflated layout, so this must follow
        // setContentView.
        mSnackBarHandler.snackBarSetUp((CoordinatorLayout) findViewById(R.id.coordinate_layout));

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setTitle(getString(R.string.select_your_weight_goal));
        mToolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RecyclerView mRecyclerview = findViewById(R.id.fitness_goal_recyclerview);
        setUpRecyclerView(mRecyclerview, this);
        mAlertTextView = findViewById(R.id.alert);
        dailyCalorieNeeded = findViewById(R.id.daily_calorie_needed);
        mTargetCalorieNeeded = findViewById(R.id.target_calorie_needed);
        // The goal list is built here, before onResume runs the radio handlers, because every
        // handler indexes into it.
        mYourDailyCalorie = Prefs.getDailyCurrentDietValue(this);

        mWeightMeasureUnit = Prefs.getMeasureUnit(getApplicationContext());
        // Example in kilograms with a 2000 kcal need and lose_weight: the list becomes 1740, 1480,
        // 1220, 960, 700.
        if (mWeightMeasureUnit.equals("Kilogram") || mWeightMeasureUnit.equals("Kg")) {
            calculateGoalsForKg(mYourDailyCalorie);
        }else{
            calculateGoalsForLbs(mYourDailyCalorie);
        }
        dailyCalorieNeeded.setText(String.valueOf(Prefs.getDailyCurrentDietValue(this)));
        findViewById(R.id.continue_to_dashboard).setOnClickListener(v -> {
            // Still 0 when no handler has produced a calorie, for example when the saved index is
            // outside 0 to 3 or the first handler found the list empty.
            if (mGoalsCalorie == 0) {
                mSnackBarHandler.raiseSnackBar(getString(R.string.plz_select_goal_first),getString(R.string.ok));
            } else {
                if (getIntent() != null && getIntent().getBooleanExtra("is_fresh", false)) {
                    FireBaseAnalyticsHandler.logEvent("goal_selected", "goalSelected");
                }
                // The calorie is read again by the chosen index, so the saved goal matches
                // mSelectedGoalWeight even if viewClicked later changed mGoalsCalorie.
                mGoalsCalorie = mGoalsValueList.get(mSelectedGoalWeight);
                Prefs.setSelectedIndexValue(GoalsInfoActivity.this, mSelectedGoalWeight);
                Prefs.setIsDailyCalorieGoalSelected(this,true);
                Prefs.setDailyCalorieGoalValue(getApplicationContext(), mGoalsCalorie);
                // The weight goal pref receives the option index, not a weight.
                Prefs.setDailyWeightGoalValue(getApplicationContext(), mSelectedGoalWeight);
                MacroNutrients mMacroNutrients = new MacroNutrients();
                mMacroNutrients.saveDailyProteinIntake(getApplicationContext());
                Intent mIntent = new Intent(this, DietPlanJoinNowActivity.class);
                // The receiving screen must read this exact key.
                mIntent.putExtra("slected_goals_cal", mGoalsCalorie);
                // is_fresh is forwarded only when true, so otherwise the next screen finds it
                // absent rather than false.
                if (getIntent()!=null){
                    boolean isFresh = getIntent().getBooleanExtra("is_fresh",false);
                    if (isFresh)
                        mIntent.putExtra("is_fresh", isFresh);
                }
                startActivity(mIntent);
            }
        });

        // Set after setSupportActionBar so that the up arrow closes this screen.
        mToolbar.setNavigationOnClickListener(v -> finish());

        int savedCalorieIntake = Prefs.getDailyCalorieValue(this);
        int index = mGoalsValueList.indexOf(savedCalorieIntake);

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

        mWeightMeasureUnit = Prefs.getMeasureUnit(getApplicationContext());
        String mWeightMeasureTypeLossType = Prefs.getWeightLossType(getApplicationContext());
        // The labels use the same unit test as the goal list, so option n's text matches list
        // index n-1: kilograms step by 0.25 kg and pounds by 0.5 lb. With any other direction, the
        // labels keep their layout text.
        if (mWeightMeasureUnit.equals("Kilogram") || mWeightMeasureUnit.equals("Kg")) {
            if (mWeightMeasureTypeLossType.equals("lose_weight")) {
                // NumberFormat follows the default locale, so 0.25 may appear as 0,25.
                NumberFormat formatter = NumberFormat.getNumberInstance();
                mTextViewFirst.setText("Lose " + formatter.format(0.25) + "  kg per week");
                mTextViewSecond.setText("Lose " + formatter.format((double) 0.5) + "  kg per week");
                mTextViewThird.setText("Lose " + formatter.format((double) 0.75) + "  kg per week");
                mTextViewFourth.setText("Lose 1 kg per week");
            } else if (mWeightMeasureTypeLossType.equals("gain_weight")) {
                NumberFormat formatter = NumberFormat.getNumberInstance();
                mTextViewFirst.setText("Gain " + formatter.format(0.25) + "  kg per week");
                mTextViewSecond.setText("Gain " + formatter.format((double) 0.5) + "  kg per week");
                mTextViewThird.setText("Gain " + formatter.format((double) 0.75) + "  kg per week");
                mTextViewFourth.setText("Gain 1 kg per week");
            }

        }else{
            if (mWeightMeasureTypeLossType.equals("lose_weight")) {
                NumberFormat formatter = NumberFormat.getNumberInstance();
                mTextViewFirst.setText("Lose " + formatter.format(0.5) + " Lbs per week");
                mTextViewSecond.setText("Lose 1 Lbs per week");
                mTextViewThird.setText("Lose " + formatter.format((double) 1.5) + " Lbs per week");
                mTextViewFourth.setText("Lose 2 Lbs per week");
            } else if (mWeightMeasureTypeLossType.equals("gain_weight")) {
                NumberFormat formatter = NumberFormat.getNumberInstance();
                mTextViewFirst.setText("Gain " + formatter.format(0.5) + " Lbs per week");
                mTextViewSecond.setText("Gain 1 Lbs per week");
                mTextViewThird.setText("Gain " + formatter.format((double) 1.5) + " Lbs per week");
                mTextViewFourth.setText("Gain 2 Lbs per week");
            }

        }
        // The whole row layout, not only its radio button, takes the click and routes it to the
        // matching handler.
        findViewById(R.id.first_radio_button_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutFirstClicked();
            }
        });
        findViewById(R.id.second_radio_button_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutSecondClicked();
            }
        });
        findViewById(R.id.third_radio_button_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutThirdClicked();
            }
        });
        findViewById(R.id.fourth_radio_button_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                laoutFoutClicked();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the saved option each time the screen comes back. The handlers use views and a
        // list that onCreate has already set up, because onCreate runs before the first onResume.
        updateRadioButtons();
    }

    /**
     * The handlers for options three and four read the list without a size check, so they
     * throw IndexOutOfBoundsException when the list is empty; the list-based 1200 kcal floor
     * controls the warning.
     */
    private void layoutFirstClicked() {
        // The index is recorded before the empty check, so with an empty list mSelectedGoalWeight
        // becomes 0 while mGoalsCalorie keeps its earlier value.
        mSelectedGoalWeight = 0;
        if (mGoalsValueList.isEmpty()) return;
        mGoalsCalorie = mGoalsValueList.get(mSelectedGoalWeight);
        // Targets under 1200 kcal show the alert: 1100 shows it and 1220 hides it.
        if (mGoalsCalorie >= 1200) {
            mAlertTextView.setVisibility(View.GONE);
        } else {
            mAlertTextView.setVisibility(View.VISIBLE);
        }
        // Each handler checks its own button and clears the other three, so one option stays
        // checked.
        mFirstRadioButton.setChecked(true);
        mSecondRadioButton.setChecked(false);
        mThirdRadioButton.setChecked(false);
        mFourthRadioButton.setChecked(false);
    }

    private void layoutSecondClicked() {
        // The index is set even when the list has fewer than two entries; in that case nothing
        // else changes.
        mSelectedGoalWeight = 1;
        if (mGoalsValueList.size() >= 2) {
            mGoalsCalorie = mGoalsValueList.get(mSelectedGoalWeight);
            if (mGoalsCalorie >= 1200) {
                mAlertTextView.setVisibility(View.GONE);
            } else {
                mAlertTextView.setVisibility(View.VISIBLE);
            }
            mFirstRadioButton.setChecked(false);
            mSecondRadioButton.setChecked(true);
            mThirdRadioButton.setChecked(false);
            mFourthRadioButton.setChecked(false);
        }
    }

    private void layoutThirdClicked() {
        mSelectedGoalWeight = 2;
        // The third option reads index 2 directly: with a 2000 kcal need in pounds, that is 2000 -
        // 3*234 = 1298.
        mGoalsCalorie = mGoalsValueList.get(2);
        if (mGoalsCalorie >= 1200) {
            mAlertTextView.setVisibility(View.GONE);
        } else {
            mAlertTextView.setVisibility(View.VISIBLE);
        }
        mFirstRadioButton.setChecked(false);
        mSecondRadioButton.setChecked(false);
        mThirdRadioButton.setChecked(true);
        mFourthRadioButton.setChecked(false);
    }

    private void laoutFoutClicked() {
        mSelectedGoalWeight = 3;
        // The fourth option reads index 3: with 2000 kcal in kilograms, that is 2000 - 4*260 =
        // 960, so the alert shows.
        mGoalsCalorie = mGoalsValueList.get(3);
        if (mGoalsCalorie >= 1200) {
            mAlertTextView.setVisibility(View.GONE);
        } else {
            mAlertTextView.setVisibility(View.VISIBLE);
        }
        mFirstRadioButton.setChecked(false);
        mSecondRadioButton.setChecked(false);
        mThirdRadioButton.setChecked(false);
        mFourthRadioButton.setChecked(true);
    }

    private void updateRadioButtons() {
        // The checks are separate ifs on the saved index. A value outside 0 to 3, such as 4 saved
        // by viewClicked, restores no option.
        int selectedIndex = Prefs.getSelectedIndexValue(getApplicationContext());
        if (selectedIndex == 0) {
            layoutFirstClicked();
        }
        if (selectedIndex == 1) {
            layoutSecondClicked();
        }
        if (selectedIndex == 2) {
            layoutThirdClicked();
        }
        if (selectedIndex == 3) {
            laoutFoutClicked();
        }
    }

    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        // Divider that draws nothing
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL) {

            // Only onDraw is overridden, so the decoration still reserves the divider's item
            // offsets; rows keep that spacing but no line is painted.
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        };
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Pound variant: for step i from 1 to 5, the need moves by i*117*2 = 234*i kcal, down for
     * lose_weight and up for gain_weight, and each result is appended to mGoalsValueList. During a
     * loss, steps 3 and 4 make their option row visible when the result is under 1100. For
     * example, a 1500 kcal need gives 798 and 564, so both rows show.
     */
    private List<Integer> calculateGoalsForLbs(int dailyCalorie) {
        String mWeightMeasureTypeLossType = Prefs.getWeightLossType(getApplicationContext());
        int dailyCalorieForLose;
        if (mWeightMeasureTypeLossType.equals("lose_weight")) {
            for (int i = 1; i <= 5; i++) {
                if (i==3) {
                    dailyCalorieForLose = dailyCalorie - ((i * 117) * 2);
                    if (dailyCalorieForLose<1100){
                        findViewById(R.id.third_radio_button_layout).setVisibility(View.VISIBLE);
                    }
                }else if (i==4){
                    dailyCalorieForLose = dailyCalorie - ((i * 117) * 2);
                    if (dailyCalorieForLose<1100){
                        findViewById(R.id.fourth_radio_button_layout).setVisibility(View.VISIBLE);
                    }
                }else {
                    dailyCalorieForLose = dailyCalorie - ((i * 117) * 2);
                }
                // Values are appended without clearing the list, so a fill must happen only once;
                // onCreate calls one of the two calculators a single time.
                mGoalsValueList.add(dailyCalorieForLose);
            }
        } else if (mWeightMeasureTypeLossType.equals("gain_weight")) {
            for (int i = 1; i <= 5; i++) {
                int dailyCalorieForGain = ((i * 117) * 2) + dailyCalorie;
                mGoalsValueList.add(dailyCalorieForGain);
            }
        }
        return mGoalsValueList;
    }

    /**
     * Kilogram variant of the same loop with a step of 260*i kcal; with gain_weight and a 2000
     * kcal need it yields 2260, 2520, 2780, 3040, 3300.
     */
    private List<Integer> calculateGoalsForKg(int dailyCalorie) {
        String mWeightMeasureTypeLossType = Prefs.getWeightLossType(getApplicationContext());
        int dailyCalorieForLose;
        if (mWeightMeasureTypeLossType.equals("lose_weight")) {
            for (int i = 1; i <= 5; i++) {
                if (i==3) {
                    dailyCalorieForLose = dailyCalorie - ((i * 260));
                    // Rows three and four are only ever made visible here, never hidden, so their
                    // starting visibility comes from the layout.
                    if (dailyCalorieForLose<1100){
                        findViewById(R.id.third_radio_button_layout).setVisibility(View.VISIBLE);
                    }
                }else if (i==4){
                    dailyCalorieForLose = dailyCalorie - ((i * 260));
                    if (dailyCalorieForLose<1100){
                        findViewById(R.id.fourth_radio_button_layout).setVisibility(View.VISIBLE);
                    }
                }else {
                    dailyCalorieForLose = dailyCalorie - ((i * 260));
                }
                mGoalsValueList.add(dailyCalorieForLose);
            }
        } else if (mWeightMeasureTypeLossType.equals("gain_weight")) {
            for (int i = 1; i <= 5; i++) {
                int dailyCalorieForGain = ((i * 260)) + dailyCalorie;
                mGoalsValueList.add(dailyCalorieForGain);
            }
        }
        return mGoalsValueList;
    }

    /**
     * Recycler click callback: it takes the target at position, saves position as the selected
     * index and writes a sentence naming that target. Position 0 has its own wording, and
     * positions 1 to 5 each use their own string resource with the unit appended.
     */
    @Override
    public void viewClicked(int position) {
        mGoalsCalorie = mGoalsValueList.get(position);
        Prefs.setSelectedIndexValue(GoalsInfoActivity.this, position);

        if (position == 0) {
            mTargetCalorieNeeded.setText(getString(R.string.you_need) + " " + mGoalsCalorie + " " + getString(R.string.calories) + " " + getString(R.string.per_day) + " " + getString(R.string.to_remain_same_weight));
        }
        if (position == 1) {
            mTargetCalorieNeeded.setText(getString(R.string.you_need) + " " + mGoalsCalorie + " " + getString(R.string.calorie_per_day_lose_1_kg) + " " + mWeightMeasureUnit + " " + getString(R.string.weight));
        } else if (position == 2) {
            mTargetCalorieNeeded.setText(getString(R.string.you_need) + " " + mGoalsCalorie + " " + getString(R.string.calorie_per_day_lose_2_kg) + " " + mWeightMeasureUnit + " " + getString(R.string.weight));
        } else if (position == 3) {
            mTargetCalorieNeeded.setText(getString(R.string.you_need) + " " + mGoalsCalorie + " " + getString(R.string.calorie_per_day_lose_3_kg) + " " + mWeightMeasureUnit + " " + getString(R.string.weight));
        } else if (position == 4) {
            mTargetCalorieNeeded.setText(getString(R.string.you_need) + " " + mGoalsCalorie + " " + getString(R.string.calorie_per_day_lose_4_kg) + " " + mWeightMeasureUnit + " " + getString(R.string.weight));
        } else if (position == 5) {
            mTargetCalorieNeeded.setText(getString(R.string.you_need) + " " + mGoalsCalorie + " " + getString(R.string.calorie_per_day_lose_5_kg) + " " + mWeightMeasureUnit + " " + getString(R.string.weight));
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation through ViewPump and its registered
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
