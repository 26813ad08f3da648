/*
 * Callback contract asking for one named meal's recipe to be replaced.
 */
package com.jalrorex.healthydiet.helpers;

public interface RecipeReplaceInterface {
    void replaceRecipe(String meal);
}
