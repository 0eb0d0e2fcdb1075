/*
 * Declares a server fetch of the shipping info items, which are given as ShippingInfoItem values.
 */
package com.zalnovia.app.repositories.network;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.products.ShippingInfoItem;

import io.reactivex.Single;

import java.util.List;

/**
 * Shipping info from the server.
 */
public interface NetworkShippingInfoRepository {

    @NonNull
    Single<List<ShippingInfoItem>> loadShippingInfoList();
}
