/*
 * Links a parsed quantity to its measure and food; when their keys are missing, quantity reads 0.0
 * and the two objects are null.
 */
package com.jalrorex.healthydiet.model.search_new;

import com.google.gson.annotations.SerializedName;

public class ParsedItem{

	@SerializedName("quantity")
	private double quantity;

	@SerializedName("measure")
	private Measure measure;

	@SerializedName("food")
	private Food food;

	public double getQuantity(){
		return quantity;
	}

	public Measure getMeasure(){
		return measure;
	}

	public Food getFood(){
		return food;
	}


}
