/*
 * Reads a JSON object whose q key fills query and whose hits array becomes a list of Hits items.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseData {
    @SerializedName("q")
    public String query;

    @SerializedName("hits")
    public List<Hits> hits;

    public ResponseData(String query, List<Hits> hits) {
        this.query = query;
        this.hits = hits;
    }

    public String getQuery() {
        return query;
    }

    /**
     * Returns the same list instance held by this object, not a copy.
     */
    public List<Hits> getHits() {
        return hits;
    }

    public void setQuery(String query) {
        this.query = query;
    }

}
