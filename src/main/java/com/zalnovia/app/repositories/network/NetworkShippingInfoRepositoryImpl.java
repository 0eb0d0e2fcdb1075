/*
 * Fetches the shipping info list by asking the Retrofit service for the SellingProductsInterface
 * API and calling its shippingInfo endpoint. The only other input is the short request params
 * built for the shipping info command. The Single comes back as the API produces it, with no
 * mapping, retry or scheduler added.
 */
package com.zalnovia.app.repositories.network;

import android.support.annotation.NonNull;

import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.appold.domain.products.ShippingInfoItem;
import com.zalnovia.appold.network.products.SellingProductsInterface;
import com.zalnovia.appold.tools.NetworkApiTool;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the shipping info list ("ShippingInfo") with the short login params. Nothing is cached
 * here: the caller stores the list.
 */
public class NetworkShippingInfoRepositoryImpl implements NetworkShippingInfoRepository {

    @NonNull
    private final RetrofitService retrofitService;

    @Inject
    public NetworkShippingInfoRepositoryImpl(@NonNull RetrofitService retrofitService) {
        this.retrofitService = retrofitService;
    }

    @NonNull
    @Override
    public Single<List<ShippingInfoItem>> loadShippingInfoList() {
        // The request params are built again on each call, so every request carries params created
        // at the time it is made.
        return retrofitService.getApi(SellingProductsInterface.class)
                .shippingInfo(NetworkApiTool.getShortRequestParams(SellingProductsInterface.COMMAND_SHIPPING_INFO));
    }
}
