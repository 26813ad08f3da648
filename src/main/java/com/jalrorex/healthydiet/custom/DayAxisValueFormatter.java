package com.jalrorex.healthydiet.custom;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Labels the x values of the nutrition bar charts with their day. Bars are numbered from 1 for
 * the oldest day, and the last bar is today: with 7 bars, x = 7 is today and x = 1 six days ago.
 */
public class DayAxisValueFormatter extends ValueFormatter {

    private final BarChart mChart;

    public DayAxisValueFormatter(BarChart chart) {
        mChart = chart;
    }

    /**
     * The day as "dd MMM", e.g. "05 Mar".
     */
    @Override
    public String getFormattedValue(float value) {
        // Without chart data the value itself is taken as today, so every label shows today's
        // date.
        int lastX = (int) value;
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            // The first data set's entry count is the x of today; e.g. with 7 entries, value 3
            // gives 4 days ago.
            lastX = mChart.getData().getDataSetByIndex(0).getEntryCount();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -(lastX - (int) value));
        return new SimpleDateFormat("dd MMM").format(calendar.getTime());
    }
}
