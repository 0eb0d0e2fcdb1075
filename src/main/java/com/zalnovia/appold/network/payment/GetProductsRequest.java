/*
 * Fetches the price list for top-up or bill products and replaces the cached prices of that kind
 * in "payments.realm". The type picks the command name: TOP_UP gives "ProductPrice" and any other
 * value gives "TagihanPrice". The type is also stamped on each price before it is saved.
 */
package com.zalnovia.appold.network.payment;

import android.content.Context;

import com.zalnovia.appold.net.productprice.ProductPrice;
import com.zalnovia.appold.net.productprice.RealmProductPrice;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.tools.RealmUtils;

public class GetProductsRequest extends AbstractRequest<ProductPrice.List, PaymentService> {
    private RealmProductPrice.Type mType;

    public GetProductsRequest(Context context, RealmProductPrice.Type type) {
        super(context, type == RealmProductPrice.Type.TOP_UP ? "ProductPrice" : "TagihanPrice"
                        , ProductPrice.List.class, PaymentService.class);
        mType = type;
    }

    @Override
    public ProductPrice.List loadDataFromNetwork() throws Exception {
        ProductPrice.List res = getService().getProducts(getFullLoginParams());

        RealmUtils.safeTransaction(getContext(), "payments.realm", (realm) -> {
            // Only rows whose type equals mType.name() are removed, so prices of the other kind
            // survive the refresh.
            realm.where(RealmProductPrice.class)
                    .equalTo("type", mType.name())
                    .findAll().clear();

            for (ProductPrice price : res) {
                price.setType(mType);
                price.saveToRealm(realm);
            }
        });
        return res;
    }
}
