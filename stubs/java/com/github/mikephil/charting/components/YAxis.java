/*
 * Stand-in for MPAndroidChart's YAxis (the library is not served here).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition { OUTSIDE_CHART }

    private YAxisLabelPosition mPosition;
    private float mSpacePercentTop = 10f;

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    /** Space left above the highest bar, in percent of the full range. */
    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceTop() {
        return mSpacePercentTop;
    }
}
