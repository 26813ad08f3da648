/*
 * Holds a food ID as the string found under its value key.
 */
package com.jalrorex.healthydiet.model.upc;

import com.google.gson.annotations.SerializedName;

public class FoodId{

	@SerializedName("value")
	private String value;

	public String getValue(){
		return value;
	}


}
