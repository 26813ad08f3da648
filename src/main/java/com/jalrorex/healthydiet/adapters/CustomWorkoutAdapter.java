/*
 * Lists custom activities as workout rows that show the activity name and a calorie figure, and
 * sends row taps to a listener. The constructor stores the activity list and setClickListener
 * supplies the tap target. onBindViewHolder reads the activity at each position, converts half its
 * hourly calories into the user's unit through CalUtils, and installs a click handler.
 * setClickListener has to be called before any row is tapped, because the handler calls the
 * listener directly.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.CustomFoodRecyclerViewClickListener;
import com.jalrorex.healthydiet.model.CustomActivity;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.utils.CalUtils;

import java.util.List;

/**
 * Provide view for custom workout items and actions on them.
 *
 */
public class CustomWorkoutAdapter extends RecyclerView.Adapter<com.jalrorex.healthydiet.adapters.CustomWorkoutAdapter.WorkoutRecyclerViewHolder> {
    private List<FoodDetail> itemList;
    private Context mContext;
    private CustomFoodRecyclerViewClickListener mClickListener;
    private List<CustomActivity> mCustomActivities;


    /**
     * Rows come only from customActivities; getItemCount and onBindViewHolder both read this list.
     */
    public CustomWorkoutAdapter(Context context, List<CustomActivity> customActivities) {
        this.mContext = context;
        this.mCustomActivities = customActivities;
    }

    public void setClickListener(CustomFoodRecyclerViewClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public com.jalrorex.healthydiet.adapters.CustomWorkoutAdapter.WorkoutRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_workout_item, parent, false);
        com.jalrorex.healthydiet.adapters.CustomWorkoutAdapter.WorkoutRecyclerViewHolder rcv = new com.jalrorex.healthydiet.adapters.CustomWorkoutAdapter.WorkoutRecyclerViewHolder(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(com.jalrorex.healthydiet.adapters.CustomWorkoutAdapter.WorkoutRecyclerViewHolder holder, final int position) {
        holder.mWorkoutName.setText(mCustomActivities.get(position).activity);
        String unit = CalUtils.getCalUnit(mContext);
        // The hourly rate is halved before conversion, so the row shows the figure for half an
        // hour; for example, 300 per hour is passed to getConvertedCalorie as 150.
        int toCal = CalUtils.getConvertedCalorie(mContext, mCustomActivities.get(position).getCaloriePerHour()/2);
        // The text is the converted number, a space, then the unit label from getCalUnit, for
        // example "150" followed by the unit.
        String range = toCal+" "+unit;
        holder.mCalorieTextView.setText(range);
        // The tap reports the position captured when the row was bound, and passes null as the
        // third argument.
        holder.itemView.setOnClickListener((view ->{
            mClickListener.customFoodItemClicked(view, position, null);
        }));

    }

    @Override
    public int getItemCount() {
        return mCustomActivities.size();
    }


    public class WorkoutRecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView mWorkoutName;
        public TextView mCalorieTextView;

        public WorkoutRecyclerViewHolder(View itemView) {
            super(itemView);
            // Both views are found once here, so each bind only sets text on them.
            mWorkoutName = itemView.findViewById(R.id.workout_name);
            mCalorieTextView = itemView.findViewById(R.id.calorie);

        }
    }
}
