package com.jalrorex.healthydiet.widget;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * State of a ChartView: its size, the input points, the room the titles need and the computed
 * positions of the points (see ValueUtils.getDrawData).
 */
public class Chart {

    /**
     * Number of points the x axis is divided for; ChartView sets it from the last list it got.
     */
    public static int MAX_ITEMS_COUNT = 0;

    /**
     * Sizes in pixels, as set by the view; getDrawData reads them, so set them before computing
     * the points.
     */
    private int mWidth;
    private int mHeight;
    private float mTitleWidth;
    private float mMargin;
    /**
     * Starts empty, so drawing before any data draws nothing.
     */
    private List<InputData> mInputData = new ArrayList<>();
    private List<PointF> mDrawData = new ArrayList<>();

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    /**
     * Width of the widest title; half of it is kept free at each side.
     */
    public float getTitleWidth() {
        return mTitleWidth;
    }

    public void setTitleWidth(float titleWidth) {
        mTitleWidth = titleWidth;
    }

    /**
     * Room kept free above the highest point and, for the titles, below the lowest one.
     */
    public float getMargin() {
        return mMargin;
    }

    /**
     * ChartManager sets this to 24 dp at creation.
     */
    public void setMargin(float margin) {
        mMargin = margin;
    }

    public List<InputData> getInputData() {
        return mInputData;
    }

    /**
     * Stores the list itself and does not recompute the draw data; getDrawData must run again
     * after a change.
     */
    public void setInputData(List<InputData> inputData) {
        mInputData = inputData;
    }

    public List<PointF> getDrawData() {
        return mDrawData;
    }

    public void setDrawData(List<PointF> drawData) {
        mDrawData = drawData;
    }
}
