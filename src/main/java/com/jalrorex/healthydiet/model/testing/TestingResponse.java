/*
 * Has the same measures-and-food shape as HintsItem and uses the search_new Food and MeasuresItem
 * types, but it is not Serializable.
 */
package com.jalrorex.healthydiet.model.testing;

import com.google.gson.annotations.SerializedName;
import com.jalrorex.healthydiet.model.search_new.Food;
import com.jalrorex.healthydiet.model.search_new.MeasuresItem;

import java.util.List;

public class TestingResponse {

	@SerializedName("measures")
	private List<MeasuresItem> measures;

	@SerializedName("food")
	private Food food;

	public List<MeasuresItem> getMeasures(){
		return measures;
	}

	public Food getFood(){
		return food;
	}

}
