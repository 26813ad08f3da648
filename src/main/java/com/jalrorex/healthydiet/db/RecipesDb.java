/*
 * Declares the recipe database at schema version 1, with one entity table, RecipeHitsForFragment,
 * reached through a single DAO accessor.
 */
package com.jalrorex.healthydiet.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.jalrorex.healthydiet.dao.RecipeForFragmentDao;
import com.jalrorex.healthydiet.model.RecipeHitsForFragment;

@Database(
    entities = {RecipeHitsForFragment.class},
    version = 1)
public abstract class RecipesDb extends RoomDatabase {
    public abstract RecipeForFragmentDao recipeForFragmentDao();
}
