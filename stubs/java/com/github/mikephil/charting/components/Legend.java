/*
 * Stand-in for MPAndroidChart's Legend (the library is not served here): keeps the layout the
 * app sets; the plain chart draws no legend.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    /**
     * Each enum holds only the one constant used, unlike MPAndroidChart, which offers further
     * shapes, alignments and orientations.
     */
    public enum LegendForm { SQUARE }

    public enum LegendHorizontalAlignment { LEFT }

    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendOrientation { HORIZONTAL }

    private LegendForm mShape;
    private LegendHorizontalAlignment mHorizontalAlignment;
    private LegendVerticalAlignment mVerticalAlignment;
    private LegendOrientation mOrientation;
    private boolean mDrawInside;
    private float mFormSize = 8f;
    private float mXEntrySpace = 6f;

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }
}
