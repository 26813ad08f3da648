/*
 * Lists workout names from a string array, each row with a calorie figure and an add button. A
 * row's calorie value is the entry of Constants.FAT_LOSS_VAL at the same position, halved,
 * converted by CalUtils for the context and followed by the unit CalUtils reports. A tap on the
 * row or on the button sends the position to the ClickListener, which must be set before any tap.
 * When the selected date is null, the add button is hidden.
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
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.Constants;

public class FatLossWorkoutsRecyclerViewAdapter extends RecyclerView.Adapter<FatLossWorkoutsRecyclerViewAdapter.WorkoutRecyclerViewHolder> {
    private Context mContext;
    /**
     * Must not be longer than Constants.FAT_LOSS_VAL, because binding reads that array with the
     * same index.
     */
    private String[] itemList;
    private ClickListener mClickListener;
    private String mSelectedDate;


    public FatLossWorkoutsRecyclerViewAdapter(Context mContext, String selectedDate, String[] itemList) {
        this.mContext = mContext;
        this.mSelectedDate = selectedDate;
        this.itemList = itemList;
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public WorkoutRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_workout_item, parent, false);
        return new WorkoutRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkoutRecyclerViewHolder holder, int position) {
        // mSelectedDate is set only in the constructor, so every row gets the same outcome from
        // this check.
        if (mSelectedDate == null) {
            holder.mAdd.setVisibility(View.GONE);
        }
        holder.mWorkoutName.setText(itemList[position]);
        String unit = CalUtils.getCalUnit(mContext);
        // Integer division halves the stored value and drops the remainder: a stored 301 becomes
        // 150 before conversion.
        int convertedValue = CalUtils.getConvertedCalorie(mContext, Constants.FAT_LOSS_VAL[position] / 2);
        holder.mCalorieTextView.setText(String.valueOf(convertedValue) + " " + unit);
        // Both listeners report the same position with a null third argument, so the receiver can
        // tell them apart only by the view passed in.
        holder.itemView.setOnClickListener(view -> mClickListener.itemClicked(view, position, null));
        holder.mAdd.setOnClickListener(view -> mClickListener.itemClicked(view, position, null));
    }

    @Override
    public int getItemCount() {
        return itemList.length;
    }

    public class WorkoutRecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView mWorkoutName, mCalorieTextView;
        public Button mAdd;

        public WorkoutRecyclerViewHolder(View itemView) {
            super(itemView);
            mWorkoutName = itemView.findViewById(R.id.workout_name);
            mCalorieTextView = itemView.findViewById(R.id.calorie);
            mAdd = itemView.findViewById(R.id.expand_icon);
        }
    }
}
