/*
 * Holds the href and title strings of a link object, each null if absent.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class NextModel {

    @SerializedName("href")
    public String href;

    @SerializedName("title")
    public String title;

    public String getTitle() {
        return title;
    }

    public String getHref() {
        return href;
    }
}
