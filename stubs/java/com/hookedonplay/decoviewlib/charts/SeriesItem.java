/*
 * Stand-in for DecoView's SeriesItem (the library is not served here): one ring of a DecoView,
 * with its colour, range, current value, line width and visibility.
 */
package com.hookedonplay.decoviewlib.charts;

/**
 * Holds one ring's settings, copied from its Builder at build(); afterwards only the colour,
 * current value and visibility can change. setCurrentValue clamps into the range, so with the
 * default 0 to 100 a position of 130 becomes 100. The initial value from setRange is not clamped,
 * and neither the constructor nor reset() clamps it.
 */
public class SeriesItem {
    private int mColor;
    private final float mMinValue;
    private final float mMaxValue;
    private final float mInitialValue;
    private float mCurrentValue;
    private boolean mVisible;
    private final float mLineWidth;
    private final boolean mRoundCap;
    private final boolean mShowPointWhenEmpty;

    private SeriesItem(Builder builder) {
        mColor = builder.mColor;
        mMinValue = builder.mMinValue;
        mMaxValue = builder.mMaxValue;
        mInitialValue = builder.mInitialValue;
        mCurrentValue = builder.mInitialValue;
        mVisible = builder.mInitialVisibility;
        mLineWidth = builder.mLineWidth;
        mRoundCap = builder.mCapRounded;
        mShowPointWhenEmpty = builder.mShowPointWhenEmpty;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public float getMinValue() {
        return mMinValue;
    }

    public float getMaxValue() {
        return mMaxValue;
    }

    public float getCurrentValue() {
        return mCurrentValue;
    }

    /** Moves the series to position, kept inside its range. */
    public void setCurrentValue(float position) {
        mCurrentValue = Math.max(mMinValue, Math.min(mMaxValue, position));
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public boolean getRoundCap() {
        return mRoundCap;
    }

    public boolean showPointWhenEmpty() {
        return mShowPointWhenEmpty;
    }

    /** Puts the series back to its initial value. */
    public void reset() {
        mCurrentValue = mInitialValue;
    }

    public static class Builder {
        private final int mColor;
        private float mMinValue = 0f;
        private float mMaxValue = 100f;
        private float mInitialValue = 0f;
        private boolean mInitialVisibility = true;
        private float mLineWidth = 30f;
        private boolean mCapRounded = true;
        private boolean mShowPointWhenEmpty = true;

        public Builder(int color) {
            mColor = color;
        }

        public Builder setRange(float minValue, float maxValue, float initialValue) {
            mMinValue = minValue;
            mMaxValue = maxValue;
            mInitialValue = initialValue;
            return this;
        }

        public Builder setInitialVisibility(boolean visible) {
            mInitialVisibility = visible;
            return this;
        }

        public Builder setLineWidth(float lineWidth) {
            mLineWidth = lineWidth;
            return this;
        }

        public Builder setCapRounded(boolean capRounded) {
            mCapRounded = capRounded;
            return this;
        }

        public Builder setShowPointWhenEmpty(boolean showPointWhenEmpty) {
            mShowPointWhenEmpty = showPointWhenEmpty;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
