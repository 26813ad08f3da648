package com.jalrorex.healthydiet.model;

/**
 * The "sizes" object of an image; no caller reads its keys.
 */
public class Sizes {
}
