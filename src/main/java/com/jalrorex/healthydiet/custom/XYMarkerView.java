/*
 * When a bar is touched, the chart calls the two-argument refreshContent. For bar entries it
 * writes the text through the BarEntry overload, which takes the day label from the x-axis
 * formatter given at construction and the value from a local decimal format. The superclass call
 * then lays the marker out.
 */
package com.jalrorex.healthydiet.custom;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.jalrorex.healthydiet.R;

import java.text.DecimalFormat;

/**
 * Marker shown over a touched bar: its day, labelled by the x axis formatter, and its value.
 */
public class XYMarkerView extends MarkerView {

    private final ValueFormatter mXAxisValueFormatter;
    /**
     * Keeps up to two decimals and drops trailing zeros: 1250.0 gives "1250" and 12.5 gives
     * "12.5".
     */
    private final DecimalFormat mFormat = new DecimalFormat("#.##");
    private final TextView mContent;

    public XYMarkerView(Context context, ValueFormatter xAxisValueFormatter) {
        super(context, R.layout.xy_marker_view);
        mXAxisValueFormatter = xAxisValueFormatter;
        // The inflated xy_marker_view layout must contain a view with id marker_content, or this
        // is null and refreshContent fails.
        mContent = findViewById(R.id.marker_content);
    }

    /**
     * Shows the entry, e.g. "05 Mar: 1250".
     */
    public void refreshContent(BarEntry entry) {
        mContent.setText(getContext().getString(R.string.xy_marker_text,
                mXAxisValueFormatter.getFormattedValue(entry.getX()), mFormat.format(entry.getY())));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entries of any other type leave the previous text in place.
        if (e instanceof BarEntry) {
            refreshContent((BarEntry) e);
        }
        // Called after the text is set so the marker is measured and laid out with the new
        // content.
        super.refreshContent(e, highlight);
    }
}
