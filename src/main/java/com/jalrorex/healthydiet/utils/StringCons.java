package com.jalrorex.healthydiet.utils;

/***
 * Replace comma with dot if any
 * otherwise group separator is used for calculation
 */

public class StringCons {

    /**
     * Turns a decimal comma into a dot, so "1,5" becomes "1.5" before numeric parsing. The string
     * must not be null.
     */
    public static String getValueInFormat(String value)
    {
        if (value.contains(","))
        {
            value = value.replaceAll(",", ".");
        }
        return value;
    }
}
