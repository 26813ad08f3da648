/*
 * Wraps the list found under the "parsed" key; Gson leaves it null when the key is absent, and the
 * setter lets code replace it after parsing.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Ingred implements Serializable {

    @SerializedName("parsed")
    public List<ParsedResponseForFoodItem> parsed;

    public List<ParsedResponseForFoodItem> getParsed() {
        return parsed;
    }

    public void setParsed(List<ParsedResponseForFoodItem> parsed) {
        this.parsed = parsed;
    }
}
