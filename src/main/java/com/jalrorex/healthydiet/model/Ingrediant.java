package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One recipe ingredient line. weight is held as text, so a numeric "weight" arrives in its text
 * form and callers parse it.
 */
public class Ingrediant implements Serializable {

    @SerializedName("text")
    public String text;

    /**
     * A JSON 113.4 is stored as "113.4"; parse it before arithmetic.
     */
    @SerializedName("weight")
    public String weight;
}
