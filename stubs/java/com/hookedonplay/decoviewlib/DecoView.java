/*
 * Stand-in for DecoView (the library is not served here): keeps the series and events it is
 * given and draws each visible series as a plain ring arc of its current value. Each event runs
 * through a main-thread Handler: after its delay the listener's onEventStart is called and the
 * series moves to the event's position (or, for an effect, hides until its next move) and takes
 * the event's colour; onEventEnd follows after the event's duration.
 */
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

public class DecoView extends View {
    private final List<SeriesItem> mSeries = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcBounds = new RectF();

    public DecoView(Context context) {
        super(context);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a ring and returns its index, used by events to address it. */
    public int addSeries(SeriesItem series) {
        mSeries.add(series);
        invalidate();
        return mSeries.size() - 1;
    }

    public void addEvent(final DecoEvent event) {
        mHandler.postDelayed(() -> {
            if (event.getListener() != null) {
                event.getListener().onEventStart(event);
            }
            int index = event.getIndexPosition();
            if (index >= 0 && index < mSeries.size()) {
                SeriesItem series = mSeries.get(index);
                if (event.getColor() != null) {
                    series.setColor(event.getColor());
                }
                if (event.getEffectType() == null) {
                    series.setVisible(true);
                    // Jumps to the end position at once, unlike DecoView, which animates the move
                    // over the event's duration.
                    series.setCurrentValue(event.getEndPosition());
                } else {
                    // Hides at once, unlike DecoView, which first plays the effect's animation
                    // over the duration.
                    series.setVisible(false);
                }
                invalidate();
            }
            mHandler.postDelayed(() -> {
                if (event.getListener() != null) {
                    event.getListener().onEventEnd(event);
                }
            }, event.getEffectDuration());
        }, event.getDelay());
    }

    /** Drops the pending events and puts every series back to its initial value. */
    public void executeReset() {
        mHandler.removeCallbacksAndMessages(null);
        for (SeriesItem series : mSeries) {
            series.reset();
        }
        invalidate();
    }

    /** Drops the pending events and every series. */
    public void deleteAll() {
        mHandler.removeCallbacksAndMessages(null);
        mSeries.clear();
        invalidate();
    }

    public boolean isEmpty() {
        return mSeries.isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = 0f;
        for (SeriesItem series : mSeries) {
            inset = Math.max(inset, series.getLineWidth() / 2f);
        }
        float size = Math.min(getWidth(), getHeight()) - 2f * inset;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        mArcBounds.set(left, top, left + size, top + size);
        mPaint.setStyle(Paint.Style.STROKE);
        for (SeriesItem series : mSeries) {
            if (!series.isVisible()) {
                continue;
            }
            float range = series.getMaxValue() - series.getMinValue();
            float sweep = range > 0 ? 360f * (series.getCurrentValue() - series.getMinValue()) / range : 0f;
            if (sweep == 0f && !series.showPointWhenEmpty()) {
                continue;
            }
            mPaint.setColor(series.getColor());
            mPaint.setStrokeWidth(series.getLineWidth());
            mPaint.setStrokeCap(series.getRoundCap() ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            canvas.drawArc(mArcBounds, -90f, Math.max(sweep, 0.1f), false, mPaint);
        }
    }
}
