/*
 * Stand-in for androidslidr's Slidr (the library is not served here): a plain bar from 0 to max
 * filled up to the current value, with a tick and label for each step (given in rising
 * order). The fill takes the first colour of the first step not yet reached, or the second
 * colour of the last step once the value has passed them all.
 */
package com.github.florent37.androidslidr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Slidr extends View {
    private final List<Step> mSteps = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mMax = 1000f;
    private float mCurrentValue;
    private String mTextMax = "";

    public Slidr(Context context) {
        super(context);
    }

    public Slidr(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(float max) {
        mMax = max;
        invalidate();
    }

    public void addStep(Step step) {
        mSteps.add(step);
        invalidate();
    }

    public void setTextMax(String textMax) {
        mTextMax = textMax;
        invalidate();
    }

    public void setCurrentValue(float value) {
        mCurrentValue = Math.max(0f, Math.min(mMax, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float barTop = getHeight() / 3f;
        float barBottom = barTop + getHeight() / 6f;
        mPaint.setTextSize(getHeight() / 6f);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawRect(left, barTop, left + width, barBottom, mPaint);
        int fill = Color.DKGRAY;
        for (Step step : mSteps) {
            fill = mCurrentValue < step.mValue ? step.mColorBefore : step.mColorAfter;
            if (mCurrentValue < step.mValue) {
                break;
            }
        }
        mPaint.setColor(fill);
        canvas.drawRect(left, barTop, left + width * mCurrentValue / mMax, barBottom, mPaint);
        mPaint.setColor(Color.BLACK);
        for (Step step : mSteps) {
            float x = left + width * step.mValue / mMax;
            canvas.drawLine(x, barTop - 8f, x, barBottom + 8f, mPaint);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(step.mName.trim(), x, barTop - 12f, mPaint);
        }
        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mTextMax, left + width, getHeight() - 4f, mPaint);
    }

    /** A named mark on the bar with the fill colours before and after it. */
    public static class Step {
        private final String mName;
        private final float mValue;
        private final int mColorBefore;
        private final int mColorAfter;

        public Step(String name, float value, int colorBefore, int colorAfter) {
            mName = name;
            mValue = value;
            mColorBefore = colorBefore;
            mColorAfter = colorAfter;
        }
    }
}
