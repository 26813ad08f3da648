/*
 * Fills each day row of a steps and workout history list with steps taken, calories from steps,
 * total calories burned against a combined goal drawn as a progress bar, and a nested list of that
 * day's saved workouts. Three parallel lists from the constructor are read at the same position
 * for one row, and the row count comes from the per-day workout list. Goal values come from Prefs,
 * and calorie figures pass through CalUtils before display. Each holder prepares its nested
 * RecyclerView once in its constructor, and each bind gives that list a new
 * SavedWorkoutRecyclerViewAdapter.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.model.StepsAndWorkoutHistoryData;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;

import java.text.NumberFormat;
import java.util.List;

/**
 * The Steps tracker adapter extends the RecyclerView.Adapter.
 * This adapter is responsible for setting/updating of data in
 * all RecyclerView item view.
 */
public class StepsTrackerRecyclerViewAdapter extends RecyclerView.Adapter<StepsTrackerRecyclerViewAdapter.StepsTrackerViewHolder> {
    /**
     * Default progress maximum, computed once from the stored goals: a steps goal of 10000 and a
     * workout goal of 300 give (int)(45.0 + 300) = 345. Holders apply it only when it is non-zero,
     * and every bind sets the maximum again.
     */
    private final int totalValue;
    private List<StepsAndWorkoutHistoryData> mListOfSteps;
    private List<String> mDateList;
    private Context mContext;
    /**
     * One list of workout entries per day. Its size sets the item count, so mListOfSteps and
     * mDateList need at least as many entries, or get(position) throws.
     */
    private List<List<StepsAndExerciseData>> mListOfStepsData;
    private final NumberFormat mNumberFormat;

    public StepsTrackerRecyclerViewAdapter(Context context, List<StepsAndWorkoutHistoryData> listOfSteps, List<String> dateList, List<List<StepsAndExerciseData>> listOfStepsData) {
        this.mListOfSteps = listOfSteps;
        this.mDateList = dateList;
        this.mContext = context;
        this.mListOfStepsData = listOfStepsData;

        totalValue = (int) ((Prefs.getDailyStepsGoalValue(mContext) * 0.0045) + (Prefs.getDailyWorkoutGoalValue(mContext)));

        // Formats with the device's default locale, so 12345 steps shows as "12,345" under an
        // English locale.
        mNumberFormat = NumberFormat.getNumberInstance();
    }

    @Override
    public StepsTrackerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View View = LayoutInflater.from(parent.getContext()).inflate(R.layout.steps_tracker_view_item, parent, false);

