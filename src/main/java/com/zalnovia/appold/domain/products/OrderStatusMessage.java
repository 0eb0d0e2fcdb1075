package com.zalnovia.appold.domain.products;

/**
 * Server answer of "OrderStatus".
 */
public class OrderStatusMessage {

    private String status;

    public String getStatus() {
        return status;
    }
}
