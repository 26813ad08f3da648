/*
 * Builds a collapsible nutrients card. The constructor inflates collapsible_card_other_nutrients,
 * keeps the seven value lines and wires the title text to toggle the layout holding them. Each
 * public setter formats its value through setLine, which fills the line's string resource with the
 * number at up to two decimals.
 */
package com.jalrorex.healthydiet.helpers;

import android.content.Context;
import android.transition.TransitionInflater;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalrorex.healthydiet.R;

import java.text.DecimalFormat;

/**
 * Card with a day's other nutrients (fats, fiber, sugar, sodium, calcium, iron), one line each
 * with at most two decimals; tapping the title shows or hides the lines.
 */
public class CollapsibleCardForOtherNutrients extends FrameLayout {

    private boolean mExpanded = false;
    /**
     * #.## drops trailing zeros and rounds to two places: 3.0 shows as 3, 2.5 as 2.5 and 1.236 as
     * 1.24.
     */
    private final DecimalFormat mDecimalFormat = new DecimalFormat("#.##");
    private TextView mSaturatedFat, mMonoFat, mFiber, mSugar, mSodium, mCalcium, mIron;

    public CollapsibleCardForOtherNutrients(Context context) {
        this(context, null);
    }

    public CollapsibleCardForOtherNutrients(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleCardForOtherNutrients(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // attachToRoot is true, so the inflated views become children of this card and the finds
        // below search the card's own views.
        final View view = LayoutInflater.from(context).inflate(R.layout.collapsible_card_other_nutrients, this, true);
        mSaturatedFat = view.findViewById(R.id.other_nutrients_saturated_fat);
        mMonoFat = view.findViewById(R.id.other_nutrients_mono_fat);
        mFiber = view.findViewById(R.id.other_nutrients_fiber);
        mSugar = view.findViewById(R.id.other_nutrients_sugar);
        mSodium = view.findViewById(R.id.other_nutrients_sodium);
        mCalcium = view.findViewById(R.id.other_nutrients_calcium);
        mIron = view.findViewById(R.id.other_nutrients_iron);
        final View expandLayout = view.findViewById(R.id.expand_layout);
        final TextView cardTitle = view.findViewById(R.id.card_title);
        // Only the title text reacts to taps here, not a whole title row.
        cardTitle.setOnClickListener(v -> {
            // Starts false; the first tap sets it to true and makes expandLayout visible.
            mExpanded = !mExpanded;
            TransitionManager.beginDelayedTransition((ViewGroup) getParent(),
                    TransitionInflater.from(getContext()).inflateTransition(R.transition.info_card_toggle));
            // Hiding expandLayout hides all seven lines together.
            expandLayout.setVisibility(mExpanded ? VISIBLE : GONE);
            cardTitle.setActivated(mExpanded);
        });
    }

    /**
     * value must not be null, because DecimalFormat rejects null; the string resource supplies the
     * text around the formatted number.
     */
    private void setLine(TextView line, int textRes, Double value) {
        line.setText(getContext().getString(textRes, mDecimalFormat.format(value)));
    }

    public void setSaturatedFat(Double grams) {
        setLine(mSaturatedFat, R.string.other_nutrients_saturated_fat, grams);
    }

    public void setMonoFat(Double grams) {
        setLine(mMonoFat, R.string.other_nutrients_mono_fat, grams);
    }

    public void setFiber(Double grams) {
        setLine(mFiber, R.string.other_nutrients_fiber, grams);
    }

    /**
     * Sets the sugar line (the name keeps the callers' spelling).
     */
    public void satSugar(Double grams) {
        setLine(mSugar, R.string.other_nutrients_sugar, grams);
    }

    /**
     * No conversion is made between grams and milligrams; each value is formatted exactly as
     * passed.
     */
    public void setSodium(Double milligrams) {
        setLine(mSodium, R.string.other_nutrients_sodium, milligrams);
    }

    public void setCalcium(Double milligrams) {
        setLine(mCalcium, R.string.other_nutrients_calcium, milligrams);
    }

    public void setIron(Double milligrams) {
        setLine(mIron, R.string.other_nutrients_iron, milligrams);
    }
}
