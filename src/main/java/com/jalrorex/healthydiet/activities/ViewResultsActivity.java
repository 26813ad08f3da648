/*
 * Compares a meal plan with the user's daily energy target and estimates monthly weight change
 * from that gap. The plan's daily average and the workout burn arrive as the int extras
 * "avg_calorie" and "avg_calorie_workout", both defaulting to 0; the daily target comes from
 * Prefs. Labels take their unit string from CalUtils.getCalUnit, and the target, the average and
 * the per-day difference pass through CalUtils.getConvertedCalorie before display, while the
 * workout and monthly figures are shown as raw numbers. Everything is computed once in onCreate.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ViewResultsActivity extends AppCompatActivity {

    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    private TextView mCurrentDailyCalorie;
    private TextView mAvgDietPlanCalorie;
    private TextView mDifferencePerDay;
    private TextView mCalorieBurnByWorkout;
    private TextView mCalorieSavedInFullMonth;
    private TextView mWeightLostInMonth;
    private int mCurrentCalorieValue;
    private int mAvgDietCalorie;
    private TextView mBmiCalorieLabelTextView;
    private TextView mAvgCalorieMealPlanTextView;
    private TextView mCalorieDifferenceTextView;
    private TextView mWeightLossLabelTextView;
    private TextView mWeightLoseHeaderInfo;
    private int mDifference;
    private TextView mBuyPremiumServicesTextView;
    private TextView mKcllabelBMI,mkclLabalAvg,mKclLabelDifference;
    private int mMonthlyCalorieCut;
    private Toolbar mToolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppThemeGreen);
        // Keeps the result screen in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.view_result_act);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green));
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mCurrentDailyCalorie = findViewById(R.id.current_calorie_value);
        mBmiCalorieLabelTextView = findViewById(R.id.bmi_calorie_label);
        mAvgCalorieMealPlanTextView = findViewById(R.id.avg_calorie_according_to_meal_plan);
        mCalorieDifferenceTextView = findViewById(R.id.difference_in_calorie);
        mWeightLossLabelTextView = findViewById(R.id.weight_loss_label);
        String selectedUnit = CalUtils.getCalUnit(getApplicationContext());
        // Label text is built from the selected unit, so it reads in the same unit as the
        // converted numbers below it.
        mBmiCalorieLabelTextView.setText("Daily "+selectedUnit+" as per BMI");
        mAvgCalorieMealPlanTextView.setText("Per Day Average "+selectedUnit+"\nof your meal plan");
        mCalorieDifferenceTextView.setText(selectedUnit+" difference per day with \nyour calculated daily "+selectedUnit);
        mWeightLossLabelTextView.setText("Weight loss in a month based\n on "+selectedUnit+" difference");


        mAvgDietPlanCalorie = findViewById(R.id.avg_calorie_diet_plan);
        mDifferencePerDay = findViewById(R.id.calorie_difference_per_day);
        mCalorieBurnByWorkout = findViewById(R.id.calorie_burned_by_workout);
        mCalorieSavedInFullMonth = findViewById(R.id.monthly_cut_calorie);
        mBuyPremiumServicesTextView = findViewById(R.id.buy_premium_services);
        mWeightLostInMonth = findViewById(R.id.weight_lost);
        mWeightLoseHeaderInfo = findViewById(R.id.weight_lose_header_info);
        mKcllabelBMI = findViewById(R.id.kcl_label_bmi);
        mkclLabalAvg = findViewById(R.id.kcl_label_avg);
        mKclLabelDifference = findViewById(R.id.kcl_label_difference);
        mKcllabelBMI.setText(selectedUnit);
        mkclLabalAvg.setText(selectedUnit);
        mKclLabelDifference.setText(selectedUnit);

        mAvgDietCalorie = getIntent().getIntExtra("avg_calorie", 0);
        // The BMI-based target is used first; when it is 0, the general daily value from Prefs is
        // used instead.
        mCurrentCalorieValue = Prefs.getBMIDailyCalorieValue(this);

        if(mCurrentCalorieValue==0)
            mCurrentCalorieValue = Prefs.getDailyCalorieValue(this);

        int mCaloriesBurntByWorkout = getIntent().getIntExtra("avg_calorie_workout", 0);

        mBuyPremiumServicesTextView.setVisibility(View.GONE);

        // Net daily gap including workout burn. For example, a target of 2000, a plan average of
        // 1500 and a workout burn of 200 give 2000 - 1500 + 200 = 700, and the monthly cut is 700
        // * 30 = 21000. A plan above the target makes both values negative.
        mDifference = mCurrentCalorieValue - mAvgDietCalorie + mCaloriesBurntByWorkout;
        mMonthlyCalorieCut = mDifference*30; // Total Calorie difference in a month with working out

        mCurrentDailyCalorie.setText(String.valueOf(CalUtils.getConvertedCalorie(getApplicationContext(),mCurrentCalorieValue)));
        mAvgDietPlanCalorie.setText(String.valueOf(CalUtils.getConvertedCalorie(getApplicationContext(),mAvgDietCalorie)));
        // This per-day figure leaves out the workout burn, unlike mDifference; with the numbers
        // above it shows 500 before conversion.
        mDifferencePerDay.setText(String.valueOf(CalUtils.getConvertedCalorie(getApplicationContext(),(mCurrentCalorieValue - mAvgDietCalorie))));
        mCalorieBurnByWorkout.setText(String.valueOf(mCaloriesBurntByWorkout));
        // The same value as mMonthlyCalorieCut, shown without unit conversion.
        mCalorieSavedInFullMonth.setText(String.valueOf(mDifference*30));
        String measureUnit = Prefs.getMeasureUnit(this);

        // Kilogram is matched either against the localized R.string.kilogram or against the
        // literal "kilogram" in any case; every other unit uses the 3500 divisor. With the 21000
        // example, kilograms show 21000 / 7100 = 2.96 and other units show 6.00.
        if(measureUnit.equals(getString(R.string.kilogram))|| measureUnit.toLowerCase().equals("kilogram")){
            mWeightLostInMonth.setText(String.format("%.2f",mMonthlyCalorieCut/7100f) +" \n"+Prefs.getMeasureUnit(this));
            // In the kilogram branch the header shows the figure and unit on one line, while the
            // else branch keeps a line break in the header too.
            mWeightLoseHeaderInfo.setText(String.format("%.2f",mMonthlyCalorieCut/7100f)+" " +Prefs.getMeasureUnit(this) );

        }else{
            mWeightLostInMonth.setText(String.format("%.2f",mMonthlyCalorieCut/3500f)+" \n"+Prefs.getMeasureUnit(this));
            mWeightLoseHeaderInfo.setText(String.format("%.2f",mMonthlyCalorieCut/3500f)+" \n"+Prefs.getMeasureUnit(this));
        }


        Typeface faceNormal = Typeface.createFromAsset(getAssets(), "fonts/Rubik-Bold.ttf");
        mWeightLoseHeaderInfo.setTypeface(faceNormal);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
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
