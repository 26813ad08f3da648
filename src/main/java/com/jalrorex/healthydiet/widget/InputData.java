package com.jalrorex.healthydiet.widget;

/**
 * One point of a ChartView: its value and the title drawn under it.
 */
public class InputData {

    /**
     * Both fields are final: a point never changes once built.
     */
    private final float mValue;
    private final String mTitle;

    public InputData(float value, String title) {
        mValue = value;
        mTitle = title;
    }

    public float getValue() {
        return mValue;
    }

    public String getTitle() {
        return mTitle;
    }
}
