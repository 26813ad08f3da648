/*
 * Carries one ingredient entry whose quantity, measure URI and food id are fixed by the
 * constructor, with an optional qualifier list set afterwards.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IngrediantItem {
    @SerializedName("quantity")
    public int quantity;

    @SerializedName("measureURI")
    public String measureURI;

    @SerializedName("foodId")
    public String foodId;

    /**
     * No annotation, so Gson uses "qualifiers" as the key; null until setQualifiers runs.
     */
    public List<String> qualifiers;

    public IngrediantItem(int quantity, String measureURI,String foodId) {
        this.quantity = quantity;
        this.measureURI = measureURI;
        this.foodId = foodId;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getMeasureURI() {
        return measureURI;
    }

    /**
     * Returns the value stored in foodId, serialized under "foodId".
     */
    public String getFoodURI() {
        return foodId;
    }

    public void setQualifiers(List<String> qualifiers) {
        this.qualifiers = qualifiers;
    }
}
