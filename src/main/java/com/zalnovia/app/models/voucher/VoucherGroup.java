package com.zalnovia.app.models.voucher;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * A voucher group from the "VoucherGroup" command: JSON fields "id", "description" and "image".
 * Fields start empty, so getters return non-null unless the server sends null.
 */
public class VoucherGroup {
    @SerializedName("id")
    @NonNull
    private String id = "";
    @SerializedName("description")
    @NonNull
    private String description = "";
    @SerializedName("image")
    @NonNull
    private String image = "";

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    /**
     * The absolute image URL, or "" when the group has none.
     */
    @NonNull
    public String getImage() {
        return image;
    }
}
