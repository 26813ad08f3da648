/*
 * Shows one row per day of water intake, pairing mDateList and mWaterDataList by index. Each
 * amount is drawn as progress toward the goal read from Prefs, with the measure label from Prefs.
 * A day whose amount is 0 shows a no-data layout that still carries the date. The row count comes
 * from the water list, so the date list must be at least as long. Both lists are public and kept
 * by reference, so callers can replace their contents and then notify the adapter.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.prefs.Prefs;

import java.util.List;

public class WaterGoalTimelineAdapter extends RecyclerView.Adapter<WaterGoalTimelineAdapter.WaterGoalViewHolder> {

    private Context mContext;
    public List<String> mDateList;
    public List<Integer> mWaterDataList;

    public WaterGoalTimelineAdapter(Context context, List<String> mDateList, List<Integer> mWaterDataList) {
        mContext = context;
        this.mDateList = mDateList;
        this.mWaterDataList = mWaterDataList;
    }

    @NonNull
    @Override
    public WaterGoalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.water_goal_item, parent, false);
        return new WaterGoalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WaterGoalViewHolder holder, int position) {

        holder.mDayName.setText(mDateList.get(position));
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max; a recycled holder could still carry a smaller max from an earlier bind.
        holder.mProgressBar.setMax(Prefs.getWaterGoalValue(mContext));
        holder.mWaterConsumedTextView.setText(String.valueOf(mWaterDataList.get(position))+ " "+ Prefs.getSelectedWaterMeasure(mContext));
        holder.mProgressBar.setProgress(mWaterDataList.get(position));
        // The goal text and the bar's max both come from the same Prefs value, so the label
        // matches the scale of the bar.
        holder.mWaterGoalTextView.setText(String.valueOf(Prefs.getWaterGoalValue(mContext))+ " "+ Prefs.getSelectedWaterMeasure(mContext));

        // The date is written into the no-data layout's label as well, so the day shows whichever
        // layout ends up visible.
        holder.mDayNameNoProgress.setText(mDateList.get(position));

        // Both layouts get an explicit visibility on every bind because holders are recycled.
        // Example: a row holding 0 shows only the no-data layout, while 250 shows the bar. The
        // Integer is unboxed for this comparison, so a null element throws.
        if(mWaterDataList.get(position) == 0){
            holder.mDataLayout.setVisibility(View.GONE);
            holder.mNoDataFound.setVisibility(View.VISIBLE);
        }
        else{
            holder.mDataLayout.setVisibility(View.VISIBLE);
            holder.mNoDataFound.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Counts rows from the water list, so every index it allows must also exist in mDateList.
        return mWaterDataList.size();
    }

    /**
     * Inner class so that it shares the adapter's scope; it only caches the row's views.
     */
    class WaterGoalViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar mProgressBar;
        public TextView mDayName;
        public TextView mWaterConsumedTextView;
        public TextView mWaterGoalTextView;
        private RelativeLayout mDataLayout;
        private TextView mDayNameNoProgress;
        public LinearLayout mNoDataFound;

        public WaterGoalViewHolder(View itemView) {
            super(itemView);

            mDayName = (TextView) itemView.findViewById(R.id.day_name);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
            mWaterConsumedTextView = (TextView) itemView.findViewById(R.id.water_consumed);
            mWaterGoalTextView = (TextView) itemView.findViewById(R.id.water_goal);
            mNoDataFound = (LinearLayout) itemView.findViewById(R.id.no_data_found);
            mDayNameNoProgress = (TextView) itemView.findViewById(R.id.day_name_no_data);
            mDataLayout = (RelativeLayout) itemView.findViewById(R.id.progress_layout);
        }
    }
}
