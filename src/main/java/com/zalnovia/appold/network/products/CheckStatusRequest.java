/*
 * Queries the status of a placed order and copies it onto the matching order saved in
 * "orders.realm". The server message is returned whether or not a local order with that id exists.
 * The status is written inside its own transaction, and the Realm is closed before returning.
 */
package com.zalnovia.appold.network.products;

import android.content.Context;

import com.zalnovia.appold.domain.products.OrderStatusMessage;
import com.zalnovia.appold.domain.products.RealmSubmitOrder;
import com.zalnovia.appold.network.AbstractRequest;

import io.realm.Realm;

public class CheckStatusRequest extends AbstractRequest<OrderStatusMessage,
        SellingProductsInterface> {
    private String mOrderId;

    public CheckStatusRequest(Context context, String orderId) {
        super(context, "OrderStatus", OrderStatusMessage.class,
                SellingProductsInterface.class);
        mOrderId = orderId;
    }

    @Override
    public OrderStatusMessage loadDataFromNetwork() throws Exception {
        OrderStatusMessage msg = getService().orderStatus(mOrderId, getShortLoginParams());
        Realm realm = Realm.getInstance(getContext(), "orders.realm");
        RealmSubmitOrder order = realm.where(RealmSubmitOrder.class)
                .equalTo("orderId", mOrderId)
                .findFirst();
        // Orders not stored locally are skipped, leaving only the returned message.
        if (order != null) {
            realm.beginTransaction();
            order.setStatus(msg.getStatus());
            realm.commitTransaction();
        }
        realm.close();
        return msg;
    }
}
