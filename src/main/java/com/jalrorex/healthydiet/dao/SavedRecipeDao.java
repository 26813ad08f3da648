/*
 * Declares saving a list of Hits and reading saved Hits back.
 */
package com.jalrorex.healthydiet.dao;

import com.jalrorex.healthydiet.model.Hits;

import java.util.List;

public interface SavedRecipeDao
{
    long insert(List<Hits> recipeRequest);

    List<Hits> findHits();
}
