/*
 * Holds a serving value as Object, so Gson yields a map for a JSON object or a list for an array.
 */
package com.jalrorex.healthydiet.model.FatSecret;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Servings implements Serializable {
    public Servings() {
    }

    @SerializedName("serving")
    private Object serving;

    public Object getServing(){
        return serving;
    }

}
