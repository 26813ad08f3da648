/*
 * Wraps a response whose top-level food key holds a single Food.
 */
package com.jalrorex.healthydiet.model.FatSecret;

import com.google.gson.annotations.SerializedName;

public class FatSecretFoodResponse{

	@SerializedName("food")
	private Food food;

	public Food getFood(){
		return food;
	}

}
