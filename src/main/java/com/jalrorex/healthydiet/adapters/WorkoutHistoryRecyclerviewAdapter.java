/*
 * Shows one row per day of workout history. Each row's list of StepsAndExerciseData is summed into
 * total calories and total duration. The duration is shown with the minutes string, and the
 * calories are shown as a number and as progress against the daily workout goal from Prefs.
 * mDateList is read in parallel by index, and the row count comes from the outer list.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.prefs.Prefs;

import java.util.List;

public class WorkoutHistoryRecyclerviewAdapter extends RecyclerView.Adapter<WorkoutHistoryRecyclerviewAdapter.WorkoutListViewHolder> {

    private Context mContext;
    private List<List<StepsAndExerciseData>> mStepAndExerciseList;
    private List<String> mDateList;


    public WorkoutHistoryRecyclerviewAdapter(Context context, List<List<StepsAndExerciseData>> mStepAndExerciseList, List<String> mDateList) {
        mContext = context;
        this.mStepAndExerciseList = mStepAndExerciseList;
        this.mDateList = mDateList;
    }

    @NonNull
    @Override
    public WorkoutListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_tracker_view_item, parent, false);
        return new WorkoutListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkoutListViewHolder holder, int position) {

        int totalCalorieBurned = 0;
        int totalTimeTaken = 0;

        // Both totals are summed from the same inner list; an empty list gives 0 for each.
        totalCalorieBurned = calculateCalorieBurned(mStepAndExerciseList.get(position));
        totalTimeTaken = calculateWorkoutDuration(mStepAndExerciseList.get(position));

        // The view held in mStepsTaken gets the summed duration followed directly by the minutes
        // string, with no space added here.
        holder.mStepsTaken.setText(String.valueOf(totalTimeTaken)+ mContext.getString(R.string.minutes));
        // ProgressBar clamps to its max, so with a goal of 300 and 450 burned the bar is simply
        // full.
        holder.mProgressBar.setProgress(totalCalorieBurned);
        holder.mDayName.setText(mDateList.get(position));
        holder.mTotalCalorieBurned.setText(String.valueOf(totalCalorieBurned));
    }

    private int calculateCalorieBurned(List<StepsAndExerciseData> stepAndExerciseData){
        int calorieBurned = 0;
        for(int i = 0; i < stepAndExerciseData.size(); i++){
            // The cast runs after each addition, so any fraction is dropped step by step: adding
            // 10.6 twice gives 10, then 20.
            calorieBurned = (int)(calorieBurned + stepAndExerciseData.get(i).getCalorie());
        }
        return calorieBurned;
    }

    private int calculateWorkoutDuration(List<StepsAndExerciseData> stepAndExerciseData){
        int duration = 0;
        for(int i = 0; i < stepAndExerciseData.size(); i++){
            // Plain int sum of each entry's duration, in the unit the minutes label implies.
            duration = duration + stepAndExerciseData.get(i).getDuration();
        }
        return duration;
    }

    @Override
    public int getItemCount() {
        return mStepAndExerciseList.size();
    }

    class WorkoutListViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar mProgressBar;
        public TextView mDayName;
        public TextView mStepsTaken;
        public TextView mTotalCalorieBurned;
        public WorkoutListViewHolder(View itemView) {
            super(itemView);

            mDayName = (TextView) itemView.findViewById(R.id.day_name);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
            // The max is read from Prefs once, when the holder is created, so a goal changed later
            // reaches only holders created afterwards. mContext comes from the enclosing adapter,
            // which this inner class can reach.
            mProgressBar.setMax(Prefs.getDailyWorkoutGoalValue(mContext));
            mStepsTaken = (TextView) itemView.findViewById(R.id.data_consumed);
            mTotalCalorieBurned = (TextView) itemView.findViewById(R.id.total_burned_calorie);
        }
    }
}
