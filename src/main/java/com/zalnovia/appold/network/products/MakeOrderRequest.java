/*
 * Submits an order as one JSON string in the orderdata field. It then empties the shopping cart
 * stored in "shopping_card.realm", saves the order locally with the order id the server returned,
 * and refreshes the balance from the result. The cart is cleared only after the order call
 * returns, so a failed call leaves it intact.
 */
package com.zalnovia.appold.network.products;

import android.content.Context;

import com.zalnovia.app.utils.GsonUtils;
import com.zalnovia.appold.domain.products.OrderResultMessage;
import com.zalnovia.appold.domain.products.RealmShoppingCardItem;
import com.zalnovia.appold.domain.products.SubmitOrder;
import com.zalnovia.appold.network.AbstractRequest;

import io.realm.Realm;

public class MakeOrderRequest extends AbstractRequest<OrderResultMessage, SellingProductsInterface> {
    private SubmitOrder mOrder;

    public MakeOrderRequest(Context context, SubmitOrder order) {
        super(context, "OrderJson", OrderResultMessage.class, SellingProductsInterface.class);
        mOrder = order;
    }

    @Override
    public OrderResultMessage loadDataFromNetwork() throws Exception {
        // The whole SubmitOrder is serialized with the shared default Gson, so its field names
        // decide the JSON keys.
        String json = GsonUtils.DEFAULT_GSON.toJson(mOrder);
        OrderResultMessage res = getService().order(json, getShortLoginParams());
        // Clear cards first
        Realm realm = Realm.getInstance(getContext(), "shopping_card.realm");
        realm.beginTransaction();
        realm.where(RealmShoppingCardItem.class).findAll().clear();
        realm.commitTransaction();
        realm.close();

        mOrder.insertToRealm(getContext(), res.getOrderId());
        updateBalance(res);
        return res;
    }
}
