/*
 * Collects weight, height, age, sex and activity level from the user, turns them into kilograms
 * and metres, and asks the injected presenter for a daily calorie figure. The calculate button's
 * listener reads and checks the fields, raises a snackbar for each missing value, and calls the
 * presenter only when all numbers are non-zero and an activity level is chosen. The result comes
 * back through totalCalorie, which stores weight and unit in Prefs and then opens the diet-plan or
 * goals screen depending on the "selected_weight_goal" extra. Results outside 1000–7000 are
 * reported to Crashlytics and shown in a dialog that lets the user check again or proceed anyway.
 */
package com.jalrorex.healthydiet.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleRegistry;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.InputFilterMinMax;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.WeightLogger;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.CalculateCaloriePresenter;
import com.jalrorex.healthydiet.utils.CalendarUtils;
import com.jalrorex.healthydiet.utils.MacroNutrients;
import com.jalrorex.healthydiet.utils.StringCons;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * Acts as the presenter's view: onCreate registers this activity with the presenter, and the
 * presenter's answers arrive through totalCalorie, calculatedBMI and weightAddedToDb.
 */
public class CalculateDailyCalorieActivity extends AppCompatActivity implements CalculateCaloriePresenter.CalculateCalorieView {

    /**
     * Injected before use; onCreate registers this activity on it, and the calculate, weight-save
     * and result steps all go through it.
     */
    @Inject
    public CalculateCaloriePresenter mCalculateCaloriePresenter;

    /**
     * Must be set up with the coordinator layout in onCreate before any validation message can be
     * raised.
     */
    @Inject
    SnackBarHandler mSnackBarHandler;

    private double mWeightInKg;
    private double mheightInMeters;
    /**
     * -1 is the "no activity level picked" marker that the calculate listener checks; the radio
     * rows replace it with 1.2, 1.375, 1.55 or 1.75.
     */
    private double mPhysicalActivityIntenstity = -1;
    private EditText  heightEditText;
    private EditText weightEditText;
    private EditText ageEditText;
    /**
     * These three flags start as male, kilograms and feet, and the toggle buttons flip them; the
     * calculate listener reads them to pick a conversion.
     */
    private boolean mIsMaleSelected = true;
    private boolean mIsKgSelected = true;
    private boolean mIsFootSelected = true;
    private Toolbar mToolbar;
    private EditText inch;
    private String mBmiCalculated;

