/*
 * Holds the date, value and delete-icon views of one timeline row, looked up once per inflated
 * view so MeasurementTimeLineAdapter can fill them on each bind without further findViewById
 * calls.
 */
package com.jalrorex.healthydiet.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;

class MeasurementViewHolder extends RecyclerView.ViewHolder {

    public TextView mDateTextView, mValueTextView;
    public ImageView mDeleteImage;

    /**
     * findViewById returns null for an id missing from the layout.
     */
    public MeasurementViewHolder(View itemView) {
        super(itemView);
        mDateTextView = (TextView) itemView.findViewById(R.id.date);
        mValueTextView = (TextView) itemView.findViewById(R.id.value);
        mDeleteImage = (ImageView) itemView.findViewById(R.id.delete);
    }
}
