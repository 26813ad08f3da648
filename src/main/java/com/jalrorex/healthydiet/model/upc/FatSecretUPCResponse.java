/*
 * Nests the food ID inside an object; read it as getFoodId().getValue(), checking the outer object
 * for null first.
 */
package com.jalrorex.healthydiet.model.upc;

import com.google.gson.annotations.SerializedName;

public class FatSecretUPCResponse{

	@SerializedName("food_id")
	private FoodId foodId;

	public FoodId getFoodId(){
		return foodId;
	}

}
