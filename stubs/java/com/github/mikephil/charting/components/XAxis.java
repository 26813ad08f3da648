/*
 * Stand-in for MPAndroidChart's XAxis (the library is not served here).
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    private XAxisPosition mPosition;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }
}
