package com.jalrorex.healthydiet.model;

import java.io.Serializable;

/**
 * The "food" object of Hints and ParsedResponse. Serializable because Hints is.
 */
public class Food implements Serializable {

    /**
     * Public no-argument constructor for reflective creation by deserialisers.
     */
    public Food() {
    }
}
