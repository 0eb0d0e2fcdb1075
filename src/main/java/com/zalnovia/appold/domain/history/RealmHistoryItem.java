/*
 * Realm-stored record of one transaction: the owner, transaction id, timestamp, type and status
 * codes, amount, server message, serial number, and the request parameters as RealmEntry pairs.
 * Every field has a plain setter, so stored values are not checked, and status or serial number
 * can be changed after the item is saved.
 */
package com.zalnovia.appold.domain.history;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A transaction of the newer payment screens (refund, transfer, QR, voucher ...) kept in
 * history.realm. The type is a TrxType value, the status a TransactionStatus value.
 */
public class RealmHistoryItem extends RealmObject {

    private String userId;

    private String transactionId;

    private long timestamp;

    private int type;

    /**
     * Holds the TransactionStatus codes -1, 0 or 1. An item whose status was never set reads 0,
     * which is PENDING.
     */
    private int status;

    /**
     * An int, so an amount above 2,147,483,647 does not fit, unlike the long sums HistorySummary
     * keeps.
     */
    private int amount;

    private String serverMessage;

    /**
     * Null until set, since a status answer may arrive without a serial number.
     */
    private String serialNumber;

    /**
     * Starts empty rather than null, so entries can be added to a fresh item directly.
     */
    private RealmList<RealmEntry> requestParams = new RealmList<>();

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getServerMessage() {
        return serverMessage;
    }

    public void setServerMessage(String serverMessage) {
        this.serverMessage = serverMessage;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public RealmList<RealmEntry> getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(RealmList<RealmEntry> requestParams) {
        this.requestParams = requestParams;
    }
}
