package com.zalnovia.app.repositories.db;

import android.support.annotation.NonNull;

import com.zalnovia.app.data.db.dto.ShippingInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * Stored shipping info: countries, states and cities.
 */
public interface DBShippingInfoRepository {

    @NonNull
    Single<List<String>> getCountries();

    @NonNull
    Single<List<String>> getStates(@NonNull String country);

    @NonNull
    Single<List<String>> getCities(@NonNull String country, @NonNull String state);

    /**
     * Replaces the stored shipping info with the list.
     */
    void updateShippingInfo(@NonNull List<ShippingInfo> infoList);
}
