/*
 * Holds sizes, uploader and the uploaded_t value for the "2" key of Images; the upload time stays
 * a String, unparsed.
 */
package com.jalrorex.healthydiet.model;

import com.google.gson.annotations.SerializedName;

public class JsonMember2 {

    @SerializedName("sizes")
    private Sizes sizes;

    @SerializedName("uploader")
    private String uploader;

    @SerializedName("uploaded_t")
    private String uploadedT;

    public Sizes getSizes() {
        return sizes;
    }

    public String getUploader() {
        return uploader;
    }

    public String getUploadedT() {
        return uploadedT;
    }
}
