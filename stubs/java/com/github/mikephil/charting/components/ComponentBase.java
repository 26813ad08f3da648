/*
 * Stand-in for MPAndroidChart's ComponentBase (the library is not served here): the shared
 * enabled flag and text size of the chart's axes, legend and description.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * Stored as given, while MPAndroidChart clamps to 6 to 24 dp and converts to pixels.
     */
    public void setTextSize(float size) {
        mTextSize = size;
    }
}
