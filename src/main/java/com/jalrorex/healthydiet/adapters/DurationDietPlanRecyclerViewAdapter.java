/*
 * Shows a list of strings as rows with a checkbox and keeps at most one row ticked. The ticked
 * position is stored in mSelectedIndex. A row tap or a call to setSelectedIndex reports the
 * position to the SimpleRecyclerViewClickListener, stores it, and redraws every row so that
 * onBindViewHolder ticks only the matching one. Both paths call the listener without a null check,
 * so setSimpleRecyclerViewClickListener must run before either of them.
 */
package com.jalrorex.healthydiet.adapters;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.SimpleRecyclerViewClickListener;

import java.util.List;

public class DurationDietPlanRecyclerViewAdapter extends RecyclerView.Adapter<DurationDietPlanRecyclerViewAdapter.RecyclerViewHolder> {
    private Context mContext;
    private List<String> mDailyCalorieList;
    /**
     * Position of the ticked row. The starting -1, or any value outside 0 to size minus one,
     * leaves every box unchecked.
     */
    private int mSelectedIndex = -1;
    private SimpleRecyclerViewClickListener mSimpleRecyclerViewClickListener;
    public void setSimpleRecyclerViewClickListener(SimpleRecyclerViewClickListener mSimpleRecyclerViewClickListener1) {
        this.mSimpleRecyclerViewClickListener = mSimpleRecyclerViewClickListener1;
    }


    public DurationDietPlanRecyclerViewAdapter(Context mContext, List<String> mDailyCalorieList) {
        this.mContext = mContext;
        this.mDailyCalorieList = mDailyCalorieList;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item_duration_diet_plan, parent, false);
        return new RecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // Both branches set the box because a recycled holder still carries the tick state of the
        // row it showed before.
        if (position == mSelectedIndex) {
            holder.mCheckbox.setChecked(true);
        } else {
            holder.mCheckbox.setChecked(false);
        }
        holder.itemText.setText(mDailyCalorieList.get(position));
        // The lambda captures the bound position; the full rebind after each change re-creates
        // these listeners, so the captured value stays current.
        holder.itemView.setOnClickListener(view -> {
            mSimpleRecyclerViewClickListener.viewClicked(position);
            mSelectedIndex = position;
            // Redrawing all rows, not just the tapped one, is what clears the tick from the
            // previously selected row.
            notifyDataSetChanged();
        });
    }

    public void setSelectedIndex(int position) {
        mSelectedIndex = position;
        mSimpleRecyclerViewClickListener.viewClicked(position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mDailyCalorieList.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView itemText;
        public CheckBox mCheckbox;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.item);
            mCheckbox = itemView.findViewById(R.id.checkbox_tick);
        }
    }

    /**
     * Starts a circular reveal from the view's centre out to its corners. For example, a 200 by
     * 100 view gives cx 100, cy 50 and finalRadius of about 111.8, which is the distance from the
     * centre to a corner.
     */
    private void createCustomRevealWholeView(RecyclerViewHolder holder, View myView) {
        // create custom animation programmatically
        int cx = myView.getWidth() / 2;
        int cy = myView.getHeight() / 2;

        float finalRadius = (float) Math.hypot(cx, cy);

        Animator anim =
                ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, finalRadius);
        myView.setVisibility(View.VISIBLE);
        anim.start();
    }

}
