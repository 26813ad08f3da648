package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

/**
 * Barcode product lookup reply; product is null when the reply has no "product" key.
 */
public class ScanBarCodeResponse {

    @SerializedName("product")
    private Product product;

    /**
     * Even when present, each field of the product may be null, key by key.
     */
    public Product getProduct() {
        return product;
    }
}
