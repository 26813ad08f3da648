package com.jalrorex.healthydiet.custom;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Labels the y values of the nutrition charts with grouped digits and at most one decimal,
 * e.g. 1234.56 gives "1,234.6".
 */
public class MyAxisValueFormatter extends ValueFormatter {

    /**
     * Grouping and decimal symbols follow the default locale, e.g. "1.234,6" in German.
     */
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.#");

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }
}
