/*
 * Maps the French ingredients image entry: the same strings and sizes as IngredientsEn plus five
 * fields typed Object. Values reach it only through Gson, since the class has no setters or
 * constructor arguments.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class IngredientsFr {

    /**
     * Typed Object, so Gson accepts whatever JSON type arrives here: a number becomes a Double, a
     * string a String, an object a map; callers must check the runtime type before casting.
     */
    @SerializedName("angle")
    private Object angle;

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

    @SerializedName("white_magic")
    private String whiteMagic;

    /**
     * Same Object typing as angle, and null whenever the key is missing.
     */
    @SerializedName("x1")
    private Object x1;

    @SerializedName("x2")
    private Object x2;

    @SerializedName("y1")
    private Object y1;

    @SerializedName("y2")
    private Object y2;

    public String getRev() {
        return rev;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getImgid() {
        return imgid;
    }

    public String getWhiteMagic() {
        return whiteMagic;
    }

    public Sizes getSizes() {
        return sizes;
    }

    public String getNormalize() {
        return normalize;
    }

    public Object getY1() {
        return y1;
    }

    public Object getX1() {
        return x1;
    }

    public Object getY2() {
        return y2;
    }

    public Object getAngle() {
        return angle;
    }

    public String getGeometry() {
        return geometry;
    }

    public Object getX2() {
        return x2;
    }

    public int getOcr() {
        return ocr;
    }
}
