/*
 * Callback that hands a list of saved food details back to its caller.
 */
package com.jalrorex.healthydiet.helpers;

import com.jalrorex.healthydiet.model.FoodDetail;

import java.util.List;

public interface FoodItemCallback {
    public void savedFood(List<FoodDetail> foodDetailList);
}
