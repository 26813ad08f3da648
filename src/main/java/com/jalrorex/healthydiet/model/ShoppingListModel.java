/*
 * Pairs one Hits value with a list of saved integer indexes and a public key that starts at 0.
 */
package com.jalrorex.healthydiet.model;

import java.util.List;

public class ShoppingListModel {

    private Hits hits;

    /**
     * Stored and returned as the caller's own list, not a copy.
     */
    private List<Integer> savedIndexList;

    public int key = 0;

    public Hits getHits() {
        return hits;
    }

    public void setHits(Hits hits) {
        this.hits = hits;
    }

    public List<Integer> getSavedIndexList() {
        return savedIndexList;
    }

    public void setSavedIndexList(List<Integer> savedIndexList) {
        this.savedIndexList = savedIndexList;
    }
}
