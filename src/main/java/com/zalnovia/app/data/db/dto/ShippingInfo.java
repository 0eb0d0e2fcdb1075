/*
 * Room entity for one shipping_info row.
 */
package com.zalnovia.app.data.db.dto;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.Nullable;

/**
 * One stored shipping destination of a courier: country, state and city.
 */
@Entity(tableName = "shipping_info")
public class ShippingInfo {
    /**
     * Kept at 0 on new objects so Room assigns the id on insert; insertAll of many fresh objects
     * therefore never collides.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * Not read by any of ShippingInfoDao's queries, so the lookups ignore which courier a row
     * belongs to.
     */
    @Nullable
    private String courier;
    @Nullable
    private String country;
    /**
     * All four text columns may be NULL; a NULL state drops the row from the city lookup.
     */
    @Nullable
    private String state;
    @Nullable
    private String city;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Nullable
    public String getCourier() {
        return courier;
    }

    public void setCourier(@Nullable String courier) {
        this.courier = courier;
    }

    @Nullable
    public String getCountry() {
        return country;
    }

    public void setCountry(@Nullable String country) {
        this.country = country;
    }

    @Nullable
    public String getState() {
        return state;
    }

    public void setState(@Nullable String state) {
        this.state = state;
    }

    @Nullable
    public String getCity() {
        return city;
    }

    public void setCity(@Nullable String city) {
        this.city = city;
    }
}
