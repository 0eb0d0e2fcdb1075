package com.zalnovia.appold.domain.transfer;

/**
 * Server answer of a balance transfer.
 */
public class TransferResponse {

    private String trxId;

    public String getTrxId() {
        return trxId;
    }
}
