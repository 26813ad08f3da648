/*
 * Mirrors RecipeResponseData but types the hits array as RecipeHitsForFragment, so the same JSON
 * shape can be read into that separate item class.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecipeResponseForFragment {
    @SerializedName("q")
    public String query;

    @SerializedName("hits")
    public List<RecipeHitsForFragment> hits;

    public RecipeResponseForFragment(String query, List<RecipeHitsForFragment> hits) {
        this.query = query;
        this.hits = hits;
    }

    public String getQuery() {
        return query;
    }

    /**
     * Hands out the list itself rather than a copy. There is no setter for it, so it is replaced
     * only through the constructor or the public field.
     */
    public List<RecipeHitsForFragment> getHits() {
        return hits;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
