/*
 * Keeps one measurement card's title, latest-value text, add/update button and timeline button,
 * found once per inflated view. NewMeasurementsRecyclerViewAdapter fills these views and sets
 * their listeners on each bind.
 */
package com.jalrorex.healthydiet.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;

class NewMeasurementViewHolder extends RecyclerView.ViewHolder {

    public TextView mTitle, mValue;
    public Button mUpdateButton, mTimeLine;

    public NewMeasurementViewHolder(View itemView) {
        super(itemView);
        mTitle = (TextView) itemView.findViewById(R.id.title);
        mUpdateButton = (Button) itemView.findViewById(R.id.update_btn);
        mValue = (TextView) itemView.findViewById(R.id.value);
        mTimeLine = (Button) itemView.findViewById(R.id.timeline_weight);
    }
}
