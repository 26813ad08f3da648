/*
 * An input filter that blocks edits which would leave the field's number outside the range between
 * min and max.
 */
package com.jalrorex.healthydiet.helpers;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {
    private int min, max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Builds the text as it would read after the edit: the part before dstart, then the
            // inserted source, then the part after dend. For example, typing "3" at the end of
            // "12" gives 123.
            int input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()).toString());
            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) { }
        // Returning "" replaces the new characters with nothing, which blocks an insertion that is
        // out of range or cannot be parsed. Returning null keeps the edit.
        return "";
    }

    private boolean isInRange(int a, int b, int c) {
        // The bounds may come in either order, so min 10 and max 1 still accept 1 to 10.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
