/*
 * Shows a diet plan as a vertical list of days. Each row holds a KetoSegmantPlanView fed with that
 * day's recipe hits, and rows for days before mDiffDay are drawn faded. The try-another callback
 * set on this adapter is handed to each row's plan view at bind time. It should therefore be set
 * before rows are bound, because rows bound earlier keep the value they received.
 */
package com.jalrorex.healthydiet.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.widget.KetoSegmantPlanView;

import java.util.List;

public class KetoDietRecipeRecyclerViewAdapter extends RecyclerView.Adapter<KetoDietRecipeRecyclerViewAdapter.RecipeViewHolder> {


    private Context mContext;
    private ClickListener clicklistener = null;
    /**
     * Holds one inner list of recipe hits per day; the outer index is the day position.
     */
    private List<List<RecipeHits>> mListRecipes;
    public TryAnotherRecipeInterface mTryAnotherRecipeInterface;

    /**
     * Number of leading days drawn faded.
     */
    private int mDiffDay;
    public KetoDietRecipeRecyclerViewAdapter(Context context, List<List<RecipeHits>> data, int diffDay){
        mContext = context;
        mListRecipes = data;
        mDiffDay = diffDay;
    }


    @NonNull
    @Override
    public RecipeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.keto_plans_recycler_view_item, parent,false);
        return new RecipeViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecipeViewHolder recipeViewHolder, final int position) {

        // Positions below mDiffDay are faded to 30% opacity. With diffDay 2, days 1 and 2 fade and
        // day 3 onward stays opaque. The else branch restores full opacity on a recycled row.
        if (position < mDiffDay){
            recipeViewHolder.mSegmentRecyclerViewForDietPlan.setAlpha(0.3f);
        }else{
            recipeViewHolder.mSegmentRecyclerViewForDietPlan.setAlpha(1f);
        }

        // The cast needs mContext to be an Activity; any other Context throws ClassCastException
        // here.
        recipeViewHolder.mSegmentRecyclerViewForDietPlan.setActivity((Activity)mContext);
        // The plan view gets the zero-based position as a string, while the day label below shows
        // it one-based.
        recipeViewHolder.mSegmentRecyclerViewForDietPlan.setSelectedDayOfDietPlan(String.valueOf(position));
        recipeViewHolder.mSegmentRecyclerViewForDietPlan.setDataForRecyclerView(mListRecipes.get(position), "");
        recipeViewHolder.mSegmentRecyclerViewForDietPlan.setTryAnotherRecipeInterface(mTryAnotherRecipeInterface);
        // Position 0 reads "1 Day".
        recipeViewHolder.mDayValue.setText(String.valueOf(position + 1) + " Day");

    }

    public void setTryAnotherRecipeInterface(TryAnotherRecipeInterface tryAnotherRecipeInterface){
        mTryAnotherRecipeInterface = tryAnotherRecipeInterface;
    }

    @Override
    public int getItemCount() {
        return mListRecipes.size();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clicklistener = clickListener;
    }

    public class RecipeViewHolder
            extends RecyclerView.ViewHolder {

        public KetoSegmantPlanView mSegmentRecyclerViewForDietPlan;
        public TextView mDayValue;

        public RecipeViewHolder(View v) {
            super(v);

            mSegmentRecyclerViewForDietPlan = (KetoSegmantPlanView) v.findViewById(R.id.segment_view_for_diet_plan);

            mDayValue = (TextView) v.findViewById(R.id.day_value);
        }
    }


    /**
     * Callback taking a plan period string and a position. This adapter only stores it and passes
     * it on to each row's plan view.
     */
    public interface TryAnotherRecipeInterface{
        void positionSelected(String dietPlanPeriod, int position);
    }
}
