/*
 * Lists the days of a workout challenge, each row showing a day label and a grid of that day's
 * workouts. The row count is the range passed to the constructor. Each bind builds a fresh
 * ChallengeWorkoutsListRecyclerviewAdapter from the WorkoutListItem at that position and attaches
 * it to the row's GridView. Taps on a row go to the ClickListener given to setClickListener.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.WorkoutListItem;

import java.util.List;

public class ChallengeReyclerViewAdapter extends RecyclerView.Adapter<ChallengeReyclerViewAdapter.ChallengeRecyclerViewHolder> {


    private Context mContext;
    private String mSelectedDate;
    private ClickListener mClickListener;
    private List<WorkoutListItem> mRootElementWorkouts;

    /**
     * The range replaces the default of 14 as the row count, so rootElementWorkouts must hold at
     * least range items or binding throws IndexOutOfBoundsException.
     */
    public ChallengeReyclerViewAdapter(Context context, String selectedDate, List<WorkoutListItem> rootElementWorkouts, int range){
        this.mContext = context;
        this.mSelectedDate = selectedDate;
        this.mRootElementWorkouts = rootElementWorkouts;
        this.mSize = range;
    }

    public void setClickListener(ClickListener clickListener){
        this.mClickListener = clickListener;
    }

    public class ChallengeRecyclerViewHolder extends RecyclerView.ViewHolder {

        public GridView mGridView;
        private TextView mDayName;

        public ChallengeRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            mGridView =  itemView.findViewById(R.id.exercise_grid_view);
            mDayName = itemView.findViewById(R.id.day_name);
        }
    }

    private String[] itemList;
    private int mSize = 14;

    @NonNull
    @Override
    public ChallengeRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.challenge_workout_item,parent,false);
        return new ChallengeRecyclerViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChallengeRecyclerViewHolder holder, int position) {

        // Labels are 1-based, so position 0 shows "Day 1". Position 2 is then relabelled "Today"
        // and gets the highlighted circle. The else branch resets the gray circle so a recycled
        // holder drops the highlight.
        holder.mDayName.setText(mContext.getString(R.string.day) + " "  + String.valueOf(position+1));

        if(position == 2){
            holder.mDayName.setText("Today");
            holder.mDayName.setBackgroundResource(R.drawable.circle_with_stroke);
        }else{
            holder.mDayName.setBackgroundResource(R.drawable.circle_with_stroke_gray);
        }

        WorkoutListItem mWorkoutListItem = mRootElementWorkouts.get(position);

        // A new grid adapter is created on every bind, so scrolling back to a row rebuilds its
        // grid from the model.
        ChallengeWorkoutsListRecyclerviewAdapter mItemChallengWorkoutsListRecyclerviewAdapter = new ChallengeWorkoutsListRecyclerviewAdapter(mContext,
                                                                                                             mWorkoutListItem.getWorkouts()) ;
        holder.mGridView.setAdapter(mItemChallengWorkoutsListRecyclerviewAdapter);

        // The listener is not null-checked, so setClickListener must be called before any row is
        // tapped. The reported position is the one captured at bind time.
        holder.itemView.setOnClickListener(view -> {
            mClickListener.itemClicked(holder.itemView, position, null);
        });
    }

    @Override
    public int getItemCount() {
        return mSize;
    }
}
