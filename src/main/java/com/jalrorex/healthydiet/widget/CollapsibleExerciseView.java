/*
 * Card for one workout that expands when its name is tapped and logs a timed session of that
 * workout. setContent must run first to supply the date, the name and the hourly calorie rate. The
 * save button then reads the minutes field, scales the rate to those minutes and inserts the
 * record through a repository built from the injected DAO, database and API objects. The expanded
 * flag is shared by the toggle listener and the accessibility text helper.
 */
package com.jalrorex.healthydiet.widget;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.di.DaggerAppComponent;
import com.jalrorex.healthydiet.helpers.HtmlTextView;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.repositry.ExerciseRepository;

import javax.inject.Inject;

public class CollapsibleExerciseView extends FrameLayout {

    private LinearLayout mExpandLayout;
    private TextView mWorkoutName;
    private TextView mCalorie;
    private Button mSave;
    private EditText mTimeEditText;
    private String mExerciseName;
    private int mCalorieOfWorkoutPerHour;
    @Inject
    StepsDao mStepsDao;
    private boolean mExpanded = false;
    private HtmlTextView mCardDescription;
    ExerciseRepository mExerciseRepository;
    @Inject
    AppDatabase mAppDatabase;
    @Inject
    ApiInterface mApiInterface;
    private String mSelectedDate;
    private ImageView mExpandIcon;

    public CollapsibleExerciseView(Context context) {
        this(context, null);
    }

    /**
     * Dependencies are injected only after the three-argument constructor has inflated the layout.
     * The one-argument constructor reaches this path too, but a direct call to the three-argument
     * constructor does no injection.
     */
    public CollapsibleExerciseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
         DaggerAppComponent.builder()
                            .application((Application) context.getApplicationContext())
                            .build()
                            .inject(this);
    }

    public CollapsibleExerciseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.CollapsibleCard, 0, 0).recycle();
        final View view = LayoutInflater.from(context).inflate(R.layout.collapsible_exercise_view, this, true);
        mExpandLayout = (LinearLayout) view.findViewById(R.id.expand_layout);
        mWorkoutName = (TextView) view.findViewById(R.id.workout_name);
        mCalorie = (TextView) view.findViewById(R.id.calorie);
        mSave = (Button) view.findViewById(R.id.save);
        mTimeEditText = (EditText) view.findViewById(R.id.time);
        mExpandIcon = (ImageView) view.findViewById(R.id.expand_icon);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mExpandIcon.setImageTintList(AppCompatResources.getColorStateList(context,
                    R.color.collapsing_section));
        }

        final Transition transition = TransitionInflater.from(getContext())
                .inflateTransition(R.transition.info_card_toggle);
        // Tapping the name flips the expanded state. Expanding animates over 300 ms and collapsing
        // over 200 ms, and the transition is begun on the parent so that changes across the
        // parent's children are animated. The arrow turns 180 degrees when the card is open.
        mWorkoutName.setOnClickListener(v -> {
            mExpanded = !mExpanded;
            transition.setDuration(mExpanded ? 300 : 200);
            TransitionManager.beginDelayedTransition((ViewGroup) view.getParent(), transition);
            mExpandLayout.setVisibility(mExpanded ? VISIBLE : GONE);
            mExpandIcon.setRotation(mExpanded ? 180f : 0f);
            mExpandIcon.setActivated(mExpanded);
            mCalorie.setActivated(mExpanded);
        });

        mSave.setOnClickListener(v -> {
            addExercise();
        });

    }

    private void addExercise() {
        // A new repository is built on every save from the injected objects, so injection must
        // already have happened.
        mExerciseRepository = new ExerciseRepository(mApiInterface, mAppDatabase, mStepsDao);
        // Nothing is saved if the field is empty or not a whole number.
        int minutes;
        try {
            minutes = Integer.parseInt(mTimeEditText.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        StepsAndExerciseData stepsAndExerciseData = new StepsAndExerciseData();
        stepsAndExerciseData.setExerciseType("Workout");
        stepsAndExerciseData.setDate(mSelectedDate);
        stepsAndExerciseData.setExercise(mExerciseName);
        // Multiplying before dividing keeps precision, and integer division truncates: 45 minutes
        // at 400 per hour gives 18000 / 60 = 300, while 10 minutes at 250 gives 2500 / 60 = 41.
        stepsAndExerciseData.setCalorie(minutes * mCalorieOfWorkoutPerHour / 60);
        stepsAndExerciseData.setDuration(minutes);
        mExerciseRepository.insertStepsData(stepsAndExerciseData);

    }

    /**
     * The calorie text must be a whole number, or Integer.parseInt throws NumberFormatException.
     * It is kept as the hourly rate for addExercise and shown unchanged.
     */
    public void setContent(String selectedDate, String exerciseName, String calorie) {
        mExerciseName = exerciseName;
        mCalorieOfWorkoutPerHour = Integer.parseInt(calorie);
        mSelectedDate = selectedDate;
        mWorkoutName.setText(exerciseName);
        mCalorie.setText(calorie);
    }

    /**
     * Builds the spoken text as the title, a comma and then the expanded or collapsed string; for
     * example "Yoga, " followed by the collapsed label.
     */
    private void setTitleContentDescription(String titleText) {
        Resources r = getResources();
        mCalorie.setContentDescription(titleText + ", "
                + (mExpanded ? r.getString(R.string.expanded)
                : r.getString(R.string.collapsed)));
    }
}
