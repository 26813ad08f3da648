package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A measure qualifier such as "large"; Serializable because Measures holds lists of it.
 */
public class QualifierItem implements Serializable {

    /**
     * Both fields stay null when their keys are absent from the reply.
     */
    @SerializedName("uri")
    public String uri;

    @SerializedName("label")
    public String label;

    public String getUri() {
        return uri;
    }

    public String getLabel() {
        return label;
    }
}
