/*
 * Wraps the top-level foods key of a search response; getFoods returns null when that key is
 * absent.
 */
package com.jalrorex.healthydiet.model.fatsecretsearch;

import com.google.gson.annotations.SerializedName;

public class FoodsSearchResponse {

    @SerializedName("foods")
    private Foods foods;

    public Foods getFoods(){
        return foods;
    }


}
