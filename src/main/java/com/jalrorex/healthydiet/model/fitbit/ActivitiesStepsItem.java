package com.jalrorex.healthydiet.model.fitbit;

import com.google.gson.annotations.SerializedName;

/**
 * Step count of one day; the count arrives as a string and callers parse it.
 */
public class ActivitiesStepsItem {

	@SerializedName("value")
	private String value;

	/**
	 * Integer.parseInt("8432") gives 8432; null or non-numeric text throws NumberFormatException.
	 */
	public String getValue(){
		return value;
	}
}
