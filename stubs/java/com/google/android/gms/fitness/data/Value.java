/*
 * Stand-in for Google Fit's Value (play-services-fitness is not served here): the value of one
 * field of a data point. No Fit service runs here, so none is ever delivered.
 */
package com.google.android.gms.fitness.data;

public abstract class Value {
    public abstract int asInt();
}
