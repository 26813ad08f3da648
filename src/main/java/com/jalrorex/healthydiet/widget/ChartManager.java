/*
 * The Drawer reads the Chart that ChartManager owns, so both share one margin, one title width and
 * one list of point positions. The 24 dp margin set in the constructor is also what
 * ValueUtils.getDrawData uses for the top and bottom bounds. getDrawData reads the title width, so
 * updateTitleWidth has to run on new input data before the points are computed. mProgress is
 * written by the animator and read by every draw call.
 */
package com.jalrorex.healthydiet.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.List;

/**
 * Owns a ChartView's Chart and draws it as a line through its points with each title under its
 * point; animate() lets the points rise from the bottom and asks the listener to redraw on every
 * frame.
 */
public class ChartManager {

    public interface AnimationListener {
        void onAnimationUpdated();
    }

    private final Chart mChart = new Chart();
    private final Drawer mDrawer;
    private final AnimationListener mListener;
    /**
     * Starts at 1 so that, before any animation, draw places each point at its full height.
     */
    private float mProgress = 1f;

    public ChartManager(Context context, AnimationListener listener) {
        mListener = listener;
        float density = context.getResources().getDisplayMetrics().density;
        mDrawer = new Drawer(density);
        // Scaled by density so the margin is 24 dp on every screen; draw and getDrawData both take
        // the bottom line as height minus this margin.
        mChart.setMargin(24 * density);
    }

    public Chart chart() {
        return mChart;
    }

    public Drawer drawer() {
        return mDrawer;
    }

    /**
     * Raises the points from the bottom to their places over 800 ms.
     */
    public void animate() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
        animator.addUpdateListener(animation -> {
            // The value runs from 0 to 1, and each frame calls the listener, whose redraw uses the
            // new progress.
            mProgress = (float) animation.getAnimatedValue();
            mListener.onAnimationUpdated();
        });
        animator.start();
    }

    public class Drawer {

        private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mPointRadius;

        Drawer(float density) {
            mLinePaint.setColor(Color.rgb(46, 125, 50));
            mLinePaint.setStrokeWidth(2 * density);
            mTitlePaint.setColor(Color.DKGRAY);
            mTitlePaint.setTextSize(12 * density);
            mTitlePaint.setTextAlign(Paint.Align.CENTER);
            mPointRadius = 4 * density;
        }

        /**
         * Measures the widest title so the chart keeps room for it at the sides.
         */
        public void updateTitleWidth() {
            float width = 0;
            for (InputData data : mChart.getInputData()) {
                // Null titles are skipped, so with no titles the width stays 0 and the points
                // reach the side edges.
                if (data.getTitle() != null) {
                    width = Math.max(width, mTitlePaint.measureText(data.getTitle()));
                }
            }
            mChart.setTitleWidth(width);
        }

        public void draw(Canvas canvas) {
            List<PointF> points = mChart.getDrawData();
            List<InputData> input = mChart.getInputData();
            float bottom = mChart.getHeight() - mChart.getMargin();
            PointF previous = null;
            for (int i = 0; i < points.size(); i++) {
                PointF point = points.get(i);
                // Moves the point from the bottom line toward its place by the progress. For
                // example, with bottom 200, point.y 50 and progress 0.5, y is 200 - 150 * 0.5 =
                // 125.
                float y = bottom - (bottom - point.y) * mProgress;
                if (previous != null) {
                    canvas.drawLine(previous.x, previous.y, point.x, y, mLinePaint);
                }
                canvas.drawCircle(point.x, y, mPointRadius, mLinePaint);
                // The size check allows the draw data and the input lists to differ in length.
                if (i < input.size() && input.get(i).getTitle() != null) {
                    // The text is centred on the point's x, and its baseline is lifted by the
                    // descent so that descenders stay inside the view.
                    canvas.drawText(input.get(i).getTitle(), point.x, mChart.getHeight() - mTitlePaint.descent(), mTitlePaint);
                }
                // Stores the animated y rather than point.y, so the next segment starts where this
                // point is actually drawn.
                previous = new PointF(point.x, y);
            }
        }
    }
}
