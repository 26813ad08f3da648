/*
 * Lists one row per day of a diet plan. Each row holds a SegmentRecyclerViewForDietPlan, which
 * receives that day's list of Hits, and a "N Day" label. Days before mDiffDay are drawn at 30
 * percent opacity and later days fully opaque. The TryAnotherRecipeInterface is handed to each
 * row's segment view at bind time, so it reaches only rows bound after it is set. The context is
 * cast to Activity, so the adapter must be built with one.
 */
package com.jalrorex.healthydiet.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.widget.SegmentRecyclerViewForDietPlan;

import java.util.List;

public class HealthyDietPlanRecyclerViewAdapter extends RecyclerView.Adapter<HealthyDietPlanRecyclerViewAdapter.RecipeViewHolder> {
    private Context mContext;
    private List<List<Hits>> mListRecipes;
    private ClickListener clicklistener = null;
    public TryAnotherRecipeInterface mTryAnotherRecipeInterface;
    /**
     * Count of leading days to dim; zero or less dims none, and a value at or above the list size
     * dims all.
     */
    private int mDiffDay;

    public interface TryAnotherRecipeInterface {
        void positionSelected(int position);
    }


    public HealthyDietPlanRecyclerViewAdapter(Context mContext, List<List<Hits>> mListRecipes, int mDiffDay) {
        this.mContext = mContext;
        this.mListRecipes = mListRecipes;
        this.mDiffDay = mDiffDay;
    }

    @Override
    public RecipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.plans_recycler_view_item, parent, false);
        return new RecipeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecipeViewHolder holder, int position) {
        // Example: with mDiffDay 2, positions 0 and 1 (days 1 and 2) are dimmed and position 2 is
        // opaque. Both branches set alpha because holders are recycled.
        if (position < mDiffDay) {
            holder.mSegmentRecyclerViewForDietPlan.setAlpha(0.3f);
        } else {
            holder.mSegmentRecyclerViewForDietPlan.setAlpha(1f);
        }
        // Throws ClassCastException when mContext is not an Activity.
        holder.mSegmentRecyclerViewForDietPlan.setActivity((Activity) mContext);
        holder.mSegmentRecyclerViewForDietPlan.setDataForRecyclerView(mListRecipes.get(position), "");
        holder.mSegmentRecyclerViewForDietPlan.setTryAnotherRecipeInterface(mTryAnotherRecipeInterface);
        // The label is 1-based, so position 0 reads "1 Day".
        holder.mDayValue.setText(String.valueOf((position+1))+" Day");
    }

    public void setTryAnotherRecipeInterface(TryAnotherRecipeInterface tryAnotherRecipeInterface) {
        mTryAnotherRecipeInterface = tryAnotherRecipeInterface;
    }

    @Override
    public int getItemCount() {
        return mListRecipes.size();
    }

    public void setClickListener(ClickListener itemClickListener) {
        this.clicklistener = itemClickListener;
    }


    public class RecipeViewHolder extends RecyclerView.ViewHolder {
        public SegmentRecyclerViewForDietPlan mSegmentRecyclerViewForDietPlan;
        public TextView mDayValue;

        public RecipeViewHolder(View itemView) {
            super(itemView);
            mSegmentRecyclerViewForDietPlan = itemView.findViewById(R.id.segment_view_for_diet_plan);
            mDayValue = itemView.findViewById(R.id.day_value);
        }
    }
}
