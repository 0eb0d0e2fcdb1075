package com.zalnovia.app.models.voucher;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A voucher product from the "VoucherPrice" command. Serializable because it travels in the
 * confirmation dialog's arguments. Fields start empty (price 0), so getters return non-null unless
 * the server sends null.
 */
public class VoucherPrice implements Serializable {
    @SerializedName("id")
    @NonNull
    private String id = "";
    @SerializedName("description")
    @NonNull
    private String description = "";
    @SerializedName("descriptionLong")
    @NonNull
    private String descriptionLong = "";
    @SerializedName("groupDescription")
    @NonNull
    private String groupDescription = "";
    @SerializedName("price")
    @NonNull
    private Integer price = 0;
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
     * The long description (HTML), shown in the payment details dialog.
     */
    @NonNull
    public String getDescriptionLong() {
        return descriptionLong;
    }

    @NonNull
    public String getGroupDescription() {
        return groupDescription;
    }

    @NonNull
    public Integer getPrice() {
        return price;
    }

    /**
     * The absolute image URL, or "" when the voucher has none.
     */
    @NonNull
    public String getImage() {
        return image;
    }
}
