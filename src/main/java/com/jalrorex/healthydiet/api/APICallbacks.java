/*
 * Reports an asynchronous result as either an error message or a typed value.
 */
package com.jalrorex.healthydiet.api;

public interface APICallbacks<T> {
    void onFailed(String error);

    void onSuccess(T t);
}
