/*
 * Holds a list of qualifiers from the app's model package and a weight as a double, which reads
 * 0.0 when the weight key is absent.
 */
package com.jalrorex.healthydiet.model.search_new;

import com.google.gson.annotations.SerializedName;
import com.jalrorex.healthydiet.model.QualifierItem;

import java.util.List;

public class QualifiedItem{

	@SerializedName("qualifiers")
	private List<QualifierItem> qualifiers;

	@SerializedName("weight")
	private double weight;

	public List<QualifierItem> getQualifiers(){
		return qualifiers;
	}

	public double getWeight(){
		return weight;
	}


}
