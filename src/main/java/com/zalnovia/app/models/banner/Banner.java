/*
 * A serializable value object for a banner's image link and target link, mapped by Gson from the
 * JSON keys "pic" and "url". Both fields start as empty strings, and Gson keeps those when a key
 * is absent, because it builds the object through the no-argument constructor. The setters return
 * this so calls can be chained.
 */
package com.zalnovia.app.models.banner;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Banner implements Serializable {
    @SerializedName("pic")
    @NonNull
    private String image = "";
    @SerializedName("url")
    @NonNull
    private String url = "";

    @NonNull
    public String getImage() {
        return image;
    }

    public Banner setImage(@NonNull String image) {
        this.image = image;
        return this;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public Banner setUrl(@NonNull String url) {
        this.url = url;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Banner banner = (Banner) o;

        // equals and hashCode use the same two fields, so they stay consistent. Both rely on
        // neither field being null.
        return image.equals(banner.image) && url.equals(banner.url);
    }

    @Override
    public int hashCode() {
        int result = image.hashCode();
        result = 31 * result + url.hashCode();
        return result;
    }
}
