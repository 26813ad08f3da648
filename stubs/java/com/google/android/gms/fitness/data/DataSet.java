/*
 * Stand-in for Google Fit's DataSet (play-services-fitness is not served here): the data points
 * of one data type. No Fit service runs here, so none is ever delivered.
 */
package com.google.android.gms.fitness.data;

import java.util.List;

public abstract class DataSet {
    public abstract DataType getDataType();

    public abstract List<DataPoint> getDataPoints();

    public boolean isEmpty() {
        return getDataPoints().isEmpty();
    }
}
