package com.zalnovia.appold.domain.products;

import com.zalnovia.appold.domain.NewBalanceMessage;

/**
 * Server answer of "OrderJson": the id of the new order and the balance after paying it.
 */
public class OrderResultMessage extends NewBalanceMessage {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
