package com.jalrorex.healthydiet.di;

/**
 * Marker interface that indicates that a fragment should be injected.
 */
public interface Injectable {
}
