/*
 * Builds the body measurement entry form. On create it shows a progress dialog and asks
 * AddMeasurementPresenter for the saved body parts. showList fills the ListView with those parts,
 * seeding and storing defaults when there are none. Saving walks the rows in order and stops with
 * a snackbar at the first blank or non-numeric value. Otherwise it sends one dated
 * BodyMeasurementData carrying the current length unit to the presenter. newDataAdded closes the
 * screen once the presenter reports the insert.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.AddMeasurementListViewAdapter;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.BodyMeasurementData;
import com.jalrorex.healthydiet.model.Measurement;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.AddMeasurementPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Records one body measurement: a value for each saved body part, in the chosen length unit. The
 * parts come from the measurement table, which is seeded with waist, chest and hips the first
 * time. The values are saved together, dated today, as one BodyMeasurementData row, which
 * BodyMeasurementFragment shows as a carousel page.
 */
public class AddMeasurementActivity extends AppCompatActivity implements AddMeasurementPresenter.AddMeasurementView {

    /**
     * Each entry is used as both the name and the measure of a seeded part, and this order is the
     * row order on screen and in the saved entry.
     */
    private static final String[] DEFAULT_PARTS = {"Waist", "Chest", "Hips"};

    @Inject
    AddMeasurementPresenter mAddMeasurementPresenter;
    @Inject
    SnackBarHandler mSnackBarHandler;
    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    private ListView mListView;
    /**
     * Holds the parts in row order; saveMeasurement pairs ListView position i with entry i here.
     */
    private List<Measurement> mMeasurementList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_measurement);
        getWindow().setStatusBarColor(getResources().getColor(R.color.blue_dark_new));
        mSnackBarHandler.snackBarSetUp((CoordinatorLayout) findViewById(R.id.coordinate_layout));
        setToolbar();
        mListView = findViewById(R.id.measurement_list);
        mAddMeasurementPresenter.setAddMeasurementView(this);
        findViewById(R.id.save).setOnClickListener(v -> saveMeasurement());
        // The dialog stays up until showList dismisses it.
        mProgressDialogHandler.showProgressDialog(this);
        mAddMeasurementPresenter.getAllSavedMeasurement();
    }

    @Override
    public void showList(List<Measurement> list) {
        mProgressDialogHandler.dismissDialog();
        // A new list is made so that adding the defaults leaves the presenter's list untouched.
        mMeasurementList = new ArrayList<>(list);
        if (mMeasurementList.isEmpty()) {
            // Each default has no value yet; the value is filled per entry at save time.
            for (String part : DEFAULT_PARTS) {
                mMeasurementList.add(new Measurement(part, null, part));
            }
            // Passed to the presenter to store, while the same list is shown at once without
            // waiting for that.
            mAddMeasurementPresenter.addAllMeasurement(mMeasurementList);
        }
        mListView.setAdapter(new AddMeasurementListViewAdapter(this, mMeasurementList));
    }

    /**
     * Every part needs a number; the timeline compares each value with the previous entry's.
     */
    private void saveMeasurement() {
        List<Measurement> values = new ArrayList<>();
        for (int i = 0; i < mMeasurementList.size(); i++) {
            // The adapter's item at each position is the typed text, read here instead of from the
            // row views, so rows scrolled out of sight still count.
            String value = ((String) mListView.getItemAtPosition(i)).trim();
            // Validation stops at the first bad row; e.g. values 80, blank, 100 show the fill-all
            // message and save nothing.
            if (value.equals("")) {
                mSnackBarHandler.raiseSnackBar(getString(R.string.add_measurement_fill_all), getString(R.string.ok));
                return;
            }
            try {
                // Parsed only to check it; the trimmed string itself is saved, so "80.0" stays
                // "80.0" and "9o" is rejected.
                Float.parseFloat(value);
            } catch (NumberFormatException numberFormatException) {
                mSnackBarHandler.raiseSnackBar(getString(R.string.invalid_number), getString(R.string.ok));
                return;
            }
            Measurement part = mMeasurementList.get(i);
            // A fresh Measurement per part copies the name and measure and adds the typed value,
            // leaving mMeasurementList without values.
            values.add(new Measurement(part.getName(), value, part.getMeasure()));
        }
        // Dated as day, short month name and year, formatted in the device's default locale.
        BodyMeasurementData bodyMeasurementData = new BodyMeasurementData(
                new SimpleDateFormat("dd MMM yyyy").format(new Date()), values);
        // Stored with the row so the values keep the unit they were typed in.
        bodyMeasurementData.unit = Prefs.getSelectedLengthUnit(this);
        mAddMeasurementPresenter.addMeasurementForDb(bodyMeasurementData);
    }

    @Override
    public void newDataAdded() {
        FireBaseAnalyticsHandler.logEvent("body_measurement_added", "body_measurement_added");
        // Only reached after the presenter reports the save; finishing returns to the screen
        // underneath.
        finish();
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.add_measurement_title));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
