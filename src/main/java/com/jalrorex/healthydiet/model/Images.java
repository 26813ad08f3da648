/*
 * Maps an images JSON object onto one typed field per key, filled by Gson through reflection and
 * then read only through getters, as the class has no setters. Keys that can't be Java
 * identifiers, the digits "1" to "4", reach their fields through @SerializedName. Any key missing
 * from the response leaves its field null, so each getter may return null and callers must check
 * before dereferencing.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class Images {

    @SerializedName("front")
    private Front front;

    @SerializedName("front_en")
    private FrontEn frontEn;

    @SerializedName("front_fr")
    private FrontFr frontFr;

    @SerializedName("ingredients")
    private Ingredients ingredients;

    @SerializedName("ingredients_en")
    private IngredientsEn ingredientsEn;

    @SerializedName("ingredients_fr")
    private IngredientsFr ingredientsFr;

    /**
     * Gson matches the JSON key "1" to this field; a Java field can't be named by a bare digit, so
     * the annotation carries the key.
     */
    @SerializedName("1")
    private JsonMember1 jsonMember1;

    @SerializedName("2")
    private JsonMember2 jsonMember2;

    @SerializedName("3")
    private JsonMember3 jsonMember3;

    @SerializedName("4")
    private JsonMember4 jsonMember4;

    @SerializedName("nutrition")
    private Nutrition nutrition;

    @SerializedName("nutrition_en")
    private NutritionEn nutritionEn;

    public JsonMember1 getJsonMember1(){
        return jsonMember1;
    }

    public IngredientsFr getIngredientsFr() {
        return ingredientsFr;
    }

    public JsonMember2 getJsonMember2() {
        return jsonMember2;
    }

    public Nutrition getNutrition() {
        return nutrition;
    }

    public FrontEn getFrontEn() {
        return frontEn;
    }

    public JsonMember3 getJsonMember3() {
        return jsonMember3;
    }

    public JsonMember4 getJsonMember4() {
        return jsonMember4;
    }

    public NutritionEn getNutritionEn() {
        return nutritionEn;
    }

    public Ingredients getIngredients() {
        return ingredients;
    }

    public Front getFront() {
        return front;
    }

    public FrontFr getFrontFr() {
        return frontFr;
    }

    public IngredientsEn getIngredientsEn() {
        return ingredientsEn;
    }
}
