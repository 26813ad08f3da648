/*
 * Stand-in for MPAndroidChart's BarDataSet (the library is not served here): a labelled list of
 * bar entries drawn in one colour.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {
    private List<BarEntry> mValues;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    private boolean mDrawIcons = true;

    public BarDataSet(List<BarEntry> yVals, String label) {
        mValues = yVals;
        mLabel = label;
    }

    /**
     * Only swaps the list. Unlike MPAndroidChart, it recomputes no range, so the bars rescale only
     * after the chart's notifyDataSetChanged.
     */
    public void setValues(List<BarEntry> values) {
        mValues = values;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    @Override
    public int getEntryCount() {
        return mValues == null ? 0 : mValues.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return mValues.get(index);
    }

    @Override
    public int getColor() {
        return mColor;
    }
}
