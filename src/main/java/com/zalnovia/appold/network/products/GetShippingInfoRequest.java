/*
 * Loads the list of shipping options through the blocking shippingInfoOld call and mirrors it into
 * "shopping_card.realm". All stored RealmShippingInfoItem rows are deleted first, so the table
 * holds only the latest list. The command name comes from
 * SellingProductsInterface.COMMAND_SHIPPING_INFO.
 */
package com.zalnovia.appold.network.products;

import android.content.Context;

import com.zalnovia.appold.domain.products.RealmShippingInfoItem;
import com.zalnovia.appold.domain.products.ShippingInfoItem;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.tools.RealmUtils;

public class GetShippingInfoRequest extends
        AbstractRequest<ShippingInfoItem.List, SellingProductsInterface> {
    public GetShippingInfoRequest(Context context) {
        super(context, SellingProductsInterface.COMMAND_SHIPPING_INFO,
                ShippingInfoItem.List.class, SellingProductsInterface.class);
    }

    @Override
    public ShippingInfoItem.List loadDataFromNetwork() throws Exception {
        ShippingInfoItem.List list = getService().shippingInfoOld (getShortLoginParams());
        RealmUtils.safeTransaction(getContext(), "shopping_card.realm", realm -> {
            // Clear it first
            realm.where(RealmShippingInfoItem.class).findAll().clear();
            for(ShippingInfoItem item : list) {
                // Each item writes its own Realm copy. The list returned to the caller is the
                // network result, not the stored rows.
                item.createRealmItem(realm);
            }
        });
        return list;
    }
}
