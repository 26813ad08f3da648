/*
 * Edits or deletes one saved exercise entry handed over as a Serializable extra. onCreate derives
 * the display name and whether the entry counts steps, fills in the amount and its calories, and
 * recomputes the calories on each edit through getCalorie. Save writes the new amount and calories
 * into the same object and passes it to ExercisePresenter.update; delete passes it to delete. The
 * presenter answers through the ExerciseView callbacks, and message closes the screen on codes 2
 * and 3.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.presentar.ExercisePresenter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows one logged exercise ("exercise_data") with its minutes, or its step count for a Steps
 * entry, and the calories burned; the user can change the amount and save it, or delete the
 * entry. The screen closes once the presenter reports the update or the delete.
 */
public class ExerciseAddActivity extends AppCompatActivity implements ExercisePresenter.ExerciseView {

    @Inject
    ExercisePresenter mExercisePresenter;
    @Inject
    SnackBarHandler mSnackBarHandler;
    private StepsAndExerciseData mStepsAndExerciseData;
    private EditText mTimeEditText;
    private TextView mCalorieBurnedTextView;
    /**
     * Set once from the entry's name. It picks both the unit label and the divisor in getCalorie.
     */
    private boolean mIsSteps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_add);
        getWindow().setStatusBarColor(getResources().getColor(R.color.orange_dark_new));
        // The injected snackbar handler and presenter must already be set at this point. The view
        // is registered before any button can call update or delete, so their results reach
        // message.
        mSnackBarHandler.snackBarSetUp((CoordinatorLayout) findViewById(R.id.coordinate_layout));
        mExercisePresenter.setExerciseView(this);

        // The launching intent must carry exercise_data; without it, the split below fails on
        // null.
        mStepsAndExerciseData = (StepsAndExerciseData) getIntent().getSerializableExtra("exercise_data");
        // Stored names carry a ":token" suffix; only the part before the first colon is shown.
        String name = mStepsAndExerciseData.getExercise().split(":")[0];
        mIsSteps = name.equals("Steps");
        setToolbar(name);

        TextView unitTextView = findViewById(R.id.time_unit);
        unitTextView.setText(getString(mIsSteps ? R.string.steps : R.string.minutes));
        mCalorieBurnedTextView = findViewById(R.id.calorie_burned);
        mTimeEditText = findViewById(R.id.time);
        mTimeEditText.setText(String.valueOf(mStepsAndExerciseData.getDuration()));
        mCalorieBurnedTextView.setText(String.valueOf(getCalorie(mStepsAndExerciseData.getDuration())));
        mTimeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Empty or non-numeric text, or a number too large for an int, shows 0 instead
                    // of a stale value.
                    mCalorieBurnedTextView.setText(String.valueOf(getCalorie(Integer.parseInt(editable.toString()))));
                } catch (NumberFormatException numberFormatException) {
                    mCalorieBurnedTextView.setText("0");
                }
            }
        });

        findViewById(R.id.save).setOnClickListener(v -> {
            try {
                // An unreadable amount leaves the entry untouched and only raises a snackbar.
                int value = Integer.parseInt(mTimeEditText.getText().toString());
                mStepsAndExerciseData.setDuration(value);
                mStepsAndExerciseData.setCalorie(getCalorie(value));
                mExercisePresenter.update(mStepsAndExerciseData);
            } catch (NumberFormatException numberFormatException) {
                mSnackBarHandler.raiseSnackBar(getString(R.string.invalid_number), getString(R.string.ok));
            }
        });
        findViewById(R.id.delete).setOnClickListener(v -> mExercisePresenter.delete(mStepsAndExerciseData));
    }

    /**
     * Same rates as ExercisePresenter.addExercise: calories per hour over 1000 steps for a Steps
     * entry, over 60 minutes for any other.
     */
    private int getCalorie(int value) {
        // Example: 300 per hour over 30 minutes gives 300 / 60 * 30 = 150. A Steps entry at 40
        // over 5000 steps gives 40 / 1000 * 5000 = 200. Fractions are truncated by the cast.
        return (int) ((mStepsAndExerciseData.getCaloriePerHour() / (mIsSteps ? 1000f : 60f)) * value);
    }

    private void setToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * This screen edits the single entry it already holds, so the loading callbacks are left
     * empty.
     */
    @Override
    public void getData(StepsAndExerciseData stepsAndExerciseData) {
    }

    @Override
    public void getSavedWorkoutData(List<StepsAndExerciseData> stepsAndExerciseData) {
    }

    /**
     * Code 2 is an update and 3 a delete; both close the screen.
     */
    @Override
    public void message(int resID) {
        // Any other code is ignored and the screen stays open.
        if (resID == 2) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.excercise_updated), getString(R.string.ok));
            finish();
        } else if (resID == 3) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.excercise_deleted), getString(R.string.ok));
            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
