/*
 * Stand-in for MPAndroidChart's Highlight (the library is not served here): the touched point
 * that a chart hands to its marker. The plain chart here does not highlight, so it makes none.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
}
