/*
 * Inflates rows that each hold a date text, a weight text and a plain view, for an adapter built
 * around a list of WeightLogger entries. The row count comes from a fixed number rather than from
 * the list, and binding writes nothing into the rows, so each row shows its layout as inflated.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.WeightLogger;

import java.util.List;

public class ExerciseProgressViewRecyclerViewAdapter extends RecyclerView.Adapter<ExerciseProgressViewRecyclerViewAdapter.ExerciseViewProgressViewHolder> {
    private Context mContext;
    private List<WeightLogger> mWeightLoggers;
    private ClickListener clicklistener = null;


    public ExerciseProgressViewRecyclerViewAdapter(Context mContext, List<WeightLogger> mWeightLoggers) {
        this.mContext = mContext;
        this.mWeightLoggers = mWeightLoggers;
    }

    @Override
    public ExerciseViewProgressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // while leaving attachment to the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_progress_view_item, parent, false);
        return new ExerciseViewProgressViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ExerciseViewProgressViewHolder holder, final int position) {

    }


    public void setClickListener(ClickListener itemClickListener) {
        this.clicklistener = itemClickListener;
    }


    /**
     * Returns 15 whatever the list holds, so the count does not depend on mWeightLoggers being
     * non-null or non-empty.
     */
    @Override
    public int getItemCount() {
        return 15;
    }


    public class ExerciseViewProgressViewHolder extends RecyclerView.ViewHolder {
        public TextView mWeightDate, mWeight;
        public View mView;

        /**
         * Looks the three views up once, when the holder is created, so binding does not search
         * the layout again.
         */
        public ExerciseViewProgressViewHolder(View itemView) {
            super(itemView);
            mView = itemView.findViewById(R.id.view);
            mWeightDate = itemView.findViewById(R.id.weight_date);
            mWeight = itemView.findViewById(R.id.weight);
        }
    }
}
