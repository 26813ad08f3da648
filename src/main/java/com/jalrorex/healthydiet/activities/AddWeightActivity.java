/*
 * Logs a body weight entry. onCreate loads the stored current weight from Prefs and shows it
 * through a locale NumberFormat; the plus and minus buttons step it by 0.1. On save, addWeightToDb
 * builds a WeightLogger dated from selectedDate with week, month, unit and the parsed field value.
 * It then passes the entry to the injected presenter and stores the value back in Prefs. The
 * presenter reports back through message, which shows a snackbar.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.WeightLogger;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.WeightLoggerPresenter;
import com.jalrorex.healthydiet.utils.CalendarUtils;
import com.jalrorex.healthydiet.utils.StringCons;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AddWeightActivity extends AppCompatActivity implements WeightLoggerPresenter.WeightPresenterView {


    LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);


    private EditText mWeightEditText;

    /**
     * Baseline for the plus and minus buttons only. Typing in the field does not change it, so
     * after typing 72 over 70, pressing plus shows 70.1.
     */
    private float mCurrentWeight;
    private EditText mSelectedDate;
    private Date selectedDate;
    private String mSelectedUnit;
    /**
     * The default locale number format shows at most three decimal places, which hides float drift
     * from repeated 0.1 steps.
     */
    private NumberFormat mNumberFormat;
    private Toolbar mToolbar;

    @Inject
    public WeightLoggerPresenter mWeightLoggerPresenter;
    @Inject
    SnackBarHandler mSnackBarHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.add_weight);
        getWindow().setStatusBarColor(getResources().getColor(R.color.protien_color));
        mNumberFormat = NumberFormat.getNumberInstance();

        CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinate_layout);
        // The snackbar handler is bound to this layout before any raiseSnackBar call, including
        // the one for invalid input.
        mSnackBarHandler.snackBarSetUp(coordinatorLayout);

        mWeightLoggerPresenter.setWeightPresenterView(this);

        if (Build.VERSION.SDK_INT >= 21)
            getWindow().setStatusBarColor(getResources().getColor(R.color.protien_color));
        setToolbar();


        mWeightEditText = (EditText) findViewById(R.id.weight_edit_text);

        // Units other than "Kg" or "kilogram" (case-insensitive for the latter) get a wider field
        // of 6 ems; kilograms get 4.
        if (!Prefs.getMeasureUnit(getApplicationContext()).equals("Kg") &&
                !Prefs.getMeasureUnit(getApplicationContext()).toLowerCase().equals("kilogram")) {
            mWeightEditText.setMaxEms(6);
        } else {
            mWeightEditText.setMaxEms(4);
        }


        mCurrentWeight = Prefs.getCurretWeightValue(getApplicationContext());
        mWeightEditText.setText(String.valueOf(mNumberFormat.format(mCurrentWeight)));


        mSelectedDate = findViewById(R.id.date);


        findViewById(R.id.add).setOnClickListener(v -> {
            // The sum is computed as a double and cast back to float. For example, 70 plus 0.1
            // gives 70.1f, displayed as "70.1".
            mCurrentWeight = (float) (mCurrentWeight + 0.1);
            mWeightEditText.setText(String.valueOf(mNumberFormat.format(mCurrentWeight)));
        });


        findViewById(R.id.subtract).setOnClickListener(v -> {
            mCurrentWeight = (float) (mCurrentWeight - 0.1);
            mWeightEditText.setText(String.valueOf(mNumberFormat.format(mCurrentWeight)));
        });


        findViewById(R.id.add_weight).setOnClickListener(v -> {
            addWeightToDb();
        });

        // Every entry saved from this screen is dated to when the screen was created.
        selectedDate = new Date();


    }


    private void setToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(view -> finish());


    }


    public void addWeightToDb() {
        mSelectedUnit = Prefs.getMeasureUnit(getApplicationContext());

        String weightValue = mWeightEditText.getText().toString();

        // The date is stored as year-month-day text; week and month below come from the same
        // selectedDate through CalendarUtils.
        String dateInString = new SimpleDateFormat("yyyy-MM-dd").format(selectedDate);

        WeightLogger weightLogger = new WeightLogger();

        String weekNumber = CalendarUtils.getCurrentWeek(selectedDate);
        String month = CalendarUtils.getCurrentMonth(selectedDate);

        weightLogger.setDate(dateInString);
        weightLogger.setMonth(month);
        weightLogger.setWeek(weekNumber);
        // The field text can be edited freely. An empty or non-numeric value raises a snackbar
        // and nothing is saved.
        try {
            weightLogger.setWeight(Float.parseFloat(StringCons.getValueInFormat(weightValue)));
        } catch (NumberFormatException e) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.please_provide_value), getString(R.string.ok));
            return;
        }
        weightLogger.setMeasureUnit(mSelectedUnit);

        mWeightLoggerPresenter.saveWeight(weightLogger);
        // Prefs is updated only after a successful parse and the save call. mCurrentWeight is not
        // updated, so the buttons keep their old baseline.
        Prefs.setCurrentWeightValue(getApplicationContext(), Float.parseFloat(StringCons.getValueInFormat(weightValue)));

    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void message(String message) {
        // The message argument is ignored; every callback shows the same weight added text.
        mSnackBarHandler.raiseSnackBar(getString(R.string.weight_added), getString(R.string.ok));

    }

    /**
     * Not used on this screen; it only adds entries and never lists them.
     */
    @Override
    public void getAllWeightSaved(List<WeightLogger> weightLoggers) {

    }
}
