/*
 * Stand-in for Firebase Crashlytics' CustomKeysAndValues: the keys a report carries.
 */
package com.google.firebase.crashlytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CustomKeysAndValues {
    final Map<String, String> keysAndValues;

    CustomKeysAndValues(Builder builder) {
        keysAndValues = builder.keysAndValues;
    }

    public static class Builder {
        private final Map<String, String> keysAndValues = new LinkedHashMap<>();

        public Builder putString(String key, String value) {
            keysAndValues.put(key, value);
            return this;
        }

        public CustomKeysAndValues build() {
            return new CustomKeysAndValues(this);
        }
    }
}
