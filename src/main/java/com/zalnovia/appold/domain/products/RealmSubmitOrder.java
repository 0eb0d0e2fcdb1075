/*
 * Holds one placed order as SubmitOrder.insertToRealm writes it: the server's order id, the
 * current user's RS id, when it was stored, the total price and a status.
 */
package com.zalnovia.appold.domain.products;

import io.realm.RealmObject;

/**
 * A placed order kept in orders.realm under the id the server gave it, with its last known
 * status.
 */
public class RealmSubmitOrder extends RealmObject {

    private String orderId;

    private String userId;

    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis when the order is stored.
     */
    private long timestamp;

    /**
     * Item prices times quantities plus shipping cost; 0 when SubmitOrder.getTotalPrice returned
     * null.
     */
    private int totalPrice;

    /**
     * Written as the empty string when the order is first stored, before any status is known.
     */
    private String status;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
