/*
 * A single-method callback that delivers a list of WeightLogger entries.
 */
package com.jalrorex.healthydiet.helpers;

import com.jalrorex.healthydiet.model.WeightLogger;

import java.util.List;

public interface SaveWeightCallback
{

    void getWeight(List<WeightLogger> weight);
}
