/*
 * Maps the English nutrition image entry, which lacks the display, small and thumb objects of
 * Nutrition, leaving sizes as the only nested type. Gson fills it by reflection; missing keys give
 * null strings and an ocr of 0.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class NutritionEn {

    @SerializedName("geometry")
    private String geometry;

    @SerializedName("imgid")
    private String imgid;

    @SerializedName("normalize")
    private String normalize;

    @SerializedName("ocr")
    private int ocr;

    @SerializedName("orientation")
    private String orientation;

    @SerializedName("rev")
    private String rev;

    @SerializedName("sizes")
    private Sizes sizes;

    /**
     * Snake_case keys can't be field names, so the annotation links "white_magic" to whiteMagic.
     */
    @SerializedName("white_magic")
    private String whiteMagic;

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
