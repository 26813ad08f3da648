/*
 * A callback that reports a clicked item by its position alone, without passing the clicked view.
 */
package com.jalrorex.healthydiet.helpers;

public interface SimpleRecyclerViewClickListener {




    void viewClicked(int position);
}
