/*
 * Lists workouts from parallel arrays of names and kcal values. Each row shows the name and half
 * of its kcal value, converted to the user's unit. A tap on the row and a tap on the add button
 * both report the bind-time position to mClickListener with a null third argument. The add button
 * is hidden when the adapter was built without a date.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.utils.CalUtils;

/*This is the recycler view adapter for showing list of workouts*/

public class WorkoutRecyclerViewAdapter extends RecyclerView.Adapter<WorkoutRecyclerViewAdapter.WorkoutRecyclerViewHolder> {

    private Context mContext;
    private String[] itemList;
    /**
     * Must be set before any row can be tapped, because both click lambdas call it without a null
     * check.
     */
    private ClickListener mClickListener;
    private String mSelectedDate;
    /**
     * Read in parallel with itemList by index, so it needs at least as many entries as there are
     * names.
     */
    private Integer[] kclData;


    public class WorkoutRecyclerViewHolder extends RecyclerView.ViewHolder {

        public TextView mWorkoutName;
        public TextView mCalorieTextView;
        public Button mAdd;

        public WorkoutRecyclerViewHolder(View itemView) {
            super(itemView);

            mWorkoutName = (TextView) itemView.findViewById(R.id.workout_name);
            mCalorieTextView = (TextView) itemView.findViewById(R.id.calorie);
            mAdd = (Button) itemView.findViewById(R.id.expand_icon);
        }
    }

    public WorkoutRecyclerViewAdapter(Context context, String date,  String[] workoutNamesList, Integer[] workoutKcl) {
        mContext = context;
        mSelectedDate = date;
        itemList = workoutNamesList;
        kclData = workoutKcl;
    }

    public void setClickListener(ClickListener clickListener){
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public WorkoutRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_workout_item, parent, false);
        return new WorkoutRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WorkoutRecyclerViewHolder holder, final int position) {

        // The button is only ever hidden, never shown again, which is consistent because
        // mSelectedDate is fixed for the adapter's lifetime and every row gets the same state.
        if(mSelectedDate == null){
            holder.mAdd.setVisibility(View.GONE);
        }
        holder.mWorkoutName.setText(itemList[position]);
        String unit = CalUtils.getCalUnit(mContext);
        // Integer division halves the value before conversion: 301 gives 150. The Integer element
        // is unboxed here.
        int convertedCal = CalUtils.getConvertedCalorie(mContext, (kclData[position]/2));
        holder.mCalorieTextView.setText(String.valueOf(convertedCal) +" "+unit);
        // Both listeners send the same position, so the receiver tells a row tap from an add tap
        // by the view it is given.
        holder.itemView.setOnClickListener((v)->{
            mClickListener.itemClicked(v, position, null);
        });
        holder.mAdd.setOnClickListener((view) -> {
            mClickListener.itemClicked(view, position, null);
        });
    }

    @Override
    public int getItemCount() {
        // Row count comes from the names array alone.
        return itemList.length;
    }
}
