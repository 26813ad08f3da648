/*
 * Wraps one RecipeDetail given to the constructor; the public field also allows direct
 * replacement.
 */
package com.jalrorex.healthydiet.model;

public class RecipeDetailItem {

    public RecipeDetailItem(RecipeDetail recipe){
        this.recipe = recipe;
    }

    public RecipeDetail recipe;

    public RecipeDetail getRecipe() {
        return recipe;
    }
}
