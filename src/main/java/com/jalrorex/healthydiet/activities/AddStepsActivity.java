/*
 * Lets the user enter a workout duration in minutes, previews the calories burned, and saves the
 * result through the injected ExercisePresenter. The result is a new exercise, a new diet-plan
 * exercise, or an update to an entry passed in. Intent extras set the mode and seed the fields in
 * onCreate, and the hourly calorie rate kept in mCalorie feeds both the live estimate and new
 * entries. The presenter reports back through message, which shows a snack bar and closes the
 * screen. The injected fields must be filled before onCreate runs.
 */
package com.jalrorex.healthydiet.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.presentar.ExercisePresenter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the ExercisePresenter.ExerciseView, so the presenter can call message once an add,
 * update or delete finishes.
 */
public class AddStepsActivity extends AppCompatActivity implements ExercisePresenter.ExerciseView {

    /**
     * Package-private rather than private so AddStepsActivity_MembersInjector can assign it
     * directly; the same holds for mSnackBarHandler.
     */
    @Inject
    ExercisePresenter mExercisePresenter;
    private TextView mCalorieBurnedTextView;
    @Inject
    SnackBarHandler mSnackBarHandler;
    private String mWorkoutNameValue;
    private TextView mWorkoutName;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Reused set that plays the save button's fade-in and then its margin slide.
     */
    private AnimatorSet mPulseAnimatorSet = new AnimatorSet();
    private ValueAnimator mAlphaAnimator;
    private ValueAnimator mAnimator;
    private ObjectAnimator objectAnimator;
    private LinearLayout mParentView;
    private TextView mExerciseNameTextView;
    /**
     * Exercise entry passed as "exercise_data"; null when the caller did not pass one.
     */
    private StepsAndExerciseData mStepsAndExerciseData;
    /**
     * True when an existing entry is opened for editing; it switches Save from add to update and,
     * together with mIsDietExerciseView, decides whether the delete menu is shown.
     */
    private boolean mIsExerciseViewed = false;
    private boolean mIsDietExerciseView = false;
    private Toolbar mToolbar;
    private String mExerciseName;
    private Button mSave;
    /**
     * Calories per hour for the chosen workout; new entries get this rate, and the live estimate
     * divides it by 60.
     */
    private float mCalorie;
    private String mSelectedDate;
    private LinearLayout mExpandLayout;
    private LinearLayout mLinearLayout;
    private EditText mTimeEditText;
    private int mCalorieOfWorkoutPerHour;
    private boolean mIsFromWorkout;
    /**
     * Diet-plan entry passed as "diet_exercise_plan"; when editing, its nested
     * StepsAndExerciseData is read and changed in place.
     */
    private DietAndExercisePlan mDietAndExercisePlan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.add_steps_view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.orange_dark_new));
        }
        CoordinatorLayout mCoordinatorLayout = findViewById(R.id.coordinate_layout);
        // Needs the injected handler to be present already; the snack bar is anchored to the
        // coordinator layout, so later raiseSnackBar calls appear there.
        mSnackBarHandler.snackBarSetUp(mCoordinatorLayout);
        // Registers this activity for presenter callbacks before any Save or delete can reach the
        // presenter.
        mExercisePresenter.setExerciseView(this);

        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(0);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mParentView = findViewById(R.id.parent_view);
        mWorkoutName = findViewById(R.id.workout_name);
        mCalorieBurnedTextView = findViewById(R.id.calorie_burned);
        mExerciseNameTextView = findViewById(R.id.weight_lose_header_info);
        mSave = findViewById(R.id.save);
        mTimeEditText = findViewById(R.id.time);

        mIsFromWorkout = getIntent().getBooleanExtra("is_from_workout", false);
        mIsExerciseViewed = getIntent().getBooleanExtra("is_exercise_viewed", false);
        mIsDietExerciseView = getIntent().getBooleanExtra("is_diet_excercise_view", false);
        mStepsAndExerciseData = (StepsAndExerciseData) getIntent().getSerializableExtra("exercise_data");
        mDietAndExercisePlan = (DietAndExercisePlan) getIntent().getSerializableExtra("diet_exercise_plan");

        // A zero rate, which is the default when the extra is absent, falls back first to the rate
        // stored in the exercise entry and then to the one in the diet-plan entry.
        mCalorie = getIntent().getFloatExtra("workout_calorie", 0);

        if (mCalorie == 0 && mStepsAndExerciseData != null) {
            mCalorie = mStepsAndExerciseData.getCaloriePerHour();
        } else if(mCalorie == 0 && mDietAndExercisePlan!= null){
            mCalorie = mDietAndExercisePlan.getStepsAndExerciseData().getCaloriePerHour();
        }

        mWorkoutNameValue = getIntent().getStringExtra("workout_name");

        if (mWorkoutNameValue != null) {
            // For a name such as "Running:Outdoor" only "Running", the text before the first
            // colon, is shown; the full name is still what gets saved and searched.
            if (mWorkoutNameValue.contains(":")) {
                String[] parts = mWorkoutNameValue.split(":");
                mExerciseNameTextView.setText(parts[0]);

            } else {
                mExerciseNameTextView.setText(mWorkoutNameValue);
            }

        }

        // Prefills the duration and its calories for an existing entry: a rate of 300 gives 5 per
        // minute, so 20 minutes gives 100. The int cast truncates, so 7.5 shows as 7.
        if (mStepsAndExerciseData != null) {
            int durationInMinutes = mStepsAndExerciseData.getDuration();
            float perMinute = mStepsAndExerciseData.getCaloriePerHour() / 60f;
            mCalorieBurnedTextView.setText(String.valueOf((int) (perMinute * durationInMinutes)));
            mTimeEditText.setText(String.valueOf(mStepsAndExerciseData.getDuration()));
        }

        // Same prefill for a diet-plan entry; if both extras are present, these values overwrite
        // the ones above.
        if(mDietAndExercisePlan!=null){
            int durationInMinutes = mDietAndExercisePlan.getStepsAndExerciseData().getDuration();
            float perMinute = mDietAndExercisePlan.getStepsAndExerciseData().getCaloriePerHour() / 60f;
            mCalorieBurnedTextView.setText(String.valueOf((int) (perMinute * durationInMinutes)));
            mTimeEditText.setText(String.valueOf(mDietAndExercisePlan.getStepsAndExerciseData().getDuration()));
        }

        mSave.setOnClickListener(view -> {
            // An empty field makes Save do nothing and show no message.
            if (!mTimeEditText.getText().toString().equals("")) {
                try {
                    // The duration in minutes typed by the user.
                    int durationInMinutes = Integer.parseInt(mTimeEditText.getText().toString());
                    String selectedDay = getIntent().getStringExtra("selected_day");
                    String mWorkOutType = getIntent().getStringExtra("workout_type");
                    String mDietType = getIntent().getStringExtra("diet_type");
                    mSelectedDate = getIntent().getStringExtra("tag");
                    // A "selected_day" extra selects the diet-plan path; without it, the entry
                    // goes to the plain exercise path.
                    if (selectedDay != null) {
                        // Editing recomputes the stored calories from the entry's own hourly rate
                        // rather than from mCalorie, then sends the whole plan to
                        // updateDataForDiet.
                        if (mIsExerciseViewed) {
                            StepsAndExerciseData stepsAndExerciseData = mDietAndExercisePlan.getStepsAndExerciseData();
                            float perMinute = stepsAndExerciseData.getCaloriePerHour() / 60f;
                            stepsAndExerciseData.setCalorie((int) (perMinute * durationInMinutes));
                            stepsAndExerciseData.setDuration(durationInMinutes);
                            mDietAndExercisePlan.setStepsAndExerciseData(stepsAndExerciseData);                    mExercisePresenter.updateDataForDiet(mDietAndExercisePlan);
                        } else {
                            // New diet-plan entries hand the presenter the day, diet type,
                            // duration, date tag, full workout name and the hourly rate mCalorie.
                            mExercisePresenter.addDietPlanExercise(selectedDay, mDietType,
                                    durationInMinutes, mSelectedDate, mWorkoutNameValue, mCalorie);
                        }
                    } else {
                        if (mIsExerciseViewed) {
                            float perMinute = mStepsAndExerciseData.getCaloriePerHour() / 60f;
                            int calorie = (int) (perMinute * durationInMinutes);
                            mStepsAndExerciseData.setCalorie(calorie);
                            mStepsAndExerciseData.setDuration(durationInMinutes);
                            mExercisePresenter.update(mStepsAndExerciseData);

                        } else {

                            // Hands the duration, date tag, full workout name and hourly rate to
                            // the presenter.
                            mExercisePresenter.addExercise(durationInMinutes, mSelectedDate,
                                    mWorkoutNameValue, mCalorie);

                        }
                    }

                } catch (NumberFormatException numberFormatException) {
                    mSnackBarHandler.raiseSnackBar(getString(R.string.invalid_number), getString(R.string.ok));

                }
            }
        });

        // Runs once, after the first layout has given the save button its LayoutParams; removing
        // the listener stops later layouts from restarting the animation.
        mParentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                mParentView.removeOnLayoutChangeListener(this);
                animateLayoutTransform(mSave);
            }
        });

        mToolbar.setNavigationOnClickListener(v -> finish());

        findViewById(R.id.how_to_do).setOnClickListener(view -> {
            // Reread from the intent so the search uses the full name, including any part after a
            // colon.
            mWorkoutNameValue = getIntent().getStringExtra("workout_name");
            if (mWorkoutNameValue != null) {
                String encodeUri = null;
                try {
                    // Makes the name fit a query string; for example, "Jumping Jacks" becomes
                    // "Jumping+Jacks".
                    encodeUri = URLEncoder.encode(mWorkoutNameValue, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                String exerciseUrl = "https://www.youtube.com/results?search_query=" + encodeUri;
                AddStepsActivity.this.openChromeCustomTab(AddStepsActivity.this, Uri.parse(exerciseUrl).toString());
            }
        });

        mTimeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field resets the estimate to 0 instead of parsing an empty string.
                if (mTimeEditText.getText().toString().equals("")) {
                    mCalorieBurnedTextView.setText("0");
                } else {
                    int durationInMinutes = Integer.parseInt(mTimeEditText.getText().toString());
                    final float calorie = mCalorie;
                    // This live estimate uses the hourly rate per minute, as addExercise does. For
                    // example, a rate of 250 and 30 minutes gives 125 here.
                    int finalCalorie = (int) (durationInMinutes * (calorie / 60));
                    mCalorieBurnedTextView.setText(String.valueOf(finalCalorie));
                }
            }
        });
    }

    /**
     * Opens the URL in a Custom Tab whose toolbar uses the orange_dark color, launched from the
     * given context.
     */
    public void openChromeCustomTab(Context context, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(context.getResources().getColor(R.color.orange_dark));
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    private void animateLayoutTransform(View view) {
        // params and params1 below are the same LayoutParams object, so the slide's start value is
        // read here, before topMargin is reset to dp_100.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Slides the top margin to 130 pixels in 100 ms; each update writes the margin and
        // requests a layout so the button actually moves.
        mAnimator = ValueAnimator.ofInt(params.topMargin, 130);
        mAnimator.setRepeatCount(0);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setDuration(100);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.topMargin = (Integer) animation.getAnimatedValue();
                view.requestLayout();
            }
        });

        view.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params1.topMargin = (int) getResources().getDimension(R.dimen.dp_100);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f);
        alphaAnimator.setDuration(100);
        // The 100 ms fade to full opacity runs first, and the margin slide starts when it ends.
        mPulseAnimatorSet.play(alphaAnimator).before(mAnimator);
        mPulseAnimatorSet.start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete action is offered only when an existing entry is viewed, not when a new one
        // is being added.
        if (mIsExerciseViewed || mIsDietExerciseView) {
            getMenuInflater().inflate(R.menu.menu_home, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            // Deletes the exercise entry when one was passed in, and otherwise the diet-plan
            // entry.
            if (mStepsAndExerciseData != null) {
                mExercisePresenter.delete(mStepsAndExerciseData);
            } else {
                mExercisePresenter.deleteDataForDiet(mDietAndExercisePlan);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getData(StepsAndExerciseData stepsAndExerciseData) {

    }

    @Override
    public void message(int id) {
        // Codes 1, 2 and 3 mean added, updated and deleted; each shows its snack bar and closes
        // the screen, and any other code is ignored.
        if (id == 1) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.excercise_added), getString(R.string.ok));
            finish();
        } else if (id == 2) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.excercise_updated), getString(R.string.ok));

            finish();
        } else if (id == 3) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.excercise_deleted), getString(R.string.ok));
            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated by this activity pass through ViewPump's
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void getSavedWorkoutData(List<StepsAndExerciseData> data) {

    }

}
