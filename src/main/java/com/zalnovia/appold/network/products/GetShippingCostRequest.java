/*
 * Asks, through the "ShippingCost" command, what it costs to ship a parcel of a given total weight
 * by the courier and to the destination held in a ShippingInfoItem. Nothing is cached, and the
 * cost object is returned directly.
 */
package com.zalnovia.appold.network.products;

import android.content.Context;

import com.zalnovia.appold.domain.products.ShippingCost;
import com.zalnovia.appold.domain.products.ShippingInfoItem;
import com.zalnovia.appold.network.AbstractRequest;

public class GetShippingCostRequest extends AbstractRequest<ShippingCost, SellingProductsInterface> {
    private ShippingInfoItem mShippingInfo;
    private Integer mTotalWeight;

    public GetShippingCostRequest(Context context, Integer totalWeight, ShippingInfoItem shippingInfoItem) {
        super(context, "ShippingCost", ShippingCost.class, SellingProductsInterface.class);
        mShippingInfo = shippingInfoItem;
        mTotalWeight = totalWeight;
    }

    @Override
    public ShippingCost loadDataFromNetwork() throws Exception {
        // Courier, country, state and city are read from the item at call time, so the item must
        // be non-null when the request runs.
        return getService().shippingCost(mShippingInfo.getCourier(), mShippingInfo.getCountry(),
                mShippingInfo.getState(), mShippingInfo.getCity(), mTotalWeight,
                getShortLoginParams());
    }
}
