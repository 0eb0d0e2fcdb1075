/*
 * Supplies the country, then state, then city choices from the shipping_info table, each step
 * narrowed by the earlier picks.
 */
package com.zalnovia.app.data.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.support.annotation.NonNull;

import com.zalnovia.app.data.db.dto.ShippingInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * Stored shipping info; the lookups return distinct names.
 */
@Dao
public interface ShippingInfoDao {

    /**
     * DISTINCT merges rows of every courier, so a country served by two couriers appears once.
     */
    @Query("SELECT DISTINCT country FROM shipping_info")
    Single<List<String>> getAllCountries();

    @Query("SELECT DISTINCT state FROM shipping_info WHERE country = :country")
    Single<List<String>> getStatesByCountry(@NonNull String country);

    /**
     * Rows whose country or state is NULL never match the = comparisons, so they never show up
     * here.
     */
    @Query("SELECT DISTINCT city FROM shipping_info WHERE country = :country AND state = :state")
    Single<List<String>> getCitiesByCountryAndState(@NonNull String country, @NonNull String state);

    @Query("DELETE FROM shipping_info")
    void removeAll();

    @Insert
    void insertAll(@NonNull List<ShippingInfo> infoList);
}
