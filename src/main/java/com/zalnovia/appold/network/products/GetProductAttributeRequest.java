/*
 * Fetches the attribute list for one attribute id through the "ProductAttribute" command and
 * returns it as received, without caching.
 */
package com.zalnovia.appold.network.products;

import android.content.Context;

import com.zalnovia.appold.domain.products.AttributeItem;
import com.zalnovia.appold.network.AbstractRequest;

public class GetProductAttributeRequest extends
        AbstractRequest<AttributeItem.List, SellingProductsInterface> {
    private String mAttrId;


    public GetProductAttributeRequest(Context context, String attrId) {
        super(context, "ProductAttribute", AttributeItem.List.class,
                SellingProductsInterface.class);
        mAttrId = attrId;

    }

    @Override
    public AttributeItem.List loadDataFromNetwork() throws Exception {
        // The id is sent as the attr_id form field alongside the short login options.
        return getService().productAttribute(mAttrId,
                getShortLoginParams());
    }
}
