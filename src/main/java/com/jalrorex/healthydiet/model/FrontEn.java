/*
 * Holds the same image metadata strings and Sizes object as Front, without the thumb, small and
 * display parts. All fields are private, filled only by Gson, and readable only through getters.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class FrontEn {

    @SerializedName("rev")
    private String rev;
    @SerializedName("sizes")
    private Sizes sizes;
    @SerializedName("imgid")
    private String imgid;
    @SerializedName("normalize")
    private String normalize;
    @SerializedName("white_magic")
    private String whiteMagic;
    @SerializedName("geometry")
    private String geometry;

    public String getRev() {
        return rev;
    }

    public Sizes getSizes() {
        return sizes;
    }

    public String getImgid() {
        return imgid;
    }

    public String getNormalize() {
        return normalize;
    }

    public String getWhiteMagic() {
        return whiteMagic;
    }

    public String getGeometry() {
        return geometry;
    }
}