    /**
     * Holds the last result from totalCalorie so the proceed button in the warning dialog can
     * reuse it after the user dismisses the range warning.
     */
    private int mDailyCalorie;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait, so the form is not rebuilt by a rotation while it is being
        // filled in.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The theme is set after super.onCreate but before setContentView, so the layout below is
        // inflated with it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTheme(R.style.AppThemeGreen);
        }

        setContentView(R.layout.calculate_daily_calorie);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.calculate_daily_calorie));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Logs an analytics event only when the caller marked this as a fresh app open; a missing
        // extra counts as false.
        if (getIntent() != null && getIntent().getBooleanExtra("is_fresh",false)) {
            FireBaseAnalyticsHandler.logEvent("calculate_daily_screen", "FreshAppOpen");
        }

        CoordinatorLayout mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinate_layout);
        // The injected handler must already be present here, otherwise this line throws a
        // NullPointerException.
        mSnackBarHandler.snackBarSetUp(mCoordinatorLayout);

        // Registers this activity as the presenter's view, so the presenter can deliver
        // totalCalorie and the other callbacks.
        mCalculateCaloriePresenter.setCalculateCalorieView(this);

        heightEditText = (EditText) findViewById(R.id.height);
        weightEditText = (EditText) findViewById(R.id.weight);
        ageEditText = (EditText) findViewById(R.id.age);
        inch= (EditText) findViewById(R.id.inch);

        // Limits the inch field to whole values 0 through 11, because twelve inches would already
        // be another foot.
        inch.setFilters(new InputFilter[]{ new InputFilterMinMax("0", "11")});


        final Button footInchButton = (Button) findViewById(R.id.foot_inch);
        final Button centimetersButton = (Button) findViewById(R.id.centimeters);

        final Button kgButton = (Button) findViewById(R.id.kg);
        final Button poundButton = (Button) findViewById(R.id.pound);

        Button maleButton = (Button) findViewById(R.id.male_button);
        Button femaleButton = (Button) findViewById(R.id.female_button);


        final RadioButton notVeryActiveRadioButton = (RadioButton) findViewById(R.id.not_very_active_radio_button);
        final RadioButton lightlyActiveRadioButton = (RadioButton) findViewById(R.id.lightly_active_radio_button);
        final RadioButton activeRadioButton = (RadioButton) findViewById(R.id.active_radio_button);
        final RadioButton veryActiveRadioButton = (RadioButton) findViewById(R.id.very_active_radio_button);


        Button calculateButton = (Button) findViewById(R.id.calculate);
        // Handles the whole calculation: it parses the fields, converts units, validates, calls
        // the presenter, and saves the weight. Any NumberFormatException in that path falls to the
        // outer catch, which reports the raw field values and shows one generic message.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                NumberFormat numberFormat = NumberFormat.getNumberInstance();
                    // Kept in a field rather than a local because addWeightToDb, totalCalorie and
                    // the dialog's proceed button parse it again later.
                    weightValue = String.valueOf(StringCons.getValueInFormat(weightEditText.getText().toString()));
                    String foot = StringCons.getValueInFormat(heightEditText.getText().toString()) ;
                    String in = inch.getText().toString();
                       // Rejects raw height input above 250 in either unit. If the text cannot be
                       // parsed as a float, the NumberFormatException goes to the outer catch
                       // instead.
                       if(Float.parseFloat(foot) > 250){
                           mSnackBarHandler.raiseSnackBar(getString(R.string.please_add_correct_height), getString(R.string.ok));
                       }else{
                        String age = ageEditText.getText().toString();

                        // Zero doubles as "not provided". Each missing field only raises a
                        // snackbar and leaves its zero, and the combined check further down stops
                        // the calculation.
                        double weightInKg = 0.0;
                        double heightInMeters = 0.0;
                        int ageValue = 0;

                        // An empty weight leaves weightInKg at 0.0. The snackbar raised here can
                        // be replaced by the "fill all fields" one raised further down.
                        if (weightValue.equals("")) {
                            mSnackBarHandler.raiseSnackBar(getString(R.string.plz_add_weight), getString(R.string.ok));
                        } else {
                            if(!mIsKgSelected){
                                //is lbs selected
                                double lbs = Double.parseDouble(String.valueOf(weightValue));
                                // Converts pounds to kilograms, for example 150 lbs × 0.453592 =
                                // 68.0388 kg.
                                double kgValue = (lbs * 0.453592);
                                weightInKg = kgValue;
                            }else{
                                weightInKg = Double.parseDouble(weightValue);
                            }
                        }

                        if (!foot.equals("")) {
                            if (mIsFootSelected) {
                                // In feet mode both boxes are needed. An empty inch box leaves
                                // heightInMeters at 0, so the fill-all-fields check blocks the
                                // calculation.
                                if(inch.getText().toString().equals("")){
                                    mSnackBarHandler.raiseSnackBar(getString(R.string.plz_add_inch), getString(R.string.ok));
                                }else{
                                    try{
                                         // Example: 5 ft and 7 in gives 5 × 12 + 7 = 67 inches,
                                         // and 67 × 0.0254 = 1.7018 m.
                                         double footValue = Double.parseDouble(StringCons.getValueInFormat(heightEditText.getText().toString()));
                                         double inchValue = Integer.parseInt(inch.getText().toString());
                                         double totalInches = (footValue * 12) + inchValue;
                                         double totalMetersHeight = totalInches * 0.0254;
                                         heightInMeters = totalMetersHeight;
                                         System.out.println(String.valueOf(heightInMeters));
                                    }catch (NumberFormatException e){
                                         String country = getResources().getConfiguration().locale.getDisplayCountry();
                                         CustomKeysAndValues dailyCalorieCrash = new CustomKeysAndValues.Builder()
                                                         .putString("error", e.toString())
                                                         .putString("foot", heightEditText.getText().toString())
                                                         .putString("inch", inch.getText().toString())
                                                         .putString("country", country)
                                                         .build();
                                         FirebaseCrashlytics.getInstance().setCustomKeys(dailyCalorieCrash);
                                         FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Invalid Number Height"));
                                         mSnackBarHandler.raiseSnackBar(getString(R.string.invalid_number), getString(R.string.invalid_number));
                                    }
                                }
                            } else {
                                // Centimetres to metres, for example 170 / 100 = 1.7. A parse
                                // failure here goes to the outer catch.
                                double heightInCentimeters = Double.parseDouble(StringCons.getValueInFormat(heightEditText.getText().toString()));
                                heightInMeters = heightInCentimeters / 100;
                            }
                        } else {
                            mSnackBarHandler.raiseSnackBar(getString(R.string.plz_add_height), getString(R.string.ok));
                        }

                        if (age.equals("")) {
                            mSnackBarHandler.raiseSnackBar(getString(R.string.plz_add_age), getString(R.string.ok));
                        } else {
                            // Age is parsed as an int, so decimal text throws and is handled by
                            // the outer catch.
                            ageValue =  Integer.parseInt(ageEditText.getText().toString());
                        }

                        // A zero in any of the three values means a field was missing or unusable.
                        // The calculation is skipped, but the code goes on to the weight save
                        // below.
                        if (weightInKg == 0.0 || heightInMeters == 0.0 || ageValue == 0) {
                            mSnackBarHandler.raiseSnackBar(getString(R.string.plz_fill_all_fields), getString(R.string.ok));
                        } else {
                            // The activity level is checked only after the three numbers pass, so
                            // "fill all fields" takes priority over "select intensity".
                            if (mPhysicalActivityIntenstity == -1) {
                                mSnackBarHandler.raiseSnackBar(getString(R.string.plz_select_intensity), getString(R.string.ok));
                            } else {
                                // Weight and activity level are narrowed to float, but height
                                // stays a double. The result does not come back here; it comes
                                // through totalCalorie.
                                mCalculateCaloriePresenter.calculateDailyCalorie((float) weightInKg, heightInMeters, (float) mPhysicalActivityIntenstity,
                                        ageValue, mIsMaleSelected);
                            }
                        }

                           // Runs whenever the height limit check passed, whether or not the
                           // presenter was called. addWeightToDb itself skips the save when
                           // weightInKg is 0.
                           addWeightToDb((float)weightInKg);
                       }
                }catch (NumberFormatException e){
                    String country = getResources().getConfiguration().locale.getDisplayCountry();
                    CustomKeysAndValues dailyCalorieCrash = new CustomKeysAndValues.Builder()
                            .putString("error", e.toString())
                            .putString("weight", weightValue)
                            .putString("is_kg", String.valueOf(mIsKgSelected))
                            .putString("foot", heightEditText.getText().toString())
                            .putString("inch", inch.getText().toString())
                            .putString("is_feet", String.valueOf(mIsFootSelected))
                            .putString("age", ageEditText.getText().toString())
                            .putString("phy", String.valueOf(mPhysicalActivityIntenstity))
                            .putString("country", country)
                            .build();
                    FirebaseCrashlytics.getInstance().setCustomKeys(dailyCalorieCrash);
                    FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Invalid Number"));

                    FireBaseAnalyticsHandler.logEvent("invalid_number", "invalidNumber");
                    mSnackBarHandler.raiseSnackBar(getString(R.string.please_add_data_to_all_fields), getString(R.string.ok));
                    e.printStackTrace();
                }
            }
        });
        // Feet mode: shows the inch box and clears both height fields, so a number typed in
        // centimetres is not read as feet.
        footInchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsFootSelected = true;
                inch.setVisibility(View.VISIBLE);
                heightEditText.setText("");
                inch.setText("");
                heightEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Allows a single digit for feet, so at most 9 ft can be typed; the inch box takes
                // the rest.
                heightEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                footInchButton.setTextColor(getResources().getColor(R.color.white));
                footInchButton.setBackgroundResource(R.drawable.item_label_bg);
                heightEditText.setHint(getString(R.string.foot));

                centimetersButton.setTextColor(getResources().getColor(R.color.black));
                centimetersButton.setBackgroundResource(R.drawable.hollow_bg);
            }
        });

        // Centimetre mode hides and clears the inch box. An empty inch box is ignored in this mode
        // because only the feet branch reads it.
        centimetersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsFootSelected = false;
                inch.setVisibility(View.GONE);
                heightEditText.setText("");
                inch.setText("");
                heightEditText.setHint(getString(R.string.centimeter));
                heightEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                heightEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Accepts both '.' and ',' so decimal centimetres can be typed with either
                // separator.
                heightEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));

                footInchButton.setTextColor(getResources().getColor(R.color.black));
                footInchButton.setBackgroundResource(R.drawable.hollow_bg);

                centimetersButton.setTextColor(getResources().getColor(R.color.white));
                centimetersButton.setBackgroundResource(R.drawable.item_label_bg);
            }
        });


        // Clears the weight text when the unit changes, so a value typed in one unit is not stored
        // under the other unit's label.
        kgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsKgSelected = true;

                kgButton.setTextColor(getResources().getColor(R.color.white));
                kgButton.setBackgroundResource(R.drawable.item_label_bg);

                weightEditText.setHint(getString(R.string.weight_in_kg));
                weightEditText.setText("");

                poundButton.setTextColor(getResources().getColor(R.color.black));
                poundButton.setBackgroundResource(R.drawable.hollow_bg);

            }
        });

        poundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsKgSelected = false;

                poundButton.setTextColor(getResources().getColor(R.color.white));
                poundButton.setBackgroundResource(R.drawable.item_label_bg);
                weightEditText.setHint(getString(R.string.weight_in_pound));
                weightEditText.setText("");

                kgButton.setTextColor(getResources().getColor(R.color.black));
                kgButton.setBackgroundResource(R.drawable.hollow_bg);
            }
        });


        // The sex flag is passed straight to the presenter. The activity rows below set the same
        // multiplier for both values of this flag.
        maleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsMaleSelected = true;

                maleButton.setTextColor(getResources().getColor(R.color.white));
                maleButton.setBackgroundResource(R.drawable.item_label_bg);

                femaleButton.setTextColor(getResources().getColor(R.color.black));
                femaleButton.setBackgroundResource(R.drawable.hollow_bg);
            }
        });

        femaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsMaleSelected = false;

                femaleButton.setTextColor(getResources().getColor(R.color.white));
                femaleButton.setBackgroundResource(R.drawable.item_label_bg);

                maleButton.setTextColor(getResources().getColor(R.color.black));
                maleButton.setBackgroundResource(R.drawable.hollow_bg);
            }
        });


        // Each row sets the multiplier and checks its own radio button while unchecking the other
        // three. The buttons are set by hand, so this handler must keep exactly one of them
        // checked.
        findViewById(R.id.not_very_active_radio_button_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPhysicalActivityIntenstity = 1.2;
                notVeryActiveRadioButton.setChecked(true);
                lightlyActiveRadioButton.setChecked(false);
                activeRadioButton.setChecked(false);
                veryActiveRadioButton.setChecked(false);
            }
        });
        // Sets 1.375 whichever sex is selected, then marks this row as the only checked one.
        findViewById(R.id.lightly_active_radio_button_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mIsMaleSelected) {
                    mPhysicalActivityIntenstity = 1.375;
                } else {
                    mPhysicalActivityIntenstity = 1.375;
                }

                notVeryActiveRadioButton.setChecked(false);
                lightlyActiveRadioButton.setChecked(true);
                activeRadioButton.setChecked(false);
                veryActiveRadioButton.setChecked(false);
            }
        });

        // Sets 1.55 whichever sex is selected.
        findViewById(R.id.active_radio_button_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mIsMaleSelected) {
                    mPhysicalActivityIntenstity = 1.55;
                } else {
                    mPhysicalActivityIntenstity = 1.55;
                }
                notVeryActiveRadioButton.setChecked(false);
                lightlyActiveRadioButton.setChecked(false);
                activeRadioButton.setChecked(true);
                veryActiveRadioButton.setChecked(false);
            }
        });

        // Sets 1.75 whichever sex is selected.
        findViewById(R.id.very_active_radio_button_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mIsMaleSelected) {
                    mPhysicalActivityIntenstity = 1.75;
                } else {
                    mPhysicalActivityIntenstity = 1.75;
                }

                notVeryActiveRadioButton.setChecked(false);
                lightlyActiveRadioButton.setChecked(false);
                activeRadioButton.setChecked(false);
                veryActiveRadioButton.setChecked(true);

            }
        });

        // The toolbar's up arrow just closes this screen and does not save anything.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds a WeightLogger stamped with today's date, week and month from CalendarUtils, and
     * hands it to the presenter to save. The float argument only gates the save; the stored weight
     * comes from the weightValue text.
     */
    private void addWeightToDb(float weightInKg) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        // Uses the pattern "yyyy-MM-dd" with the default locale and time zone.
        String todays_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        WeightLogger logger = new WeightLogger();
        String week = CalendarUtils.getCurrentWeek(new Date());
        String month = CalendarUtils.getCurrentMonth(new Date());
        logger.setDate(todays_date);
        logger.setMonth(month);
        logger.setWeek(week);
        // Zero means no usable weight was entered, so nothing is saved.
        if (weightInKg != 0.0f) {
            // Stores the number as typed, in kg or lbs, not the converted kilograms; the unit
            // label set next says which one it is.
            logger.setWeight(Float.parseFloat(weightValue));
            if (mIsKgSelected) {
                logger.setMeasureUnit("Kg");
            } else {
                logger.setMeasureUnit("Lbs");
            }
            //if the weight is added, update this value
            mCalculateCaloriePresenter.saveWeight(logger);
        }
    }

    /**
     * When a daily calorie value is already stored in Prefs, moves on: to MainActivity if a
     * calorie goal is already selected, otherwise to GoalsInfoActivity with the value. A stored
     * value of 0 means nothing happens.
     */
    private void checkForGoals() {
        final int dailyCalorie = Prefs.getDailyCalorieValue(getApplicationContext());
        if (dailyCalorie != 0) {
            boolean isDailyCalorieGoalSelected = Prefs.getIsDailyCalorieGoalSelected(getApplicationContext());
            if (isDailyCalorieGoalSelected) {
                final Intent daily = new Intent(CalculateDailyCalorieActivity.this, MainActivity.class);
                daily.putExtra("slected_goals_cal", dailyCalorie);
                startActivity(daily);
                finish();
            } else {
                // Resets the "weight after update" preference to 0 before opening the goals
                // screen.
                Prefs.setCurrentWeightValueAfterUpdated(getApplicationContext(), 0.0f);
                Intent goals = new Intent(CalculateDailyCalorieActivity.this, GoalsInfoActivity.class);
                goals.putExtra("daily_cal", dailyCalorie);
                if(getIntent() != null && getIntent().getBooleanExtra("is_fresh",false)){
                    goals.putExtra("is_fresh", true);
                }
                goals.putExtra("selected_weight_goal", getIntent().getStringExtra("selected_weight_goal"));
                startActivity(goals);
                finish();
            }
        }
    }
    /**
     * Raw weight text from the last calculate press, read as the number in the user's chosen unit.
     * It stays null until the calculate button has been pressed.
     */
    String weightValue = null;

    /**
     * Presenter callback with the calculated calories. It saves the entered weight and its unit,
     * then either warns about an out-of-range result or stores the goal and opens the next screen.
     */
    @Override
    public void totalCalorie(int totalCalorie) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        mDailyCalorie = totalCalorie;
        // Saves the weight in the unit the user chose, not in kilograms; the unit is stored just
        // below.
        Prefs.setCurrentWeightValue(getApplicationContext(), Float.parseFloat(weightValue));
        if (mIsKgSelected) {
            Prefs.setWightMeasure(getApplicationContext(), getString(R.string.kilogram));
        } else {
            Prefs.setWightMeasure(getApplicationContext(), getString(R.string.pound));
        }
        // Treats results outside 1000–7000 as likely input mistakes, for example a height typed in
        // the wrong unit. Those values only raise the dialog, and nothing is marked as calculated.
        if (mDailyCalorie > 7000 || mDailyCalorie < 1000) {
            String country = getResources().getConfiguration().locale.getDisplayCountry();
            CustomKeysAndValues dailyCalorieCrash = new CustomKeysAndValues.Builder()
                    .putString("total_calorie", String.valueOf(mDailyCalorie))
                    .putString("weight", weightValue)
                    .putString("is_kg", String.valueOf(mIsKgSelected))
                    .putString("foot", heightEditText.getText().toString())
                    .putString("inch", inch.getText().toString())
                    .putString("is_feet", String.valueOf(mIsFootSelected))
                    .putString("age", ageEditText.getText().toString())
                    .putString("phy", String.valueOf(mPhysicalActivityIntenstity))
                    .putString("country", country)
                    .build();
            FirebaseCrashlytics.getInstance().setCustomKeys(dailyCalorieCrash);
            // Logged as a non-fatal exception with the inputs attached, so the activity keeps
            // running.
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("InCorrect BMI"));

            FireBaseAnalyticsHandler.logEvent("incorrect_calorie", "InCorrectCalorie");
            raiseDialogForIncorrectBMI();
        } else {
            FireBaseAnalyticsHandler.logEvent("correct_bmi", "InCorrectCalorie");
            Prefs.setIsDailyCalorieCalculated(getApplicationContext(), true);
            // The caller must supply this extra; a null value would throw at the equals call
            // below.
            String selectedWeightGoal = getIntent().getStringExtra("selected_weight_goal");
            Prefs.setWeightLossType(getApplicationContext(), selectedWeightGoal);
            // "maintain_weight" skips goal selection. It stores the result as the selected daily
            // goal with index and weight goal set to -1, saves protein intake, and goes straight
            // to the diet-plan screen.
            if(selectedWeightGoal.equals("maintain_weight")){
                Prefs.setSelectedIndexValue(CalculateDailyCalorieActivity.this, -1);
                Prefs.setIsDailyCalorieGoalSelected(CalculateDailyCalorieActivity.this, true);
                Prefs.setDailyCalorieGoalValue(getApplicationContext(), mDailyCalorie);
                Prefs.setBMIDailyCalorieGoalValue(getApplicationContext(), mDailyCalorie);
                Prefs.setDailyWeightGoalValue(getApplicationContext(), -1);
                MacroNutrients macroNutrients = new MacroNutrients();
                // Called statically; the MacroNutrients instance created above is not used.
                MacroNutrients.saveDailyProteinIntake(getApplicationContext());
                Intent diet = new Intent(CalculateDailyCalorieActivity.this, DietPlanJoinNowActivity.class);
                diet.putExtra("slected_goals_cal", mDailyCalorie);
                startActivity(diet);
            }else{
                // Any other goal goes to GoalsInfoActivity with the calories and the selected
                // goal, so the user can pick a target there. The fresh-open flag is passed along.
                Intent intent = new Intent(CalculateDailyCalorieActivity.this, GoalsInfoActivity.class);
                intent.putExtra("bmi_calculated", mBmiCalculated);
                Prefs.setDailyCalorieGoalValue(getApplicationContext(), mDailyCalorie);
                Prefs.setBMIDailyCalorieGoalValue(getApplicationContext(), mDailyCalorie);
                if(getIntent() != null && getIntent().getBooleanExtra("is_fresh",false)){
                    intent.putExtra("is_fresh", true);
                }
                Prefs.setCurrentWeightValueAfterUpdated(getApplicationContext(), 0.0f);
                intent.putExtra("selected_weight_goal", getIntent().getStringExtra("selected_weight_goal"));
                intent.putExtra("daily_cal", mDailyCalorie);
                startActivity(intent);
            }
        }
    }

    /**
     * Warning dialog for an out-of-range result. "Check again" closes it so the form can be
     * corrected, and "proceed" stores the result and navigates as the in-range path does.
     */
    private void raiseDialogForIncorrectBMI() {
        AlertDialog.Builder alert = new AlertDialog.Builder(CalculateDailyCalorieActivity.this);
        // Not cancelable, so the user must pick one of the two buttons.
        alert.setCancelable(false);
        View view = LayoutInflater.from(CalculateDailyCalorieActivity.this).inflate(R.layout.incorrect_value_bmi_pop_up, null);
        alert.setView(view);
        TextView description = (TextView) view.findViewById(R.id.description);
        description.setText("Your Daily Calorie seems to be incorrect. Please check the all fields again?");
        Button checkBMI = (Button) view.findViewById(R.id.check_again);
        Button proceed = (Button) view.findViewById(R.id.proceed);

        final AlertDialog alertDialog = alert.create();

        // Reuses weightValue and mDailyCalorie from the last calculation instead of re-reading the
        // form. The dialog is not dismissed before the next screen starts.
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NumberFormat numberFormat = NumberFormat.getNumberInstance();

                String selectedWeightGoal = getIntent().getStringExtra("selected_weight_goal");
                Prefs.setCurrentWeightValue(getApplicationContext(), Float.parseFloat(String.valueOf(weightValue)));


                if (mIsKgSelected) {
                    Prefs.setWightMeasure(getApplicationContext(), getString(R.string.kilogram));
                } else {
                    Prefs.setWightMeasure(getApplicationContext(), getString(R.string.pound));
                }

                Prefs.setIsDailyCalorieCalculated(getApplicationContext(), true);

                if(selectedWeightGoal.equals("maintain_weight")){
                    Prefs.setSelectedIndexValue(CalculateDailyCalorieActivity.this, -1);
                    Prefs.setIsDailyCalorieGoalSelected(CalculateDailyCalorieActivity.this, true);
                    Prefs.setDailyCalorieGoalValue(getApplicationContext(), mDailyCalorie);
                    Prefs.setBMIDailyCalorieGoalValue(getApplicationContext(), mDailyCalorie);
                    Prefs.setDailyWeightGoalValue(getApplicationContext(), -1);
                    MacroNutrients macroNutrients = new MacroNutrients();
                    MacroNutrients.saveDailyProteinIntake(getApplicationContext());
                    Intent diet = new Intent(CalculateDailyCalorieActivity.this, DietPlanJoinNowActivity.class);
                    diet.putExtra("slected_goals_cal", mDailyCalorie);
                    startActivity(diet);
                }else{
                    Intent intent = new Intent(CalculateDailyCalorieActivity.this, GoalsInfoActivity.class);

                    Prefs.setCurrentWeightValueAfterUpdated(getApplicationContext(), 0.0f);
                    Prefs.setBMIDailyCalorieGoalValue(getApplicationContext(), mDailyCalorie);
                    intent.putExtra("bmi_calculated", mBmiCalculated);
                    if(getIntent() != null && getIntent().getBooleanExtra("is_fresh",false)){
                        intent.putExtra("is_fresh", true);
                    }
                    intent.putExtra("selected_weight_goal", getIntent().getStringExtra("selected_weight_goal"));
                    intent.putExtra("daily_cal", mDailyCalorie);
                    startActivity(intent);
                }
            }
        });

        // Only closes the dialog. The form keeps its values, so pressing calculate again reruns
        // the whole flow.
        checkBMI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Presenter callback for a BMI value; here it only prints the value to standard output.
     */
    @Override
    public void calculatedBMI(float bmi) {
        System.out.println(bmi);
    }

    /**
     * Wraps the base context with ViewPump before the activity uses it, so the views inflated
     * later pass through its interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void weightAddedToDb(boolean b) {

    }
}
