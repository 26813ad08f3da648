/*
 * Contract for saving one item and asynchronously loading the list of its type.
 */
package com.jalrorex.healthydiet.repositry;

import com.jalrorex.healthydiet.helpers.CustomDataListener;

public interface CustomRepoListener<T> {
    void addData(T t);

    void fetchData(T t, CustomDataListener customDataListener);
}
