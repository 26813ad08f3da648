/*
 * Holds the "next" link object; Gson leaves it null when the response has none.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class Links {

    @SerializedName("next")
    public NextModel next;

    public NextModel getNext() {
        return next;
    }
}
