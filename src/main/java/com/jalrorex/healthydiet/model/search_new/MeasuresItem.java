package com.jalrorex.healthydiet.model.search_new;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One measure a food can be weighed in; qualified is null when the measure has no qualifiers, and
 * a missing weight reads as 0.
 */
public class MeasuresItem{

	@SerializedName("uri")
	private String uri;

	@SerializedName("label")
	private String label;

	@SerializedName("weight")
	private double weight;

	/**
	 * The getter hands out this same list, so changes made through it show here.
	 */
	@SerializedName("qualified")
	private List<QualifiedItem> qualified;

	public String getUri(){
		return uri;
	}

	public String getLabel(){
		return label;
	}

	public double getWeight(){
		return weight;
	}

	public List<QualifiedItem> getQualified(){
		return qualified;
	}
}
