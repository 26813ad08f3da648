package com.jalrorex.healthydiet.model;

/**
 * Reply of the recipe "search" call in ApiInterface; the callers pass it on whole and read none
 * of its keys.
 */
public class RecipeResponse {
}
