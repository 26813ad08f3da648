package com.jalrorex.healthydiet.model.search_new;

import com.google.gson.annotations.SerializedName;

/**
 * Link to the next page of results.
 */
public class Next{

	@SerializedName("href")
	private String href;

	/**
	 * Null when the response carries no href key.
	 */
	public String getHref(){
		return href;
	}
}
