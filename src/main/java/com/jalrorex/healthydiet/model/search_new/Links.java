/*
 * Maps the response's links block and exposes only its next entry.
 */
package com.jalrorex.healthydiet.model.search_new;

import com.google.gson.annotations.SerializedName;

public class Links{

	@SerializedName("next")
	private Next next;

	public Next getNext(){
		return next;
	}


}
