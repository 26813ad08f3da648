/*
 * Stand-in for MPAndroidChart's BarData (the library is not served here): the data sets of a bar
 * chart, the bar width (as a share of the space of one entry) and the largest value, which
 * notifyDataChanged recomputes after the entries change.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {
    private final List<IBarDataSet> mDataSets;
    private float mBarWidth = 0.85f;
    private float mValueTextSize = 10f;
    private float mYMax;

    public BarData(List<IBarDataSet> dataSets) {
        mDataSets = dataSets;
        notifyDataChanged();
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public int getDataSetCount() {
        return mDataSets == null ? 0 : mDataSets.size();
    }

    public IBarDataSet getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public float getYMax() {
        return mYMax;
    }

    /** Recomputes the largest value over all entries of all data sets. */
    public void notifyDataChanged() {
        // Starting at 0 means all-negative data gives 0, while MPAndroidChart finds the true
        // maximum.
        mYMax = 0f;
        for (int i = 0; i < getDataSetCount(); i++) {
            IBarDataSet set = mDataSets.get(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                mYMax = Math.max(mYMax, set.getEntryForIndex(j).getY());
            }
        }
    }
}
