/*
 * Downloads the product catalog and replaces every cached product in "products.realm" with it. It
 * also asks Picasso to prefetch each category picture into its cache. The list from the server is
 * returned as is once the transaction ends.
 */
package com.zalnovia.appold.network.products;

import android.content.Context;

import com.zalnovia.appold.domain.products.ProductItem;
import com.zalnovia.appold.domain.products.RealmProductItem;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.tools.RealmUtils;
import com.squareup.picasso.Picasso;

public class GetProductsRequest extends AbstractRequest<ProductItem.List, SellingProductsInterface> {
    public GetProductsRequest(Context context) {
        super(context, "ProductCatalog",  ProductItem.List.class,
                SellingProductsInterface.class);
    }

    @Override
    public ProductItem.List loadDataFromNetwork() throws Exception {
        ProductItem.List list = getService().productCatalog (getShortLoginParams());
        RealmUtils.safeTransaction(getContext(), "products.realm", realm -> {
            // Clear it first
            realm.where(RealmProductItem.class).findAll().clear();
            for(ProductItem item : list) {
                // The call's result is discarded, so only its effect on the realm matters here.
                item.getRealmObject(realm);
                Picasso.with(getContext()).load(item.getCatPicture()).fetch();
            }
        });
        return list;
    }
}
