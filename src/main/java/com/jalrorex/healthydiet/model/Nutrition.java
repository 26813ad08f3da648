/*
 * Maps one nutrition image entry: plain strings, an ocr number, and nested Display, Sizes, Small
 * and Thumb objects. There are no setters, so only Gson fills it; absent strings and objects stay
 * null and an absent ocr stays 0.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class Nutrition {

    @SerializedName("display")
    private Display display;

    @SerializedName("geometry")
    private String geometry;

    @SerializedName("imgid")
    private String imgid;

    @SerializedName("normalize")
    private String normalize;

    /**
     * An int, so a JSON value with a fraction, such as 1.5, makes Gson reject the parse instead of
     * truncating it.
     */
    @SerializedName("ocr")
    private int ocr;

    @SerializedName("orientation")
    private String orientation;

    @SerializedName("rev")
    private String rev;

    @SerializedName("sizes")
    private Sizes sizes;

    @SerializedName("small")
    private Small small;

    @SerializedName("thumb")
    private Thumb thumb;

    @SerializedName("white_magic")
    private String whiteMagic;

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

    public String getOrientation() {
        return orientation;
    }

    public String getImgid() {
        return imgid;
    }

    public Sizes getSizes() {
        return sizes;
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

    public int getOcr() {
        return ocr;
    }
}
