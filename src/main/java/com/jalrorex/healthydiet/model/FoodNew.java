/*
 * Holds one food record from Gson: uri, label, nutrients, category, categoryLabel, foodId and
 * brand, plus an unannotated image field. Only uri and label have setters; the other fields are
 * filled by Gson or by direct public access. Java serialization of this object also requires
 * NutrientsNew to be Serializable whenever nutrients is non-null.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FoodNew implements Serializable {
    @SerializedName("uri")
    public String uri;
    @SerializedName("label")
    public String label;
    @SerializedName("nutrients")
    public NutrientsNew nutrients;
    @SerializedName("category")
    public String category;
    @SerializedName("categoryLabel")
    public String categoryLabel;
    @SerializedName("foodId")
    public String foodId;
    @SerializedName("brand")
    public String brand;
    /**
     * Has no SerializedName and no setter, so it is filled under the key image by Gson, or
     * directly because the field is public.
     */
    public String image;

    public String getUri() {
        return uri;
    }

    public String getLabel() {
        return label;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryLabel() {
        return categoryLabel;
    }


    public NutrientsNew getNutrients() {
        return nutrients;
    }

    public String getBrand() {
        return brand;
    }

    public String getFoodId() {
        return foodId;
    }





    public String getImage() {
        return image;
    }
}
