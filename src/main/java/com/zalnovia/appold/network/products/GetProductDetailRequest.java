/*
 * Fetches details for one product id with the "ProductDetail" command and returns the list
 * unchanged, storing nothing locally.
 */
package com.zalnovia.appold.network.products;

import android.content.Context;

import com.zalnovia.appold.domain.products.ProductItem;
import com.zalnovia.appold.network.AbstractRequest;

public class GetProductDetailRequest extends AbstractRequest<ProductItem.List, SellingProductsInterface> {
    private String mProductId;

    public GetProductDetailRequest(Context context, String productId) {
        super(context, "ProductDetail",
                ProductItem.List.class, SellingProductsInterface.class);
        mProductId = productId;
    }

    @Override
    public ProductItem.List loadDataFromNetwork() throws Exception {
        // The product id travels as the product_id field next to the short login options.
        return getService().productDetail(mProductId, getShortLoginParams());
    }
}
