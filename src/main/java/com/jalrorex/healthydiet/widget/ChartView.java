/*
 * Custom view that sizes a chart model to half the available height, feeds it input data and
 * redraws on every animation tick. setData stores the list in the chart and recomputes the title
 * width. On a later turn of the UI thread it then derives draw data and starts the manager's
 * animation. Each update callback invalidates the view, so onDraw hands the canvas to the
 * manager's drawer again.
 */
package com.jalrorex.healthydiet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.jalrorex.healthydiet.utils.ValueUtils;

import java.util.ArrayList;
import java.util.List;

public class ChartView extends View implements ChartManager.AnimationListener {

    private ChartManager chartManager;

    public ChartView(Context context) {
        super(context);
        init();
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: spec sizes of 1080 by 1920 give a measured and chart size of 1080 by 960; the
        // mode of each spec is ignored.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        height = height / 2;

        chartManager.chart().setWidth(width);
        chartManager.chart().setHeight(height);
        setMeasuredDimension(width, height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        chartManager.drawer().draw(canvas);
    }

    @Override
    public void onAnimationUpdated() {
        invalidate();
    }

    public void setData(final List<InputData> list) {
        final Chart chart = chartManager.chart();
        List<InputData> tempList;
        if(list == null) {
            tempList = new ArrayList<>();
        } else {
            tempList = list;
        }
        // The static item cap is set from this list, so a null or empty list makes it zero.
        Chart.MAX_ITEMS_COUNT = tempList.size();
        chart.setInputData(tempList);
        chartManager.drawer().updateTitleWidth();

        post(new Runnable() {
            @Override
            public void run() {
                chart.setDrawData(ValueUtils.getDrawData(chart));
                chartManager.animate();
            }
        });
    }

    private void init() {
        chartManager = new ChartManager(getContext(), this);
    }

}
