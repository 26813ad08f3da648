/*
 * Holds the FrontEn image fields plus x1, y1, x2, y2 and angle, all read by Gson and exposed only
 * through getters. Those five are declared as Object, so their runtime type depends on the JSON
 * received.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class FrontFr {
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
    /**
     * Because the field is declared Object, Gson stores a JSON number as a Double, a string as a
     * String, an object as a map, an array as a List, and an absent or null value as null. Callers
     * must check the type before casting.
     */
    @SerializedName("y1")
    private Object y1;
    @SerializedName("x1")
    private Object x1;
    @SerializedName("y2")
    private Object y2;
    @SerializedName("angle")
    private Object angle;
    @SerializedName("x2")
    private Object x2;
    @SerializedName("geometry")
    private String geometry;

    public String getRev() {
        return rev;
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

    public Object getY1() {
        return y1;
    }

    public String getWhiteMagic() {
        return whiteMagic;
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

    public Object getX2() {
        return x2;
    }

    public String getGeometry() {
        return geometry;
    }
}
