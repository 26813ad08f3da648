/*
 * A single-method callback that delivers a single WaterData object.
 */
package com.jalrorex.healthydiet.helpers;

import com.jalrorex.healthydiet.model.WaterData;

public interface SavedWaterCallback {

    void getWaterData(WaterData waterData);
}
