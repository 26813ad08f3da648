/*
 * Stand-in for Google Fit's DataSource (play-services-fitness is not served here): names the
 * stream a read request aggregates.
 */
package com.google.android.gms.fitness.data;

public class DataSource {
    public static final int TYPE_DERIVED = 1;

    private final DataType mDataType;
    private final int mType;
    private final String mStreamName;
    private final String mAppPackageName;

    private DataSource(Builder builder) {
        mDataType = builder.mDataType;
        mType = builder.mType;
        mStreamName = builder.mStreamName;
        mAppPackageName = builder.mAppPackageName;
    }

    public static final class Builder {
        private DataType mDataType;
        private int mType;
        private String mStreamName = "";
        private String mAppPackageName;

        public Builder setDataType(DataType dataType) {
            mDataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            mType = type;
            return this;
        }

        public Builder setStreamName(String streamName) {
            mStreamName = streamName;
            return this;
        }

        public Builder setAppPackageName(String packageName) {
            mAppPackageName = packageName;
            return this;
        }

        /**
         * Builds without checking that a data type and source type were set, unlike Google Fit,
         * whose builder refuses an incomplete source.
         */
        public DataSource build() {
            return new DataSource(this);
        }
    }
}
