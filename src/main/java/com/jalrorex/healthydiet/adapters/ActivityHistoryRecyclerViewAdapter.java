/*
 * Binds each TrackActivityData entry in the supplied list to a reps_item row showing the activity
 * name, calories burned and total time. The adapter stores the list reference it is given, so it
 * reads the caller's list and the row count follows that list's size.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.TrackActivityData;

import java.util.List;

public class ActivityHistoryRecyclerViewAdapter
        extends RecyclerView.Adapter<ActivityHistoryRecyclerViewAdapter.WorkoutRecyclerViewHolder> {

    /**
     * Read on every bind and count; a caller that changes this list must notify the adapter so the
     * rows follow.
     */
    private List<TrackActivityData> mTrackActivityDataList;
    private String mSelectedDate;
    private Context mContext;
    private ClickListener mClickListener;

    public ActivityHistoryRecyclerViewAdapter(Context context, List<TrackActivityData> trackActivityDataList) {
        mContext = context;
        mTrackActivityDataList = trackActivityDataList;
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }


    @Override
    public WorkoutRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reps_item, parent, false);
        return new WorkoutRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkoutRecyclerViewHolder holder, int position) {

        // Guard so nothing is read from an empty list.
        if(mTrackActivityDataList.size() >0) {
            holder.mWorkoutName.setText(mTrackActivityDataList.get(position).getActivityName());
            holder.mCalorieTextView.setText(String.valueOf(mTrackActivityDataList.get(position)
                    .getTotalCalorieBurn()));
            // Time is the raw total followed by the localized minutes string, with no space added
            // between them.
            holder.mTime.setText(mTrackActivityDataList.get(position)
                    .getTotalTime() + mContext.getString(R.string.minutes));

        }
    }

    @Override
    public int getItemCount() {
        return mTrackActivityDataList.size();
    }

    /**
     * Looks up the row's views once per holder so that each rebind only sets text.
     */
    public class WorkoutRecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView mWorkoutName,mCalorieTextView,mTime ;
        public Button mAdd;

        public WorkoutRecyclerViewHolder(View view) {
            super(view);
            mWorkoutName =  view.findViewById(R.id.workout_name);
            mCalorieTextView =  view.findViewById(R.id.calorie);
            mAdd = view.findViewById(R.id.expand_icon);
            mTime = view.findViewById(R.id.time);
        }

    }


}
