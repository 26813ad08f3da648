/*
 * Describes a measure by label and URI, with nested lists of qualifier items; all fields are
 * public and settable, so it can be built by hand as well as by Gson.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Measures implements Serializable {

    @SerializedName("label")
    public String label;

    @SerializedName("uri")
    public String uri;

    /**
     * No annotation, so the JSON key is "qualified".
     */
    public List<List<QualifierItem>> qualified;

    public String getUri() {
        return uri;
    }

    public String getLabel() {
        return label;
    }

    public List<List<QualifierItem>> getQualified() {
        return qualified;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setQualified(List<List<QualifierItem>> qualified) {
        this.qualified = qualified;
    }
}
