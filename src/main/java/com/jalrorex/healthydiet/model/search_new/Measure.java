package com.jalrorex.healthydiet.model.search_new;

/**
 * The "measure" of a parsed match; no caller reads its keys.
 */
public class Measure{
}
