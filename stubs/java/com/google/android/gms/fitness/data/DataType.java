/*
 * Stand-in for Google Fit's DataType (play-services-fitness is not served here): the step count
 * types the app uses, with their fields and the OAuth scope that covers them.
 */
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

public final class DataType {
    private static final String ACTIVITY_SCOPE = "https://www.googleapis.com/auth/fitness.activity";

    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", ACTIVITY_SCOPE, Field.FIELD_STEPS);
    public static final DataType TYPE_STEP_COUNT_CUMULATIVE = new DataType("com.google.step_count.cumulative", ACTIVITY_SCOPE, Field.FIELD_STEPS);
    /** Step deltas summed over each bucket; the same type as TYPE_STEP_COUNT_DELTA. */
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = TYPE_STEP_COUNT_DELTA;

    private final String mName;
    private final String mScope;
    private final List<Field> mFields;

    private DataType(String name, String scope, Field field) {
        mName = name;
        mScope = scope;
        mFields = Collections.singletonList(field);
    }

    public String getName() {
        return mName;
    }

    public List<Field> getFields() {
        return mFields;
    }

    /** The OAuth scope without its ".read"/".write" ending. */
    public String getScope() {
        return mScope;
    }
}
