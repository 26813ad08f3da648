/*
 * An adapter that reports zero items, so a RecyclerView using it displays nothing and does not ask
 * it to create or bind a holder; onCreateViewHolder returns null and onBindViewHolder does
 * nothing. Its holder only wraps the item view it is given.
 */
package com.jalrorex.healthydiet.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerViewItemAdapter
        extends RecyclerView.Adapter<CustomRecyclerViewItemAdapter.CustomViewHolder> {


    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        public CustomViewHolder(View itemView) {
            super(itemView);

        }
    }
}
