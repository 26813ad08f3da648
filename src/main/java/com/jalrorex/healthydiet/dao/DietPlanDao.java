/*
 * Declares the storage operations for RecipeHits records: single and bulk inserts, clearing the
 * table, deleting by name, and lookups by day, by diet and data type, and by recent diet type.
 */
package com.jalrorex.healthydiet.dao;

import com.jalrorex.healthydiet.model.RecipeHits;

import java.util.List;

public interface DietPlanDao {

    long insert(RecipeHits recipeHits);

    long[] insertAll(List<RecipeHits> recyclerTabOne);

    int deleteTable();

    List<RecipeHits> findAll();

    List<RecipeHits> findRecipesAccordingToDay(String name);

    List<RecipeHits> findSavedHits(String dietName,String dataType);
    List<RecipeHits> findRecent(String dietType);

    int deleteRecipeHits(String name);



}
