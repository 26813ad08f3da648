package com.jalrorex.healthydiet.helpers;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports a click on a list item: the clicked view, its adapter position and the row's image
 * (used for shared-element transitions, may be null).
 */
public interface ClickListener {

    /**
     * Called once per tap; position indexes the adapter's data at that moment.
     */
    void itemClicked(View view, int position, ImageView imageView);
}
