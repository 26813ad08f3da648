/*
 * Stand-in for Google Fit's DataReadRequest (play-services-fitness is not served here): a read
 * of one aggregated source over a time range, bucketed by activity segment.
 */
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public class DataReadRequest {
    private final DataSource mAggregatedSource;
    private final DataType mAggregatedType;
    private final long mMinSegmentMillis;
    private final long mStartMillis;
    private final long mEndMillis;

    private DataReadRequest(Builder builder) {
        mAggregatedSource = builder.mAggregatedSource;
        mAggregatedType = builder.mAggregatedType;
        mMinSegmentMillis = builder.mMinSegmentMillis;
        mStartMillis = builder.mStartMillis;
        mEndMillis = builder.mEndMillis;
    }

    public static class Builder {
        private DataSource mAggregatedSource;
        private DataType mAggregatedType;
        private long mMinSegmentMillis;
        private long mStartMillis;
        private long mEndMillis;

        public Builder aggregate(DataSource dataSource, DataType outputType) {
            mAggregatedSource = dataSource;
            mAggregatedType = outputType;
            return this;
        }

        public Builder bucketByActivitySegment(int minDuration, TimeUnit timeUnit) {
            mMinSegmentMillis = timeUnit.toMillis(minDuration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            mStartMillis = timeUnit.toMillis(start);
            mEndMillis = timeUnit.toMillis(end);
            return this;
        }

        /**
         * Builds without any checks, unlike Google Fit, which refuses a request with no valid time
         * range, or one that aggregates without a bucketing strategy.
         */
        public DataReadRequest build() {
            return new DataReadRequest(this);
        }
    }
}
