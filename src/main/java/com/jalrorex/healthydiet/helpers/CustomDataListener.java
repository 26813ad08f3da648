package com.jalrorex.healthydiet.helpers;

import java.util.List;

/**
 * Receives the custom items (activities or foods) once they are loaded.
 */
public interface CustomDataListener<T> {

    /**
     * Gets the whole loaded list in one call.
     */
    void getAllData(List<T> data);
}
