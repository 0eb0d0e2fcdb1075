/*
 * Room entity for one banner row: an image and a URL.
 */
package com.zalnovia.app.data.db.dto;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * A stored banner. The generated id keeps the insertion order.
 */
@Entity(tableName = "banners")
public class DBBanner {
    /**
     * New objects keep 0, which Room treats as unset, so insert assigns the next id that the DAO's
     * ORDER BY id follows.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * Non-null columns start empty so an unfilled banner still inserts.
     */
    @NonNull
    private String image = "";
    @NonNull
    private String url = "";

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @NonNull
    public String getImage() {
        return image;
    }

    public void setImage(@NonNull String image) {
        this.image = image;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public void setUrl(@NonNull String url) {
        this.url = url;
    }
}
