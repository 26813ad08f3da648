package com.jalrorex.healthydiet.model.search_new;

import com.google.gson.annotations.SerializedName;

/**
 * A matched food. Its keys are the ones FoodNew reads, so a Gson round trip copies it into a
 * FoodNew; brand and image stay null when absent.
 */
public class Food{

	/**
	 * Each name matches the key exactly, which is what lets the same JSON fill a FoodNew.
	 */
	@SerializedName("foodId")
	private String foodId;

	@SerializedName("label")
	private String label;

	/**
	 * Null when the response has no nutrients key; getNutrients passes that null on, so callers
	 * must check it.
	 */
	@SerializedName("nutrients")
	private Nutrients nutrients;

	@SerializedName("category")
	private String category;

	@SerializedName("categoryLabel")
	private String categoryLabel;

	@SerializedName("brand")
	private String brand;

	@SerializedName("image")
	private String image;

	public String getLabel(){
		return label;
	}

	public Nutrients getNutrients(){
		return nutrients;
	}

	public String getCategory(){
		return category;
	}

	public String getCategoryLabel(){
		return categoryLabel;
	}

	public String getBrand(){
		return brand;
	}

	public String getImage(){
		return image;
	}
}
