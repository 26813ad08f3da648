/*
 * Stand-in for Google Fit's DataReadResponse (play-services-fitness is not served here): the
 * buckets, or plain data sets, a history read returns. No Fit service runs here, so none is
 * ever delivered.
 */
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;

import java.util.List;

public abstract class DataReadResponse {
    public abstract List<Bucket> getBuckets();

    public abstract List<DataSet> getDataSets();
}
