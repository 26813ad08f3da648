package com.jalrorex.healthydiet.utils;

import android.graphics.PointF;

import com.jalrorex.healthydiet.widget.Chart;
import com.jalrorex.healthydiet.widget.InputData;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * Random names for stored entries, and the point layout of a Chart.
 */
public class ValueUtils {

    private static final String TOKEN_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * One shared SecureRandom, which can be used from several threads.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * A random string of length letters and digits.
     */
    public static String getToken(int length) {
        StringBuilder token = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is one of 62, so 10 characters give 62^10 possible tokens.
            token.append(TOKEN_CHARS.charAt(RANDOM.nextInt(TOKEN_CHARS.length())));
        }
        return token.toString();
    }

    /**
     * Places the chart's points: evenly spread over Chart.MAX_ITEMS_COUNT slots between the
     * half-title-wide side margins (a single slot is centred), and scaled so the largest value sits
     * at the top margin and 0 at the bottom margin.
     */
    public static List<PointF> getDrawData(Chart chart) {
        List<PointF> points = new ArrayList<>();
        List<InputData> input = chart.getInputData();
        float max = 0;
        for (InputData data : input) {
            // max starts at 0, so when no value is positive every point sits at the bottom.
            max = Math.max(max, data.getValue());
        }
        float side = chart.getTitleWidth() / 2f;
        // For example, width 300, title width 40 and 7 slots give side 20 and step (300 - 40) / 6,
        // about 43.3.
        float step = Chart.MAX_ITEMS_COUNT > 1 ? (chart.getWidth() - 2 * side) / (Chart.MAX_ITEMS_COUNT - 1) : 0;
        float top = chart.getMargin();
        float bottom = chart.getHeight() - chart.getMargin();
        for (int i = 0; i < input.size(); i++) {
            float x = Chart.MAX_ITEMS_COUNT > 1 ? side + step * i : chart.getWidth() / 2f;
            // A value equal to max lands on top; 0 lands on bottom.
            float y = max > 0 ? bottom - (bottom - top) * input.get(i).getValue() / max : bottom;
            points.add(new PointF(x, y));
        }
        return points;
    }
}
