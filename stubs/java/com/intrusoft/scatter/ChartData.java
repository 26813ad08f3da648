/*
 * Stand-in for scatter's ChartData (the library is not served here): one slice of a PieChart,
 * its label, its share in percent and its text and slice colours.
 */
package com.intrusoft.scatter;

public class ChartData {
    private final String mDisplayText;
    private final float mPartInPercent;
    private final int mTextColor;
    private final int mBackgroundColor;

    public ChartData(String displayText, float partInPercent, int textColor, int backgroundColor) {
        mDisplayText = displayText;
        mPartInPercent = partInPercent;
        mTextColor = textColor;
        mBackgroundColor = backgroundColor;
    }

    public String getDisplayText() {
        return mDisplayText;
    }

    public float getPartInPercent() {
        return mPartInPercent;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }
}
