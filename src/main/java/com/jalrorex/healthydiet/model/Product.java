package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "product" of a barcode lookup. The text fields stay null when their keys are missing.
 */
public class Product {

    @SerializedName("product_name")
    private String productName;

    @SerializedName("brands")
    private String brands;

    /**
     * Free text such as "30 g", shown as given.
     */
    @SerializedName("serving_size")
    private String servingSize;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * Null when the reply has no "nutriments" key; check before reading values.
     */
    @SerializedName("nutriments")
    private Nutriments nutriments;

    public String getProductName() {
        return productName;
    }

    public String getBrands() {
        return brands;
    }

    /**
     * Text, not a number; "30 g" has to be parsed before any arithmetic.
     */
    public String getServingSize() {
        return servingSize;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Nutriments getNutriments() {
        return nutriments;
    }
}