        // Return a new holder instance
        StepsTrackerViewHolder stepsTrackerViewHolder = new StepsTrackerViewHolder(View);
        return stepsTrackerViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final StepsTrackerViewHolder holder, final int position) {
        // The first row hides its separator line.
        if (position == 0){
            holder.mLine.setVisibility(View.GONE);
        }
        holder.mStepsTaken.setText(String.valueOf(mNumberFormat.format(mListOfSteps.get(position).getSteps())));

        // Calories from steps use 0.045 per step before CalUtils conversion: 2000 steps gives
        // (int) 90.0 = 90.
        int burnedCalorieBySteps = (int) (mListOfSteps.get(position).getSteps() * 0.045);

        burnedCalorieBySteps = CalUtils.getConvertedCalorie(mContext, burnedCalorieBySteps);

        holder.mCalorieBurnedBySyeps.setText(String.valueOf(mNumberFormat.format(burnedCalorieBySteps)));
        holder.mDayName.setText(mDateList.get(position));

        holder.mDayNameTextView.setText(mDateList.get(position));

            // The day's total is the stored steps calories plus workout calories, kept unconverted
            // for the goal check below.
            float burnedCalorie = mListOfSteps.get(position).getStepsCalorieBurned() + mListOfSteps.get(position).getWorkoutCalorieBurned();
            // Uses the same unconverted units as burnedCalorie: a workout goal of 300 plus a steps
            // goal of 10000 × 0.045 gives 750. The bar's maximum and progress use the converted
            // values instead.
            float totalGoal = (float) ((Prefs.getDailyWorkoutGoalValue(mContext) + (Prefs.getDailyStepsGoalValue(mContext) * 0.045)));

            int totalCal = CalUtils.getConvertedCalorie(mContext, (int) totalGoal);

            holder.mProgressBar.setMax(totalCal);

            // Meeting or passing the goal selects the green drawable. The drawable is set on every
            // bind, so a recycled holder does not keep the previous day's colour.
            if (burnedCalorie >= totalGoal){
                holder.mProgressBar.setProgressDrawable(mContext.getDrawable(R.drawable.custom_progressbar_green));
            }else {
                holder.mProgressBar.setProgressDrawable(mContext.getDrawable(R.drawable.calorie_progressbar));
            }

            float stepsCalorie = mListOfSteps.get(position).getStepsCalorieBurned();
            float workoutCalorie = mListOfSteps.get(position).getWorkoutCalorieBurned();

            int burnedCalToDisplay = CalUtils.getConvertedCalorie(mContext, (int) (burnedCalorie));

            // Text and progress both use the converted burn, so they are in the same unit as the
            // converted maximum set above.
            holder.mCalorieBurned.setText(String.valueOf("" + burnedCalToDisplay));
            holder.mProgressBar.setProgress(burnedCalToDisplay);

            // An exact zero means nothing was burned that day. The row then shows only the no-data
            // layout, whose own day-name view was filled above.
            if (burnedCalorie == 0.0f){
                holder.mNoDataFound.setVisibility(View.VISIBLE);
                holder.mDataLayout.setVisibility(View.GONE);
            }else {
                holder.mNoDataFound.setVisibility(View.GONE);
                holder.mDataLayout.setVisibility(View.VISIBLE);
            }

            // handling the workout label visibility
            if (mListOfStepsData.get(position).size() > 0){
                holder.mWorkoutLabel.setVisibility(View.VISIBLE);
            }else {
                holder.mWorkoutLabel.setVisibility(View.GONE);
            }

            // A new inner adapter is built on each bind from this position's list, so a recycled
            // holder shows the current day's workouts.
            SavedWorkoutRecyclerViewAdapter stepsRecyclerViewAdapter
                    = new SavedWorkoutRecyclerViewAdapter(mContext, mListOfStepsData.get(position));

            holder.mRecyclerView.setAdapter(stepsRecyclerViewAdapter);
    }

    @Override
    public int getItemCount() {
        return mListOfStepsData.size();
    }

    public class StepsTrackerViewHolder extends RecyclerView.ViewHolder {

        public TextView mDayName, mDayNameTextView, mCalorieBurned, mKcalBurnedBySteps, mTotalKcalBurned, mStepsTaken, mCalorieBurnedBySyeps, mWorkoutLabel;
        public ProgressBar mProgressBar;
        public RecyclerView mRecyclerView;
        public View mLine;
        public LinearLayout mNoDataFound;
        public LinearLayout mDataLayout;


        /** Initialize view and arrange the layout */
        public StepsTrackerViewHolder(View view) {
            // Runs once per created holder. It reads the outer mContext and totalValue, which the
            // adapter constructor sets before any holder can exist.
            super(view);
            mDayName = (TextView) view.findViewById(R.id.day_name);
            mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

            if(totalValue != 0){
                mProgressBar.setMax(totalValue);
            }

            mStepsTaken = (TextView) view.findViewById(R.id.data_consumed);
            mCalorieBurned = (TextView) view.findViewById(R.id.total_burned_calorie);
            mRecyclerView  = (RecyclerView) view.findViewById(R.id.workout_list);
            mLine = (View) view.findViewById(R.id.line);
            mWorkoutLabel = (TextView) view.findViewById(R.id.workout_label);
            mNoDataFound = (LinearLayout) view.findViewById(R.id.no_data_found);
            mDataLayout = (LinearLayout) view.findViewById(R.id.data_layout);
            mDayNameTextView = (TextView) view.findViewById(R.id.day_name_no_data);
            mCalorieBurnedBySyeps = (TextView) view.findViewById(R.id.calorie_burned_by_steps);
            mKcalBurnedBySteps = (TextView) view.findViewById(R.id.kcal_burned_by_steps);
            mTotalKcalBurned = (TextView) view.findViewById(R.id.total_kcal_burned);

            // Unit labels are set once per holder, not per bind, from CalUtils' unit text, for
            // example "<unit> burned by steps".
            String calUnit = CalUtils.getCalUnit(mContext);
            mKcalBurnedBySteps.setText(calUnit + " burned by steps");
            mTotalKcalBurned.setText("total " + calUnit + " burned");


            setUpRecyclerView(mRecyclerView, mContext);
        }

        // setting up recycler view
        public void setUpRecyclerView(RecyclerView v, Context context) {
            v.setHasFixedSize(false); //set this to true if it won't change in content!
            mLinearLayoutManager = new LinearLayoutManager(context);
            v.setLayoutManager(mLinearLayoutManager);
            // onDraw is overridden to draw nothing, so no divider line appears, while item offsets
            // still come from DividerItemDecoration.
            v.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
                @Override
                public void onDraw(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // no divider is drawn
                }
            });
            v.setItemAnimator(new DefaultItemAnimator());
        }

        private LinearLayoutManager mLinearLayoutManager;

    }

}
