/*
 * Stand-in for MPAndroidChart's MarkerView (the library is not served here): a view inflated from
 * the given layout that a chart keeps to show over a touched bar. The plain chart here does not
 * highlight bars, so it keeps the marker without showing it.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MarkerView extends RelativeLayout {
    private BarChart mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(BarChart chart) {
        mChart = chart;
    }

    public BarChart getChartView() {
        return mChart;
    }

    /** Called by a chart with the touched point before the marker is drawn. */
    public void refreshContent(Entry e, Highlight highlight) {
    }
}
