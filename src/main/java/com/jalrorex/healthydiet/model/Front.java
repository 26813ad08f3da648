/*
 * Holds image metadata read by Gson: nested Thumb, Small, Display and Sizes objects, plus rev,
 * imgid, normalize, white_magic and geometry strings. Every field is private and has only a
 * getter, so values come only from deserialization. Any nested object absent from the JSON comes
 * back null.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class Front {
    @SerializedName("thumb")
    private Thumb thumb;
    @SerializedName("small")
    private Small small;
    @SerializedName("display")
    private Display display;
    @SerializedName("rev")
    private String rev;
    @SerializedName("sizes")
    private Sizes sizes;
    @SerializedName("imgid")
    private String imgid;
    @SerializedName("normalize")
    private String normalize;
    /**
     * The snake-case key white_magic maps to the camel-case field only because of this annotation.
     * Removing it would leave whiteMagic null.
     */
    @SerializedName("white_magic")
    private String whiteMagic;
    @SerializedName("geometry")
    private String geometry;

    public Small getSmall() {
        return small;
    }

    public Thumb getThumb() {
        return thumb;
    }

    public Display getDisplay() {
        return display;
    }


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
