/*
 * Holds a food search reply: the parsed and hints lists, a links object under the _links key, and
 * a message string.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchedFood {

    @SerializedName("parsed")
    public List<ParsedResponse> parsed;

    @SerializedName("hints")
    public List<HintsNew> hints;

    @SerializedName("_links")
    public Links _links;

    /**
     * Message has no getter, so it is read through the public field.
     */
    @SerializedName("message")
    public String message;

    public List<ParsedResponse> getParsed() {
        return parsed;
    }

    public List<HintsNew> getHints() {
        return hints;
    }

    public Links get_links() {
        return _links;
    }


}
