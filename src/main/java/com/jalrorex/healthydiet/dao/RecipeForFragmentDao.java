/*
 * Declares recipe-hit storage: single and batch insert, an observable lookup by query item and
 * food type, plain lookups by query item or bookmark value, and delete by bookmark value.
 */
package com.jalrorex.healthydiet.dao;

import androidx.lifecycle.LiveData;

import com.jalrorex.healthydiet.model.RecipeHitsForFragment;

import java.util.List;

public interface RecipeForFragmentDao
{
    long insert(RecipeHitsForFragment recipeRequest);

    long[] insertAll(List<RecipeHitsForFragment> recipeRequest);

    LiveData<List<RecipeHitsForFragment>> findSavedHits(String queryItem, String foodType);

    List<RecipeHitsForFragment> findHits(String queryItem);

    List<RecipeHitsForFragment> findRecent(String bookmarked);

    int deleteData(String bookmarked);
}
