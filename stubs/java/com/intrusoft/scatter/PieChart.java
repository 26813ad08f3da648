/*
 * Stand-in for scatter's PieChart (the library is not served here): keeps the slices it is
 * given and draws each as a solid sector of its percentage in its colour, labelled with its
 * text, clockwise from the top.
 */
package com.intrusoft.scatter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends View {
    private final List<ChartData> mChartData = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChartData(List<ChartData> data) {
        mChartData.clear();
        mChartData.addAll(data);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2f;
        mBounds.set((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(size / 12f);
        float start = -90f;
        for (ChartData slice : mChartData) {
            float sweep = 360f * slice.getPartInPercent() / 100f;
            mPaint.setColor(slice.getBackgroundColor());
            canvas.drawArc(mBounds, start, sweep, true, mPaint);
            double middle = Math.toRadians(start + sweep / 2f);
            mPaint.setColor(slice.getTextColor());
            canvas.drawText(slice.getDisplayText(), mBounds.centerX() + (float) Math.cos(middle) * radius * 0.6f,
                    mBounds.centerY() + (float) Math.sin(middle) * radius * 0.6f, mPaint);
            start += sweep;
        }
    }
}
