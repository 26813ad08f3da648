/*
 * Stand-in for Google Fit's Bucket (play-services-fitness is not served here): the data sets
 * aggregated over one time span. No Fit service runs here, so none is ever delivered.
 */
package com.google.android.gms.fitness.data;

import java.util.List;

public abstract class Bucket {
    public abstract List<DataSet> getDataSets();
}
