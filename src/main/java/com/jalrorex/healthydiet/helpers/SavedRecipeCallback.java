/*
 * A single-method callback that delivers a list of Hits records.
 */
package com.jalrorex.healthydiet.helpers;

import com.jalrorex.healthydiet.model.Hits;

import java.util.List;

public interface SavedRecipeCallback {

    void savedRecipe(List<Hits> recipe);
}
