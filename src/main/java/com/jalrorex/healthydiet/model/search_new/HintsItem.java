/*
 * Pairs one food with its list of measures. It is Serializable, but passing it whole also needs
 * its Food and MeasuresItem objects to be serializable.
 */
package com.jalrorex.healthydiet.model.search_new;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HintsItem implements Serializable {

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
