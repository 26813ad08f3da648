/*
 * Maps the hyphenated activities-steps key, which no Java field name can spell, to a list that
 * stays null when the key is missing.
 */
package com.jalrorex.healthydiet.model.fitbit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FitBitResponse {


	@SerializedName("activities-steps")
	private List<ActivitiesStepsItem> activitiesSteps;

	public List<ActivitiesStepsItem> getActivitiesSteps(){
		return activitiesSteps;
	}


}
