/*
 * Builds a collapsible card from the collapsible_card_list layout. The constructor reads the title
 * attribute, inflates the layout into the card and wires the title row to toggle the ingredient
 * list. Callers then supply rows through either setter, each of which installs its own adapter,
 * and may replace the title with a servings line.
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
import com.jalrorex.healthydiet.adapters.CollapseCardViewRecyclerViewAdapter;
import com.jalrorex.healthydiet.adapters.IngredAdapter;
import com.jalrorex.healthydiet.model.Ingrediant;

import java.util.List;

/**
 * Card listing a recipe's ingredients under a title; tapping the title shows or hides the list.
 * The title comes from the layout's title attribute until setTitle gives the servings.
 */
public class CollapsibleCard extends FrameLayout {

    /**
     * Tracks the toggle; the first tap sets it to true and shows the list.
     */
    private boolean mExpanded = false;
    private TextView mCardTitle;
    private RecyclerView mRecyclerView;

    public CollapsibleCard(Context context) {
        this(context, null);
    }

    public CollapsibleCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With null attrs from the shorter constructors the title reads as null; the TypedArray is
        // recycled at once since only the string is kept.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CollapsibleCard, 0, 0);
        String title = array.getString(R.styleable.CollapsibleCard_title);
        array.recycle();

        // attachToRoot is true, so the layout's views become children of this card and the finds
        // below search them.
        final View view = LayoutInflater.from(context).inflate(R.layout.collapsible_card_list, this, true);
        mCardTitle = view.findViewById(R.id.card_title);
        mCardTitle.setText(title);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        view.findViewById(R.id.title_container).setOnClickListener(v -> {
            mExpanded = !mExpanded;
            // The transition runs on the parent so views below the card slide as it grows or
            // shrinks; the parent must be a ViewGroup.
            TransitionManager.beginDelayedTransition((ViewGroup) getParent(),
                    TransitionInflater.from(getContext()).inflateTransition(R.transition.info_card_toggle));
            mRecyclerView.setVisibility(mExpanded ? VISIBLE : GONE);
            // Sets the title's activated state to match the toggle, for any state-based styling
            // the title uses.
            mCardTitle.setActivated(mExpanded);
        });
    }

    /**
     * Shows the number of servings the listed ingredients make.
     */
    public void setTitle(int servings) {
        mCardTitle.setText(getContext().getString(R.string.collapsible_card_servings_title, servings));
    }

    /**
     * Lists the ingredient lines as given.
     */
    public void setDataForRecyclerView(List<String> ingredientLines) {
        mRecyclerView.setAdapter(new CollapseCardViewRecyclerViewAdapter(getContext(), ingredientLines));
    }

    /**
     * Lists the ingredients with their weight in grams and ounces.
     */
    public void setDataForRecyclerViewNew(List<Ingrediant> ingredients) {
        mRecyclerView.setAdapter(new IngredAdapter(getContext(), ingredients));
    }
}
