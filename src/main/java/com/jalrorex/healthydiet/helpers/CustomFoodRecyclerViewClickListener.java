package com.jalrorex.healthydiet.helpers;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports a click on a custom food (or saved item) row: the clicked view, its adapter position
 * and the row's image (may be null).
 */
public interface CustomFoodRecyclerViewClickListener {

    /**
     * position indexes the adapter's current list when the tap happens.
     */
    void customFoodItemClicked(View view, int position, ImageView imageView);
}
