/*
 * Shows six fixed weight-loss goal cards, of which at most one is selected. Position 0 is the
 * no-weight-loss option, with an empty level and a hidden info label. Positions 1 to 5 show an
 * amount to lose in the user's unit and the calories needed per day, read from mDailyCalorieList
 * at the same index. The selected card gets white text on a filled chip and a checked radio
 * button. A tap reports the position to the listener, plays a circular reveal on the card, stores
 * the selection and rebinds every card. setSelectedIndex does the same without the animation, and
 * both need the listener to be set first.
 */
package com.jalrorex.healthydiet.adapters;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.SimpleRecyclerViewClickListener;
import com.jalrorex.healthydiet.prefs.Prefs;

import java.util.List;

public class FitnessGoalsRecyclerViewAdapter extends RecyclerView.Adapter<FitnessGoalsRecyclerViewAdapter.RecyclerViewHolder> {
    private Context mContext;
    /**
     * Needs at least six entries, because positions 1 to 5 each read the entry at their own index.
     * Entry 0 is never read.
     */
    private List<Integer> mDailyCalorieList;
    /**
     * -1 means no card is selected; any value outside 0 to 5 leaves every card unselected.
     */
    private int mSelectedIndex = -1;
    private SimpleRecyclerViewClickListener mSimpleRecyclerViewClickListener;
    public void setSimpleRecyclerViewClickListener(SimpleRecyclerViewClickListener mSimpleRecyclerViewClickListener1) {
        this.mSimpleRecyclerViewClickListener = mSimpleRecyclerViewClickListener1;
    }


    public FitnessGoalsRecyclerViewAdapter(Context mContext, List<Integer> mDailyCalorieList) {
        this.mContext = mContext;
        this.mDailyCalorieList = mDailyCalorieList;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item_fitness_goal, parent, false);
        return new RecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        if (position == mSelectedIndex) {
            // setBackgroundResource, called last, replaces this colour background, so the chip
            // drawable is what shows.
            holder.mCardView.setBackgroundColor(mContext.getResources().getColor(R.color.protien_color));
            holder.itemText.setTextColor(Color.WHITE);
            holder.mLevel.setTextColor(Color.WHITE);
            holder.mInfoLabel.setTextColor(Color.WHITE);
            holder.mCardView.setBackgroundResource(R.drawable.bigger_filled_chip);
        } else {
            // Resets the background to white, which replaces any chip drawable a recycled holder
            // still carries from a selected card.
            holder.mCardView.setBackgroundColor(Color.WHITE);
            holder.itemText.setTextColor(Color.BLACK);
            holder.mLevel.setTextColor(mContext.getResources().getColor(R.color.dark_icon));
            holder.mInfoLabel.setTextColor(Color.BLACK);
        }
        // Example: an entry of 2100 at position 3 reads "Need 2100 kcal", then a line break, then
        // " Per day". Position 0 clears the level text so that recycled text is not shown.
        if (position == 0) {
            holder.mLevel.setText("");
        }
        if (position == 1) {
            holder.mLevel.setText("Need " + String.valueOf(mDailyCalorieList.get(position)) + " " +
                    "kcal\n Per day");
        } else if (position == 2) {
            holder.mLevel.setText("Need " + String.valueOf(mDailyCalorieList.get(position)) + " " +
                    "kcal\n Per day");
        } else if (position == 3) {
            holder.mLevel.setText("Need " + String.valueOf(mDailyCalorieList.get(position)) + " " +
                    "kcal\n Per day");
        } else if (position == 4) {
            holder.mLevel.setText("Need " + String.valueOf(mDailyCalorieList.get(position)) + " " +
                    "kcal\n Per day");
        } else if (position == 5) {
            holder.mLevel.setText("Need " + String.valueOf(mDailyCalorieList.get(position)) + " " +
                    "kcal\n Per day");
        }

        if(position==0){
            holder.mInfoLabel.setVisibility(View.GONE);
            holder.itemText.setText(mContext.getString(R.string.not_looking_for_weight_lose));
        }else {
            holder.mInfoLabel.setVisibility(View.VISIBLE);
            // The preference is lowercased before comparing, so "LBS" matches too. With lbs, the
            // amount is the position doubled, so position 3 shows 6; with any other unit, it shows
            // 3 followed by that unit.
            if (Prefs.getMeasureUnit(mContext).toLowerCase().equals("lbs")) {
                holder.itemText.setText(mContext.getString(R.string.lose) + " " + position * 2 + " " +
                        Prefs.getMeasureUnit(mContext));
            } else {
                holder.itemText.setText(mContext.getString(R.string.lose) + " " + position + " " +
                        Prefs.getMeasureUnit(mContext));
            }
        }


        // The radio button is set in both branches so that a recycled holder cannot keep another
        // card's checked state.
        if (position == mSelectedIndex) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }
        // The listener runs first, then the reveal on the tapped card, then the selection is
        // stored and all cards are rebound, which restyles both the old and the new choice.
        holder.itemView.setOnClickListener(view -> {
            mSimpleRecyclerViewClickListener.viewClicked(position);
            createCustomRevealWholeView(holder, holder.mCardView);
            mSelectedIndex = position;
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
        // Always six cards, whatever the size of the list.
        return 6;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView itemText,mLevel,mInfoLabel;
        public RadioButton radioButton;
        public CardView mCardView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.item);
            radioButton = itemView.findViewById(R.id.radio_button);
            mCardView = itemView.findViewById(R.id.cardview);
            mLevel = itemView.findViewById(R.id.level);
            mInfoLabel = itemView.findViewById(R.id.info_label);
        }
    }

    /**
     * Reveals the card from its centre to its corners. For example, a 300 by 120 card gives cx
     * 150, cy 60 and a radius of about 161.6.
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
