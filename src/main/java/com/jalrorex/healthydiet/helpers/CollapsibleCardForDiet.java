/*
 * Builds a collapsible card that lays its labels out in a horizontal row of chips from
 * DietLabelsRecyclerviewAdapter. The title tap and setVisibilityOfRecyclerView share one path, so
 * mExpanded, the list's visibility and the title's activated state always change together.
 */
package com.jalrorex.healthydiet.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.transition.TransitionInflater;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.DietLabelsRecyclerviewAdapter;

import java.util.List;

/**
 * Card showing diet or health labels as coloured chips under the title from the layout's title
 * attribute; tapping the title shows or hides the labels.
 */
public class CollapsibleCardForDiet extends FrameLayout {

    private boolean mExpanded = false;
    private View mTitleContainer;
    private TextView mCardTitle;
    private RecyclerView mRecyclerView;

    public CollapsibleCardForDiet(Context context) {
        this(context, null);
    }

    public CollapsibleCardForDiet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleCardForDiet(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reuses CollapsibleCard's styleable, so both cards take the same title attribute.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CollapsibleCard, 0, 0);
        String title = array.getString(R.styleable.CollapsibleCard_title);
        array.recycle();

        final View view = LayoutInflater.from(context).inflate(R.layout.collapsible_card_list, this, true);
        mTitleContainer = view.findViewById(R.id.title_container);
        mCardTitle = view.findViewById(R.id.card_title);
        mCardTitle.setText(title);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        // Horizontal, so the labels scroll sideways instead of stacking.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mTitleContainer.setOnClickListener(v -> {
            TransitionManager.beginDelayedTransition((ViewGroup) getParent(),
                    TransitionInflater.from(getContext()).inflateTransition(R.transition.info_card_toggle));
            // Toggles from mExpanded, so a tap after a call to setVisibilityOfRecyclerView flips
            // the state that call set.
            setVisibilityOfRecyclerView(!mExpanded);
        });
    }

    /**
     * Shows (true) or hides the labels without a tap on the title.
     */
    public void setVisibilityOfRecyclerView(boolean visible) {
        // Keeping mExpanded in step here is what lets the next title tap toggle from the shown
        // state rather than a stale one.
        mExpanded = visible;
        mRecyclerView.setVisibility(visible ? VISIBLE : GONE);
        mCardTitle.setActivated(visible);
    }

    /**
     * Hides the title row, leaving only the labels.
     */
    public void hideTitleContainer() {
        // With the title row gone there is nothing to tap, so the labels only show or hide through
        // setVisibilityOfRecyclerView.
        mTitleContainer.setVisibility(GONE);
    }

    public void setDataForRecyclerView(List<String> labels) {
        // Each call installs a new adapter, replacing the previous labels.
        mRecyclerView.setAdapter(new DietLabelsRecyclerviewAdapter(getContext(), labels));
    }
}
