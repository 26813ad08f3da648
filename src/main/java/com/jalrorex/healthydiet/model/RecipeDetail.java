package com.jalrorex.healthydiet.model;

/**
 * The "recipe" held by RecipeDetailItem; no caller reads its keys.
 */
public class RecipeDetail {
}
