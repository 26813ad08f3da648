/*
 * Models a response whose JSON key q becomes query and whose hits array becomes a list of
 * RecipeHits.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecipeResponseData {
    @SerializedName("q")
    public String query;

    @SerializedName("hits")
    public List<RecipeHits> hits;

    public RecipeResponseData(String query, List<RecipeHits> hits) {
        this.query = query;
        this.hits = hits;
    }

    public String getQuery() {
        return query;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this object.
     */
    public List<RecipeHits> getHits() {
        return hits;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
