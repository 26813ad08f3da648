/*
 * Stand-in for Google Fit's DataPoint (play-services-fitness is not served here): one reading
 * over a time span. No Fit service runs here, so none is ever delivered.
 */
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public abstract class DataPoint {
    public abstract DataType getDataType();

    public abstract long getStartTime(TimeUnit timeUnit);

    public abstract long getEndTime(TimeUnit timeUnit);

    public abstract Value getValue(Field field);
}
