/*
 * Stand-in for MPAndroidChart's BarChart (the library is not served here): a View that keeps the
 * data, axes, legend and marker it is given and draws each entry as one solid bar in its data
 * set's colour, scaled to the largest value; bars stand side by side in entry order.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final Paint mPaint = new Paint();
    private BarData mData;
    private MarkerView mMarker;
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawGridBackground;
    private boolean mPinchZoom;
    private int mMaxVisibleCount = 100;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public BarData getData() {
        return mData;
    }

    public void setData(BarData data) {
        mData = data;
    }

    /** Recomputes the data's range after its entries changed. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /**
     * Draws only the bars, unlike MPAndroidChart, which also draws axes, grid, legend,
     * description, value labels, shadows and the touch marker. The settings for those are stored
     * here but never read.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0) {
            return;
        }
        float max = mData.getYMax() * (1f + mAxisLeft.getSpaceTop() / 100f);
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            if (set.getEntryCount() == 0) {
                continue;
            }
            mPaint.setColor(set.getColor());
            float slot = width / set.getEntryCount();
            float barWidth = slot * mData.getBarWidth();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float value = set.getEntryForIndex(i).getY();
                float top = max > 0 ? bottom - height * value / max : bottom;
                // Bars are placed by entry index and ignore the entry's x value, unlike
                // MPAndroidChart, which places each bar at its x. The bar width here is a share of
                // one slot, not x-axis units.
                float left = getPaddingLeft() + slot * i + (slot - barWidth) / 2f;
                canvas.drawRect(left, top, left + barWidth, bottom, mPaint);
            }
        }
    }
}
